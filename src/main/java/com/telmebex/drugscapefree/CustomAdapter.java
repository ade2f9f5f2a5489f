/*
 * Shows a list of DictObjectModel entries in a RecyclerView, one inflated card_view_row per entry,
 * and turns a tap on a row into the launch of a dose screen chosen by the row's displayed
 * scientific text. RecyclerView calls onCreateViewHolder to inflate a row and cache its TextViews
 * in MyViewHolder. It then calls onBindViewHolder to fill those views from dataSet at a position
 * and attach the tap handler, and getItemCount to bound the positions it asks for. The tap handler
 * reads the text back from the views rather than from dataSet and compares it, ignoring case,
 * against a fixed chain of labels. It starts the first matching Activity with the trade name, and
 * from the Cefaclor labels onward also with strength and volume extras, plus a unit extra after
 * the Cefaclor ones; a label that matches nothing makes the tap do nothing.
 */
package com.telmebex.drugscapefree;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Draws every position straight from the list it was given, with no filtering or sorting, so row
 * order on screen is the list's order.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {

    /**
     * Assigned once in the constructor from the caller's list with no copy, so changes the caller
     * later makes to that list are what the next bind and getItemCount see; RecyclerView only
     * redraws for such changes when told through the adapter's notify methods. A null list makes
     * getItemCount throw NullPointerException.
     */
    private ArrayList<DictObjectModel> dataSet;

    /**
     * Caches the row's child views found once at inflation, so each later bind only sets text
     * instead of searching the view tree again. Being a static nested class, it holds no reference
     * to the adapter or its list.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Shows the entry's word; the tap handler reads this view back and passes its text on as
         * the trade name.
         */
        TextView word;
        /**
         * Shows the entry's meaning. Its text, not the model, decides which screen a tap opens, so
         * it must hold a label exactly as the chain below spells it, apart from case.
         */
        TextView meaning;
        /**
         * Shows the entry's type; nothing in this adapter reads it back after binding.
         */
        TextView type;
        RelativeLayout expandable;
        /**
         * The row area that takes the tap; onBindViewHolder gives it a fresh listener on each
         * bind. Its subtree must contain the wordtext and ScientificText views, because that
         * listener looks them up starting from this view.
         */
        public LinearLayout linearLayout;


        /**
         * Looks each view up by id inside the inflated row. A missing id leaves the field null and
         * the first bind then throws NullPointerException; a view of another class than the cast
         * makes this constructor throw ClassCastException.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.word = (TextView) itemView.findViewById(R.id.wordtext);
            this.meaning = (TextView) itemView.findViewById(R.id.ScientificText);
            this.type = (TextView) itemView.findViewById(R.id.typetext);
            this.linearLayout = (LinearLayout) itemView.findViewById(R.id.l_layout);

        }

        @Override
        public void onClick(View view) {

        }
    }

    Boolean check = false;

    public CustomAdapter(ArrayList<DictObjectModel> data) {
        this.dataSet = data;

    }

    /**
     * RecyclerView calls this only when no recycled holder is free, so inflation and the lookups
     * in the holder's constructor run far less often than binding does.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent lets the row's layout_width and layout_height resolve against the
        // RecyclerView; false leaves attaching to RecyclerView itself, which would fail if the
        // view already had a parent.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_row, parent, false);

        // Building the holder here runs its findViewById calls once per inflated row rather than
        // once per bind.
        final MyViewHolder viewHolder = new MyViewHolder(view);


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

            }
        });

        // RecyclerView keeps this holder and hands it to onBindViewHolder, possibly for many
        // different positions in turn as the list scrolls.
        return viewHolder;
    }

    /**
     * Reads dataSet at listPosition three times and then attaches a listener that uses only the
     * views, not the model, so after a list change the tap follows the new data only once the row
     * has been bound again.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        // Holders are reused as rows scroll, so every bind must set all three texts and the click
        // listener again. setOnClickListener keeps only the newest listener, so a recycled row
        // never keeps the handler of the row it showed before.
        // listPosition indexes dataSet directly. It stays within 0 to size() − 1 only while
        // dataSet matches what the adapter last reported.
        holder.word.setText(dataSet.get(listPosition).getWord());
        // The meaning text set here is the key the tap handler matches, so a model whose meaning
        // differs from every label in the chain by more than case gives a row that does nothing
        // when tapped.
        holder.meaning.setText(dataSet.get(listPosition).getMeaning());
        // Type is set for display only; it plays no part in choosing a screen.
        holder.type.setText(dataSet.get(listPosition).getType());

        // Opens the calculator screen that matches the row's scientific name
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            // Runs on the main thread for each tap; view is holder.linearLayout, the view this
            // listener was set on.
            @Override
            public void onClick(View view) {

                // findViewById searches view and its descendants, so this finds the row's meaning
                // view only while ScientificText sits inside l_layout; otherwise textView is null
                // and the first getText call throws.
                TextView textView = (TextView) view.findViewById(R.id.ScientificText);
                // Read once per tap and sent as DrugTradeNamePassed by every branch, so each
                // screen opened receives whatever word the tapped row shows.
                TextView wordText = (TextView) view.findViewById(R.id.wordtext);

                // Branches are tested top to bottom and the first equalsIgnoreCase match wins, so
                // at most one Activity starts per tap. The test is exact apart from case:
                // "paracetamol 125MG SUPP" matches, but an extra space, a missing space or a
                // different dash does not. The text is fetched and converted again in each
                // condition, so a label near the end is reached only after every earlier
                // comparison has failed.
                if (textView.getText().toString().equalsIgnoreCase("Paracetamol 125mg Supp")) {
                    // The Intent names its target class directly, so Android needs no intent
                    // filter to resolve it; the class must still be declared in the manifest, or
                    // startActivity throws ActivityNotFoundException.
                    Intent i = new Intent(view.getContext(), Paracetamol125mgSupp.class);
                    // The labels before the Cefaclor ones pass only the trade name; their screens
                    // get no strength, volume or unit extras.
                    i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                    // startActivity returns at once; the new screen appears after this handler has
                    // finished.
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Paracetamol 250mg Supp")) {
                    // The 250mg suppository gets its own screen class rather than sharing the
                    // 125mg one with a strength extra.
                    Intent i = new Intent(view.getContext(), Paracetamol250mgSupp.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Paracetamol 125mg/5ml Syrup") || textView.getText().toString().equalsIgnoreCase("Paracetamol 125mg/5ml Suspension")) {
                    // Two labels, Syrup and Suspension, lead to the same screen; either text
                    // matches because of the ||.
                    Intent i = new Intent(view.getContext(), Paracetamol125mg_per_5mlSyrup.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Paracetamol 250mg/5ml Suspension")) {
                    // The 250mg/5ml label is matched only as Suspension; a row reading
                    // "Paracetamol 250mg/5ml Syrup" would match no branch and do nothing.
                    Intent i = new Intent(view.getContext(), Paracetamol250mg_per_5mlSyrup.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                    view.getContext().startActivity(i);
                }
                else if (textView.getText().toString().equalsIgnoreCase("Paracetamol 1g/100ml Vial (IV)")) {
                    // The label includes "(IV)", so the meaning text must carry those brackets too
                    // for the match to succeed.
                    Intent i = new Intent(view.getContext(), Paracetamol1gIV_vial.class);
                    i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Acyclovir 200mg/5ml Suspension")) {
                    // Acyclovir has just this one liquid label in the chain; any other Acyclovir
                    // strength or form falls through.
                    Intent i = new Intent(view.getContext(), acyclovir200mg_per5mlSusp.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Adenosine amp 3mg/ml")) {
                    // The label writes ml in lower case; because of equalsIgnoreCase, "3mg/ML" in
                    // the data matches as well.
                    Intent i = new Intent(view.getContext(), Adenosin_amp.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Albendazole 100mg/5ml suspension")) {
                    // Albendazole's two forms open two separate screens, each fixed to its
                    // strength, rather than one screen told the strength by extras.
                    Intent i = new Intent(view.getContext(), Albendazole100mg_5ml_suspension.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Albendazole 200mg tablet")) {
                    // The tablet label spells "tablet" in lower case; case does not matter for the
                    // match.
                    Intent i = new Intent(view.getContext(), Albendazole200mgtab.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Salbutamol 2mg Tablet")) {
                    // Salbutamol's three labels each open their own class, with nothing passed
                    // beyond the trade name.
                    Intent i = new Intent(view.getContext(), Salbutamol_2mg_Tablet.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Salbutamol 4mg Tablet")) {
                    // Differs from the branch above only in strength, 4mg against 2mg, and so in
                    // the target class.
                    Intent i = new Intent(view.getContext(), Salbutamol_4mg_Tablet.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Salbutamol 2mg/5ml Syrup")) {
                    // The syrup form of Salbutamol, at 2mg per 5ml, also gets its own class rather
                    // than a shared one.
                    Intent i = new Intent(view.getContext(), Salbutamol_2mg_5ml_Syrup.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Allopurinol 100mg Tablet")) {
                    // Allopurinol's 100mg and 300mg tablets go to separate classes.
                    Intent i = new Intent(view.getContext(), Allopurinol_100mg_Tablet.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Allopurinol 300mg Tablet")) {
                    Intent i = new Intent(view.getContext(), Allopurinol_300mg_Tablet.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Acetylsalicylic acid 81mg Tablet")) {
                    // The three Acetylsalicylic acid strengths, 81mg, 100mg and 300mg, each open a
                    // class of their own.
                    Intent i = new Intent(view.getContext(), Acetylsalicylic_acid_81mg_Tablet.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Acetylsalicylic acid 100mg Tablet")) {
                    Intent i = new Intent(view.getContext(), Acetylsalicylic_acid_100mg_Tablet.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Acetylsalicylic acid 300mg Tablet")) {
                    Intent i = new Intent(view.getContext(), Acetylsalicylic_acid_300mg_Tablet.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Atropine 0.4mg Tablet")) {
                    // Only the 0.4mg Tablet label is handled for Atropine.
                    Intent i = new Intent(view.getContext(), Atropine0_4mg_Tablet.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Azithromycin 250mg Tablet") || textView.getText().toString().equalsIgnoreCase("Azithromycin 250mg Capsule")) {
                    // Tablet and Capsule at 250mg share one screen. At 500mg only the Tablet label
                    // is listed, so "Azithromycin 500mg Capsule" matches nothing, although the
                    // class it opens is named for both forms.
                    Intent i = new Intent(view.getContext(), Azithromycin_250mg_Capsule_Tablet.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Azithromycin 500mg Tablet")) {
                    Intent i = new Intent(view.getContext(), Azithromycin_500mg_Capsule_Tablet.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Azithromycin 200mg/5ml Suspension")) {
                    // The last branch that passes only the trade name; the branches after it pass
                    // dose details as well.
                    Intent i = new Intent(view.getContext(), Azithromycin_200mg_5ml_Suspension.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Cefaclor 500mg Capsule") || textView.getText().toString().equalsIgnoreCase("Cefaclor 500mg Tablet")) {
                    // From here on a screen is shared per drug and told the product by extras:
                    // DoseStrength in the label's mass unit and SolventVolume in mL. The Cefaclor
                    // branches set no DoseIdent, so a screen reading it with getStringExtra gets
                    // null.
                    Intent i = new Intent(view.getContext(), Cefaclor.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        // 500 is an int literal, so this calls putExtra(String, int); the screen
                        // must read it with getIntExtra to get 500, because reading an int entry
                        // with getDoubleExtra returns the default value.
                        i.putExtra("DoseStrength",500);
                        // Solid forms pass a volume of 1, so strength over volume is the amount
                        // per unit: 500 / 1 = 500 mg per capsule or tablet.
                        i.putExtra("SolventVolume",1);
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Cefaclor 250mg Capsule")) {
                    // Unlike the 500mg branch above, 250mg is matched only as a Capsule.
                    Intent i = new Intent(view.getContext(), Cefaclor.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",250);
                        i.putExtra("SolventVolume",1);
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Cefaclor 250mg/5ml Suspension")) {
                    // Cefaclor suspensions open Cefaclor_Suspension, not Cefaclor; 250 mg over 5
                    // mL works out to 50 mg in each mL.
                    Intent i = new Intent(view.getContext(), Cefaclor_Suspension.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",250);
                        i.putExtra("SolventVolume",5);
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Cefaclor 125mg/5ml Suspension")) {
                    // Same screen as the branch above; 125 over 5 gives 25 mg per mL.
                    Intent i = new Intent(view.getContext(), Cefaclor_Suspension.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",125);
                        i.putExtra("SolventVolume",5);
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Cefadroxil 125mg/5ml Suspension")) {
                    // DoseIdent "mL" marks a liquid dosed in millilitres; 125 over 5 gives 25 mg
                    // per mL.
                    Intent i = new Intent(view.getContext(), Cefadroxil_Suspension.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",125);
                        i.putExtra("SolventVolume",5);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Cefadroxil 250mg/5ml Suspension")) {
                    // 250 over 5 gives 50 mg per mL.
                    Intent i = new Intent(view.getContext(), Cefadroxil_Suspension.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",250);
                        i.putExtra("SolventVolume",5);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Cefadroxil 500mg/5ml Suspension")) {
                    // 500 over 5 gives 100 mg per mL, while the 500mg Capsule branch below sends
                    // the same strength with volume 1.
                    Intent i = new Intent(view.getContext(), Cefadroxil_Suspension.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",500);
                        i.putExtra("SolventVolume",5);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Cefadroxil 500mg Capsule")) {
                    // Cefadroxil capsules still open Cefadroxil_Suspension; DoseIdent "Capsule"
                    // and SolventVolume 1 tell that screen it is a solid form.
                    Intent i = new Intent(view.getContext(), Cefadroxil_Suspension.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",500);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Capsule");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Cefadroxil 1g Capsule")) {
                    Intent i = new Intent(view.getContext(), Cefadroxil_Suspension.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        // The 1g label is sent in milligrams as 1000, so every Cefadroxil branch
                        // shares one mass unit.
                        i.putExtra("DoseStrength",1000);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Capsule");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Cefdinir 125mg/5ml Suspension")) {
                    // Cefdinir's liquid and capsule forms share one screen: 125 over 5 gives 25 mg
                    // per mL.
                    Intent i = new Intent(view.getContext(), Cefdinir.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",125);
                        i.putExtra("SolventVolume",5);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Cefdinir 300mg Capsule")) {
                    // 300 over 1 gives 300 mg per capsule.
                    Intent i = new Intent(view.getContext(), Cefdinir.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",300);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Capsule");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Cefixime 100mg/5ml Suspension")) {
                    // 100 over 5 gives 20 mg per mL for the Cefixime suspension.
                    Intent i = new Intent(view.getContext(), Cefixime.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",100);
                        i.putExtra("SolventVolume",5);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Cefixime 200mg Capsule")) {
                    // Cefixime capsules use the same screen as the suspension, told apart by
                    // volume 1 and ident "Capsule".
                    Intent i = new Intent(view.getContext(), Cefixime.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",200);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Capsule");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Cefixime 400mg Capsule")) {
                    // 400 over 1 gives 400 mg per capsule.
                    Intent i = new Intent(view.getContext(), Cefixime.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",400);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Capsule");
                    view.getContext().startActivity(i);
                }


                    else if (textView.getText().toString().equalsIgnoreCase("Cefpodoxime 100mg Tablet")) {
                    // DoseIdent "Tablet" marks a solid form counted in tablets, with volume 1.
                    Intent i = new Intent(view.getContext(), Cefpodoxime.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",100);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Tablet");
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Cefpodoxime 200mg Tablet")) {
                    // Only the strength differs from the 100mg Tablet branch above.
                    Intent i = new Intent(view.getContext(), Cefpodoxime.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",200);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Tablet");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Cefpodoxime 100mg/5ml Suspension")) {
                    // Sends the same DoseStrength of 100 as the 100mg Tablet branch; volume 5 and
                    // ident "mL" make it 20 mg per mL instead of 100 mg per tablet.
                    Intent i = new Intent(view.getContext(), Cefpodoxime.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",100);
                        i.putExtra("SolventVolume",5);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Cefprozil 125mg/5ml Suspension")) {
                    // Cefprozil's four labels share one screen: 125 over 5 gives 25 mg per mL.
                    Intent i = new Intent(view.getContext(), Cefprozil.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",125);
                        i.putExtra("SolventVolume",5);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Cefprozil 250mg/5ml Suspension")) {
                    // 250 over 5 gives 50 mg per mL.
                    Intent i = new Intent(view.getContext(), Cefprozil.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",250);
                        i.putExtra("SolventVolume",5);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Cefprozil 250mg Tablet")) {
                    // Same strength as the suspension above, but volume 1 and ident "Tablet" make
                    // it 250 mg per tablet.
                    Intent i = new Intent(view.getContext(), Cefprozil.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",250);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Tablet");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Cefprozil 500mg Tablet")) {
                    Intent i = new Intent(view.getContext(), Cefprozil.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",500);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Tablet");
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Cefuroxime 125mg Tablet")) {
                    // Cefuroxime's five labels, three tablets and two suspensions, share one
                    // screen.
                    Intent i = new Intent(view.getContext(), Cefuroxime.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",125);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Tablet");
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Cefuroxime 250mg Tablet")) {
                    Intent i = new Intent(view.getContext(), Cefuroxime.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",250);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Tablet");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Cefuroxime 500mg Tablet")) {
                    Intent i = new Intent(view.getContext(), Cefuroxime.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",500);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Tablet");
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Cefuroxime 125mg/5ml Suspension")) {
                    // 125 over 5 gives 25 mg per mL.
                    Intent i = new Intent(view.getContext(), Cefuroxime.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",125);
                        i.putExtra("SolventVolume",5);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Cefuroxime 250mg/5ml Suspension")) {
                    // 250 over 5 gives 50 mg per mL.
                    Intent i = new Intent(view.getContext(), Cefuroxime.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",250);
                        i.putExtra("SolventVolume",5);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }



                    else if (textView.getText().toString().equalsIgnoreCase("Cetirizine 5mg/5ml Syrup")) {
                    // 5 over 5 gives 1 mg per mL. The 5mg Tablet branch below also sends
                    // DoseStrength 5, so volume and ident, not strength alone, set the two apart.
                    Intent i = new Intent(view.getContext(), Cetirizine.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",5);
                        i.putExtra("SolventVolume",5);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Cetirizine 10mg Tablet")) {
                    // 10 over 1 gives 10 mg per tablet.
                    Intent i = new Intent(view.getContext(), Cetirizine.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",10);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Tablet");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Cetirizine 5mg Tablet")) {
                    Intent i = new Intent(view.getContext(), Cetirizine.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",5);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Tablet");
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Chlorpheniramine 2mg/5ml Syrup")) {
                    Intent i = new Intent(view.getContext(), Chlorpheniramine.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        // 2.0 is a double literal, so this calls putExtra(String, double); all
                        // three Chlorpheniramine branches send doubles, which lets 2.5 below pass
                        // without rounding, and the screen must read DoseStrength with
                        // getDoubleExtra. SolventVolume stays an int.
                        i.putExtra("DoseStrength",2.0);
                        i.putExtra("SolventVolume",5);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Chlorpheniramine 2.5mg/5ml Syrup")) {
                    Intent i = new Intent(view.getContext(), Chlorpheniramine.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        // 2.5 over 5 gives 0.5 mg per mL.
                        i.putExtra("DoseStrength",2.5);
                        i.putExtra("SolventVolume",5);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Chlorpheniramine 4mg Tablet")) {
                    Intent i = new Intent(view.getContext(), Chlorpheniramine.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        // 4.0 keeps the double type even for a whole number, matching the other
                        // Chlorpheniramine branches.
                        i.putExtra("DoseStrength",4.0);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Tablet");
                    view.getContext().startActivity(i);
                }


                    else if (textView.getText().toString().equalsIgnoreCase("Clarithromycin 250mg Tablet")) {
                    // This label opens PremiumOnly instead of the Clarithromycin screen, carrying
                    // the same set of extras as the other Clarithromycin branches.
                    Intent i = new Intent(view.getContext(), PremiumOnly.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",250);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Tablet");
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Clarithromycin 500mg Tablet")) {
                    // The 500mg Tablet does open the Clarithromycin screen, with 500 mg per
                    // tablet.
                    Intent i = new Intent(view.getContext(), Clarithromycin.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",500);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Tablet");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Clarithromycin 125mg/5ml Suspension")) {
                    // 125 over 5 gives 25 mg per mL.
                    Intent i = new Intent(view.getContext(), Clarithromycin.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",125);
                        i.putExtra("SolventVolume",5);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Clarithromycin 250mg/5ml Suspension")) {
                    // 250 over 5 gives 50 mg per mL.
                    Intent i = new Intent(view.getContext(), Clarithromycin.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",250);
                        i.putExtra("SolventVolume",5);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Clindamycin 150mg Capsule")) {
                    // Clindamycin is matched only in capsule form, at 150mg and 300mg, both on one
                    // screen.
                    Intent i = new Intent(view.getContext(), Clindamycin.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",150);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Capsule");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Clindamycin 300mg Capsule")) {
                    Intent i = new Intent(view.getContext(), Clindamycin.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",300);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Capsule");
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Amoxicillin 250mg Capsule")) {
                    // Amoxicillin's seven labels share one screen; 250 over 1 gives 250 mg per
                    // capsule.
                    Intent i = new Intent(view.getContext(), Amoxicillin.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",250);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Capsule");
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Amoxicillin 500mg Tablet")) {
                    // The 500mg Tablet and 500mg Capsule branches send identical strength and
                    // volume and differ only in DoseIdent.
                    Intent i = new Intent(view.getContext(), Amoxicillin.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",500);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Tablet");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Amoxicillin 500mg Capsule")) {
                    Intent i = new Intent(view.getContext(), Amoxicillin.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",500);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Capsule");
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Amoxicillin 750mg Capsule")) {
                    // 750 over 1 gives 750 mg per capsule.
                    Intent i = new Intent(view.getContext(), Amoxicillin.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",750);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Capsule");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Amoxicillin 1g Capsule")) {
                    Intent i = new Intent(view.getContext(), Amoxicillin.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        // The 1g label is sent as the int 1000, in milligrams like the other
                        // Amoxicillin branches.
                        i.putExtra("DoseStrength",1000);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Capsule");
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Amoxicillin 125mg/5ml Suspension")) {
                    // 125 over 5 gives 25 mg per mL; the 250mg/5ml branch below gives 50.
                    Intent i = new Intent(view.getContext(), Amoxicillin.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",125);
                        i.putExtra("SolventVolume",5);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Amoxicillin 250mg/5ml Suspension")) {
                    Intent i = new Intent(view.getContext(), Amoxicillin.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",250);
                        i.putExtra("SolventVolume",5);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Desloratadine 0.5mg/mL Syrup")) {
                    // The label is already per mL, so SolventVolume is 1 with ident "mL": 0.5 / 1
                    // = 0.5 mg per mL. Both Desloratadine branches send DoseStrength as a double.
                    Intent i = new Intent(view.getContext(), Desloratadine.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",0.5);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Desloratadine 5mg Tablet")) {
                    Intent i = new Intent(view.getContext(), Desloratadine.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        // 5.0 is written as a double so the type matches the syrup branch's 0.5.
                        i.putExtra("DoseStrength",5.0);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Tablet");
                    view.getContext().startActivity(i);
                }


                    else if (textView.getText().toString().equalsIgnoreCase("Ibuprofen 400mg Tablet")) {
                    // Ibuprofen's six labels share one screen; 400 over 1 gives 400 mg per tablet.
                    Intent i = new Intent(view.getContext(), Ibuprofen.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",400);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Tablet");
                    view.getContext().startActivity(i);
                }

                    else if (textView.getText().toString().equalsIgnoreCase("Ibuprofen 200mg Tablet")) {
                    Intent i = new Intent(view.getContext(), Ibuprofen.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",200);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Tablet");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Ibuprofen 400mg Capsule")) {
                    // Same strength as the 400mg Tablet branch; only DoseIdent changes, to
                    // "Capsule".
                    Intent i = new Intent(view.getContext(), Ibuprofen.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",400);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Capsule");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Ibuprofen 200mg Capsule")) {
                    Intent i = new Intent(view.getContext(), Ibuprofen.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",200);
                        i.putExtra("SolventVolume",1);
                        i.putExtra("DoseIdent","Capsule");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Ibuprofen 100mg/5ml Suspension")) {
                    // The Suspension label and the Syrup label below send identical extras and
                    // differ only in the trade name passed on.
                    Intent i = new Intent(view.getContext(), Ibuprofen.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",100);
                        i.putExtra("SolventVolume",5);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Ibuprofen 100mg/5ml Syrup")) {
                    Intent i = new Intent(view.getContext(), Ibuprofen.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",100);
                        i.putExtra("SolventVolume",5);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }


                    else if (textView.getText().toString().equalsIgnoreCase("Lactulose 667 g/L Oral Solution")) {
                    // Lactulose strengths are in grams, as in its labels, and sent as doubles: 667
                    // g per litre becomes 667.0 over 1000 mL, which is 0.667 g per mL.
                    Intent i = new Intent(view.getContext(), Lactulose.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",667.0);
                        i.putExtra("SolventVolume",1000);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Lactulose 10g/15ml Syrup")) {
                    // 10 g over 15 mL is about 0.667 g per mL, the same concentration as the
                    // branch above written another way.
                    Intent i = new Intent(view.getContext(), Lactulose.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",10.0);
                        i.putExtra("SolventVolume",15);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Lactulose 67g/100ml Syrup")) {
                    // 67 over 100 gives 0.67 g per mL.
                    Intent i = new Intent(view.getContext(), Lactulose.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",67.0);
                        i.putExtra("SolventVolume",100);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }
                    else if (textView.getText().toString().equalsIgnoreCase("Lactulose 3.3g/5ml Syrup")) {
                    // 3.3 over 5 gives 0.66 g per mL. This is the last label; text matching no
                    // branch falls out of the chain here, and the tap shows nothing and starts
                    // nothing.
                    Intent i = new Intent(view.getContext(), Lactulose.class);
                        i.putExtra("DrugTradeNamePassed",wordText.getText().toString());
                        i.putExtra("DoseStrength",3.3);
                        i.putExtra("SolventVolume",5);
                        i.putExtra("DoseIdent","mL");
                    view.getContext().startActivity(i);
                }

            }
        });
    }

    /**
     * RecyclerView uses this count to bound the positions it binds; with an empty list it is 0 and
     * no rows are created or bound.
     */
    @Override
    public int getItemCount() {
        return dataSet.size();
    }


}
