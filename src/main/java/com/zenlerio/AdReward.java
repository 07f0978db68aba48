/*
 * Gates a game's daily result behind a rewarded video ad: the screen shows the game name, loads
 * two banner ads and preloads a rewarded video. Tapping the button plays the video only once it
 * has loaded, and the reward callback is the one path forward, opening ShowGame with the same game
 * name. Closing the video without a reward leaves the user here and starts loading another one.
 */
package com.zenlerio;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdReward extends AppCompatActivity implements RewardedVideoAdListener, View.OnClickListener {
    private Toolbar mToolbar;
    private RewardedVideoAd mAd;
    private TextView ginfo;
    private Button showGame;
    private String data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_reward);
        // The launching intent must carry a "gamename" string; it sets the toolbar title and the
        // info text, and is passed on to ShowGame.
        data=getIntent().getExtras().getString("gamename");
        mToolbar=findViewById(R.id.adreward_page_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(data+" GAME");
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ginfo= findViewById(R.id.ginfo);
        ginfo.setText("अगर आप आज की "+data+" गेम की जोड़ी को देखना चाहते है तो नीचे दी गई बटन पर क्लिक करे एवं वीडियो को पूरा जरूर देखे तब ही आप आज की हमारी तरफ से निकाली गयी बेस्ट जोड़ी एवं OTC को देख पायेंगे | धन्यवाद ");
        showGame=findViewById(R.id.showGame);
        showGame.setOnClickListener(this);

        AdView adView = findViewById(R.id.adView);
        AdView adViews = findViewById(R.id.adViews);
        // One request object is reused to load both banner views.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adViews.loadAd(adRequest);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        // The listener is attached before the first load so every load and reward callback reaches
        // this activity.
        mAd=MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
    }

    private void loadRewardedVideoAd() {
        // Skips the request when a video is already loaded, so onCreate and the close handler
        // don't fetch twice.
        if(!mAd.isLoaded()){
            mAd.loadAd("ca-app-pub-0000000000000000/0000000000",new AdRequest.Builder().build());
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Queues the next video so a later tap has something to show.
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Forwards the game name, then finishes so Back from ShowGame does not return to this ad
        // screen.
        Intent intent=new Intent(this,ShowGame.class);
        intent.putExtra("gamename",data);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    protected void onPause() {
        // Lifecycle events are passed to the rewarded ad object in step with the activity.
        mAd.pause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAd.resume(this);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAd.destroy(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Taps before the video finishes loading do nothing.
        if(mAd.isLoaded()){
            mAd.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow opens ChooseGame and closes this screen; every menu item is reported as
        // handled.
        if(item.getItemId()==android.R.id.home){
            startActivity(new Intent(AdReward.this,ChooseGame.class));
            finish();
        }
        return true;
    }
}
