/*
 * Serves as the entry screen. It starts the StartApp ad SDK on creation, opens MainActivity when
 * Enter is called, and turns the back key into a custom exit dialog. That dialog shows a native ad
 * only when mNativeAd holds one at the moment back is pressed. Its buttons either send the user
 * home and end the process, or release the ad and close the dialog.
 */
package com.belrivan.muslimbaby;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class FirstActivity extends AppCompatActivity{
    private static final String TAG = "--->Native Ad";

    /**
     * This is the native ad for the exit dialog; while it is null the ad template stays hidden.
     */
    NativeAd mNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        StartAppSDK.init(this, getString(R.string.startapp_ad_unit_id), false);
        Log.d(TAG, "Native Ad Project runs");
    }

    /**
     * It is public and takes a single View, which is the signature a layout onClick attribute
     * needs.
     */
    public void Enter(View view) {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }
    /**
     * This does not call super, so back never finishes this activity directly; it only opens the
     * dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater .inflate(R.layout.exit_layout, null);
        Button exit = alertLayout.findViewById(R.id.id_exit_pos_btm);
        Button cancel = alertLayout.findViewById(R.id.id_exit_neg_btm);
        TextView TitleText = alertLayout.findViewById(R.id.id_exit_title);
        TextView MessageText = alertLayout.findViewById(R.id.id_exit_message);

        TemplateView template = alertLayout.findViewById(R.id.my_template);
        // The template is hidden first so that a missing ad leaves no empty space, because GONE
        // takes up no room in the layout.
        template.setVisibility(View.GONE);
        if (mNativeAd != null) {
            NativeTemplateStyle styles = new
                    NativeTemplateStyle.Builder().build();

            template.setStyles(styles);
            template.setVisibility(View.VISIBLE);
            template.setNativeAd(mNativeAd);
        }

        String Title = getString(R.string.app_name);
        String Message = getString(R.string.AppQuit);
        TitleText.setText(Title);
        MessageText.setText(Message);
        builder.setView(alertLayout);
        final AlertDialog alertDialog = builder.create();
        // Touches outside the dialog are ignored, so the user has to pick a button. The back key
        // can still cancel it, because the dialog stays cancelable.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                // finish alone would leave the process running; System.exit(0) then ends it at
                // once.
                System.exit(0);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mNativeAd != null) {
                    mNativeAd.destroy();
                }
                alertDialog.cancel();
            }
        });
    }
}
