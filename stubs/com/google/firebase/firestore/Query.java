// Replacement for Cloud Firestore: the documents of one collection that pass every equality filter.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;
    private final Query parent;
    private final String field;
    private final Object value;

    Query(FirebaseFirestore firestore, String collectionPath, Query parent, String field, Object value) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.parent = parent;
        this.field = field;
        this.value = value;
    }

    public Query whereEqualTo(String field, Object value) {
        return new Query(firestore, collectionPath, this, field, value);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(this, listener);
    }

    boolean matches(DocumentSnapshot document) {
        if (parent == null) {
            return document.collectionPath.equals(collectionPath);
        }
        // Filtering on null also matches documents that lack the field in this stub, unlike Cloud
        // Firestore, whose equality filters skip documents without that field.
        return parent.matches(document) && Objects.equals(document.data.get(field), value);
    }

    List<DocumentSnapshot> select(List<DocumentSnapshot> documents) {
        List<DocumentSnapshot> matching = new ArrayList<>();
        for (DocumentSnapshot document : documents) {
            if (matches(document)) {
                matching.add(document);
            }
        }
        return matching;
    }
}
