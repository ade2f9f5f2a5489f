package com.telmebex.drugscapefree;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;

/**
 * Opened for products whose dose calculator is only in the premium version. It shows the trade
 * name and says so; it reads no dose extra and computes nothing.
 */
public class PremiumOnly extends AppCompatActivity {

    private AdView mAdView;
    TextView mTextview, activity_PremiumOnly_message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //////////Force English language when changed text to specific language from device setting////////
        Resources resources = getApplicationContext().getResources();
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_premiumonly);

        MobileAds.initialize(this, getString(R.string.App_ID));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);

        //Get value from Previous screen
        mTextview = (TextView) findViewById(R.id.textView4);
        mTextview.setText(getIntent().getStringExtra("DrugTradeNamePassed"));

        activity_PremiumOnly_message = (TextView) findViewById(R.id.activity_PremiumOnly_message);
        activity_PremiumOnly_message.setText("The dose calculator for this product is in the premium version only.");
    }

    //Back menu
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
