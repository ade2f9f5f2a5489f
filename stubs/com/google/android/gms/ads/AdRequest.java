package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ad request, which no package registry serves. The ad service is
 * not rebuilt: a request carries nothing.
 */
public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
