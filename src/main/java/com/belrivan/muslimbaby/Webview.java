package com.belrivan.muslimbaby;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one name list: the title under "Name_Title" and the asset page named under "HtmlTitle".
 */
public class Webview extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        setTitle(getIntent().getStringExtra("Name_Title"));
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("HtmlTitle"));
    }
}
