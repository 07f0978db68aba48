/*
 * Shows a panel title and chart text kept live by two Firestore snapshot listeners, under two
 * banner ads, and returns to MainActivity from either a button or the toolbar's up arrow. onCreate
 * wires the views, sets the ad request configuration, starts an interstitial load and attaches
 * both listeners, and onDestroy detaches them. When an interstitial has loaded into
 * mInterstitialAd, the button shows it and navigates after it closes; otherwise it navigates at
 * once. initAds refills that field asynchronously.
 */
package com.zenlerio;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

public class Panels extends AppCompatActivity implements View.OnClickListener{
    private Toolbar mToolbar;
    private TextView gpsTitle,spGame;
    private FirebaseFirestore firebaseFirestore;
    private Button backtohome;
    /**
     * Set only by the initAds callbacks: the loaded ad on success, null on failure. It stays null
     * until the first load finishes, so an early tap skips the ad.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Kept so that onDestroy can detach both Firestore listeners, which stay attached from
     * onCreate until then.
     */
    private ListenerRegistration titleListener, chartListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panels);

        mToolbar = findViewById(R.id.kaalapanels_page_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.paneltitle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        firebaseFirestore = FirebaseFirestore.getInstance();
        gpsTitle = findViewById(R.id.gpsTitle);
        spGame = findViewById(R.id.showGame);

        backtohome = findViewById(R.id.backtohome);

        backtohome.setOnClickListener(this);

        // The child-directed tag is applied to the process-wide configuration before any request
        // below is built, so both banners and the interstitial carry it.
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

        // Attached until onDestroy, fires on every change to the collection. Each changed document
        // overwrites the title, so with several documents the last one in the change list wins. An
        // error (null snapshot) or an empty collection leaves the previous text.
        titleListener = firebaseFirestore.collection("heropaneltitle").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty()) {
                    for (DocumentChange doc: queryDocumentSnapshots.getDocumentChanges())
                    {
                        gpsTitle.setText(doc.getDocument().getString("message"));

                    }
                }
            }
        });

        // Follows the same update rule as the title listener but writes the chart collection's
        // message field into spGame. Changes of every type, removals included, write their
        // document's text.
        chartListener = firebaseFirestore.collection("heropanelchart").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty()) {
                    for (DocumentChange doc: queryDocumentSnapshots.getDocumentChanges())
                    {
                        spGame.setText(doc.getDocument().getString("message"));

                    }
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Detaching here means no later snapshot writes into the views of a finished activity.
        titleListener.remove();
        chartListener.remove();
        super.onDestroy();
    }
    /**
     * The load is asynchronous and the field is filled only when a callback runs, so callers can't
     * rely on it right after this returns.
     */
    private void initAds(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(Panels.this,getResources().getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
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

        // Only the back button is given this listener, so this is the only view handled.
        if(v==backtohome)
        {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(Panels.this);
                // On the ad path, navigation happens when the ad is dismissed or can't show.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Intent startIntent = new Intent(Panels.this, MainActivity.class);
                        startActivity(startIntent);
                        finish();
                    }
                });
                // Starts loading a fresh interstitial because a shown one is not reused. If it
                // loads before the activity finishes, it replaces the field.
                initAds();
            } else {
                // No ad is loaded (still loading or failed), so navigation is immediate.
                Intent startIntent = new Intent(Panels.this, MainActivity.class);
                startActivity(startIntent);
                finish();
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow leads to the same screen as the button but never shows an ad.
        if (id == android.R.id.home) {
            Intent startIntent = new Intent(Panels.this, MainActivity.class);
            startActivity(startIntent);
            finish();

        }
        // Returns true for every item, so every menu selection counts as handled, not only home.
        return true;
    }
}
