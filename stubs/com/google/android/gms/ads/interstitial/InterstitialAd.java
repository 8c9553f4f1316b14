/* Stand-in for the Google Mobile Ads SDK, an ad service that no registry here serves. It serves no ads. */
package com.google.android.gms.ads.interstitial;

public class InterstitialAd {
}
