#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, makes R.java and target/resources.ap_ with Debian's aapt,
# and puts the AARs' classes where javac and surefire find them. Run by Maven (pom.xml).
set -euo pipefail
t=target
unpack() { # $1 folder of AARs, $2 folder of its classes
  mkdir -p "$2"
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d=$t/aar/$(basename "$a" .aar)
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -e "$j" ]; then unzip -qo "$j" -d "$2"; fi; done
  done
}
rm -rf $t/aar
unpack $t/test-aar-files $t/test-classes
unpack $t/aar-files $t/classes
res=() pkgs=()
for a in $t/aar-files/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
mkdir -p $t/generated-sources/r
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -m -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
