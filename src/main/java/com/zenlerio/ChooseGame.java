/*
 * Reads the games array once in onCreate and keeps it in a field, so that onItemClick can index it
 * by the tapped row's position, which is in the same order that the ArrayAdapter shows. Both ways
 * out start a new activity and then finish this one, so ChooseGame does not stay on the back stack
 * behind the screen it opened.
 */
package com.zenlerio;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Lists the games. A tap opens AdReward for that game, with its name as the "gamename" extra. The
 * Up arrow goes to MainActivity.
 */
public class ChooseGame extends AppCompatActivity implements AdapterView.OnItemClickListener{
    private Toolbar mToolbar;
    private ListView gamelist;
    private String[] games;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_game);

        mToolbar = findViewById(R.id.choosegame_page_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.choosegame);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The adapter and the click handler share this one array, so a row's position is always a
        // valid index into it.
        games = getResources().getStringArray(R.array.games);
        gamelist = findViewById(R.id.gamelist);
        gamelist.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, games));
        gamelist.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // AdReward's Up arrow opens a new ChooseGame, so this one finishes.
        Intent intent = new Intent(ChooseGame.this, AdReward.class);
        intent.putExtra("gamename", games[position]);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only Up is handled, yet the method returns true for every item, so no item is passed on
        // to the default handling.
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(ChooseGame.this, MainActivity.class));
            finish();
        }
        return true;
    }
}
