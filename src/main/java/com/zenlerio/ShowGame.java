/*
 * Shows the game entry that matches the "gamename" extra from the launching intent, plus a live
 * message and date, each fed by a Firestore snapshot listener, under two banner ads. onCreate
 * reads the extra, wires the views, sets the ad request configuration, starts an interstitial load
 * and attaches three listeners that write straight into TextViews, and onDestroy detaches all
 * three. When an interstitial has loaded into mInterstitialAd, the back button shows it and
 * returns to MainActivity after it closes; otherwise it returns at once. The toolbar up arrow
 * returns without an ad.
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
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

public class ShowGame extends AppCompatActivity implements View.OnClickListener {
    private Toolbar mToolbar;
    private FirebaseAuth mAuth;
    private TextView todayGame, gname, sgame,admsg;
    private FirebaseFirestore firebaseFirestore;
    private Button backtohome;
    /**
     * Overwritten by each change the guess listener receives, so they hold the fields of the last
     * change processed.
     */
    private String GameName, GameAnk;
    private InterstitialAd mInterstitialAd;
    /**
     * Held so that onDestroy can detach all three listeners.
     */
    private ListenerRegistration guessListener, messageListener, dateListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_game);

        // The launching intent must carry a "gamename" extra, whose value filters the guess query
        // below.
        Bundle extras=getIntent().getExtras();
        String name = extras.getString("gamename");

        mToolbar = findViewById(R.id.showgame_page_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.aaj);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mAuth = FirebaseAuth.getInstance();

        firebaseFirestore = FirebaseFirestore.getInstance();
        todayGame = findViewById(R.id.todayDate);
        gname = findViewById(R.id.gtitle);
        sgame = findViewById(R.id.spGame);
        admsg = findViewById(R.id.admessage);

        backtohome = findViewById(R.id.backthome);

        backtohome.setOnClickListener(this);

        // The child-directed tag is set on the process-wide configuration before any request below
        // is built, so every ad from this screen carries it.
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

        // Matches only documents whose gamename equals the extra. The first snapshot lists each
        // match as an added change, so the name and ank fields appear at once, and with several
        // matches the last change in the list wins.
        guessListener = firebaseFirestore.collection("GuessingJodi").whereEqualTo("gamename",name).addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                // A null snapshot means an error. An empty snapshot still passes, and any change
                // it carries, such as a removal, still writes that document's fields.
                if (queryDocumentSnapshots == null) {
                    return;
                }
                for (DocumentChange doc: queryDocumentSnapshots.getDocumentChanges())
                {
                    GameName = doc.getDocument().getString("gamename");
                    GameAnk = doc.getDocument().getString("gameank");
                    gname.setText(GameName);
                    sgame.setText(GameAnk);

                }
            }
        });
        // Every change in the Message collection writes its message field, and with several
        // documents the last change listed wins. An error or an empty collection leaves the
        // previous text.
        messageListener = firebaseFirestore.collection("Message").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty()) {
                    for (DocumentChange doc: queryDocumentSnapshots.getDocumentChanges())
                    {
                        admsg.setText(doc.getDocument().getString("message"));

                    }
                }
            }
        });

        // Applies the same rule to the GameDate collection, reading the todaygame field into the
        // date view.
        dateListener = firebaseFirestore.collection("GameDate").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty()) {
                    for (DocumentChange doc: queryDocumentSnapshots.getDocumentChanges())
                    {
                        todayGame.setText(doc.getDocument().getString("todaygame"));

                    }
                }
            }
        });



    }

    @Override
    protected void onDestroy() {
        // Detaching all three here means no later snapshot writes into the views of a finished
        // activity.
        guessListener.remove();
        messageListener.remove();
        dateListener.remove();
        super.onDestroy();
    }
    /**
     * The load is asynchronous and mInterstitialAd is set only when a callback runs: the ad on
     * success, null on failure.
     */
    private void initAds(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(ShowGame.this,getResources().getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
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

        // Only the back button is given this listener.
        if(v==backtohome)
        {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(ShowGame.this);
                // On the ad path, navigation waits until the ad is dismissed or fails to show.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Intent startIntent = new Intent(ShowGame.this, MainActivity.class);
                        startActivity(startIntent);
                        finish();
                    }
                });
                // Starts loading a fresh interstitial because a shown one is not reused.
                initAds();
            } else {
                // No ad is loaded (still loading or failed), so navigation is immediate.
                Intent startIntent = new Intent(ShowGame.this, MainActivity.class);
                startActivity(startIntent);
                finish();
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow returns to MainActivity without showing an ad.
        if (id == android.R.id.home) {
            Intent startIntent = new Intent(ShowGame.this, MainActivity.class);
            startActivity(startIntent);
            finish();

        }
        // Returns true for every item, so all menu selections count as handled.
        return true;
    }
}
