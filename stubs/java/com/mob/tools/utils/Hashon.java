// Stand-in for MobTools: JSON text to HashMap (objects as HashMap, arrays as ArrayList), via org.json.
package com.mob.tools.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Hashon {
    /** Null for empty or malformed JSON. */
    public HashMap<String, Object> fromJson(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return toMap(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    private static HashMap<String, Object> toMap(JSONObject o) throws JSONException {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = o.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            map.put(k, toValue(o.get(k)));
        }
        return map;
    }

    private static Object toValue(Object v) throws JSONException {
        if (v instanceof JSONObject) {
            return toMap((JSONObject) v);
        }
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) {
                list.add(toValue(a.get(i)));
            }
            return list;
        }
        return v == JSONObject.NULL ? null : v;
    }
}
