// Stand-in for the Firebase Realtime Database client: a path, optionally ordered by a child with
// a string range. Results come later on the main thread, never inside the call.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each builder call returns a new query; a read re-parses the file in a main-thread post, walks
 * the path, then keeps and sorts children by the chosen child's string value.
 */
public class Query {
    final String path;
    private final String orderByChild;
    private final String startAt;
    private final String endAt;

    Query(String path, String orderByChild, String startAt, String endAt) {
        this.path = path;
        this.orderByChild = orderByChild;
        this.startAt = startAt;
        this.endAt = endAt;
    }

    public Query orderByChild(String path) {
        return new Query(this.path, path, startAt, endAt);
    }

    public Query equalTo(String value) {
        return new Query(path, orderByChild, value, value);
    }

    public Query startAt(String value) {
        return new Query(path, orderByChild, value, endAt);
    }

    public Query endAt(String value) {
        return new Query(path, orderByChild, startAt, value);
    }

    /** Delivers the data as it is now; the served file does not change while the app runs. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        addListenerForSingleValueEvent(listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            DataSnapshot snapshot;
            try {
                snapshot = run();
            } catch (Exception e) {
                listener.onCancelled(new DatabaseError(e.toString()));
                return;
            }
            listener.onDataChange(snapshot);
        });
    }

    private DataSnapshot run() throws Exception {
        JsonElement node = FirebaseDatabase.readTree();
        for (String key : path.isEmpty() ? new String[0] : path.split("/")) {
            node = DataSnapshot.child(node, key);
        }
        if (orderByChild == null || node == null || !node.isJsonObject() && !node.isJsonArray()) {
            return new DataSnapshot(node, null);
        }
        List<Map.Entry<String, JsonElement>> kept = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : DataSnapshot.entries(node)) {
            // Unlike Firebase, which follows a slash-separated child path, this stub looks the
            // whole path up as one key.
            JsonElement value = DataSnapshot.child(entry.getValue(), orderByChild);
            String text = value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() ? value.getAsString() : null;
            if ((startAt == null && endAt == null)
                    || text != null && (startAt == null || text.compareTo(startAt) >= 0) && (endAt == null || text.compareTo(endAt) <= 0)) {
                kept.add(entry);
            }
        }
        kept.sort((a, b) -> compareValues(DataSnapshot.child(a.getValue(), orderByChild), DataSnapshot.child(b.getValue(), orderByChild)));
        JsonObject result = new JsonObject();
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : kept) {
            result.add(entry.getKey(), entry.getValue());
            children.add(new DataSnapshot(entry.getValue(), null));
        }
        return new DataSnapshot(result, children);
    }

    /** Missing values first, then other values, then strings in order; keys break ties (the sort is stable). */
    private static int compareValues(JsonElement a, JsonElement b) {
        int rankA = rank(a);
        int byRank = Integer.compare(rankA, rank(b));
        return byRank != 0 || rankA != 2 ? byRank : a.getAsString().compareTo(b.getAsString());
    }

    private static int rank(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return 0;
        }
        // Booleans and numbers share one rank here, unlike Firebase, which orders booleans before
        // numbers.
        return value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() ? 2 : 1;
    }
}
