package com.renvavo.nextvproject.RTX;

import java.util.ArrayList;

/** The DNS entries loaded from the panel. */
public class RTXArry<T extends RTXModle> extends ArrayList<T> {
    /** Returns the URL of the entry of that name, or null when none has it. */
    public String getDNSUrlByDNSName(String name) {
        for (T entry : this) {
            // On duplicate names the first entry wins. An entry whose name is null throws here.
            if (entry.name.equals(name)) return entry.url;
        }
        return null;
    }
}
