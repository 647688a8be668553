// Stand-in for the ad SDK's MobileAds (no version of it is served here): an ad service is not
// rebuilt, so initialising does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
