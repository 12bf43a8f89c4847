package com.renvavo.nextvproject.RTX;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RTX {
    /**
     * Adds each entry of the panel's DNS list, a JSON array of {"name": ..., "url": ...}; text that
     * is not such a list leaves the list as it was.
     */
    public static void pushDNS(RTXArry<RTXModle> list, String text) {
        // Entries gather apart, so one bad entry leaves the caller's list unchanged rather than
        // half-filled.
        RTXArry<RTXModle> entries = new RTXArry<>();
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.getJSONObject(i);
                // getString throws on a missing name or url, which drops the whole text.
                entries.add(new RTXModle(entry.getString("name"), entry.getString("url")));
            }
        } catch (JSONException e) {
            Log.w("RTX", "No DNS list: " + e.getMessage());
            return;
        }
        list.addAll(entries);
    }
}
