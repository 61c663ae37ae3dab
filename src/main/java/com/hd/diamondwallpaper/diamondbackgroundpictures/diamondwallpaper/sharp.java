/*
 * Shows a screen of labeled image entries, each opening a link built from stored strings, plus an
 * exit button and a share menu action. All text, link prefixes and identifiers come from the
 * "touchdown" preferences, with an empty string as the default for every missing key. During
 * creation the activity also parses a JSON string from the same store into an upgrading object.
 * Under conditions checked through villa, it then passes values from that object to villa. Every
 * activity result is forwarded to villa.onActivityResult.
 */
package com.hd.diamondwallpaper.diamondbackgroundpictures.diamondwallpaper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

public class sharp extends Activity {
    /**
     * Assigned in onCreate and read again by the click handlers, so those handlers depend on
     * onCreate having run first.
     */
    SharedPreferences prefs;
    /**
     * Cached from preferences in onCreate. storeLinkPrefix and webLinkPrefix are link prefixes used
     * by openLink, storePackage is the package name matched against resolvers, and shareType is the
     * share MIME type. empty is the default used by every lookup.
     */
    String symptoms, moreAppsPlacement, webLinkPrefix, storeLinkPrefix, shareType, storePackage, nimai, dashed, charset, empty;
    SharedPreferences.Editor editor;

    /**
     * Has the single View parameter that a layout android:onClick attribute requires, and does the
     * same as exitButton.
     */
    public void exits(View v) {
        finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.molecule);
        Button exitButton = (Button) findViewById(R.id.baahir);


        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The store opened again below is the same one, so both handles see the same values.
        prefs = getSharedPreferences("touchdown", Context.MODE_PRIVATE);
        empty = "";
        symptoms = prefs.getString("annotate", empty);
        moreAppsPlacement = prefs.getString("caps", empty);
        storeLinkPrefix = prefs.getString("streams", empty);
        webLinkPrefix = prefs.getString("wimbledon", empty);
        dashed = prefs.getString("brewery", empty);
        nimai = prefs.getString("instantly", empty);
        storePackage = prefs.getString("vienna", empty);
        shareType = prefs.getString("usenet", empty);
        charset = prefs.getString("diagnose", empty);

        // Copies the "annotate" value into the "apparatus" key. apply() updates the in-memory map
        // at once and writes to disk in the background.
        getSharedPreferences("touchdown", Context.MODE_PRIVATE).edit().putString("apparatus", symptoms).apply();

        // Each block below pairs a label, an image that opens a link, and a caption that is always
        // set from "invested".
        TextView label1 = (TextView) findViewById(R.id.blogs);
        label1.setText(prefs.getString("vedanga", empty));

        TextView heading = (TextView) findViewById(R.id.wondering);
        heading.setText(prefs.getString("stat", empty));

        ImageView link1 = (ImageView) findViewById(R.id.jameson);
        TextView caption1 = (TextView) findViewById(R.id.pallav);
        caption1.setText(prefs.getString("invested", empty));
        // The link key is read when the image is clicked rather than at creation, so a later
        // change to the store changes the target.
        link1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(sharp.this, prefs.getString("mans", empty));
            }
        });

        TextView label2 = (TextView) findViewById(R.id.herbal);
        label2.setText(prefs.getString("havish", empty));

        ImageView link2 = (ImageView) findViewById(R.id.cette);
        TextView caption2 = (TextView) findViewById(R.id.squirt);
        caption2.setText(prefs.getString("invested", empty));
        link2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(sharp.this, prefs.getString("balloon", empty));
            }
        });

        TextView label3 = (TextView) findViewById(R.id.zones);
        label3.setText(prefs.getString("norris", empty));

        ImageView link3 = (ImageView) findViewById(R.id.holocaust);
        TextView caption3 = (TextView) findViewById(R.id.horton);
        caption3.setText(prefs.getString("invested", empty));
        link3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(sharp.this, prefs.getString("gemini", empty));
            }
        });

        TextView label4 = (TextView) findViewById(R.id.nitish);
        label4.setText(prefs.getString("mastercard", empty));

        ImageView link4 = (ImageView) findViewById(R.id.polish);
        TextView caption4 = (TextView) findViewById(R.id.withdraw);
        caption4.setText(prefs.getString("invested", empty));
        link4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(sharp.this, prefs.getString("totals", empty));
            }
        });

        TextView label5 = (TextView) findViewById(R.id.joel);
        label5.setText(prefs.getString("knights", empty));

        ImageView link5 = (ImageView) findViewById(R.id.compared);
        TextView caption5 = (TextView) findViewById(R.id.snorkeling);
        caption5.setText(prefs.getString("invested", empty));
        link5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(sharp.this, prefs.getString("jayaprakash", empty));
            }
        });

        TextView label6 = (TextView) findViewById(R.id.felt);
        label6.setText(prefs.getString("vertex", empty));

        ImageView link6 = (ImageView) findViewById(R.id.intra);
        TextView caption6 = (TextView) findViewById(R.id.headaches);
        caption6.setText(prefs.getString("invested", empty));
        link6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(sharp.this, prefs.getString("abramoff", empty));
            }
        });

        TextView label7 = (TextView) findViewById(R.id.tues);
        label7.setText(prefs.getString("terrorist", empty));

        ImageView link7 = (ImageView) findViewById(R.id.pushpesh);
        TextView caption7 = (TextView) findViewById(R.id.quite);
        caption7.setText(prefs.getString("invested", empty));
        link7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(sharp.this, prefs.getString("eliminates", empty));
            }
        });

        TextView label8 = (TextView) findViewById(R.id.macromedia);
        label8.setText(prefs.getString("spaghetti", empty));

        ImageView link8 = (ImageView) findViewById(R.id.vikas);
        TextView caption8 = (TextView) findViewById(R.id.dyson);
        caption8.setText(prefs.getString("invested", empty));
        link8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(sharp.this, prefs.getString("spectral", empty));
            }
        });

        // Forces a black background whatever the layout sets.
        RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.mainLL);
        mainLayout.setBackgroundColor(Color.BLACK);

        // JSON under "bang" is mapped onto upgrading field names, and only killed41 is used here.
        upgrading config = new Gson().fromJson(prefs.getString("bang", empty), upgrading.class);

        // With nothing stored the parser gives null: an empty record stands in for it.
        if (config == null)
            config = new upgrading();
        // Replaces a null with an empty string so porno is never built from a null value.
        if (config.killed41 == null)
            config.killed41 = "";

        villa.init(this);
        porno slot = new porno(config.killed41);


        // Both villa results for moreAppsPlacement must fall below the limits in slot (showCap and
        // clickCap) before anything further is tried.
        if (villa.showsToday(this, moreAppsPlacement) < slot.showCap && villa.clicksToday(this, moreAppsPlacement) < slot.clickCap) {

            // A missing "borough" reads as 0 and passes. A missing "guard" reads as false and
            // fails, so an unset store never goes further.
            if (prefs.getLong("borough", 0) < 1 && prefs.getBoolean("guard", false)) {
                // Only when isAdDue returns true are the next two calls made, with
                // setNetwork first and then loadAndShow.
                if (villa.isAdDue(this,
                        moreAppsPlacement, slot.callsBeforeFirstAd, slot.callsBetweenAds, slot.skipLimit)) {
                    villa.setNetwork(slot.network);
                    villa.loadAndShow(slot.unitId, this, slot.countdownSeconds, moreAppsPlacement);
                }
            }

        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the items from R.menu.hides, and the super result keeps the menu shown.
        getMenuInflater().inflate(R.menu.hides, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The text is the webLinkPrefix with the package name appended; for example,
                // prefix "p/" and package "a.b" give "p/a.b".
                sendIntent.putExtra(Intent.EXTRA_TEXT, webLinkPrefix + getPackageName());
                sendIntent.setType(shareType);
                startActivity(sendIntent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    protected void onPause() {
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
    }

    // Opens the link in the preferred store app if it is installed, otherwise with the fallback link.
    public void openLink(Context context, String appId) {
        boolean installed = false;
        // The target is storeLinkPrefix followed by the given identifier. The same identifier is
        // reused with a different prefix in the fallback.
        Intent appStore = new Intent(Intent.ACTION_VIEW, Uri.parse(storeLinkPrefix + appId));
        PackageManager pm = context.getPackageManager();
        // Lists every activity able to view the URI, and the loop picks the first one whose
        // package equals storePackage.
        List<ResolveInfo> listInfo = pm.queryIntentActivities(appStore, 0);
        for (ResolveInfo info : listInfo) {
            if (info.activityInfo.applicationInfo.packageName.equals(storePackage)) {
                ActivityInfo activity = info.activityInfo;
                ComponentName name = new ComponentName(activity.applicationInfo.packageName,
                        activity.name);
                // Starts the chosen activity in its own task, resetting that task and clearing
                // activities above it. setComponent pins the exact activity, so no chooser
                // appears.
                appStore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appStore.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                appStore.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                appStore.setComponent(name);
                context.startActivity(appStore);
                installed = true;
                break;
            }
        }
        // Runs when no resolver belongs to storePackage, including when the list is empty. Starting
        // the view intent throws ActivityNotFoundException if nothing can handle that URI.
        if (!installed) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse(webLinkPrefix + appId)));
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the request code, result code and data to villa unchanged, whatever the request
        // was.
        villa.onActivityResult(requestCode, resultCode, data);
    }

}
