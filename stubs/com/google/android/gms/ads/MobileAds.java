// Stand-in for the ad SDK's MobileAds (Google's Maven is not reachable here); there is no ad
// server to set up, so initialize does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
