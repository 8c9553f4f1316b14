/* Stand-in for the StartApp SDK, an ad service that no registry here serves. It serves no ads. */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
