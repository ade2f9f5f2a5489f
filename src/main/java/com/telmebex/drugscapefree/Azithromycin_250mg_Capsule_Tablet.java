/*
 * Shows dosing text for a 250 mg oral azithromycin form, chosen by an adult or pediatric radio
 * button and a disease radio button, with pediatric doses scaled by an entered body weight.
 * onCreate does all the wiring: it forces an English locale, loads an ad banner, reads the trade
 * name from the starting intent, hides the input and result views, and attaches the listeners. The
 * age group listener relabels and hides disease buttons and checks the first one. The disease
 * listener toggles the input rows, and the button listener builds an HTML dose message from the
 * checked pair. All listeners share the same view references and result view.
 */
package com.telmebex.drugscapefree;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.Snackbar;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Everything the screen needs is set up once in onCreate. The anonymous listeners created there
 * capture final local references to the radio buttons and layouts, and they share the view and
 * dose fields declared below.
 */
public class Azithromycin_250mg_Capsule_Tablet extends AppCompatActivity {
    /**
     * Holds the trade name passed in the intent. Its text is read once in onCreate to get the
     * dosage form word, and again on every click to write the prescription lines.
     */
    TextView mTextview;
    /**
     * Banner ad view. It is only looked up and loaded in onCreate; the dose logic never touches
     * it.
     */
    private AdView mAdView;
    /**
     * Result view for the HTML dose message. It is hidden in onCreate and whenever the age group
     * or disease changes, and each click branch makes it visible just before setting a dose
     * string.
     */
    TextView activity_azithromycin_250mg_capsule_tablet_Result;
    /**
     * Weight entry in kilograms. Only the pediatric branches read it. On a click it gets a
     * right-side error icon when it is empty or holds only a dot.
     */
    EditText activity_azithromycin_250mg_capsule_tablet_weight;
    /**
     * Age entry. Its row is set to GONE in every branch here and its text is never read, but its
     * error icon is cleared together with the weight field's.
     */
    EditText activity_azithromycin_250mg_capsule_tablet_age;
    /**
     * Calculate button. Its click listener is the only place a dose string is built.
     */
    Button activity_azithromycin_250mg_capsule_tablet_button;
    /**
     * Parsed pediatric weight. Each pediatric branch that uses it assigns it first, so a value
     * from an earlier click is never used in a new calculation.
     */
    Double Result_activity_azithromycin_250mg_capsule_tablet_weight;
    /**
     * First dose as a count of 250 mg units (weight times mg/kg, divided by 250), rounded to two
     * decimals. For the mg figure shown beside it, the count is multiplied back by 250.
     */
    Double resultdose;
    /**
     * Second unit count. The first three pediatric branches use it for a later-day or alternate
     * regimen.
     */
    Double resultdose2;
    /**
     * Third unit count, 10 mg/kg divided by 250. Only the first pediatric branch sets it, for day
     * 1 of its 5-day regimen.
     */
    Double resultdose3;
/**
 * Fourth unit count, 5 mg/kg divided by 250. Only the first pediatric branch sets it, for days 2
 * to 5 of that regimen.
 */
Double resultdose4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base call runs first so the activity is initialized before resources, the action bar
        // and views are used below.
        super.onCreate(savedInstanceState);
        //-----------------------------Set Language-------------------------------
        Resources res = this.getApplicationContext().getResources();
        // Change locale settings in the app.
        DisplayMetrics dm = res.getDisplayMetrics();
        // The configuration starts empty and only gets the English locale. It is then pushed into
        // the application resources together with the current display metrics.
        Configuration conf = new Configuration();
        Locale locale=new Locale("en");
        // Setting the default locale matters beyond resources. The click handler formats with new
        // DecimalFormat("##.##"), which uses the default locale, and passes the text straight to
        // Double.parseDouble, which only accepts a dot as decimal separator. English output keeps
        // that round trip working.
        Locale.setDefault(locale);
        conf.locale = locale;
        res.updateConfiguration(conf, dm);
        //-----------------------------END Set Language---------------------------
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The layout must be inflated before any findViewById call below. The up arrow enabled
        // just above is handled by onSupportNavigateUp.
        setContentView(R.layout.activity_azithromycin_250mg_capsule_tablet);
        // Initialization Mobile Ad
        MobileAds.initialize(this, getString(R.string.App_ID));
        // The ad SDK is initialized with the app id string resource just before this banner is
        // looked up and given its request.
        mAdView = (AdView)findViewById(R.id.adView);
        // The request registers one hard-coded device id for test ads. Loading runs asynchronously
        // and does not hold up the rest of onCreate.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("8460BB6C8B23455541E0E7F16E205EF1").build();
        // Nothing else in this class reacts to the ad's result, so a failed load only leaves the
        // banner empty.
        mAdView.loadAd(adRequest);//-------------------------Finish Ad request
        // textView4 is the title view. It must receive the trade name before the form word is
        // derived from its text.
        mTextview=(TextView)findViewById(R.id.textView4);
        // The name comes from the DrugTradeNamePassed extra of the starting intent. The next lines
        // read it back from the view, not from the intent.
        mTextview.setText(getIntent().getStringExtra("DrugTradeNamePassed"));//----
        getIntent().getIntExtra("DrugDose",0);//----
        // Find the last word of Drug form
        String Takedrug = mTextview.getText().toString();
        // lastIndexOf returns -1 when the name has no space. Then lastSpace+1 is 0 and the whole
        // name becomes the form word.
        int lastSpace = Takedrug.lastIndexOf(" ");
        // Example: a name ending in "250mg Tablet" gives "Tablet". This word follows every unit
        // count in the dose messages, as in "2 Tablet".
        String lastWordOfDrugForm= Takedrug.substring(lastSpace+1);
        //-----------------------------Set Layout visibility----------------------
        //-------------------------------Weight editext
        final LinearLayout LinearLayoutWeight = (LinearLayout) findViewById(R.id.activity_azithromycin_250mg_capsule_tablet_LinearLayoutWeight);
        // The weight row starts hidden. The age group listener shows it for pediatric only, and
        // the disease listener may toggle it again.
        LinearLayoutWeight.setVisibility(View.GONE);
        //-------------------------------Age editext
        final LinearLayout LinearLayoutAge = (LinearLayout) findViewById(R.id.activity_azithromycin_250mg_capsule_tablet_LinearLayoutAge);
        // The age row is hidden here and is set to GONE again in every listener case, so it never
        // becomes visible in this class.
        LinearLayoutAge.setVisibility(View.GONE);
        //----------------------------End Set Layout visibility------------------
        //-------------------------------Find view----------------------
        activity_azithromycin_250mg_capsule_tablet_Result = (TextView)findViewById(R.id.activity_azithromycin_250mg_capsule_tablet_Result);
        activity_azithromycin_250mg_capsule_tablet_weight=(EditText) findViewById(R.id.activity_azithromycin_250mg_capsule_tablet_weight);
        activity_azithromycin_250mg_capsule_tablet_age=(EditText) findViewById(R.id.activity_azithromycin_250mg_capsule_tablet_age);
        // The button is found here but gets its click listener only at the end of onCreate, after
        // both radio group listeners are attached.
        activity_azithromycin_250mg_capsule_tablet_button=(Button)findViewById(R.id.activity_azithromycin_250mg_capsule_tablet_button);
//-----------------------------End Find view----------------------
//--------------------------------Hide Reult Textview
        activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.GONE);
//-----------------------activity_azithromycin_250mg_capsule_tablet_weight remove error
        activity_azithromycin_250mg_capsule_tablet_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs on every edit of the weight, including deletions. It clears the compound
            // drawables of both inputs, which removes the error icon the click handler puts at the
            // end of the weight field.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Passing 0 for every side removes all four compound drawables, not only the
                // right-side error icon.
                activity_azithromycin_250mg_capsule_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                activity_azithromycin_250mg_capsule_tablet_age.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
//---------------------Finish activity_azithromycin_250mg_capsule_tablet_weight remove error
//-----------------------activity_azithromycin_250mg_capsule_tablet_age remove error
        activity_azithromycin_250mg_capsule_tablet_age.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            // Mirrors the weight watcher: an edit in the age field also clears the icons on both
            // fields, so either field resets the shared warning.
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                activity_azithromycin_250mg_capsule_tablet_age.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                activity_azithromycin_250mg_capsule_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            }
        });
//---------------------Finish activity_azithromycin_250mg_capsule_tablet_age remove error
//***************************Choose Adult or Pediatric Formula Radio Buttons
        final RadioButton radioAdultazithromycin_250mg_capsule_tablet = (RadioButton) findViewById(R.id.radioAdultazithromycin_250mg_capsule_tablet);
        // Age group buttons. The listener below tells them apart by child index, while the click
        // handler checks isChecked on these references.
        final RadioButton radioPediatricazithromycin_250mg_capsule_tablet = (RadioButton) findViewById(R.id.radioPediatricazithromycin_250mg_capsule_tablet);
//------------------------------Disease Radio Button
        final RadioButton radioCOPD_azithromycin_250mg_capsule_tablet = (RadioButton) findViewById(R.id.radioCOPD_azithromycin_250mg_capsule_tablet);
        final RadioButton radioAOM_azithromycin_250mg_capsule_tablet = (RadioButton) findViewById(R.id.radioAOM_azithromycin_250mg_capsule_tablet);
        final RadioButton radioChancroid_azithromycin_250mg_capsule_tablet = (RadioButton) findViewById(R.id.radioChancroid_azithromycin_250mg_capsule_tablet);
        final RadioButton radioABS_azithromycin_250mg_capsule_tablet = (RadioButton) findViewById(R.id.radioABS_azithromycin_250mg_capsule_tablet);
        final RadioButton radioCAP_azithromycin_250mg_capsule_tablet = (RadioButton) findViewById(R.id.radioCAP_azithromycin_250mg_capsule_tablet);
        final RadioButton radioPharyngitisTonsillitis_azithromycin_250mg_capsule_tablet = (RadioButton) findViewById(R.id.radioPharyngitisTonsillitis_azithromycin_250mg_capsule_tablet);
        final RadioButton radioUncomplicatedSkinInfection_azithromycin_250mg_capsule_tablet = (RadioButton) findViewById(R.id.radioUncomplicatedSkinInfection_azithromycin_250mg_capsule_tablet);
        final RadioButton radioCatScartch_azithromycin_250mg_capsule_tablet = (RadioButton) findViewById(R.id.radioCatScartch_azithromycin_250mg_capsule_tablet);
        final RadioButton radioPerusis_azithromycin_250mg_capsule_tablet = (RadioButton) findViewById(R.id.radioPerusis_azithromycin_250mg_capsule_tablet);

//********************************Set Radio Button Listener
        final RadioGroup radio=(RadioGroup)findViewById(R.id.activity_azithromycin_250mg_capsule_tablet_radiogroup);
        // Fires when the age group selection changes. It rewrites the disease labels, checks the
        // first disease button and sets which input rows show.
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is turned into a child index. The cases expect the adult button
                // at child 0 and pediatric at child 1. When the group is cleared, the lookup finds
                // no view and the index matches no case, so nothing changes.
                View radioButton = radio.findViewById(checkedId);
                final int idx = radio.indexOfChild(radioButton);
                // The rows are looked up again by id instead of reusing the locals from onCreate;
                // the same ids give the same layout views.
                final LinearLayout LinearLayoutWeight = (LinearLayout) findViewById(R.id.activity_azithromycin_250mg_capsule_tablet_LinearLayoutWeight);
                final LinearLayout LinearLayoutAge = (LinearLayout) findViewById(R.id.activity_azithromycin_250mg_capsule_tablet_LinearLayoutAge);

                switch (idx){
                    // Adult: the result is cleared, the adult labels are set, the four buttons
                    // hidden in pediatric mode are shown again, and both input rows are hidden
                    // because adult doses are fixed unit counts.
                    case 0:
                        //Adult
                        activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.GONE);
                        // The text is emptied as well as hidden, so no dose for the other age
                        // group stays inside the view.
                        activity_azithromycin_250mg_capsule_tablet_Result.setText("");
                        radioCOPD_azithromycin_250mg_capsule_tablet.setText("Acute Bacteerial Exacerbations of COPD");
                        // Checking the first disease button resets the disease choice. If the
                        // selection actually moves, this also fires the disease listener's case 0.
                        radioCOPD_azithromycin_250mg_capsule_tablet.setChecked(true);
                        radioAOM_azithromycin_250mg_capsule_tablet.setText("Acute Otitis Media");
                        radioChancroid_azithromycin_250mg_capsule_tablet.setText("Genital Ulcer Disease (Chancroid)");
                        radioABS_azithromycin_250mg_capsule_tablet.setText("Acute Bacterial Sinusitis");
                        radioCAP_azithromycin_250mg_capsule_tablet.setText("Community Acquired Pneumonia");
                        radioPharyngitisTonsillitis_azithromycin_250mg_capsule_tablet.setText("Pharyngitis/Tonsillitis");
                        // These four visibility calls undo the hiding done by the pediatric case.
                        // Without them, switching back to adult would leave those options
                        // unreachable.
                        radioUncomplicatedSkinInfection_azithromycin_250mg_capsule_tablet.setVisibility(View.VISIBLE);
                        radioCatScartch_azithromycin_250mg_capsule_tablet.setVisibility(View.VISIBLE);
                        radioPerusis_azithromycin_250mg_capsule_tablet.setVisibility(View.VISIBLE);
                        radioPharyngitisTonsillitis_azithromycin_250mg_capsule_tablet.setVisibility(View.VISIBLE);
                        // These final row settings decide the state after the disease listener may
                        // have run during setChecked above.
                        LinearLayoutWeight.setVisibility(View.GONE);//---------------------------Weight editext
                        LinearLayoutAge.setVisibility(View.GONE);//---------------------------Age editext
                        break;

                    // Pediatric: the first five disease buttons get pediatric labels, the last
                    // four are hidden, and the weight row is shown because every pediatric click
                    // branch needs a weight.
                    case 1:
                        //Pediatric
                        activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.GONE);
                        activity_azithromycin_250mg_capsule_tablet_Result.setText("");
                        // Html.fromHtml turns the &ge; entity into the greater-or-equal sign. The
                        // SPANNABLE buffer type keeps the converted text as spans.
                        radioCOPD_azithromycin_250mg_capsule_tablet.setText(Html.fromHtml("Acute Otitis Media (If age &ge;6 months)"), TextView.BufferType.SPANNABLE);
                        // Forcing the first button also matters here: if one of the four buttons
                        // hidden below were checked, it would otherwise stay selected while
                        // invisible.
                        radioCOPD_azithromycin_250mg_capsule_tablet.setChecked(true);
                        radioAOM_azithromycin_250mg_capsule_tablet.setText(Html.fromHtml("Community Acquired Pneumonia (If age &ge;6 months)"), TextView.BufferType.SPANNABLE);
                        // Labels the third button Cat Scratch Disease. In pediatric mode the click
                        // handler's Chancroid-named branch computes for this label.
                        radioChancroid_azithromycin_250mg_capsule_tablet.setText("Cat Scratch Disease (Off-label)");
                        radioABS_azithromycin_250mg_capsule_tablet.setText("Acute Bacterial Sinusitis");
                        // The fifth button now reads Pharyngitis/Tonsillitis. Its pediatric click
                        // branch is the capped 12 mg/kg one under the CAP variable.
                        radioCAP_azithromycin_250mg_capsule_tablet.setText(Html.fromHtml("Pharyngitis/Tonsillitis (If age &ge;6 months)"), TextView.BufferType.SPANNABLE);
                        // Hiding the last four buttons limits pediatric choices to the first five,
                        // which are the only ones the pediatric click block tests.
                        radioUncomplicatedSkinInfection_azithromycin_250mg_capsule_tablet.setVisibility(View.GONE);
                        radioCatScartch_azithromycin_250mg_capsule_tablet.setVisibility(View.GONE);
                        radioPerusis_azithromycin_250mg_capsule_tablet.setVisibility(View.GONE);
                        radioPharyngitisTonsillitis_azithromycin_250mg_capsule_tablet.setVisibility(View.GONE);
                        // The weight row is shown even if the disease listener did not fire
                        // because the first button was already checked.
                        LinearLayoutWeight.setVisibility(View.VISIBLE);//---------------------------Weight editext
                        LinearLayoutAge.setVisibility(View.GONE);//---------------------------Age editext
                        break;

                }
            }
        });
        // Disease group listener. It only toggles the result and input rows and never computes a
        // dose.
        final RadioGroup radioDisease =(RadioGroup)findViewById(R.id.activity_azithromycin_250mg_capsule_tablet_Disease_radiogroup);
        radioDisease.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = radioDisease.findViewById(checkedId);
                // The index is the button's child position in the group. The cases below treat 0
                // to 8 as the nine disease buttons in layout order.
                final int idx = radioDisease.indexOfChild(radioButton);
                final LinearLayout LinearLayoutWeight = (LinearLayout) findViewById(R.id.activity_azithromycin_250mg_capsule_tablet_LinearLayoutWeight);//---------------------------Weight editext
                final LinearLayout LinearLayoutAge = (LinearLayout) findViewById(R.id.activity_azithromycin_250mg_capsule_tablet_LinearLayoutAge);////---------------------------Age editext
                // Every case hides the result, so a dose shown for the previous disease does not
                // stay on screen after the choice changes.
                switch (idx){
                    // Cases 0 to 2 also set the weight row by age group, hidden for adults and
                    // shown for pediatric. The age row stays hidden either way.
                    case 0:
                        //COPD
                        activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.GONE);
                        // The age group is read at the time the disease changes, so the result
                        // depends on which age button is checked at that moment.
                        if (radioAdultazithromycin_250mg_capsule_tablet.isChecked()){
                            //Adult
                            LinearLayoutWeight.setVisibility(View.GONE);///------------------------------Weight editext
                            LinearLayoutAge.setVisibility(View.GONE);///-----------------------------Age editext
                        }else{
                            //Pediatric
                            LinearLayoutWeight.setVisibility(View.VISIBLE);///------------------------Weight editext
                            LinearLayoutAge.setVisibility(View.GONE);///-----------------------------Age editext
                        }
                        break;

                    case 1:
                        //AOM
                        activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.GONE);
                        if (radioAdultazithromycin_250mg_capsule_tablet.isChecked()){
                            //Adult
                            LinearLayoutWeight.setVisibility(View.GONE);///------------------------------Weight editext
                            LinearLayoutAge.setVisibility(View.GONE);///-----------------------------Age editext
                        }else{
                            //Pediatric
                            LinearLayoutWeight.setVisibility(View.VISIBLE);///------------------------Weight editext
                            LinearLayoutAge.setVisibility(View.GONE);///-----------------------------Age editext
                        }
                        break;

                    case 2:
                        //Chancroid
                        activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.GONE);
                        if (radioAdultazithromycin_250mg_capsule_tablet.isChecked()){
                            //Adult
                            LinearLayoutWeight.setVisibility(View.GONE);///------------------------------Weight editext
                            LinearLayoutAge.setVisibility(View.GONE);///-----------------------------Age editext
                        }else{
                            //Pediatric
                            LinearLayoutWeight.setVisibility(View.VISIBLE);///------------------------Weight editext
                            LinearLayoutAge.setVisibility(View.GONE);///-----------------------------Age editext
                        }
                        break;

                    // Cases 3 and 4 leave the input rows as they are. In pediatric mode the age
                    // group listener has already shown the weight row.
                    case 3:
                        //ABS
                        activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.GONE);
                        break;

                    case 4:
                        //CAP
                        activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.GONE);
                        break;

                    // Cases 5 to 7 have no break, so control runs on through case 8. Each step
                    // only hides the result, so all four give the same outcome.
                    case 5:
                        //PharyngitisTonsillitis
                        activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.GONE);
                    case 6:
                        //Uncomplicated skin infection
                        activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.GONE);
                    case 7:
                        //Cat Scratch Disease
                        activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.GONE);
                    case 8:
                        //Perusis.
                        activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.GONE);
                        break;
                }
            }
        });

        //----------------------------Set OnClickListener Based on the selected radio buttons-----------------------------------
        activity_azithromycin_250mg_capsule_tablet_button.setOnClickListener(new View.OnClickListener() {
            // Reads the checked age group and disease, builds an HTML dose message and shows it.
            // Adult branches use fixed unit counts; pediatric branches scale by weight.
            @Override
            public void onClick(View v) {
                // Hide keyboard
                hideKeyboard(v);
                //*****************************Adult
                if (radioAdultazithromycin_250mg_capsule_tablet.isChecked()){
                    //*******************COPD Adult
                    if (radioCOPD_azithromycin_250mg_capsule_tablet.isChecked()){

                        //--------------------------Display Result--------------------------------
                        activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                        // Adult messages need no input. The counts are fixed, for example 2 units
                        // = 500 mg and then 1 unit = 250 mg. The form word follows each count, and
                        // the trade name starts each prescription line.
                        String dose= getString(R.string.Dose)+getString(R.string.DoseColor)+"2 "+lastWordOfDrugForm+" </font>(500 mg) every 24 hours for 1 day, then "+getString(R.string.DoseColor)+"1 "+lastWordOfDrugForm+" </font>(250 mg) every 24 hours for 4 days." +
                                "<br>OR<br>"+getString(R.string.DoseColor)+"2 "+lastWordOfDrugForm+" </font>(500 mg) every 24 hours for 3 days.<br><br>"+getString(R.string.Prescription)+mTextview.getText().toString()+" 2 X 1 in the first day, then 1 X 1 for 4 days.<br>OR<br>"+mTextview.getText().toString()+" 2 X 1 for 3 days." +

                                "<br><br>"+getString(R.string.Notes)+"&#9899;Contrindicated in:<br>Documented hypersensitivity." +
                                "<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>" +

                                "Coadministration with pimozide.";//Note
                        // fromHtml turns the <br>, <font> and entity markup into spans before
                        // display.
                        activity_azithromycin_250mg_capsule_tablet_Result.setText(Html.fromHtml(dose), TextView.BufferType.SPANNABLE);//
                        // Each adult branch returns after showing its message. If no adult disease
                        // matches, control falls to the pediatric check, which fails because adult
                        // is checked.
                        return;
                    }
                    //*******************AOM Adult
                    else if (radioAOM_azithromycin_250mg_capsule_tablet.isChecked()){
                        //--------------------------Display Result--------------------------------
                        activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                        // Same 500 mg then 250 mg schedule as the first option, without the
                        // alternate 3-day course.
                        String dose = getString(R.string.Dose) + getString(R.string.DoseColor) + "2 " + lastWordOfDrugForm + " </font>(500 mg) every 24 hours for 1 day, then " + getString(R.string.DoseColor) +
                                "1 " + lastWordOfDrugForm + "</font> (250 mg) every 24 hours for 4 days.<br><br>" +


                                getString(R.string.Prescription)+mTextview.getText().toString()+" 2 X 1 in the first day, then 1 X 1 for 4 days.<br><br>"+getString(R.string.Notes)+"&#9899;Contrindicated in:<br>Documented hypersensitivity." +
                                "<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>" +

                                "Coadministration with pimozide.";//Note
                        activity_azithromycin_250mg_capsule_tablet_Result.setText(Html.fromHtml(dose), TextView.BufferType.SPANNABLE);//
                        return;
                    }
                    //************Chancroid
                    else if (radioChancroid_azithromycin_250mg_capsule_tablet.isChecked()){
                        //--------------------------Display Result--------------------------------
                        activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                        // A single 1 g dose, written as 4 units of 250 mg.
                        String dose = getString(R.string.Dose) + getString(R.string.DoseColor) + "4 " + lastWordOfDrugForm + " </font>(1 g) once."+ "<br><br>"+getString(R.string.Prescription)+mTextview.getText().toString()+" 4 X 1 .<br><br>" +



                                getString(R.string.Notes)+"&#9899;Contrindicated in:<br>Documented hypersensitivity." +
                                "<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>" +

                                "Coadministration with pimozide.";//Note
                        activity_azithromycin_250mg_capsule_tablet_Result.setText(Html.fromHtml(dose), TextView.BufferType.SPANNABLE);//
                        return;
                    }
                    //****************ABS Adult
                    else if (radioABS_azithromycin_250mg_capsule_tablet.isChecked()){
                        //--------------------------Display Result--------------------------------
                        activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                        // Two courses: 2 units daily for 3 days, or 8 units (2 g) once.
                        String dose = getString(R.string.Dose) + getString(R.string.DoseColor) + "2 " + lastWordOfDrugForm + " </font>(500 mg) for 3 days.<br>OR<br>" + getString(R.string.DoseColor) + "8 " + lastWordOfDrugForm + " </font>(2 g) once.<br><br>" +getString(R.string.Prescription)+mTextview.getText().toString()+" 2 X 1 for 3 days.<br>OR<br>"+mTextview.getText().toString()+" 8 X 1 for 1 day.<br><br>"+




                                getString(R.string.Notes)+"&#9899;Contrindicated in:<br>Documented hypersensitivity." +
                                "<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>" +

                                "Coadministration with pimozide.";//Note
                        activity_azithromycin_250mg_capsule_tablet_Result.setText(Html.fromHtml(dose), TextView.BufferType.SPANNABLE);//
                        return;
                    }
                    //***************CAP Adult
                    else if (radioCAP_azithromycin_250mg_capsule_tablet.isChecked()){
                        //--------------------------Display Result--------------------------------
                        activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                        // The message text matches the otitis branch word for word; only the
                        // checked button differs.
                        String dose = getString(R.string.Dose) + getString(R.string.DoseColor) + "2 " + lastWordOfDrugForm + " </font>(500 mg) every 24 hours for 1 day, then " + getString(R.string.DoseColor) +
                                "1 " + lastWordOfDrugForm + "</font> (250 mg) every 24 hours for 4 days.<br><br>" +


                                getString(R.string.Prescription)+mTextview.getText().toString()+" 2 X 1 in the first day, then 1 X 1 for 4 days.<br><br>"+





                                getString(R.string.Notes)+"&#9899;Contrindicated in:<br>Documented hypersensitivity." +
                                "<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>" +

                                "Coadministration with pimozide.";//Note
                        activity_azithromycin_250mg_capsule_tablet_Result.setText(Html.fromHtml(dose), TextView.BufferType.SPANNABLE);//
                        return;
                    }

                    //********************Pharyngitis/Tonsillitis
                    else if (radioPharyngitisTonsillitis_azithromycin_250mg_capsule_tablet.isChecked()){
                        //--------------------------Display Result--------------------------------
                        activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                        // Same fixed 2-then-1 unit schedule. This button is only visible in adult
                        // mode, so only this branch reads it.
                        String dose = getString(R.string.Dose) + getString(R.string.DoseColor) + "2 " + lastWordOfDrugForm + " </font>(500 mg) every 24 hours for 1 day, then " + getString(R.string.DoseColor) +
                                "1 " + lastWordOfDrugForm + "</font> (250 mg) every 24 hours for 4 days.<br><br>" +


                                getString(R.string.Prescription)+mTextview.getText().toString()+" 2 X 1 in the first day, then 1 X 1 for 4 days.<br><br>"+




                                getString(R.string.Notes)+"&#9899;Contrindicated in:<br>Documented hypersensitivity." +
                                "<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>" +

                                "Coadministration with pimozide.";//Note
                        activity_azithromycin_250mg_capsule_tablet_Result.setText(Html.fromHtml(dose), TextView.BufferType.SPANNABLE);//
                        return;

                    }
                    //*************************Uncomplicated skin infection
                    else if (radioUncomplicatedSkinInfection_azithromycin_250mg_capsule_tablet.isChecked()){
                        //--------------------------Display Result--------------------------------
                        activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                        // Same fixed schedule. This button is hidden in pediatric mode, so it is
                        // only reached with adult checked.
                        String dose = getString(R.string.Dose) + getString(R.string.DoseColor) + "2 " + lastWordOfDrugForm + " </font>(500 mg) every 24 hours for 1 day, then " + getString(R.string.DoseColor) +
                                "1 " + lastWordOfDrugForm + "</font> (250 mg) every 24 hours for 4 days.<br><br>" +



                                getString(R.string.Prescription)+mTextview.getText().toString()+" 2 X 1 in the first day, then 1 X 1 for 4 days.<br><br>"+




                                getString(R.string.Notes)+"&#9899;Contrindicated in:<br>Documented hypersensitivity." +
                                "<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>" +

                                "Coadministration with pimozide.";//Note
                        activity_azithromycin_250mg_capsule_tablet_Result.setText(Html.fromHtml(dose), TextView.BufferType.SPANNABLE);//
                        return;
                    }
                    //*******************Cat Scratch Disease
                    else if (radioCatScartch_azithromycin_250mg_capsule_tablet.isChecked()){
                        //--------------------------Display Result--------------------------------
                        activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                        // Same fixed 500 mg then 250 mg text as the branches above.
                        String dose = getString(R.string.Dose) + getString(R.string.DoseColor) + "2 " + lastWordOfDrugForm + " </font>(500 mg) every 24 hours for 1 day, then " + getString(R.string.DoseColor) +
                                "1 " + lastWordOfDrugForm + "</font> (250 mg) every 24 hours for 4 days." +
                                "<br><br>"+getString(R.string.Prescription)+mTextview.getText().toString()+" 2 X 1 in the first day, then 1 X 1 for 4 days.<br><br>"+


                                getString(R.string.Notes)+"&#9899;Contrindicated in:<br>Documented hypersensitivity." +
                                "<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>" +

                                "Coadministration with pimozide.";//Note
                        activity_azithromycin_250mg_capsule_tablet_Result.setText(Html.fromHtml(dose), TextView.BufferType.SPANNABLE);//
                        return;
                    }
                    //******************Perusis
                    else if (radioPerusis_azithromycin_250mg_capsule_tablet.isChecked()){
                        //--------------------------Display Result--------------------------------
                        activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                        // Last adult option. If none of the nine buttons is checked, no message is
                        // shown and the result keeps its current visibility.
                        String dose = getString(R.string.Dose) + getString(R.string.DoseColor) + "2 " + lastWordOfDrugForm + " </font>(500 mg) every 24 hours for 1 day, then " + getString(R.string.DoseColor) +
                                "1 " + lastWordOfDrugForm + "</font> (250 mg) every 24 hours for 4 days." +
                                "<br><br>"+getString(R.string.Prescription)+mTextview.getText().toString()+" 2 X 1 in the first day, then 1 X 1 for 4 days.<br><br>"+


                                getString(R.string.Notes)+"&#9899;Contrindicated in:<br>Documented hypersensitivity." +
                                "<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>" +

                                "Coadministration with pimozide.";//Note
                        activity_azithromycin_250mg_capsule_tablet_Result.setText(Html.fromHtml(dose), TextView.BufferType.SPANNABLE);//
                        return;
                    }
                }
                //*****************************Pediatric
                if (radioPediatricazithromycin_250mg_capsule_tablet.isChecked()){
                    //***************************COPD
                    if (radioCOPD_azithromycin_250mg_capsule_tablet.isChecked()){
                        // Pediatric branches are reached only when adult is not checked. Each one
                        // first rejects an empty weight or a lone dot, two texts with no digit
                        // that Double.valueOf cannot parse.
                        if (TextUtils.isEmpty(activity_azithromycin_250mg_capsule_tablet_weight.getText().toString())||
                                activity_azithromycin_250mg_capsule_tablet_weight.getText().toString().equals(".")) {

                            // Puts the error icon at the right end of the weight field. The text
                            // watchers remove it on the next edit.
                            activity_azithromycin_250mg_capsule_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            // Snackbar.make uses the clicked button to find a parent. The HTML
                            // message puts the generic error string and the enter-weight string on
                            // two lines.
                            final Snackbar snackBar= Snackbar.make(v,Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" +getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                            // The Dismiss action closes the bar early; otherwise it disappears
                            // after LENGTH_LONG.
                            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // snackBar is final so this inner listener can refer to it.
                                    snackBar.dismiss();
                                }
                            }).show();
                            //--------------------------End display error--------------------------------
                            //--------------------------Hide Reult Textview
                            activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.GONE);
                            // Hiding the result before returning means no dose from an earlier
                            // valid weight stays visible next to the error.
                            return;
                        } else {

                            //-----------------------azithromycin_250mg_capsule_tablet formula, convert weight entered value to double
                            Result_activity_azithromycin_250mg_capsule_tablet_weight = Double.valueOf((activity_azithromycin_250mg_capsule_tablet_weight.getText().toString()));
                            //Dose1
                            resultdose=Result_activity_azithromycin_250mg_capsule_tablet_weight *30/250;

                            //Dose2
                             resultdose2=Result_activity_azithromycin_250mg_capsule_tablet_weight*10/250;

                        //Dose3
                            resultdose3=Result_activity_azithromycin_250mg_capsule_tablet_weight*10/250;

                        //Dose4
                            resultdose4=Result_activity_azithromycin_250mg_capsule_tablet_weight*5/250;

                            //*************************Decimal Format
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            // Worked example for the first pediatric button, 13 kg: 13*30/250 =
                            // 1.56 units, 13*10/250 = 0.52 and 13*5/250 = 0.26. Formatting with
                            // ##.## and parsing back leaves at most two decimals, so these values
                            // stay the same.
                            resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                            resultdose3 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose3));
                            resultdose4 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose4));

                            //-----------------------azithromycin_250mg_capsule_tablet formula, Display result
                            //--------------------------Display Result--------------------------------
                            activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                            // Three alternative regimens are listed. Each mg figure is the rounded
                            // count times 250, for example 1.56*250 gives 390.0 mg. A Double is
                            // concatenated, so whole values print with ".0". Because units are
                            // rounded first, the mg figure can differ slightly from weight times
                            // mg/kg.
                            String dose = getString(R.string.Dose)
                                    + "<b>1-day regimen:</b>"+"<br>" + getString(R.string.DoseColor)+resultdose+" "+lastWordOfDrugForm+"</font> ("+Double.parseDouble(new DecimalFormat("##.##").format(resultdose*250))+" mg) every 24 hours for 1 day.<br><b>3-days regimen:</b><br>"+getString(R.string.DoseColor)+resultdose2+" "+lastWordOfDrugForm+"</font> ("+Double.parseDouble(new DecimalFormat("##.##").format(resultdose2*250))+" mg) every 24 hours for 3 days."+
                                    "<br><b>5-days regimen:</b><br>"+getString(R.string.DoseColor)+resultdose3+" "+lastWordOfDrugForm+"</font> ("+Double.parseDouble(new DecimalFormat("##.##").format(resultdose3*250))+" mg) once on day 1 followed by "+getString(R.string.DoseColor)+resultdose4+" "+lastWordOfDrugForm+"</font> ("+Double.parseDouble(new DecimalFormat("##.##").format(resultdose4*250))+" mg) on days 2-5." +
                                    "<br><br>" + getString(R.string.Notes)+"&#9899;Dose formula:" +
                                    "<br>&lt;6 months: Safety and efficacy not established." +
                                    "<br>&ge;6 months: 30mg/kg once or 10mg/kg PO once daily for 3 days or 10 mg/kg once on day 1 followed by 5 mg/kg on days 2-5." +
                                    "<br>&#9899;Contrindicated in:" +
                                    "<br>1. Documented hypersensitivity." +
                                    "<br>2. History of cholestatic juandice or hepatic impairment associated with prior azithromycin use." +
                                    "<br>3. Coadministration with pimozide.";
                            // The spanned message replaces whatever the result view held before.
                            activity_azithromycin_250mg_capsule_tablet_Result.setText(Html.fromHtml(dose), TextView.BufferType.SPANNABLE);
                            return;
                        }
                    }

                    //*****************************AOM Pediatric
                    else if (radioAOM_azithromycin_250mg_capsule_tablet.isChecked()){
                        // Second pediatric button (labelled Community Acquired Pneumonia): 10
                        // mg/kg on day 1, then 5 mg/kg on days 2 to 5, after the same weight
                        // check.
                        if (TextUtils.isEmpty(activity_azithromycin_250mg_capsule_tablet_weight.getText().toString())||
                                activity_azithromycin_250mg_capsule_tablet_weight.getText().toString().equals(".")) {

                            // Same error path as the first pediatric branch: error icon, Snackbar
                            // and hidden result.
                            activity_azithromycin_250mg_capsule_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            final Snackbar snackBar= Snackbar.make(v,Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" +getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    snackBar.dismiss();
                                }
                            }).show();
                            //--------------------------End display error--------------------------------
                            //--------------------------Hide Reult Textview
                            activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.GONE);
                            return;
                        } else {

                            //-----------------------azithromycin_250mg_capsule_tablet formula, convert weight entered value to double
                            Result_activity_azithromycin_250mg_capsule_tablet_weight = Double.valueOf((activity_azithromycin_250mg_capsule_tablet_weight.getText().toString()));
                            //Dose1
                            resultdose=Result_activity_azithromycin_250mg_capsule_tablet_weight *10/250;

                            //Dose2
                            resultdose2=Result_activity_azithromycin_250mg_capsule_tablet_weight*5/250;


                            //*************************Decimal Format
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            // Example, 22 kg: 22*10/250 = 0.88 units (220.0 mg), then 22*5/250 =
                            // 0.44 units (110.0 mg).
                            resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));

                            //-----------------------azithromycin_250mg_capsule_tablet formula, Display result
                            //--------------------------Display Result--------------------------------
                            activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                            // The note text lists the mg/kg rule, so the user can compare it with
                            // the computed unit counts.
                            String dose = getString(R.string.Dose)
                                    + getString(R.string.DoseColor)+resultdose+" "+lastWordOfDrugForm+"</font> ("+Double.parseDouble(new DecimalFormat("##.##").format(resultdose*250))+" mg) on day 1, followed by "+getString(R.string.DoseColor)+resultdose2+" "+lastWordOfDrugForm+"</font> ("+Double.parseDouble(new DecimalFormat("##.##").format(resultdose2*250))+" mg) every 24 hours for 4 days.<br><br>" + getString(R.string.Notes)+"&#9899;Dose formula:" +
                                    "<br>&lt;6 months: Safety and efficacy not established." +
                                    "<br>&ge;6 months: 10 mg/kg PO on day 1, followed by 5 mg/kg PO on days 2 through 5." +
                                    "<br>&#9899;Contrindicated in:" +
                                    "<br>1. Documented hypersensitivity." +
                                    "<br>2. History of cholestatic juandice or hepatic impairment associated with prior azithromycin use." +
                                    "<br>3. Coadministration with pimozide.<br>";
                            // No return follows, but nothing runs after this if-else chain, so the
                            // effect is the same as in the first branch.
                            activity_azithromycin_250mg_capsule_tablet_Result.setText(Html.fromHtml(dose), TextView.BufferType.SPANNABLE);
                            //------------------------Finish azithromycin_250mg_capsule_tablet formula, display result
                        }
                    }


                    //*************Chancroid
                    else if (radioChancroid_azithromycin_250mg_capsule_tablet.isChecked()){
                        // Third pediatric button (labelled Cat Scratch Disease): the weight
                        // chooses between a per-kg schedule and a fixed one.
                        if (TextUtils.isEmpty(activity_azithromycin_250mg_capsule_tablet_weight.getText().toString())||
                                activity_azithromycin_250mg_capsule_tablet_weight.getText().toString().equals(".")) {

                            activity_azithromycin_250mg_capsule_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            final Snackbar snackBar= Snackbar.make(v,Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" +getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    snackBar.dismiss();
                                }
                            }).show();
                            //--------------------------End display error--------------------------------
                            //--------------------------Hide Reult Textview
                            activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.GONE);
                            return;
                        } else {
                            // Weights under 45.5 use 10 mg/kg then 5 mg/kg; the else-if below
                            // takes 45.5 and above. Example: 40 kg gives 1.6 units (400.0 mg),
                            // then 0.8 units (200.0 mg).
                            if (Double.valueOf((activity_azithromycin_250mg_capsule_tablet_weight.getText().toString()))<45.5){
                                //-----------------------azithromycin_250mg_capsule_tablet formula, convert weight entered value to double
                                Result_activity_azithromycin_250mg_capsule_tablet_weight = Double.valueOf((activity_azithromycin_250mg_capsule_tablet_weight.getText().toString()));
                                //Dose1
                                resultdose=Result_activity_azithromycin_250mg_capsule_tablet_weight *10/250;

                                //Dose2
                                resultdose2=Result_activity_azithromycin_250mg_capsule_tablet_weight*5/250;


                                //*************************Decimal Format
                                resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                                // Both counts are rounded to two decimals before the mg figures
                                // are derived from them.
                                resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));

                                //-----------------------azithromycin_250mg_capsule_tablet formula, Display result
                                //--------------------------Display Result--------------------------------
                                activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                                String dose = getString(R.string.Dose)
                                        + getString(R.string.DoseColor)+resultdose+" "+lastWordOfDrugForm+"</font> ("+Double.parseDouble(new DecimalFormat("##.##").format(resultdose*250))+" mg) on day 1, followed by "+getString(R.string.DoseColor)+resultdose2+" "+lastWordOfDrugForm+"</font> ("+Double.parseDouble(new DecimalFormat("##.##").format(resultdose2*250))+" mg) every 24 hours for 4 days.<br><br>" + getString(R.string.Notes)+"&#9899;Dose formula:" +
                                        "<br>&lt;45 kg: 10 mg/kg PO as single dose; then 5 mg/kg PO qDay on days 2 through 5." +
                                        "<br>&gt;45 kg: 500 mg PO once, then 250 mg once daily for 4 days." +
                                        "<br>&#9899;Contrindicated in:" +
                                        "<br>1. Documented hypersensitivity." +
                                        "<br>2. History of cholestatic juandice or hepatic impairment associated with prior azithromycin use." +
                                        "<br>3. Coadministration with pimozide.";
                                activity_azithromycin_250mg_capsule_tablet_Result.setText(Html.fromHtml(dose), TextView.BufferType.SPANNABLE);
                                //------------------------Finish azithromycin_250mg_capsule_tablet formula, display result
                            }else if (Double.valueOf((activity_azithromycin_250mg_capsule_tablet_weight.getText().toString()))>=45.5){
                                // At 45.5 kg or more the message uses fixed counts, 2 units (500
                                // mg) then 1 unit (250 mg). The dose fields are not recomputed on
                                // this path.
                                activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                                String dose = getString(R.string.Dose)
                                        + getString(R.string.DoseColor)+"2 "+lastWordOfDrugForm+"</font> (500 mg) on day 1, followed by "+getString(R.string.DoseColor)+"1 "+lastWordOfDrugForm+"</font> (250 mg) every 24 hours for 4 days.<br><br>" + getString(R.string.Notes)+"&#9899;Dose formula:" +
                                        "<br>&lt;45 kg: 10 mg/kg PO as single dose; then 5 mg/kg PO qDay on days 2 through 5." +
                                        "<br>&gt;45 kg: 500 mg PO once, then 250 mg once daily for 4 days." +

                                        "<br>&#9899;Contrindicated in:" +
                                        "<br>1. Documented hypersensitivity." +
                                        "<br>2. History of cholestatic juandice or hepatic impairment associated with prior azithromycin use." +
                                        "<br>3. Coadministration with pimozide.";
                                // The note block is the same in both weight paths, so the user
                                // sees both rules whichever path applied.
                                activity_azithromycin_250mg_capsule_tablet_Result.setText(Html.fromHtml(dose), TextView.BufferType.SPANNABLE);
                            }

                        }
                    }


                    //******************ABS
                    else if (radioABS_azithromycin_250mg_capsule_tablet.isChecked()){
                        // Fourth pediatric button, still labelled Acute Bacterial Sinusitis: one
                        // weight-based amount, 10 mg/kg daily for 3 days.
                        if (TextUtils.isEmpty(activity_azithromycin_250mg_capsule_tablet_weight.getText().toString())||
                                activity_azithromycin_250mg_capsule_tablet_weight.getText().toString().equals(".")) {

                            activity_azithromycin_250mg_capsule_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            final Snackbar snackBar= Snackbar.make(v,Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" +getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    snackBar.dismiss();
                                }
                            }).show();
                            //--------------------------End display error--------------------------------
                            //--------------------------Hide Reult Textview
                            activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.GONE);
                            return;
                        } else {

                            //-----------------------azithromycin_250mg_capsule_tablet formula, convert weight entered value to double
                            Result_activity_azithromycin_250mg_capsule_tablet_weight = Double.valueOf((activity_azithromycin_250mg_capsule_tablet_weight.getText().toString()));
                            //Dose1 Finish ABS Pediatric--------------------

                            resultdose=Result_activity_azithromycin_250mg_capsule_tablet_weight *10/250;


                            //*************************Decimal Format
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));

                            //-----------------------azithromycin_250mg_capsule_tablet formula, Display result
                            //--------------------------Display Result--------------------------------
                            activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                            // Example, 18 kg: 18*10/250 = 0.72 units, shown as 180.0 mg every 24
                            // hours for 3 days.
                            String dose = getString(R.string.Dose)
                                    + getString(R.string.DoseColor)+resultdose+" "+lastWordOfDrugForm+"</font> ("+Double.parseDouble(new DecimalFormat("##.##").format(resultdose*250))+" mg) every 24 hours for 3 days.<br><br>" + getString(R.string.Notes)+"&#9899;Dose formula:" +

                                    "<br>10 mg/kg PO once daily for 3 days." +
                                    "<br>&#9899;Contrindicated in:" +
                                    "<br>1. Documented hypersensitivity." +
                                    "<br>2. History of cholestatic juandice or hepatic impairment associated with prior azithromycin use." +
                                    "<br>3. Coadministration with pimozide.";
                            activity_azithromycin_250mg_capsule_tablet_Result.setText(Html.fromHtml(dose), TextView.BufferType.SPANNABLE);
                        }
                    }


                    //************************CAP
                    else if (radioCAP_azithromycin_250mg_capsule_tablet.isChecked()){
                        // Fifth pediatric button (labelled Pharyngitis/Tonsillitis): 12 mg/kg
                        // daily for 5 days, capped at 500 mg.
                        if (TextUtils.isEmpty(activity_azithromycin_250mg_capsule_tablet_weight.getText().toString())||
                                activity_azithromycin_250mg_capsule_tablet_weight.getText().toString().equals(".")) {

                            activity_azithromycin_250mg_capsule_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            final Snackbar snackBar= Snackbar.make(v,Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" +getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    snackBar.dismiss();
                                }
                            }).show();
                            //--------------------------End display error--------------------------------
                            //--------------------------Hide Reult Textview
                            activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.GONE);
                            return;
                        } else {

                            //-----------------------azithromycin_250mg_capsule_tablet formula, convert weight entered value to double
                            Result_activity_azithromycin_250mg_capsule_tablet_weight = Double.valueOf((activity_azithromycin_250mg_capsule_tablet_weight.getText().toString()));

                            // Example, 11 kg: 11*12/250 = 0.528 units, rounded below to 0.53. The
                            // message then shows 132.5 mg, not 132 mg.
                            resultdose=Result_activity_azithromycin_250mg_capsule_tablet_weight*12/250;

                            //*************************Decimal Format
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            // s stays empty unless the cap applies, so an uncapped message has no
                            // marker.
                            String s="";
                            //Not to exceed 500 mg for 5 days.
                            if (Double.valueOf (resultdose)>=2){
                                // Two units equal 500 mg, so any rounded value of 2 or more is
                                // replaced. For example, 50 kg gives 2.4 units, which is cut to
                                // 2.0 (500.0 mg). The cap starts at about 41.7 kg, where 12 mg/kg
                                // reaches 500 mg.
                                resultdose=2d;
                                // Inline HTML marker, in magenta italics, placed after the mg
                                // figure to show the cap was applied.
                                s="<font color='#FF00FF'><i> (Maximum Dose) </i></font>";
                            }

                            //-----------------------azithromycin_250mg_capsule_tablet formula, Display result
                            //--------------------------Display Result--------------------------------
                            activity_azithromycin_250mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                            // s goes right after the mg figure, so a capped dose reads 2.0 units
                            // (500.0 mg) followed by the maximum-dose marker.
                            String dose = getString(R.string.Dose)
                                    + getString(R.string.DoseColor)+resultdose+" "+lastWordOfDrugForm+"</font> ("+Double.parseDouble(new DecimalFormat("##.##").format(resultdose*250))+" mg)"+s+" every 24 hours for 5 days.<br><br>" + getString(R.string.Notes)+"&#9899;Dose formula:" +
                                    "<br>&lt;6 years: Safety and efficacy not established." +
                                    "<br>&ge;6 years: 12 mg/kg PO once daily for 5 days; not to exceed 500 mg." +
                                    "<br>&#9899;Contrindicated in:" +
                                    "<br>1. Documented hypersensitivity." +
                                    "<br>2. History of cholestatic juandice or hepatic impairment associated with prior azithromycin use." +
                                    "<br>3. Coadministration with pimozide.";
                            // Like the other pediatric branches except the first, this one has no
                            // return; none is needed because nothing follows the chain.
                            activity_azithromycin_250mg_capsule_tablet_Result.setText(Html.fromHtml(dose), TextView.BufferType.SPANNABLE);
                            //------------------------Finish azithromycin_250mg_capsule_tablet formula, display result
                        }
                    }
                }
            }
        });
    }
    /**
     * Called first in onClick, so the soft keyboard closes before a Snackbar or the result
     * appears.
     */
    public void hideKeyboard(View v) {//Add in beginning of onClick
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the clicked view's window token to find which window's input to hide, with no
        // flags.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    /**
     * The up arrow enabled in onCreate lands here.
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Finishing the activity returns to whatever started it. The true below reports the
        // navigation as handled.
        finish();
        return true;
    }
}
