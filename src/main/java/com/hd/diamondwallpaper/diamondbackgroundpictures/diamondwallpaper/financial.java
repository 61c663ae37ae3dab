/*
 * Shows the app's bundled wallpaper images in a Gallery with a full-size preview of the selected
 * item, and lets the user set it as the wallpaper, save it to Downloads or share it. onCreate
 * first copies a bundled encoded resource into the "touchdown" SharedPreferences, reads dozens of
 * strings from there, seeds random per-placement values and builds the gallery. It then settles on
 * a config version: the JSON stored under "bang" with version "anything", or defaults built from
 * the bundled values. When online with Play services, it compares that version with the Firebase
 * "products" value and either applies the local config or downloads the whole record first.
 * applyConfig, showGalleryAd, onResume and the adapter's getView drive the villa ad calls through
 * caps taken from porno and through the "guard" and "borough" preferences, so most shared state
 * lives in prefs, which is re-fetched after each apply.
 */
package com.hd.diamondwallpaper.diamondbackgroundpictures.diamondwallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

public class financial extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener{
    /**
     * Gallery positions index both lists: the adapter counts and draws thumbnailIds, while
     * preview, set-wallpaper and share read wallpaperIds at the same position.
     */
    private ArrayList<Integer> thumbnailIds;
    private ArrayList<Integer> wallpaperIds;
    private Gallery gallery;
    private ImageView preview;
    /**
     * Bitmap now shown in preview; occasions recycles the old one before storing a replacement.
     */
    private Bitmap previewBitmap;
    /**
     * Decode in flight for the current selection; occasions clears it on completion, and
     * onItemSelected or onDestroy cancel it.
     */
    private occasions previewTask;

    /**
     * Default for every preference read in this class; it must be assigned before the first
     * prefs.getString in onCreate.
     */
    String empty;
    SharedPreferences prefs;
    String numberDefault;
    String helmets;
    String villages;
    String hypertext;
    String sainath;
    String divorced;
    String launchPlacement;
    String galleryPlacement;
    String clement;
    String manoj;
    String trips;
    String symptoms;
    String moreAppsPlacement;
    String supposedly;
    String databaseRoot;
    String evident;
    String employers;
    String afraid;
    String daylight;
    String errorTag;
    String amiya;
    String shareFolder;
    String aboard;
    String charset;
    String bilder;
    String simplicity;
    String preference;
    String skies;
    String mandy;
    String dateColumn;
    String mimeTypeColumn;
    String petrol;
    String resourceType;
    String shareTitle;
    String wallpaperName;
    SharedPreferences.Editor editor;

    santos storedRecord;
    santos battle;
    upgrading config;
    upgrading mLocalConfig;
    long theresa;
    /**
     * Version of the config JSON kept on the device; 0 means none was stored and the bundled
     * defaults are written instead.
     */
    Long storedVersion;
    /**
     * Parsed from the "mafia" preference, the same string that feeds maui.
     */
    long bundledVersion;
    DatabaseReference versionReference;
    FirebaseDatabase database;
    upgrading defaultConfig;
    /**
     * Set true by either Firebase callback once the version query has answered.
     */
    boolean versionAnswered;
    boolean ezra;
    santos remoteRecord;
    boolean spells;
    /**
     * Never assigned, so it keeps Java's default of 0; onRequestPermissionsResult does not check
     * the request code.
     */
    int permissionRequestCode;

    /**
     * Upper bound for every random draw in onCreate, which gives values 1..maui.
     */
    int maui;
    Long remoteVersion;
    /**
     * Counts getView calls since the last gallery ad; it is compared with config.keygen and
     * config.ganaka.
     */
    int thumbnailViews = 0;
    /**
     * One draw per onCreate in 1..maui, compared with config.ronnie to decide whether ad gating
     * stays on.
     */
    long adRoll;
    /**
     * Action to replay after a storage permission grant: 1 saves, 2 shares.
     */
    int pendingAction;

    /**
     * Order matters: the bundled config must be in prefs before any read, and the gallery is built
     * before the network version check so the UI appears even when offline.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reset each creation so onResume can tell the first resume from later returns to this
        // screen.
        resumeCount = 0;
        galleryAdsShown = 0;
        prefs = getSharedPreferences("touchdown", MODE_PRIVATE);
        editor = prefs.edit();
        // Every prefs.getString below depends on keys this call writes, so it must run first.
        loadBundledConfig();


        empty = "";
        numberDefault= prefs.getString("obstacles", empty);
        helmets = prefs.getString("voicemail", empty);
        villages= prefs.getString("excise", empty);
        hypertext = prefs.getString("increases", empty);
        sainath = prefs.getString("shashanka", empty);
        divorced = prefs.getString("viewer", empty);
        launchPlacement = prefs.getString("garner", empty);
        galleryPlacement = prefs.getString("dramas", empty);
        clement = prefs.getString("values", empty);
        manoj= prefs.getString("adjoining", empty);
        trips = prefs.getString("attribute", empty);
        symptoms = prefs.getString("annotate", empty);
        moreAppsPlacement = prefs.getString("caps", empty);
        supposedly= prefs.getString("economists", empty);
        databaseRoot = prefs.getString("dhairyash", empty);
        evident= prefs.getString("locating", empty);
        employers= prefs.getString("medical", empty);
        afraid= prefs.getString("forged", empty);
        daylight= prefs.getString("fargo", empty);
        errorTag= prefs.getString("cons", empty);
        amiya= prefs.getString("marsh", empty);
        shareFolder= prefs.getString("jabber", empty);
        aboard= prefs.getString("deeptendu", empty);
        charset= prefs.getString("diagnose", empty);
        bilder= prefs.getString("taught", empty);
        simplicity= prefs.getString("ulagappan", empty);
        preference= prefs.getString("felix", empty);
        skies= prefs.getString("swimsuit", empty);
        mandy= prefs.getString("nerves", empty);
        dateColumn= prefs.getString("tons", empty);
        mimeTypeColumn= prefs.getString("illusion", empty);
        helmets= prefs.getString("voicemail", empty);
        petrol= prefs.getString("deborah", empty);
        resourceType=  prefs.getString("homeland", empty);
        shareTitle= prefs.getString("rebounds", empty);


        // Both fall back to the "obstacles" value when "mafia" is absent.
        bundledVersion = Long.parseLong(prefs.getString("mafia", numberDefault));
        theresa = Long.parseLong(prefs.getString("muscles", numberDefault));
        maui = Integer.parseInt(prefs.getString("mafia", numberDefault));

        maui = Integer.parseInt(prefs.getString("mafia", numberDefault));

        try {

            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();

        }
        thumbnailViews = 0;

            // Initialises villa before any of its show, preload or count calls made later in this
            // class.
            villa.init(this);


        Random random = new Random();
        // nextInt(maui) yields 0..maui-1, so adding 1 gives 1..maui; with maui 10 the roll is 1 to
        // 10.
        adRoll = random.nextInt(maui)+1;
        editor = prefs.edit();
        // "glucose" accumulates across launches, while "besides", "gadget" and "sheikh" are zeroed
        // on every creation.
        editor.putString("apparatus", divorced);
        editor.putLong("glucose", 1+ prefs.getLong("glucose", 0));
        editor.putLong("besides", 0);
        editor.putLong("gadget", 0);
        editor.putLong("sheikh", 0);


        random = new Random();
        // Each of the eight placements gets its own fresh draw in 1..maui, stored under
        // "abdulazeez" followed by the placement string.
        int skipCount = random.nextInt(maui)+1;

        editor.putLong("abdulazeez"+hypertext, skipCount);

        random = new Random();
        skipCount = random.nextInt(maui)+1;

        editor.putLong("abdulazeez"+sainath, skipCount);

        random = new Random();
        skipCount = random.nextInt(maui)+1;

        editor.putLong("abdulazeez"+launchPlacement, skipCount);

        random = new Random();
        skipCount = random.nextInt(maui)+1;

        editor.putLong("abdulazeez"+galleryPlacement, skipCount);

        random = new Random();
        skipCount = random.nextInt(maui)+1;

        editor.putLong("abdulazeez" +manoj, skipCount);

        random = new Random();
        skipCount = random.nextInt(maui)+1;

        editor.putLong("abdulazeez" + trips, skipCount);

        random = new Random();
        skipCount = random.nextInt(maui)+1;

        editor.putLong("abdulazeez" + moreAppsPlacement, skipCount);

        random = new Random();
        skipCount = random.nextInt(maui)+1;

        editor.putLong("abdulazeez" + supposedly, skipCount);

        // "guard" true lets the ad gates pass until applyConfig clears it; "retained" false keeps
        // error toasts off until the config turns them on.
        editor.putBoolean("guard", true);
        editor.putBoolean("retained", false);
        editor.putString("welch", prefs.getString("foil", empty));

        editor.apply();


        // Re-fetched after apply, as this class does after every batch of writes.
        prefs = getSharedPreferences("touchdown", MODE_PRIVATE);

        showGallery();
        Gson gson = new Gson();

        String storedJson = prefs.getString("bang", empty);
        storedRecord = new santos();
        storedVersion = 0L;
        // With no stored JSON, storedVersion stays 0 and the next branch writes the defaults.
        if (!storedJson.equals(empty)) {

            storedRecord.puppets = gson.fromJson(storedJson, upgrading.class);
            storedVersion = prefs.getLong("anything", 0);
            storedRecord.products = storedVersion;

        }

        // A missing local config is replaced by bundled defaults and treated as the bundled
        // version.
        if (storedVersion == 0L) {

            storeDefaultConfig();

            storedVersion = bundledVersion;
        }


        if (isOnline()) {

            try {
                if (hasPlayServices(this)) {
                    remoteVersion = null;
                    database = FirebaseDatabase.getInstance();

                    versionReference = database.getReference(databaseRoot + prefs.getString("fourth", empty)).child("products");


                    versionAnswered = false;

                    // Single read of the "products" child under databaseRoot plus the "fourth"
                    // preference, which holds the remote config version.
                    database.getReference(databaseRoot + prefs.getString("fourth", empty)).child("products").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {

                            versionAnswered = true;
                            remoteVersion = snapshot.getValue(Long.class);
                            // An empty remote node is seeded with the defaults, and the remote
                            // version is then taken as the bundled one.
                            if(remoteVersion == null){
                                uploadDefaultConfig();
                                remoteVersion = bundledVersion;

                            }
                            // Equal versions apply the local copy; 999 also keeps it when local is
                            // not older than bundled; anything else downloads. For example, stored
                            // 5 and bundled 5: remote 999 applies locally, remote 6 fetches.
                            if(remoteVersion.longValue() == storedVersion.longValue()){

                                applyConfig();

                            }else if(remoteVersion.longValue() == 999 && storedVersion >= bundledVersion){

                                applyConfig();

                            }else {

                                fetchRemoteConfig();

                            }}

                        @Override
                        public void onCancelled(DatabaseError error) {



                            versionAnswered = true;
                            // "retained" decides whether failures show as toasts; applyConfig sets
                            // it when config.wishes equals afraid.
                            boolean showErrors = getSharedPreferences("touchdown", MODE_PRIVATE).getBoolean("retained", false);

                            if (showErrors) {

                                Toast.makeText(financial.this, error.getMessage(), Toast.LENGTH_LONG).show();

                            }

                            // On failure the local config is applied only when it is not older
                            // than the bundled version.
                            if (storedVersion >= bundledVersion) {

                                applyConfig();

                            }
                        }
                    });
                }else {

                    // Without Play services the Firebase path is skipped, with the same
                    // version-gated local fallback.
                    boolean showErrors = getSharedPreferences("touchdown", MODE_PRIVATE).getBoolean("retained", false);
                    if (showErrors) {

                        Toast.makeText(this, "deadline", Toast.LENGTH_LONG).show();

                    }

                    if (storedVersion >= bundledVersion) {

                        applyConfig();

                    }


                }

            } catch (Exception e) {

                // Any exception while setting up Firebase falls back the same way as a cancelled
                // query.
                boolean showErrors = getSharedPreferences("touchdown", MODE_PRIVATE).getBoolean("retained", false);

                if (showErrors) {

                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();

                }

                if (storedVersion >= bundledVersion) {

                    applyConfig();

                }


            }

        } else {

            // Offline, the stored config is applied only if its version is at least the bundled
            // one; otherwise no ads are set up this launch.
            if (storedVersion >= bundledVersion) {

                applyConfig();

            }



    }
    }
    /**
     * The answer arrives in onRequestPermissionsResult, which replays pendingAction.
     */
    private void requestStoragePermission(){

        ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE,  Manifest.permission.READ_EXTERNAL_STORAGE ,Manifest.permission.WRITE_EXTERNAL_STORAGE }, permissionRequestCode);

    }
    /**
     * Builds the same defaults as storeDefaultConfig and writes a santos record (version
     * bundledVersion, body defaultConfig) to the root node, replacing whatever is there.
     */
    private void uploadDefaultConfig(){

        defaultConfig = new upgrading();
        defaultConfig.ronnie = Long.parseLong(prefs.getString("brendan", empty));
        defaultConfig.maheshwar = 0;
        defaultConfig.keygen = Long.parseLong(prefs.getString("deficient", empty));
        defaultConfig.ganaka = Long.parseLong(prefs.getString("cheerful", empty));
        defaultConfig.ranajay = Long.parseLong(prefs.getString("haamid", empty));

        defaultConfig.pier = prefs.getString("ramswaroop", empty);
        defaultConfig.beethoven = prefs.getString("reliable", empty);
        defaultConfig.location = prefs.getString("paterson", empty);
        defaultConfig.wishes= daylight;

        // The eight slot strings start empty; applyConfig turns killed21 and killed22 into porno
        // settings.
        defaultConfig.killed11 = empty;
        defaultConfig.killed12 = empty;
        defaultConfig.killed21 = empty;
        defaultConfig.killed22 = empty;
        defaultConfig.killed31 = empty;
        defaultConfig.killed32 = empty;
        defaultConfig.killed41 = empty;
        defaultConfig.killed42 = empty;
        santos record = new santos();
        record.products = bundledVersion;
        record.puppets = defaultConfig;
        database.getReference(databaseRoot + prefs.getString("fourth", empty)).setValue(record);

    }
    /**
     * Same defaults as uploadDefaultConfig, but serialised with Gson into "bang" with version
     * "anything", reusing the editor opened in onCreate.
     */
    private void storeDefaultConfig(){
        defaultConfig = new upgrading();
        defaultConfig.ronnie = Long.parseLong(prefs.getString("brendan", empty));
        defaultConfig.maheshwar = 0;
        defaultConfig.keygen = Long.parseLong(prefs.getString("deficient", empty));
        defaultConfig.ganaka = Long.parseLong(prefs.getString("cheerful", empty));
        defaultConfig.ranajay = Long.parseLong(prefs.getString("haamid", empty));

        defaultConfig.pier= prefs.getString("ramswaroop", empty);
        defaultConfig.beethoven = prefs.getString("reliable", empty);
        defaultConfig.location = prefs.getString("paterson", empty);
        defaultConfig.wishes= daylight;

        defaultConfig.killed11 = empty;
        defaultConfig.killed12 = empty;
        defaultConfig.killed21 = empty;
        defaultConfig.killed22 = empty;
        defaultConfig.killed31 = empty;
        defaultConfig.killed32 = empty;
        defaultConfig.killed41 = empty;
        defaultConfig.killed42 = empty;
        String json = new Gson().toJson(defaultConfig);
        editor.putLong("anything", bundledVersion);
        editor.putString("bang", json);
        editor.apply();

        prefs= getSharedPreferences("touchdown", MODE_PRIVATE);

    }
    long resumeCount, galleryAdsShown;

    /**
     * Downloads the whole record, stores its body as JSON and its version, then applies it, so a
     * later offline launch sees the same config; a null record leaves the stored copy untouched.
     */
    private void fetchRemoteConfig(){
        database.getReference( databaseRoot + prefs.getString("fourth", empty)).addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {

                        remoteRecord = null;

                        remoteRecord= snapshot.getValue(santos.class);

                        if (remoteRecord != null) {
                            editor = prefs.edit();

                            String json = new Gson().toJson(remoteRecord.puppets);

                            editor.putString("bang", json);
                            editor.putLong("anything", remoteRecord.products);

                            editor.apply();
                            prefs = getSharedPreferences("touchdown", MODE_PRIVATE);

                            applyConfig();
                        }
                    }


                    @Override
                    public void onCancelled(DatabaseError error) {
                // Unlike the version query, this failure toast ignores the "retained" flag.
                Toast.makeText(financial.this, "floral", Toast.LENGTH_LONG).show();
            }
        }
        );
    }
    /**
     * Always reparses "bang" from prefs rather than using remoteRecord, so the local and
     * downloaded paths converge here.
     */
    private void applyConfig() {

        config = new Gson().fromJson(prefs.getString("bang", empty),upgrading.class);
        // Clears "guard", which closes every ad gate in this class. With ronnie 3 and maui 10,
        // rolls 1..3 keep ads on and 4..10 turn them off, a 3-in-10 chance of staying on.
        if(adRoll > config.ronnie ){


            editor.putBoolean("guard", false);
            editor.apply();
            prefs = getSharedPreferences("touchdown", MODE_PRIVATE);

        }
        // A matching wishes value only enables error toasts and skips all ad setup for this
        // launch.
        if (config.wishes.equals(afraid)) {

            editor.putBoolean("retained", true);
            editor.apply();
            prefs = getSharedPreferences("touchdown", MODE_PRIVATE);
        }else {
            // A null slot string is replaced with empty before it is handed to porno.
            if(config.killed21==null){

                config.killed21 =empty;
            }

            porno launchSlot = new porno(config.killed21);
            // Launch ad gate: shows and clicks below the slot caps, "borough" below 1 and "guard"
            // still true; villa.isAdDue then decides from the slot's call counts and skip limit.
            if (villa.showsToday(this, launchPlacement) < launchSlot.showCap && villa.clicksToday(this, launchPlacement) < launchSlot.clickCap &&
                    prefs.getLong("borough", 0) < 1 && (prefs.getBoolean("guard", false)) ) {

                if (villa.isAdDue(this,launchPlacement,launchSlot.callsBeforeFirstAd,launchSlot.callsBetweenAds,launchSlot.skipLimit)) {
                    villa.setNetwork(launchSlot.network);
                    villa.loadAndShow(launchSlot.unitId, this, launchSlot.countdownSeconds,launchPlacement);

                }

            }
            if(config.killed22==null){

                config.killed22 =empty;
            }
            // The gallery slot is only preloaded here; showGalleryAd shows it later.
            porno gallerySlot = new porno(config.killed22);
            if (villa.showsToday(this, galleryPlacement) < gallerySlot.showCap &&
                    villa.clicksToday(this, galleryPlacement) < gallerySlot.clickCap&&
                    prefs.getLong("borough", 0) < 1 &&(prefs.getBoolean("guard", false) )){

                villa.setNetwork(gallerySlot.network);
                villa.preload(gallerySlot.unitId, this, galleryPlacement);
            }
        }

    }

    /**
     * Checks only the write permission, which is also what onRequestPermissionsResult reads first.
     */
    public boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Same gate as the gallery slot in applyConfig, but it only shows an ad that is both due and
     * already preloaded; it never loads one.
     */
    private void showGalleryAd() {
        config = new Gson().fromJson(prefs.getString("bang", empty),upgrading.class);

        if(config.killed22==null){

            config.killed22 =empty;
        }
        porno gallerySlot = new porno(config.killed22);
        if (villa.showsToday(this, galleryPlacement) < gallerySlot.showCap &&
                villa.clicksToday(this, galleryPlacement) < gallerySlot.clickCap&&
                prefs.getLong("borough", 0) < 1 &&(prefs.getBoolean("guard", false) )){

            if (villa.isAdDue(this,galleryPlacement,gallerySlot.callsBeforeFirstAd,gallerySlot.callsBetweenAds,gallerySlot.skipLimit)  )
                    if (villa.isPreloaded(this)){

                villa.showPreloaded(this, gallerySlot.countdownSeconds,galleryPlacement);
                    }
        }
    }


    /**
     * The raw stream is closed by try-with-resources; on IOException the result screen is not
     * opened.
     */
    private void applyWallpaper(int i){

        try (InputStream wall = getResources().openRawResource(wallpaperIds.get(i))) {
            setWallpaper(wall);
            setResult(RESULT_OK);
            showSetResult();
        }catch (IOException e){

            Log.e("internet", e.getMessage());
        }
}
    /**
     * Must follow a successful saveToDownloads, because "poem" is built from wallpaperName, which
     * that method sets; "gadget" counts saves in this launch and "steve" across launches.
     */
    public void showSaveResult() {

        editor = prefs.edit();
        editor.putString("poem", prefs.getString("checksum", empty)+prefs.getString("decided", empty)+charset+ wallpaperName + aboard+ skies);
        editor.putLong("gadget", 1+ prefs.getLong("gadget", 0));
        editor.putLong("steve", 1+ prefs.getLong("steve", 0));
        editor.apply();
        prefs = getSharedPreferences("touchdown", MODE_PRIVATE);
        startActivity(new Intent(this, direct.class));
    }

    /**
     * "besides" is zeroed in onCreate, so it counts wallpaper sets in this launch, while "boat"
     * keeps a running total.
     */
    public void showSetResult() {

        editor = prefs.edit();
        editor.putString("poem", prefs.getString("booth", empty));
        editor.putLong("besides", 1+ prefs.getLong("besides", 0));
        editor.putLong("boat", 1+ prefs.getLong("boat", 0));
        editor.apply();
        prefs = getSharedPreferences("touchdown", MODE_PRIVATE);
        startActivity(new Intent(this, direct.class));
    }

    /**
     * Names that resolve to id 0 are skipped, so each list can end up shorter than its string
     * array.
     */
    private void addImageIds(final Resources resources, final String packageName,
                                    final int wallPapersId, final int thumbsId ) {
        int id ;
        String[] imageFileNames = resources.getStringArray(wallPapersId);
        for (String fileName : imageFileNames) {
            id = resources.getIdentifier(fileName, resourceType, packageName);
            if (id != 0) {
                wallpaperIds.add(id);
            }
        }
        String[] thumbnailFileNames = resources.getStringArray(thumbsId);
        for (String fileName : thumbnailFileNames) {
            id = resources.getIdentifier(fileName, resourceType, packageName);
            if (id != 0) {
                thumbnailIds.add( id);
            }
        }
    }



    /**
     * The file name is the Downloads path joined with preference strings and the array entry at
     * this position; it returns false when the copy throws IOException.
     */
    private boolean saveToDownloads(int position){
        wallpaperName = getResources().getStringArray(R.array.adil)[position];

        String fileName =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+simplicity+ prefs.getString("decided", empty) +
                charset+ wallpaperName +aboard+skies;

        File file = new File(fileName);

        InputStream in = getResources().openRawResource(getResources().getIdentifier(wallpaperName, resourceType, getPackageName()));

        try {

            copyFile(in, file);
            return true;
        } catch (IOException e) {

            e.printStackTrace();
            return false;
        }


    }
    /**
     * Copies in 1 KB chunks until read returns 0 or -1, and closes both streams in finally; the
     * media-store insert runs only when no exception escapes.
     */
    public void copyFile(InputStream in, File dst) throws IOException {
        dst.getParentFile().mkdirs();

        dst.createNewFile();
        FileOutputStream out = new FileOutputStream(dst);
        try {
        byte[] buffer = new byte[1024];
        int len;
        while ((len = in.read(buffer)) > 0) {

            out.write(buffer, 0, len);
        }

        } finally {
        in.close();
        out.close();
        }
        addToMediaStore(dst);
    }

    private void addToMediaStore(File file) {

        ContentValues values = new ContentValues();
        values.put(charset+ mandy, file.getAbsolutePath());
        values.put(mimeTypeColumn, amiya + "/*");
        values.put(dateColumn, System.currentTimeMillis());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

    }

    /**
     * Leaves the current preview in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * Below Android M storage access is granted at install, so save and share run directly; from M
     * on they run only with permission, otherwise the action is remembered and requested.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chic:


                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ) {
                    share(gallery.getSelectedItemPosition());
                } else {
                    if (hasStoragePermission())
                    share(gallery.getSelectedItemPosition());
                   else {
                        pendingAction = 2;
                        requestStoragePermission();
                    }
                }

                return;

            // Setting the wallpaper needs no storage permission, so it runs directly.
            case R.id.ekanath:
                applyWallpaper( gallery.getSelectedItemPosition());
                return;
            case R.id.british:


                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ){

                    if (saveToDownloads(gallery.getSelectedItemPosition()))
                    showSaveResult();
                }else {
                    if (hasStoragePermission()){
                    if (saveToDownloads(gallery.getSelectedItemPosition()))
                    showSaveResult();
                }
                    else {
                    pendingAction = 1;
                    requestStoragePermission();
            }}

            }

    }

    /**
     * Decodes the full wallpaper, writes it as a PNG in the cache folder, and sends it through a
     * FileProvider content URI with read permission granted to the receiving app.
     */
    private void share(int position){

        Bitmap bitmap=BitmapFactory.decodeStream(getResources().openRawResource(wallpaperIds.get(position)));


        try
        {
            File folder = new File(getCacheDir(), shareFolder);
            folder.mkdirs();
            // The file written here matches the File built for FileProvider below only when
            // simplicity supplies the path separator.
            FileOutputStream out = new FileOutputStream(folder + simplicity+ amiya +aboard +preference);
            // PNG is lossless, so Bitmap.compress ignores the quality argument.
            bitmap.compress(Bitmap.CompressFormat.PNG, maui, out);
            out.close();
        }catch (IOException e){
            e.printStackTrace();
            return;
        }
        File imagePath = new File(getCacheDir(), shareFolder);
        Uri contentUri = FileProvider.getUriForFile
                (this, "com.hd.diamondwallpaper.diamondbackgroundpictures.diamondwallpaper", new File(imagePath,  amiya+aboard+preference));

        if(contentUri != null){
            Intent intent=new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            intent.setDataAndType(contentUri,
                    getContentResolver().getType(contentUri));
            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            this.startActivity(Intent.createChooser(intent, shareTitle));

        }

    }

    /**
     * Releases villa ads and cancels an unfinished preview decode so it cannot touch this activity
     * afterwards.
     */
    @Override
    protected void onDestroy() {


        villa.destroyAds(this);

        super.onDestroy();


        if (previewTask != null && previewTask.getStatus() != AsyncTask.Status.FINISHED){
            previewTask.cancel(true);
            previewTask = null;
        }




    }

    /**
     * Cancelling through cancelDecode also stops BitmapFactory partway, so fast scrolling does not
     * queue full decodes.
     */
    @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (previewTask != null && previewTask.getStatus() != AsyncTask.Status.FINISHED)
            previewTask.cancelDecode();

        if(!ezra)
            previewTask = (occasions) new occasions(this).execute(position);


    }
    /**
     * The first resume (count 1) does nothing; from the second on, it keeps a gallery ad preloaded
     * for galleryPlacement. It relies on config having been read by applyConfig or getView before
     * then.
     */
    @Override
    protected void onResume() {
        super.onResume();

        prefs = getSharedPreferences("touchdown", MODE_PRIVATE);
        resumeCount = resumeCount +1;


        if(resumeCount>1){


    boolean returned =false;

            if(resumeCount > 2){returned =true;}

            if (resumeCount == 2){

                returned = true;
            }
            if(returned){

                if(config.killed22==null){

                    config.killed22 =empty;
                }
                porno gallerySlot = new porno(config.killed22);
                if (villa.showsToday(this, galleryPlacement) < gallerySlot.showCap &&
                        villa.clicksToday(this, galleryPlacement) < gallerySlot.clickCap &&
                        prefs.getLong("borough", 0) < 1 && (prefs.getBoolean("guard", false)) ) {

                    if(villa.isPreloaded(this)) {

                        // A preloaded ad for another placement is destroyed and replaced with the
                        // gallery slot's ad.
                        if(villa.preloadedPlacement.equals(galleryPlacement)){}else {
                            villa.destroyAds(this);
                            villa.setNetwork(gallerySlot.network);
                            villa.preload(gallerySlot.unitId, this, galleryPlacement);
                        }
                    }
                    else{

                        villa.setNetwork(gallerySlot.network);
                        villa.preload(gallerySlot.unitId, this, galleryPlacement);
                    }
                }
            }
            if(!returned){

                finish();
            }

        }




    }

    /**
     * Back opens sharp and finishes this screen instead of returning to the previous activity.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, sharp.class));
        finish();
    }

    /**
     * Only the first grant result is checked, which is the write permission in
     * requestStoragePermission's array.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (pendingAction == 1) {
                if (saveToDownloads(gallery.getSelectedItemPosition()))
                showSaveResult();
            }
            if (pendingAction == 2) {
                share(gallery.getSelectedItemPosition());

            }
        }
    }
    /**
     * Forwards every result to villa; this class starts no activity for a result itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        villa.onActivityResult(requestCode,resultCode,data);

    }
    /**
     * True when the directory already exists or mkdirs creates it; false only when both fail.
     */
    public static boolean ensureDirectory(String path) {
        File dir = new File(path);
        if (!(dir.exists()) && !dir.mkdirs()) {

            Log.e("tapping :: ", "blessed");

            return false;

        } else {

            return true;

        }

    }

    /**
     * Anything other than ConnectionResult.SUCCESS, including updates that are required or in
     * progress, counts as unavailable.
     */
    public boolean hasPlayServices(Context context) {
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (status == ConnectionResult.SUCCESS) {
            return true;
        }
        return false;
    }


    /**
     * Static setters let occasions write the activity's private preview fields.
     */
    static void setPreviewBitmap(financial c, Bitmap b) {
        c.previewBitmap = b;
    }
    static void setPreviewTask(financial c, occasions j) {
        c.previewTask = j;
    }
    /**
     * Decodes one full-size wallpaper off the UI thread into ARGB_8888 without dithering, then
     * swaps it into the preview.
     */
    class occasions extends AsyncTask<Integer, Void, Bitmap> {
        financial activity;


        final BitmapFactory.Options options;

        occasions(financial context) {
            activity = context;
            options = new BitmapFactory.Options();
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        /**
         * requestCancelDecode makes a decode in progress return early; cancel(true) also marks the
         * task cancelled for onPostExecute.
         */
        void cancelDecode() {
            options.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            if (isCancelled())
                return null;

            // An OutOfMemoryError yields null, which onPostExecute ignores, so a huge image leaves
            // the old preview in place.
            try {
                return BitmapFactory.decodeResource(activity.getResources(), activity.wallpaperIds.get(params[0]), options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null)
                return;
            // A decode that finished after cancellation is recycled rather than shown.
            if (isCancelled() || options.mCancel) {
                bitmap.recycle();
                return;
            }

            // The previous bitmap is recycled only after the new one is ready.
            if (activity.previewBitmap != null)
                activity.previewBitmap.recycle();

            ImageView view = activity.preview;
            view.setImageBitmap(bitmap);
            setPreviewBitmap(activity, bitmap);

            Drawable drawable = view.getDrawable();
            drawable.setFilterBitmap(true);
            drawable.setDither(true);
            view.postInvalidate();

            // Clearing the task lets the next selection skip the cancel step.
            setPreviewTask(activity, null);
        }
    }

    /**
     * getItem and getItemId both return the position; the views show thumbnailIds.
     */
    private class ImageAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        financial activity;

        ImageAdapter(financial context) {

            activity = context;
            inflater = context.getLayoutInflater();
        }

        public int getCount() {

            return activity.thumbnailIds.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Every call counts toward gallery ads. The first ad needs more than keygen + 5 calls,
         * later ones more than ganaka. With keygen 10, the 16th call shows one; then with ganaka
         * 8, the 9th call after the reset does.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            thumbnailViews = thumbnailViews +1 ;

            // Reparsed on every call; with nothing stored under "bang", Gson returns null and the
            // ad check is skipped.
            config = new Gson().fromJson(prefs.getString("bang", empty),upgrading.class);
            if(config != null){

            if(galleryAdsShown == 0){

                if(thumbnailViews-5 > config.keygen){

                    showGalleryAd();
                    thumbnailViews = 0;
                    galleryAdsShown = galleryAdsShown + 1;
                }
            }else{

                if (thumbnailViews > config.ganaka){

                    showGalleryAd();
                    thumbnailViews = 0;
                    galleryAdsShown = galleryAdsShown +1;
                }

            }}




            ImageView imageView;
            // Reuses a recycled view when the Gallery supplies one, otherwise inflates a new one.
            if (convertView == null) {
                imageView = (ImageView) inflater.inflate(R.layout.morse, parent, false);
            } else {
                imageView = (ImageView) convertView;
            }

            int thumbnailId =  thumbnailIds.get(position);
            imageView.setImageResource(thumbnailId);

            Drawable imageDrawable = imageView.getDrawable();
            if (imageDrawable != null) {
                imageDrawable.setDither(true);
            } else {

                Log.e("madanagopala", String.format("shape", thumbnailId, position));
            }

            return imageView;
        }
    }
    /**
     * loadImageIds must run before setAdapter, because getCount reads thumbnailIds.
     */
    private void showGallery() {
        thumbnailViews = 0;

        setContentView(R.layout.champ);
        loadImageIds();
        setContentView(R.layout.champ);

        gallery = (Gallery) findViewById(R.id.bipin);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        gallery.setCallbackDuringFling(false);



        findViewById(R.id.ekanath).setOnClickListener(this);
        findViewById(R.id.british).setOnClickListener(this);
        findViewById(R.id.chic).setOnClickListener(this);
        preview = (ImageView) findViewById(R.id.randomly);
    }
    // Decodes the bundled raw config and stores each quoted key/value pair in the preferences.
    private String loadBundledConfig() {
        int b = 0;
        BufferedReader reader = null;
        try {
            InputStream raw = getResources().openRawResource(R.raw.hanoi);
            reader = new BufferedReader(new InputStreamReader(raw));
            // Sizes the buffer from available() and fills it with one read call.
            int total = raw.available();

            char[] arr = new char[total];
            reader.read(arr);
            reader.close();
            String encoded = new String(arr);
            // The XOR key is itself made by xorToHex from two fixed strings, then used to turn the
            // hex text back into characters.
            String decoded = xorFromHex(encoded, xorToHex("com.hd.diamondwallpaper.diamondbackgroundpictures.diamondwallpapergoogle", "repapllawdnomaid.serutcipdnuorgkcabdnomaid.repapllawdnomaid.dh.moc"));
            editor = prefs.edit();

            String[] lines = decoded.split("\n");

            for (b = 0; b < lines.length; b++){

                // Splitting on double quotes puts the key at index 1 and the value at index 3:
                // "a":"b" splits into "", a, :, b, four parts. Lines with fewer than four parts
                // are skipped.
                String[] parts = lines[b].split("\"");
                if(parts.length > 3){
                    String key = parts[1];
                    String value = parts[3];
                    editor.putString(key, value);
                }}



            editor.apply();
            prefs = getSharedPreferences("touchdown", MODE_PRIVATE);

            return "";
        } catch (IOException e) {
            Log.e("ContentValues", e.getMessage());
        } finally {
            try {
                if (reader != null)
                    reader.close();
            } catch (IOException e) {

                Log.e("ContentValues", e.getMessage());
            }
        }


        return "";
    }
    /**
     * Doubles the key until it is at least as long as the text, XORs each character with the key
     * character at the same index, and writes two hex digits, zero-padded: 'A' (0x41) XOR 'B'
     * (0x42) gives "03". Results above 0xFF take more than two digits.
     */
    private static String xorToHex(String text, String key){
        String output = "";

        while (key.length() < text.length())
            key += key;

        for (int i = 0; i < text.length(); i++) {
            String temp = Integer.toHexString(text.charAt(i) ^ key.charAt(i));

            if (temp.length() < 2) {
                temp = "0" + temp;
            }

            if(i==0){
                output = temp;
            }else{
                output += temp;
            }

        }

        return output;

    }
    /**
     * Inverse of xorToHex for two-digit pairs: each pair is parsed as hex and XORed with the key
     * character at index i/2, and the key is doubled until it covers half the hex length.
     */
    private static String xorFromHex(String hex, String key) {

        StringBuilder output = new StringBuilder();

        while (key.length() < hex.length() / 2)
            key += key;

        for (int i = 0; i < hex.length(); i += 2) {

            int code = Integer.parseInt(hex.substring(i, i + 2), 16);
            char keyChar = key.charAt(i / 2);

            code = code ^ keyChar;
            output.append((char) code);

        }
        return output.toString();
    }
    /**
     * True only with an active network reporting isConnected; a null NetworkInfo counts as
     * offline.
     */
    private boolean isOnline() {
        boolean connected = false;
        ConnectivityManager manager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            connected = true;
        } else {
            connected = false;
        }

        return connected;
    }
    /**
     * Starts fresh lists on each call, so repeated calls do not add duplicates; 24 is only the
     * starting capacity.
     */
    private void loadImageIds() {

        thumbnailIds = new ArrayList<Integer>(24);
        wallpaperIds = new ArrayList<Integer>(24);

        addImageIds(getResources(),
                this.getApplication().getPackageName(), R.array.adil , R.array.nivrutti);
    }



}
