/*
 * Hosts the main screen: a drawer with a toolbar toggle, a container that starts with
 * HomeFragment, and a navigation menu. The menu swaps back to the home fragment or opens the
 * share, rate or exit actions. Each public name method reads a title string and a content string
 * from resources and starts the Webview activity with them as extras, so every such method leads
 * to the same viewer with different text. Back does not leave this screen; it opens FirstActivity
 * on top. onCreate stores the fragment manager and the drawer in fields, and the menu listener
 * uses them later.
 */
package com.belrivan.muslimbaby;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "ted";

    /**
     * Set in onCreate; the menu listener reads it to close the drawer on every selection.
     */
    DrawerLayout drawerLayout;
    NavigationView navigationView;

    /**
     * FT keeps only the first transaction. Later menu selections start new transactions from FM,
     * because a transaction that has been committed cannot be committed again.
     */
    FragmentTransaction FT;
    /**
     * This is the support fragment manager, which androidx Fragment subclasses such as
     * HomeFragment require.
     */
    FragmentManager FM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This makes the same SDK init call as FirstActivity, with the same app id resource.
        StartAppSDK.init(this, getString(R.string.startapp_ad_unit_id), false);

        drawerLayout=findViewById(R.id.drawerLayout);
        navigationView=findViewById(R.id.shitstuff);

        FM=getSupportFragmentManager();
        FT = FM.beginTransaction();
        // This runs on every creation, including recreation after rotation. Any fragment the
        // manager restored into containerView is therefore replaced by a new HomeFragment.
        FT.replace(R.id.containerView, new HomeFragment()).commit();

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                // The drawer closes before the action runs, so the share chooser or a dialog
                // appears over a closed drawer.
                drawerLayout.closeDrawers();
                // These are separate ifs rather than else-if. At most one matches because the item
                // ids differ, and an id that matches none of them only closes the drawer.
                if (menuItem.getItemId() == R.id.nav_item_home){
                    FM.beginTransaction().replace(R.id.containerView, new HomeFragment()).commit();
                }
                if (menuItem.getItemId() == R.id.nav_item_share){
                    ShareButton();
                }
                if (menuItem.getItemId() == R.id.nav_item_rateit){
                    RateAlert();
                }
                if (menuItem.getItemId() == R.id.nav_item_exit){
                    exitAlert();
                }
                // Returning false tells NavigationView not to mark the tapped item as selected, so
                // no menu entry stays highlighted.
                return false;
            }
        });
        Toolbar toolbar=findViewById(R.id.toolbar);
        // Both description resources are app_name, so accessibility services announce the same
        // text for opening and closing.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(MainActivity.this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(toggle);
        // Calling syncState after adding the listener makes the toolbar icon match whether the
        // drawer is currently open or closed.
        toggle.syncState();

        loadAds();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this activity is not finished and stays in the back stack under
        // the new FirstActivity.
        startActivity(new Intent (this, FirstActivity.class));
        StartAppAd.onBackPressed(this);
    }


    public void ShareButton() {

        // This is a plain-text send intent with the store link in EXTRA_TEXT. The subject extra is
        // used only by targets that read it, such as mail apps.
        Intent shareIntent = new Intent( Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share this App");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.belrivan.muslimbaby");
        // createChooser shows the app picker every time, even if the user has set a default target
        // for this kind of share.
        startActivity(Intent.createChooser(shareIntent, "Share via"));

    }

    /**
     * Asks before opening the store page for this package. The market scheme needs an installed
     * app that handles it; otherwise a toast says so.
     */
    public void RateAlert() {

        // AlertDialogCustom styles this dialog; exitAlert uses the same style.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);

        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("Do you want to Rate this App?");

        builder.setPositiveButton("Rate it", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.belrivan.muslimbaby"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(MainActivity.this, "No app can open the store", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The empty listener still closes the dialog, because AlertDialog buttons dismiss it after
        // their listener returns.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        builder.create().show();

    }

    /**
     * Unlike the exit button in FirstActivity, this one only sends the user to the home screen. It
     * neither finishes this activity nor ends the process, so the app stays in the background.
     */
    public void exitAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);

        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("Do you want to Exit?");
        builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton){
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                // FLAG_ACTIVITY_NEW_TASK starts the home activity in its own task rather than on
                // top of this one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }});
        builder.setNegativeButton("Cancel",  new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton){
            }});

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // getWindow is non-null once the dialog has been created. Setting the background after
        // show replaces the window background the dialog was shown with.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.darker_gray);


    }

    /**
     * All name methods follow one pattern. They put two string resources into extras keyed
     * "HtmlTitle" and "Name_Title", then start Webview. Calling toString on a String returns the
     * same object, so the values pass through unchanged. Each method takes a View so that a layout
     * onClick attribute can call it.
     */
    public void BoyName(View view) {
        String NameTitle= getString(R.string.boy_name_title1);
        String HtmlTitle= getString(R.string.boy_name);
        Intent name = new Intent(this, Webview.class);
        name.putExtra("HtmlTitle", HtmlTitle.toString());
        name.putExtra("Name_Title", NameTitle.toString());
        startActivity(name);
    }
    public void BoyName2(View view) {
        String NameTitle= getString(R.string.boy_name_title2);
        String HtmlTitle= getString(R.string.boy_name2);
        Intent name = new Intent(this, Webview.class);
        name.putExtra("HtmlTitle", HtmlTitle.toString());
        name.putExtra("Name_Title", NameTitle.toString());
        startActivity(name);
    }
    public void BoyName3(View view) {
        String NameTitle= getString(R.string.boy_name_title3);
        String HtmlTitle= getString(R.string.boy_name3);
        Intent name = new Intent(this, Webview.class);
        name.putExtra("HtmlTitle", HtmlTitle.toString());
        name.putExtra("Name_Title", NameTitle.toString());
        startActivity(name);
    }

    public void GirlName(View view) {
        String NameTitle= getString(R.string.girl_name_title);
        String HtmlTitle= getString(R.string.girl_name);
        Intent name = new Intent(this, Webview.class);
        name.putExtra("HtmlTitle", HtmlTitle.toString());
        name.putExtra("Name_Title", NameTitle.toString());
        startActivity(name);
    }

    public void GirlName2(View view) {
        String NameTitle= getString(R.string.girl_name_title2);
        String HtmlTitle= getString(R.string.girl_name2);
        Intent name = new Intent(this, Webview.class);
        name.putExtra("HtmlTitle", HtmlTitle.toString());
        name.putExtra("Name_Title", NameTitle.toString());
        startActivity(name);
    }

    public void BoyStName(View view) {
        String NameTitle= getString(R.string.boy_stname_title);
        String HtmlTitle= getString(R.string.boy_stname);
        Intent name = new Intent(this, Webview.class);
        name.putExtra("HtmlTitle", HtmlTitle.toString());
        name.putExtra("Name_Title", NameTitle.toString());
        startActivity(name);
    }

    public void BoyStName2(View view) {
        String NameTitle= getString(R.string.boy_stname_title2);
        String HtmlTitle= getString(R.string.boy_stname2);
        Intent name = new Intent(this, Webview.class);
        name.putExtra("HtmlTitle", HtmlTitle.toString());
        name.putExtra("Name_Title", NameTitle.toString());
        startActivity(name);
    }
    public void BoyStName3(View view) {
        String NameTitle= getString(R.string.boy_stname_title3);
        String HtmlTitle= getString(R.string.boy_stname3);
        Intent name = new Intent(this, Webview.class);
        name.putExtra("HtmlTitle", HtmlTitle.toString());
        name.putExtra("Name_Title", NameTitle.toString());
        startActivity(name);
    }
    public void BoyStName4(View view) {
        String NameTitle= getString(R.string.boy_stname_title4);
        String HtmlTitle= getString(R.string.boy_stname4);
        Intent name = new Intent(this, Webview.class);
        name.putExtra("HtmlTitle", HtmlTitle.toString());
        name.putExtra("Name_Title", NameTitle.toString());
        startActivity(name);
    }
    public void GirlStName(View view) {
        String NameTitle= getString(R.string.girl_stname_title);
        String HtmlTitle= getString(R.string.girl_stname);
        Intent name = new Intent(this, Webview.class);
        name.putExtra("HtmlTitle", HtmlTitle.toString());
        name.putExtra("Name_Title", NameTitle.toString());
        startActivity(name);
    }

    /**
     * Method numbers and resource names do not line up. BdboytName reads bddoy_name_title with
     * bdboy_name, while BdboytName5 reads bdoy_name_title with bdboy_name2. To change what a
     * button shows, follow the resource ids, not the method number.
     */
    public void BdboytName(View view) {
        String NameTitle= getString(R.string.bddoy_name_title);
        String HtmlTitle= getString(R.string.bdboy_name);
        Intent name = new Intent(this, Webview.class);
        name.putExtra("HtmlTitle", HtmlTitle.toString());
        name.putExtra("Name_Title", NameTitle.toString());
        startActivity(name);
    }
    public void BdboytName5(View view) {
        String NameTitle= getString(R.string.bdoy_name_title);
        String HtmlTitle= getString(R.string.bdboy_name2);
        Intent name = new Intent(this, Webview.class);
        name.putExtra("HtmlTitle", HtmlTitle.toString());
        name.putExtra("Name_Title", NameTitle.toString());
        startActivity(name);
    }
    /**
     * Spellings are mixed here: BdboytName2 reads bddoy2_name_title with bddoy2_name, while
     * BdboytName3 reads bddoy3_name_title with bdboy3_name.
     */
    public void BdboytName2(View view) {
        String NameTitle= getString(R.string.bddoy2_name_title);
        String HtmlTitle= getString(R.string.bddoy2_name);
        Intent name = new Intent(this, Webview.class);
        name.putExtra("HtmlTitle", HtmlTitle.toString());
        name.putExtra("Name_Title", NameTitle.toString());
        startActivity(name);
    }
    public void BdboytName3(View view) {
        String NameTitle= getString(R.string.bddoy3_name_title);
        String HtmlTitle= getString(R.string.bdboy3_name);
        Intent name = new Intent(this, Webview.class);
        name.putExtra("HtmlTitle", HtmlTitle.toString());
        name.putExtra("Name_Title", NameTitle.toString());
        startActivity(name);
    }

    public void BdboytName4(View view) {
        String NameTitle= getString(R.string.bdboy4_name_title);
        String HtmlTitle= getString(R.string.bdboy4_name);
        Intent name = new Intent(this, Webview.class);
        name.putExtra("HtmlTitle", HtmlTitle.toString());
        name.putExtra("Name_Title", NameTitle.toString());
        startActivity(name);
    }
    /**
     * From here on the numbers are offset by one: BdboytName6 through BdboytName11 read the bdboy5
     * through bdboy10 title and content resources.
     */
    public void BdboytName6(View view) {
        String NameTitle= getString(R.string.bdboy5_name_title);
        String HtmlTitle= getString(R.string.bdboy5_name);
        Intent name = new Intent(this, Webview.class);
        name.putExtra("HtmlTitle", HtmlTitle.toString());
        name.putExtra("Name_Title", NameTitle.toString());
        startActivity(name);
    }
    public void BdboytName7(View view) {
        String NameTitle= getString(R.string.bdboy6_name_title);
        String HtmlTitle= getString(R.string.bdboy6_name);
        Intent name = new Intent(this, Webview.class);
        name.putExtra("HtmlTitle", HtmlTitle.toString());
        name.putExtra("Name_Title", NameTitle.toString());
        startActivity(name);
    }
    public void BdboytName8(View view) {
        String NameTitle= getString(R.string.bdboy7_name_title);
        String HtmlTitle= getString(R.string.bdboy7_name);
        Intent name = new Intent(this, Webview.class);
        name.putExtra("HtmlTitle", HtmlTitle.toString());
        name.putExtra("Name_Title", NameTitle.toString());
        startActivity(name);
    }
    public void BdboytName9(View view) {
        String NameTitle= getString(R.string.bdboy8_name_title);
        String HtmlTitle= getString(R.string.bdboy8_name);
        Intent name = new Intent(this, Webview.class);
        name.putExtra("HtmlTitle", HtmlTitle.toString());
        name.putExtra("Name_Title", NameTitle.toString());
        startActivity(name);
    }
    public void BdboytName10(View view) {
        String NameTitle= getString(R.string.bdboy9_name_title);
        String HtmlTitle= getString(R.string.bdboy9_name);
        Intent name = new Intent(this, Webview.class);
        name.putExtra("HtmlTitle", HtmlTitle.toString());
        name.putExtra("Name_Title", NameTitle.toString());
        startActivity(name);
    }
    public void BdboytName11(View view) {
        String NameTitle= getString(R.string.bdboy10_name_title);
        String HtmlTitle= getString(R.string.bdboy10_name);
        Intent name = new Intent(this, Webview.class);
        name.putExtra("HtmlTitle", HtmlTitle.toString());
        name.putExtra("Name_Title", NameTitle.toString());
        startActivity(name);
    }

    private void loadAds() {

    }
}
