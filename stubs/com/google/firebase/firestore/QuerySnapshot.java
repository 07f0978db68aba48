// Replacement for Cloud Firestore: what a query matches at one moment, and what changed since the
// last snapshot.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;
    private final List<DocumentChange> changes = new ArrayList<>();

    QuerySnapshot(List<DocumentSnapshot> documents, List<DocumentSnapshot> changed) {
        this.documents = documents;
        for (DocumentSnapshot document : changed) {
            changes.add(new DocumentChange(document));
        }
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public List<DocumentChange> getDocumentChanges() {
        return changes;
    }
}
