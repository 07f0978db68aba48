// Replacement for Cloud Firestore: a failed read (this in-memory database never fails).
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
}
