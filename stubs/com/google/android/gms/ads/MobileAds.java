// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it checks the app ID's form and shows no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
        if (!appId.matches("ca-app-pub-\\d+~\\d+")) {
            throw new IllegalArgumentException("Invalid app ID: " + appId);
        }
    }
}
