// Stand-in for the Google Mobile Ads service, which is not rebuilt here: no ads are served.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Ignores both arguments; real initialize starts the SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
