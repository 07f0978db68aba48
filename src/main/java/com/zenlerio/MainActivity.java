package com.zenlerio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Home screen, the app's start: one button for each section. Every "back to home" and Up arrow
 * leads here.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener{
    private Toolbar mToolbar;
    private Button choosegamebtn, jodibtn, panelbtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Titled with the app's name, the label it inherits from the manifest.
        mToolbar = findViewById(R.id.main_page_toolbar);
        setSupportActionBar(mToolbar);

        choosegamebtn = findViewById(R.id.choosegamebtn);
        jodibtn = findViewById(R.id.jodibtn);
        panelbtn = findViewById(R.id.panelbtn);

        choosegamebtn.setOnClickListener(this);
        jodibtn.setOnClickListener(this);
        panelbtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == choosegamebtn) {
            startActivity(new Intent(MainActivity.this, ChooseGame.class));
        } else if (v == jodibtn) {
            startActivity(new Intent(MainActivity.this, showJodiyaa.class));
        } else if (v == panelbtn) {
            startActivity(new Intent(MainActivity.this, showPanels.class));
        }
    }
}
