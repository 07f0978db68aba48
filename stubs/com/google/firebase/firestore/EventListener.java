// Replacement for Cloud Firestore: told of each snapshot, or of an error.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
