/* Stand-in for the StartApp SDK, an ad service that no registry here serves. It serves no ads. */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    public static void onBackPressed(Context context) {
    }
}
