// Replacement for Cloud Firestore: one stored document.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    final String collectionPath;
    final Map<String, Object> data;

    DocumentSnapshot(String collectionPath, Map<String, Object> data) {
        this.collectionPath = collectionPath;
        this.data = data;
    }

    /**
     * Unlike Firestore, dotted nested paths aren't resolved.
     */
    public String getString(String field) {
        return (String) data.get(field);
    }
}
