// Stand-in for the Firebase Realtime Database client: one node of the served tree. Values map to
// the app's classes with Gson.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataSnapshot {
    private static final Gson gson = new Gson();
    private final JsonElement value;
    private final List<DataSnapshot> children;

    /** children: a query's result in its order, or null to take them from value in key order. */
    DataSnapshot(JsonElement value, List<DataSnapshot> children) {
        this.value = value;
        this.children = children;
    }

    public Iterable<DataSnapshot> getChildren() {
        if (children != null) {
            return children;
        }
        List<DataSnapshot> list = new ArrayList<>();
        if (value != null && (value.isJsonObject() || value.isJsonArray())) {
            for (Map.Entry<String, JsonElement> entry : entries(value)) {
                list.add(new DataSnapshot(entry.getValue(), null));
            }
        }
        return list;
    }

    public <T> T getValue(Class<T> valueType) {
        return value == null ? null : gson.fromJson(value, valueType);
    }

    public <T> T getValue(GenericTypeIndicator<T> t) {
        return value == null ? null : gson.fromJson(value, t.getType());
    }

    /** An array's items under their indexes, or an object's members, in key order. */
    static Iterable<Map.Entry<String, JsonElement>> entries(JsonElement node) {
        Map<String, JsonElement> map = new TreeMap<>(DataSnapshot::compareKeys);
        if (node.isJsonArray()) {
            for (int i = 0; i < node.getAsJsonArray().size(); i++) {
                if (!node.getAsJsonArray().get(i).isJsonNull()) {
                    map.put(String.valueOf(i), node.getAsJsonArray().get(i));
                }
            }
        } else {
            for (Map.Entry<String, JsonElement> entry : node.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map.entrySet();
    }

    static JsonElement child(JsonElement node, String key) {
        if (node == null) {
            return null;
        }
        if (node.isJsonObject()) {
            return node.getAsJsonObject().get(key);
        }
        if (node.isJsonArray() && key.matches("\\d+") && Integer.parseInt(key) < node.getAsJsonArray().size()) {
            return node.getAsJsonArray().get(Integer.parseInt(key));
        }
        return null;
    }

    /** Keys that are whole numbers come first, in numeric order, then the others as strings. */
    private static int compareKeys(String a, String b) {
        boolean aNumber = a.matches("\\d{1,9}");
        boolean bNumber = b.matches("\\d{1,9}");
        if (aNumber && bNumber) {
            return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
        }
        return aNumber ? -1 : bNumber ? 1 : a.compareTo(b);
    }
}
