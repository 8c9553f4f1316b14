/*
 * Builds Webview with the same two extras MainActivity sends, then checks that the title extra
 * becomes the action bar title and that the page extra is loaded from the asset folder. The last
 * step reads the asset itself to prove the named file exists and contains the expected list.
 */
package com.belrivan.muslimbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebviewTest {

    @Test
    public void showsTheTitleAndLoadsTheNamedPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Webview.class);
        intent.putExtra("Name_Title", "Boy Names 1");
        intent.putExtra("HtmlTitle", "boy_name.html");
        Webview activity = Robolectric.buildActivity(Webview.class, intent).setup().get();

        assertEquals("Boy Names 1", activity.getSupportActionBar().getTitle().toString());
        // setContentView puts the WebView straight under android.R.id.content, so it is the first
        // child there.
        WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/boy_name.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream page = activity.getAssets().open("boy_name.html")) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            // Both strings must occur, the page's title and a sample name.
            assertTrue(html.contains("Boy Names 1") && html.contains("Ahmad"));
        }
    }
}
