/*
 * Entry screen in front of Panels, with two banner ads and one button that opens Panels, showing
 * an interstitial first when one has loaded. onCreate wires the button, sets the child-directed
 * tag on the ad request configuration, then starts the interstitial load and the banners. initAds
 * fills mInterstitialAd asynchronously and onClick reads it. The toolbar up arrow goes to
 * MainActivity instead, with no ad.
 */
package com.zenlerio;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class showPanels extends AppCompatActivity implements View.OnClickListener{
    private Toolbar mToolbar;
    private Button showpanelbtn;
    /**
     * Null until the first load succeeds and again after a failed one, and a tap in that window
     * opens Panels with no ad.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_panels);

        mToolbar = findViewById(R.id.showpanel_page_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.showpanel);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        showpanelbtn = findViewById(R.id.showpanelbtn);

        showpanelbtn.setOnClickListener(this);

        // The tag is set process-wide before the requests below are built, so they carry it.
        RequestConfiguration configuration =
                MobileAds.getRequestConfiguration().toBuilder()
                        .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                        .build();
        MobileAds.setRequestConfiguration(configuration);

        //interstitial Ads
        initAds();
        AdView adView1=findViewById(R.id.adView);
        AdView adView=findViewById(R.id.adViews);

        // One request object serves both banners.
        AdRequest adRequest=new AdRequest.Builder().build();
        adView1.loadAd(adRequest);
        adView.loadAd(adRequest);
    }
    private void initAds(){
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous, so the field may still be null when the button is first
        // tapped.
        InterstitialAd.load(showPanels.this,getResources().getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
    }


    @Override
    public void onClick(View v) {

        // Only the button is given this listener.
        if(v==showpanelbtn)
        {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(showPanels.this);
                // Panels opens only once the ad is dismissed or fails to show.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Intent startIntent = new Intent(showPanels.this, Panels.class);
                        startActivity(startIntent);
                        finish();
                    }
                });
                // Starts loading a fresh interstitial because a shown one is not reused.
                initAds();
            } else {
                // No ad is loaded, so Panels opens at once.
                Intent startIntent = new Intent(showPanels.this, Panels.class);
                startActivity(startIntent);
                finish();
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            Intent startIntent = new Intent(showPanels.this, MainActivity.class);
            startActivity(startIntent);
            finish();

        }
        // Returns true for every item, so all menu selections count as handled.
        return true;
    }
}
