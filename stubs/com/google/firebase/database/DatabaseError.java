// Stand-in for the Firebase Realtime Database client, which no registry serves (see README).
package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database client (firebase-database is served by no
 * registry): the in-process store never fails, so no instance is ever made.
 */
public class DatabaseError {
}
