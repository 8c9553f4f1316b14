/*
 * Checks MainActivity as it is reached in the app: each test first clicks Enter on FirstActivity
 * and builds MainActivity from the intent that click produced. Small helpers find the home
 * fragment, its name buttons and the drawer menu. Drawer picks are followed by manual animation
 * frames, and dialog presses by a looper idle, so that each assertion sees the settled state.
 * getNextStartedActivity removes the intent it returns, which lets consecutive checks in one test
 * each see only their own started activity.
 */
package com.belrivan.muslimbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import java.io.InputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void enter() {
        // Started the way FirstActivity's Enter button starts it.
        FirstActivity first = FirstActivityTest.launch();
        first.findViewById(R.id.enter).performClick();
        Intent intent = shadowOf(first).getNextStartedActivity();
        // Built from the real Enter intent, so any extras or flags FirstActivity adds arrive just
        // as they do in the app.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private Fragment home() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.containerView);
    }

    private ViewGroup buttons() {
        // The name buttons are the children of the first child of the fragment's root view, 21 of
        // them in the tests below.
        return (ViewGroup) ((ViewGroup) home().getView()).getChildAt(0);
    }

    private Menu menu() {
        return ((NavigationView) activity.findViewById(R.id.shitstuff)).getMenu();
    }

    private DrawerLayout openDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        return drawer;
    }

    /** Picks a drawer item, then runs the drawer's closing animation, which Robolectric does not draw. */
    private void pick(int itemId) {
        menu().performIdentifierAction(itemId, 0);
        // Ten frames of 100 ms give one second of looper time. The manual computeScroll lets the
        // drawer step its settle toward closed each frame, and without it isDrawerOpen would stay
        // true.
        for (int frame = 0; frame < 10; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            activity.findViewById(R.id.drawerLayout).computeScroll();
        }
    }

    private void press(int which) {
        dialog().getButton(which).performClick();
        // Idling runs work posted by the click, such as starting an activity, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void cancelCloses(int itemId) {
        pick(itemId);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
        // A null here shows Cancel started nothing, and it leaves the queue empty for the
        // positive-button check that follows.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsDrawerToolbarAndNameButtonsInTheAssetFont() {
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon());
        Menu menu = menu();
        // Exactly four items, so a new drawer entry must be added to this test as well.
        assertEquals(4, menu.size());
        assertEquals("Home", menu.findItem(R.id.nav_item_home).getTitle().toString());
        assertEquals("Share", menu.findItem(R.id.nav_item_share).getTitle().toString());
        assertEquals("Rate it", menu.findItem(R.id.nav_item_rateit).getTitle().toString());
        assertEquals("Exit", menu.findItem(R.id.nav_item_exit).getTitle().toString());
        assertTrue(home() instanceof HomeFragment);
        assertEquals(21, buttons().getChildCount());
        for (int i = 0; i < 21; i++) {
            Typeface face = ((Button) buttons().getChildAt(i)).getTypeface();
            // The typeface's shadow records the asset path it was loaded from, which checks that
            // every one of the 21 buttons uses the asset font.
            assertEquals("fonts/kalpurush.ttf", shadowOf(face).getFontDescription().getFamilyName());
        }
    }

    @Test
    public void eachNameButtonOpensItsListWithItsTitleAndAnExistingPage() throws Exception {
        for (int i = 0; i < 21; i++) {
            Button button = (Button) buttons().getChildAt(i);
            button.performClick();
            // Each call takes this button's intent off the queue, so the next button cannot be
            // credited with an earlier start.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Webview.class.getName(), started.getComponent().getClassName());
            assertEquals(button.getText().toString(), started.getStringExtra("Name_Title"));
            // open throws if the named page does not exist, and available() > 0 rejects an empty
            // file.
            try (InputStream page = activity.getAssets().open(started.getStringExtra("HtmlTitle"))) {
                assertTrue(page.available() > 0);
            }
        }
    }

    @Test
    public void homeClosesTheDrawerAndPutsANewHomeFragment() {
        DrawerLayout drawer = openDrawer();
        Fragment before = home();
        pick(R.id.nav_item_home);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(home() instanceof HomeFragment);
        // A different instance shows that the fragment was replaced, not just kept.
        assertNotSame(before, home());
    }

    @Test
    public void unknownItemOnlyClosesTheDrawer() {
        DrawerLayout drawer = openDrawer();
        // An item whose id the activity does not handle checks the fallback branch.
        menu().add(Menu.NONE, 1, Menu.NONE, "Other");
        Fragment before = home();
        pick(1);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertSame(before, home());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A null dialog, just like the null start above, shows the unknown item reaches neither
        // the rate nor the exit branch.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareOffersTheStoreLink() {
        pick(R.id.nav_item_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.belrivan.muslimbaby",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateItOpensTheStorePageAndCancelCloses() {
        cancelCloses(R.id.nav_item_rateit);
        pick(R.id.nav_item_rateit);
        assertEquals("Rate it", dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=com.belrivan.muslimbaby", view.getDataString());

        // With no app for the store scheme, the app stays up and says so.
        shadowOf(activity.getApplication()).checkActivities(true);
        // With activity checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, and the test expects a toast rather than a crash.
        pick(R.id.nav_item_rateit);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("No app can open the store", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitGoesHomeInANewTaskAndCancelCloses() {
        cancelCloses(R.id.nav_item_exit);
        pick(R.id.nav_item_exit);
        press(DialogInterface.BUTTON_POSITIVE);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // The flags must equal exactly NEW_TASK, so adding any other flag fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        // Unlike FirstActivity's exit, this one leaves the activity running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backStartsFirstActivity() {
        activity.onBackPressed();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), started.getComponent().getClassName());
        // Back opens FirstActivity again and does not finish MainActivity.
        assertFalse(activity.isFinishing());
    }
}
