// Replacement for Cloud Firestore: a small in-memory database, one for the process, whose listeners
// get their snapshots posted on the main looper.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private final List<DocumentSnapshot> documents = new ArrayList<>();
    private final List<Map.Entry<Query, EventListener<QuerySnapshot>>> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** As in Firestore, the next getInstance() opens a new database: here an empty one. */
    public void terminate() {
        synchronized (FirebaseFirestore.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** The first snapshot counts every matching document as added. */
    ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
        Map.Entry<Query, EventListener<QuerySnapshot>> entry = new AbstractMap.SimpleImmutableEntry<>(query, listener);
        listeners.add(entry);
        List<DocumentSnapshot> matching = query.select(documents);
        post(listener, matching, matching);
        return () -> listeners.remove(entry);
    }

    void add(DocumentSnapshot document) {
        documents.add(document);
        for (Map.Entry<Query, EventListener<QuerySnapshot>> entry : listeners) {
            if (entry.getKey().matches(document)) {
                post(entry.getValue(), entry.getKey().select(documents), Collections.singletonList(document));
            }
        }
    }

    private void post(EventListener<QuerySnapshot> listener, List<DocumentSnapshot> matching, List<DocumentSnapshot> changed) {
        QuerySnapshot snapshot = new QuerySnapshot(matching, changed);
        handler.post(() -> listener.onEvent(snapshot, null));
    }
}
