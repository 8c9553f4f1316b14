/*
 * Builds the home screen of name-category buttons. onCreateView inflates the layout, loads one
 * typeface from the app assets and applies it to every button, then starts the Google Mobile Ads
 * SDK with a completion listener that does nothing. No click listeners are attached in this code.
 * onDestroy releases nativeAd, if one is held, before the fragment is torn down.
 */
package com.belrivan.muslimbaby;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class HomeFragment extends Fragment{

    private static final String TAG = "ted";
    private static final String ADMOB_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110";
    private UnifiedNativeAd nativeAd;
    private InterstitialAd interstitialAd;

    /**
     * The system needs a public no-argument constructor to recreate the fragment after a
     * configuration change or process death.
     */
    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // If an id is missing from fragment_home, its lookup returns null and the setTypeface call
        // below throws.
        final Button boyname = view.findViewById(R.id.boyname);
        final Button girlname = view.findViewById(R.id.girlname);
        final Button girlname2 = view.findViewById(R.id.girlname2);
        final Button boystname = view.findViewById(R.id.boystname);
        final Button boystname2 = view.findViewById(R.id.boystname2);
        final Button boystname3 = view.findViewById(R.id.boystname3);
        final Button boystname4 = view.findViewById(R.id.boystname4);
        final Button girlstname = view.findViewById(R.id.girlstname);
        final Button bdboyname = view.findViewById(R.id.bdboyname);
        final Button bdboyname2 = view.findViewById(R.id.bdboyname2);
        final Button bdboyname3 = view.findViewById(R.id.bdboyname3);
        final Button bdboyname4 = view.findViewById(R.id.bdboyname4);
        final Button boyname2 = view.findViewById(R.id.boyname2);
        final Button boyname3 = view.findViewById(R.id.boyname3);
        final Button bdboyname5 = view.findViewById(R.id.bdboyname5);
        final Button bdboyname6 = view.findViewById(R.id.bdboyname6);
        final Button bdboyname7 = view.findViewById(R.id.bdboyname7);
        final Button bdboyname8 = view.findViewById(R.id.bdboyname8);
        final Button bdboyname9 = view.findViewById(R.id.bdboyname9);
        final Button bdboyname10 = view.findViewById(R.id.bdboyname10);
        final Button bdboyname11 = view.findViewById(R.id.bdboyname11);

        // The typeface is loaded once and shared by all 21 buttons. createFromAsset throws if the
        // font file is absent from assets. getActivity() is non-null here because onCreateView
        // runs while the fragment is attached.
        Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "fonts/kalpurush.ttf");
        boyname.setTypeface(face);
        girlname.setTypeface(face);
        boystname.setTypeface(face);
        boystname2.setTypeface(face);
        girlstname.setTypeface(face);
        bdboyname.setTypeface(face);
        bdboyname2.setTypeface(face);
        bdboyname3.setTypeface(face);
        bdboyname4.setTypeface(face);
        boyname2.setTypeface(face);
        boyname3.setTypeface(face);
        girlname2.setTypeface(face);
        boystname3.setTypeface(face);
        boystname4.setTypeface(face);
        bdboyname5.setTypeface(face);
        bdboyname6.setTypeface(face);
        bdboyname7.setTypeface(face);
        bdboyname8.setTypeface(face);
        bdboyname9.setTypeface(face);
        bdboyname10.setTypeface(face);
        bdboyname11.setTypeface(face);

        // This runs on every onCreateView, so coming back to this fragment starts initialization
        // again. The empty callback means nothing waits for initialization to finish.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // The ad is released before super.onDestroy so its resources are freed while the fragment
        // still exists. The call is skipped when no ad is held.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
