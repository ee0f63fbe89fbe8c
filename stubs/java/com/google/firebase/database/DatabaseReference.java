// Stand-in for the Firebase Realtime Database client: a reference is a path in the served tree.
package com.google.firebase.database;

public class DatabaseReference extends Query {

    DatabaseReference(String path) {
        super(path, null, null, null);
    }

    public DatabaseReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new DatabaseReference(path.isEmpty() ? child : path + "/" + child);
    }

    /** The stand-in reads the file on every query, so there is no cache to keep. */
    public void keepSynced(boolean keepSynced) {
    }
}
