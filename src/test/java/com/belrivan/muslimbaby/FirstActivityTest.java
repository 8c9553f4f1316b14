/*
 * Checks under Robolectric that the launcher activity shows an Enter button and a TemplateView,
 * that Enter starts MainActivity, and that Back opens an exit dialog. In that dialog Cancel only
 * dismisses it, while Exit starts the home screen, finishes the activity and calls System.exit.
 * launch() is package-visible because MainActivityTest also starts from it. The exit test swaps in
 * a SecurityManager for the length of one click, so the exit call throws instead of stopping the
 * test run.
 */
package com.belrivan.muslimbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    /** Starts the activity that the manifest names as the launcher. */
    static FirstActivity launch() {
        // The intent is resolved from the merged manifest, so the test fails if another activity
        // takes the launcher filter. If no activity has that filter, getLaunchIntentForPackage
        // returns null and the next line throws a NullPointerException.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.belrivan.muslimbaby");
        assertEquals(FirstActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() runs create, start, resume and visible, so the views exist before findViewById
        // is called.
        return Robolectric.buildActivity(FirstActivity.class, launcher).setup().get();
    }

    @Test
    public void launchShowsEnterAndTemplate() {
        FirstActivity activity = launch();
        Button enter = activity.findViewById(R.id.enter);
        assertEquals("Enter", enter.getText().toString());
        assertTrue(activity.findViewById(R.id.my_template) instanceof TemplateView);
    }

    @Test
    public void enterOpensMainActivity() {
        FirstActivity activity = launch();
        activity.findViewById(R.id.enter).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void backAsksAndCancelCloses() {
        FirstActivity activity = launch();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.app_name),
                ((TextView) dialog.findViewById(R.id.id_exit_title)).getText().toString());
        assertEquals(activity.getString(R.string.AppQuit),
                ((TextView) dialog.findViewById(R.id.id_exit_message)).getText().toString());
        // The dialog's layout has its own my_template view, and the test expects it to be hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.my_template).getVisibility());
        dialog.findViewById(R.id.id_exit_neg_btm).performClick();
        assertFalse(dialog.isShowing());
        // Cancel dismisses the dialog without finishing the activity.
        assertFalse(activity.isFinishing());
    }

    /**
     * It extends SecurityException so that checkExit can throw it the way a refused exit would,
     * and it unwinds out of performClick into the catch below.
     */
    static class ExitCalled extends SecurityException {
    }

    @Test
    public void exitGoesHomeFinishesAndEndsTheProcess() {
        FirstActivity activity = launch();
        activity.onBackPressed();
        View exit = ShadowDialog.getLatestDialog().findViewById(R.id.id_exit_pos_btm);
        // System.exit(0) would end the test JVM: this manager turns it into an exception.
        System.setSecurityManager(new SecurityManager() {
            // Left empty so that every other permission check passes and only the exit is
            // intercepted.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCalled();
            }
        });
        boolean exited = false;
        try {
            // The click throws at System.exit, so only the steps the handler runs before that call
            // take effect. The home intent and finish checks below pass only if those steps come
            // first.
            exit.performClick();
        } catch (ExitCalled expected) {
            exited = true;
        } finally {
            // Reset in finally so that a failing click does not leave the manager installed for
            // later tests.
            System.setSecurityManager(null);
        }
        assertTrue(exited);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }
}
