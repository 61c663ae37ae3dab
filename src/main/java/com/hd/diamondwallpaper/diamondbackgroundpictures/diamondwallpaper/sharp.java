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
    SharedPreferences visionary;
    /**
     * Cached from preferences in onCreate. kilometres and bisujaksha are link prefixes used by
     * dove, rockin is the package name matched against resolvers, and melanie is the share MIME
     * type. explore is the empty default used by every lookup.
     */
    String symptoms, interfere, bisujaksha, kilometres, melanie, rockin, nimai, dashed, charset, explore;
    SharedPreferences.Editor thought;

    /**
     * Has the single View parameter that a layout android:onClick attribute requires, and does the
     * same as the baahir button.
     */
    public void exits(View v) {
        finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.molecule);
        Button baahir = (Button) findViewById(R.id.baahir);


        baahir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View loading22) {
                finish();
            }
        });

        // The store opened again below is the same one, so both handles see the same values.
        visionary = getSharedPreferences("touchdown", Context.MODE_PRIVATE);
        explore = "";
        symptoms = visionary.getString("annotate", explore);
        interfere = visionary.getString("caps", explore);
        kilometres = visionary.getString("streams", explore);
        bisujaksha = visionary.getString("wimbledon", explore);
        dashed = visionary.getString("brewery", explore);
        nimai = visionary.getString("instantly", explore);
        rockin = visionary.getString("vienna", explore);
        melanie = visionary.getString("usenet", explore);
        charset = visionary.getString("diagnose", explore);

        // Copies the "annotate" value into the "apparatus" key. apply() updates the in-memory map
        // at once and writes to disk in the background.
        getSharedPreferences("touchdown", Context.MODE_PRIVATE).edit().putString("apparatus", symptoms).apply();

        // Each block below pairs a label, an image that opens a link, and a caption that is always
        // set from "invested".
        TextView loading31 = (TextView) findViewById(R.id.blogs);
        loading31.setText(visionary.getString("vedanga", explore));

        TextView loading41 = (TextView) findViewById(R.id.wondering);
        loading41.setText(visionary.getString("stat", explore));

        ImageView jameson = (ImageView) findViewById(R.id.jameson);
        TextView pallav = (TextView) findViewById(R.id.pallav);
        pallav.setText(visionary.getString("invested", explore));
        // The link key is read when the image is clicked rather than at creation, so a later
        // change to the store changes the target.
        jameson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View loading22) {
                dove(sharp.this, visionary.getString("mans", explore));
            }
        });

        TextView loading32 = (TextView) findViewById(R.id.herbal);
        loading32.setText(visionary.getString("havish", explore));

        ImageView cette = (ImageView) findViewById(R.id.cette);
        TextView squirt = (TextView) findViewById(R.id.squirt);
        squirt.setText(visionary.getString("invested", explore));
        cette.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dove(sharp.this, visionary.getString("balloon", explore));
            }
        });

        TextView loading42 = (TextView) findViewById(R.id.zones);
        loading42.setText(visionary.getString("norris", explore));

        ImageView holocaust = (ImageView) findViewById(R.id.holocaust);
        TextView horton = (TextView) findViewById(R.id.horton);
        horton.setText(visionary.getString("invested", explore));
        holocaust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dove(sharp.this, visionary.getString("gemini", explore));
            }
        });

        TextView loading33 = (TextView) findViewById(R.id.nitish);
        loading33.setText(visionary.getString("mastercard", explore));

        ImageView polish = (ImageView) findViewById(R.id.polish);
        TextView withdraw = (TextView) findViewById(R.id.withdraw);
        withdraw.setText(visionary.getString("invested", explore));
        polish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dove(sharp.this, visionary.getString("totals", explore));
            }
        });

        TextView loading43 = (TextView) findViewById(R.id.joel);
        loading43.setText(visionary.getString("knights", explore));

        ImageView compared = (ImageView) findViewById(R.id.compared);
        TextView snorkeling = (TextView) findViewById(R.id.snorkeling);
        snorkeling.setText(visionary.getString("invested", explore));
        compared.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dove(sharp.this, visionary.getString("jayaprakash", explore));
            }
        });

        TextView originally = (TextView) findViewById(R.id.felt);
        originally.setText(visionary.getString("vertex", explore));

        ImageView intra = (ImageView) findViewById(R.id.intra);
        TextView headaches = (TextView) findViewById(R.id.headaches);
        headaches.setText(visionary.getString("invested", explore));
        intra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dove(sharp.this, visionary.getString("abramoff", explore));
            }
        });

        TextView loading35 = (TextView) findViewById(R.id.tues);
        loading35.setText(visionary.getString("terrorist", explore));

        ImageView pushpesh = (ImageView) findViewById(R.id.pushpesh);
        TextView quite = (TextView) findViewById(R.id.quite);
        quite.setText(visionary.getString("invested", explore));
        pushpesh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dove(sharp.this, visionary.getString("eliminates", explore));
            }
        });

        TextView loading45 = (TextView) findViewById(R.id.macromedia);
        loading45.setText(visionary.getString("spaghetti", explore));

        ImageView vikas = (ImageView) findViewById(R.id.vikas);
        TextView dyson = (TextView) findViewById(R.id.dyson);
        dyson.setText(visionary.getString("invested", explore));
        vikas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dove(sharp.this, visionary.getString("spectral", explore));
            }
        });

        // Forces a black background whatever the layout sets.
        RelativeLayout mainRL = (RelativeLayout) findViewById(R.id.mainLL);
        mainRL.setBackgroundColor(Color.BLACK);

        // JSON under "bang" is mapped onto upgrading field names, and only killed41 is used here.
        upgrading helloData = new Gson().fromJson(visionary.getString("bang", explore), upgrading.class);

        // With nothing stored the parser gives null: an empty record stands in for it.
        if (helloData == null)
            helloData = new upgrading();
        // Replaces a null with an empty string so porno is never built from a null value.
        if (helloData.killed41 == null)
            helloData.killed41 = "";

        villa.init(this);
        porno inHand = new porno(helloData.killed41);


        // Both villa results for interfere must fall below the limits in inHand (showCap and
        // clickCap) before anything further is tried.
        if (villa.showsToday(this, interfere) < inHand.showCap && villa.clicksToday(this, interfere) < inHand.clickCap) {

            // A missing "borough" reads as 0 and passes. A missing "guard" reads as false and
            // fails, so an unset store never goes further.
            if (visionary.getLong("borough", 0) < 1 && visionary.getBoolean("guard", false)) {
                // Only when isAdDue returns true are the next two calls made, with
                // setNetwork first and then loadAndShow.
                if (villa.isAdDue(sharp.this,
                        interfere, inHand.callsBeforeFirstAd, inHand.callsBetweenAds, inHand.skipLimit)) {
                    villa.setNetwork(inHand.network);
                    villa.loadAndShow(inHand.unitId, this, inHand.countdownSeconds, interfere);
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
                // The text is the bisujaksha prefix with the package name appended; for example,
                // prefix "p/" and package "a.b" give "p/a.b".
                sendIntent.putExtra(Intent.EXTRA_TEXT, bisujaksha + getPackageName());
                sendIntent.setType(melanie);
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
    public void dove(Context context, String dove) {
        boolean installed = false;
        // The target is kilometres followed by the given identifier. The same identifier is reused
        // with a different prefix in the fallback.
        Intent appStore = new Intent(Intent.ACTION_VIEW, Uri.parse(kilometres + dove));
        PackageManager pm = context.getPackageManager();
        // Lists every activity able to view the URI, and the loop picks the first one whose
        // package equals rockin.
        List<ResolveInfo> listInfo = pm.queryIntentActivities(appStore, 0);
        for (ResolveInfo info : listInfo) {
            if (info.activityInfo.applicationInfo.packageName.equals(rockin)) {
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
        // Runs when no resolver belongs to rockin, including when the list is empty. Starting the
        // view intent throws ActivityNotFoundException if nothing can handle that URI.
        if (!installed) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse(bisujaksha + dove)));
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the request code, result code and data to villa unchanged, whatever the request
        // was.
        villa.onActivityResult(requestCode, resultCode, data);
    }

}
