// Stand-in for the Firebase Realtime Database client, which no registry serves (see README).
package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database client (firebase-database is served by no
 * registry): one stored value, kept as the object that was set.
 */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(value);
    }
}
