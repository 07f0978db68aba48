package com.zenlerio;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

/**
 * The jodi chart, the counterpart of Panels: a title and a chart text read live from Firestore.
 * The Up arrow returns to MainActivity.
 */
public class Jodiya extends AppCompatActivity {
    private Toolbar mToolbar;
    private FirebaseFirestore firebaseFirestore;
    private ListenerRegistration titleListener, chartListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jodiya);

        mToolbar = findViewById(R.id.jodiya_page_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.jodititle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        firebaseFirestore = FirebaseFirestore.getInstance();
        titleListener = showMessages("herojodititle", findViewById(R.id.gjTitle));
        chartListener = showMessages("herojodichart", findViewById(R.id.jodiChart));
    }

    @Override
    protected void onDestroy() {
        titleListener.remove();
        chartListener.remove();
        super.onDestroy();
    }

    /**
     * As in Panels: each changed document's "message" overwrites the text, so the last one wins. An
     * error (null snapshot) or an empty collection leaves the previous text. The listener stays
     * attached until onDestroy.
     */
    private ListenerRegistration showMessages(String collection, TextView view) {
        return firebaseFirestore.collection(collection).addSnapshotListener((queryDocumentSnapshots, e) -> {
            if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty()) {
                for (DocumentChange doc : queryDocumentSnapshots.getDocumentChanges()) {
                    view.setText(doc.getDocument().getString("message"));
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(Jodiya.this, MainActivity.class));
            finish();
        }
        return true;
    }
}
