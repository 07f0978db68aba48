// Replacement for Cloud Firestore: a whole collection; add() is the one way to write, the part that
// the Firestore console plays for this app.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath, null, null, null);
    }

    public void add(Map<String, Object> data) {
        firestore.add(new DocumentSnapshot(collectionPath, new HashMap<>(data)));
    }
}
