// Stand-in for the Firebase Realtime Database client, which no registry serves (see README).
package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database client (firebase-database is served by no
 * registry): told of the children of one path.
 */
public interface ChildEventListener {
    void onChildAdded(DataSnapshot dataSnapshot, String previousChildName);

    void onChildChanged(DataSnapshot dataSnapshot, String previousChildName);

    void onChildRemoved(DataSnapshot dataSnapshot);

    void onChildMoved(DataSnapshot dataSnapshot, String previousChildName);

    void onCancelled(DatabaseError databaseError);
}
