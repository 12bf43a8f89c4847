/*
 * Static settings: a base URL for API paths and an activation key.
 */
package com.renvavo.nextvproject.RTX;

public class mConfig {
    public static String mApiUrl = "https://panel.example/Panels/StreamTV/StreamTV-V3/";
    public static String mActivationKey = "YOUR_ACTIVATION_KEY";
}
