// Stand-in for the Firebase Realtime Database client, which no registry serves (see README).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database client (firebase-database is served by no
 * registry): an in-process store that keeps the values set under each path in order and tells
 * that path's child listeners about them.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final Map<String, LinkedHashMap<String, Object>> children = new HashMap<>();
    private final Map<String, List<ChildEventListener>> listeners = new HashMap<>();
    private int pushed;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    synchronized String nextKey() {
        // Zero-padded so that keys sort in push order, as real push ids do.
        return String.format(Locale.US, "-%08d", ++pushed);
    }

    synchronized void set(String path, Object value) {
        int slash = path.lastIndexOf('/');
        String parent = slash < 0 ? "" : path.substring(0, slash);
        String key = path.substring(slash + 1);
        LinkedHashMap<String, Object> siblings = childrenOf(parent);
        String previous = null;
        for (String sibling : siblings.keySet()) {
            previous = sibling;
        }
        boolean added = !siblings.containsKey(key);
        siblings.put(key, value);
        for (ChildEventListener listener : listenersOf(parent)) {
            if (added) {
                listener.onChildAdded(new DataSnapshot(value), previous);
            } else {
                listener.onChildChanged(new DataSnapshot(value), previous);
            }
        }
    }

    synchronized void listen(String path, ChildEventListener listener) {
        String previous = null;
        for (Map.Entry<String, Object> child : childrenOf(path).entrySet()) {
            listener.onChildAdded(new DataSnapshot(child.getValue()), previous);
            previous = child.getKey();
        }
        listenersOf(path).add(listener);
    }

    synchronized void forget(String path, ChildEventListener listener) {
        listenersOf(path).remove(listener);
    }

    private LinkedHashMap<String, Object> childrenOf(String path) {
        if (!children.containsKey(path)) {
            children.put(path, new LinkedHashMap<String, Object>());
        }
        return children.get(path);
    }

    private List<ChildEventListener> listenersOf(String path) {
        if (!listeners.containsKey(path)) {
            listeners.put(path, new ArrayList<ChildEventListener>());
        }
        return listeners.get(path);
    }
}
