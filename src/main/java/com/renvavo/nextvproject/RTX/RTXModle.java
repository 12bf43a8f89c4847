package com.renvavo.nextvproject.RTX;

/** One DNS entry of the panel's list: its name and its URL. */
public class RTXModle {
    public final String name;
    public final String url;

    /**
     * Neither value is checked here.
     */
    public RTXModle(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
