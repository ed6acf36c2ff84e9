// Stand-in for the Firebase Realtime Database client, which no registry serves (see README).
package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database client (firebase-database is served by no
 * registry): a path in the in-process store of {@link FirebaseDatabase}.
 */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path.isEmpty() ? name : path + "/" + name);
    }

    public DatabaseReference push() {
        return child(database.nextKey());
    }

    public void setValue(Object value) {
        database.set(path, value);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.listen(path, listener);
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        database.forget(path, listener);
    }
}
