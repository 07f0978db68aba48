// Replacement for Cloud Firestore: a document that a snapshot reports as changed (here, added).
package com.google.firebase.firestore;

public class DocumentChange {
    private final DocumentSnapshot document;

    DocumentChange(DocumentSnapshot document) {
        this.document = document;
    }

    public DocumentSnapshot getDocument() {
        return document;
    }
}
