// Replacement for Cloud Firestore: a snapshot listener that can be removed.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
