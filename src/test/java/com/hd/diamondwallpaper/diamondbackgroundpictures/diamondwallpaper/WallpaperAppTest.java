/*
 * Drives the app end to end under Robolectric, checking the shared preferences file "touchdown",
 * started intents, saved files and views. Before each test, Play services are installed, AsyncTask
 * work runs inline and the database node wallpapers/config is emptied. A test may then publish a
 * santos record (version plus upgrading config) and launch financial through its launch intent.
 * Because database callbacks are posted to the main looper, idling after launch completes the
 * start-up version check. Ad tests read villa's static members and daily counters, which live
 * under preference keys built from a prefix, today's date and a slot name.
 */
package com.hd.diamondwallpaper.diamondbackgroundpictures.diamondwallpaper;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WallpaperAppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Overwritten by every launch(), so it always drives the most recently launched activity;
     * leavingDropsThePreloadedAd uses it to pause, stop and destroy that activity.
     */
    private ActivityController<financial> controller;
    private SharedPreferences prefs;

    @Before
    public void phoneWithNetworkAndPlayServices() {
        // With an inline executor, AsyncTask background work runs on the calling thread instead of
        // a worker, so its results are in place once the main looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(playServices);
        // Removing the node starts each test with no remote record, which
        // nothingStoredRemotelyWritesTheDefaults depends on.
        database().setValue(null);
        prefs = app.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
    }

    private static DatabaseReference database() {
        return FirebaseDatabase.getInstance().getReference("wallpapers/config");
    }

    /**
     * Baseline remote config: ronnie 100, keygen 3, ganaka 20, wishes "off", and all three killed
     * slots empty, which porno parses to "" and zeros. Tests change only the fields they exercise.
     */
    private static upgrading remoteConfig() {
        upgrading config = new upgrading();
        config.ronnie = 100;
        config.keygen = 3;
        config.ganaka = 20;
        config.wishes = "off";
        config.killed21 = "";
        config.killed22 = "";
        config.killed41 = "";
        return config;
    }

    /**
     * The app compares products against the version it last stored. A republish must therefore use
     * a new version to be fetched again, which is why tests go from 200 to 300.
     */
    private static void publish(long version, upgrading config) {
        santos record = new santos();
        record.products = version;
        record.puppets = config;
        database().setValue(record);
    }

    /**
     * setup() creates, starts, resumes and shows the activity. The idle then runs the posted
     * database callback and the work it triggers before the caller inspects anything.
     */
    private financial launch() {
        Intent home = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(financial.class, home).setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles after setSelection so that any work posted by the selection, including the preview
     * update, has run before assertions.
     */
    private static void select(financial activity, int index) {
        ((Gallery) activity.findViewById(R.id.bipin)).setSelection(index);
        idle();
    }

    /**
     * Slot fields trace to network admob, unit unit-gallery, caps 3 shows and 3 clicks, 0 calls
     * before the first ad, 1 between ads, skip limit 1000, countdown 0. Version 200 differs from
     * the bundled one, so the slot is fetched and preloaded during start.
     */
    private financial launchWithPreloadedGalleryAd() {
        upgrading remote = remoteConfig();
        remote.killed22 = "admob,unit-gallery,3,3,0,1,1000,0";
        publish(200, remote);
        financial activity = launch();
        assertTrue(villa.preloadedAdmobAd.isLoaded());
        return activity;
    }

    /**
     * Gson returns null for an empty string, so this yields null when "bang" is absent.
     */
    private upgrading storedConfig() {
        return new Gson().fromJson(prefs.getString("bang", ""), upgrading.class);
    }

    /**
     * The wallpaper is found through the drawable named by entry index of the adil array. An
     * unknown name gives identifier 0, and decodeResource then returns null.
     */
    private Bitmap wallpaper(int index) {
        Resources res = app.getResources();
        String name = res.getStringArray(R.array.adil)[index];
        return BitmapFactory.decodeResource(res, res.getIdentifier(name, "drawable", app.getPackageName()));
    }

    /**
     * Only the top-left pixel is compared, not the whole image.
     */
    private void assertSameImage(Bitmap expected, Bitmap actual) {
        assertEquals(expected.getPixel(0, 0), actual.getPixel(0, 0));
    }

    /**
     * The cast requires the preview ImageView randomly to hold a BitmapDrawable; any other
     * drawable throws ClassCastException.
     */
    private void assertPreview(financial activity, int index) {
        ImageView preview = (ImageView) activity.findViewById(R.id.randomly);
        assertSameImage(wallpaper(index), ((BitmapDrawable) preview.getDrawable()).getBitmap());
    }

    /**
     * java.sql.Date.toString gives yyyy-mm-dd in the default time zone. Dropping the dashes leaves
     * eight digits, the form used inside the daily counter keys.
     */
    private String today() {
        return new java.sql.Date(System.currentTimeMillis()).toString().replace("-", "");
    }

    // Start
    @Test
    public void startFillsSettingsGalleryAndPreview() {
        financial activity = launch();
        assertEquals("drawable", prefs.getString("homeland", ""));
        Gallery gallery = (Gallery) activity.findViewById(R.id.bipin);
        // Thumbnails are counted against the nivrutti array, while full wallpapers come from adil.
        assertEquals(app.getResources().getStringArray(R.array.nivrutti).length, gallery.getAdapter().getCount());
        assertPreview(activity, 0);
    }

    // Browse
    @Test
    public void selectingAThumbnailLoadsItsWallpaper() {
        financial activity = launch();
        select(activity, 2);
        assertPreview(activity, 2);
    }

    // Set as wallpaper
    @Test
    public void setMakesTheSelectedImageTheDeviceWallpaper() {
        financial activity = launch();
        select(activity, 1);
        activity.findViewById(R.id.ekanath).performClick();
        // Reads the system wallpaper back from the shadow WallpaperManager, then expects direct to
        // be started as the result screen.
        assertSameImage(wallpaper(1), shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(direct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // Save, asking for the storage permission first
    @Test
    public void saveAsksForPermissionThenCopiesIntoDownloads() throws Exception {
        financial activity = launch();
        // With no permission granted, the click only requests it. Robolectric records the request
        // as an ACTION_REQUEST_PERMISSIONS start, which getNextStartedActivity consumes, and no
        // file is written yet.
        activity.findViewById(R.id.british).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(WRITE_EXTERNAL_STORAGE));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Gallery_wallpaper_red.png");
        assertFalse(saved.exists());

        // Robolectric does not answer permission requests itself, so the grant is made and the
        // callback is delivered by hand.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertSameImage(wallpaper(0), BitmapFactory.decodeStream(new FileInputStream(saved)));
        ContentValues media = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(saved.getPath(), media.getAsString(MediaStore.MediaColumns.DATA));
        assertEquals("image/*", media.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals(direct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The permission is already granted now, so the second click writes at once; an equal
        // length shows the file was not appended to.
        long size = saved.length();
        activity.findViewById(R.id.british).performClick(); // saving again replaces the file
        assertEquals(size, saved.length());
    }

    // Share
    @Test
    public void shareHandsThePngOutThroughTheFileProvider() throws Exception {
        // Granted up front so the share click goes straight to the chooser instead of a permission
        // request.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        financial activity = launch();
        activity.findViewById(R.id.chic).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // An authority equal to the package name means the stream URI comes from the app's own
        // provider, and the test reads the PNG back through it.
        assertEquals(app.getPackageName(), image.getAuthority());
        assertSameImage(wallpaper(0), BitmapFactory.decodeStream(app.getContentResolver().openInputStream(image)));
    }

    // Remote config with another version is fetched into "bang" and "anything"
    @Test
    public void anotherRemoteVersionIsFetched() {
        upgrading remote = remoteConfig();
        remote.location = "fetched";
        publish(200, remote);
        launch();
        // "anything" holds the fetched version, and "bang" holds the config as JSON.
        assertEquals(200, prefs.getLong("anything", 0));
        assertEquals("fetched", storedConfig().location);
    }

    // An ad slot of the fetched config loads at start and shows after the countdown
    @Test
    public void launchSlotShowsItsAdThroughTheCountdown() {
        upgrading remote = remoteConfig();
        remote.killed21 = "AdMob,unit-launch,3,3,0,1,1000,2";
        publish(200, remote);
        financial activity = launch();
        // The countdown field of this slot is 2, so the started countdown carries youths 2, and
        // start-up has already counted one show under the "garner" key.
        assertEquals(1, villa.showsToday(activity, prefs.getString("garner", "")));

        Intent countdown = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, countdown.getLongExtra("youths", 0));
        roughly timer = Robolectric.buildActivity(roughly.class, countdown).setup().get();
        // roughly posts its finish 1000 × 2 = 2000 ms later, so idling two seconds lets it finish
        // with RESULT_OK, which is then handed back to financial.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(timer.isFinishing());
        shadowOf(activity).receiveResult(countdown, shadowOf(timer).getResultCode(), null);
        assertEquals(prefs.getString("locating", ""), prefs.getString("apparatus", ""));

        remote.killed21 = "Unity,game#launch,3,3,0,1,1000,0";
        // Version 300 forces a refetch with a Unity slot whose id has the game#placement form.
        publish(300, remote);
        launch();
        launch(); // the placement is still ready from the first start
        // The daily counters sit in preferences, so the first activity still serves as context
        // after two later launches.
        assertEquals(2, villa.clicksToday(activity, prefs.getString("garner", "")));
    }

    // The gallery slot is preloaded at start and shown after scrolling
    @Test
    public void gallerySlotShowsItsPreloadedAdAfterScrolling() {
        financial activity = launchWithPreloadedGalleryAd();
        // Twelve selections cycle through thumbnails 0, 1, 2. The show count still ends at 1
        // because the preloaded ad's show() clears its loaded flag.
        for (int i = 0; i < 12; i++) {
            select(activity, i % 3);
        }
        assertEquals(1, villa.showsToday(activity, prefs.getString("dramas", "")));
        assertFalse(villa.preloadedAdmobAd.isLoaded());
    }

    // Countdown
    @Test
    public void countdownShowsItsTextAndReturnsOkWhenTimeIsUp() {
        Intent intent = new Intent(app, roughly.class).putExtra("youths", 3L).putExtra("welch", "Wait");
        roughly timer = Robolectric.buildActivity(roughly.class, intent).setup().get();
        assertEquals("Wait", ((TextView) timer.findViewById(R.id.welch)).getText().toString());
        // youths 3 means a 3000 ms delay: at 2 s the timer is still open, and one more second
        // finishes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(timer.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(timer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(timer).getResultCode());
    }

    /**
     * Pressing back finishes financial and starts the next screen, which is built here from that
     * intent as sharp.
     */
    private sharp backToMoreApps() {
        financial activity = launch();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(sharp.class, next).setup().get();
    }

    // More apps and exit
    @Test
    public void backOpensMoreAppsWithLinksShareAndExit() {
        sharp more = backToMoreApps();
        assertEquals(prefs.getString("vedanga", ""), ((TextView) more.findViewById(R.id.blogs)).getText().toString());

        more.findViewById(R.id.jameson).performClick();
        Intent web = shadowOf(more).getNextStartedActivity();
        // No store app is registered here, so the link opens as a web address built from
        // "wimbledon" plus "mans"; storeAppOpensTheLinkWhenInstalled covers the other branch.
        assertEquals(prefs.getString("wimbledon", "") + prefs.getString("mans", ""), web.getDataString());

        shadowOf(more).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(prefs.getString("wimbledon", "") + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        more.findViewById(R.id.baahir).performClick();
        assertTrue(more.isFinishing());

        prefs.edit().remove("bang").apply();
        // Built with no intent extras, after "bang" has been removed.
        Robolectric.buildActivity(sharp.class).setup(); // opens without a stored config too
    }

    // Result screen
    @Test
    public void resultScreenShowsThePoemOfTheLastAction() {
        financial activity = launch();
        activity.findViewById(R.id.ekanath).performClick();
        direct result = Robolectric.buildActivity(direct.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The default "-" differs from direct's default of "", so a missing "booth" would not
        // match an empty poem by accident.
        assertEquals(prefs.getString("booth", "-"), ((TextView) result.findViewById(R.id.poem)).getText().toString());
    }

    // Ad clean-up on leaving
    @Test
    public void leavingDropsThePreloadedAd() {
        launchWithPreloadedGalleryAd();
        // Drives the activity from the last launch() to destroy, after which the static preloaded
        // ad must be null.
        controller.pause().stop().destroy();
        assertNull(villa.preloadedAdmobAd);
    }

    // The version check's branches
    @Test
    public void nothingStoredRemotelyWritesTheDefaults() {
        launch();
        // The written version is read back through a single-value listener; its callback is posted
        // to the main looper, so the idle below runs it.
        final Long[] version = new Long[1];
        database().child("products").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                version[0] = snapshot.getValue(Long.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        // "mafia" stores the bundled version as a string; Long.valueOf throws if it is empty.
        assertEquals(Long.valueOf(prefs.getString("mafia", "")), version[0]);
    }

    @Test
    public void sameVersionOrNoConnectionKeepsTheStoredConfig() {
        upgrading remote = remoteConfig();
        remote.location = "fetched";
        // A remote version equal to the bundled one is not fetched, so "bang" keeps the bundled
        // "paterson" location.
        publish(100, remote); // the bundled config's version, "mafia"
        launch();
        assertEquals(prefs.getString("paterson", "-"), storedConfig().location);

        publish(200, remote);
        // With no active network, version 200 differs but is still not fetched.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launch();
        assertEquals(prefs.getString("paterson", "-"), storedConfig().location);
    }

    @Test
    public void withoutPlayServicesTheStoredConfigIsUsed() {
        // Without the gms package, GoogleApiAvailability answers SERVICE_MISSING and the stored
        // config stays.
        shadowOf(app.getPackageManager()).removePackage("com.google.android.gms");
        upgrading remote = remoteConfig();
        remote.location = "fetched";
        publish(200, remote);
        launch();
        assertEquals(prefs.getString("paterson", "-"), storedConfig().location);
    }

    // villa.isAdDue's frequency, and the daily caps read by showsToday and clicksToday
    @Test
    public void adsComeAtTheirFrequencyAndStopAtTheDailyCaps() {
        financial activity = launch();
        boolean[] due = new boolean[4];
        for (int i = 0; i < due.length; i++) {
            due[i] = villa.isAdDue(activity, "frequency", 1L, 2L, 1000L);
        }
        // With arguments 1, 2 and 1000, four calls give false, true, false, true: due on every
        // second call.
        assertArrayEquals(new boolean[]{false, true, false, true}, due);
        // Presets the counter stored under "abdulazeez" + "skipped" to 5; with 5 as the last
        // argument, the next call is not due.
        prefs.edit().putLong("abdulazeezskipped", 5).apply();
        assertFalse(villa.isAdDue(activity, "skipped", 0L, 1L, 5L));

        upgrading remote = remoteConfig();
        remote.killed21 = "admob,unit-launch,1,1,0,1,1000,2";
        publish(200, remote);
        // The slot caps shows and clicks at 1 a day. A show count already at 1 means start-up
        // starts no countdown.
        prefs.edit().putLong("paandu" + today() + "launch", 1).apply();
        financial shown = launch();
        assertNull(shadowOf(shown).getNextStartedActivity());

        publish(300, remote);
        // Version 300 forces a refetch. Shows are reset to 0 while clicks reach the cap of 1,
        // which also blocks the ad.
        prefs.edit().putLong("paandu" + today() + "launch", 0).putLong("completion" + today() + "launch", 1).apply();
        financial clicked = launch();
        assertNull(shadowOf(clicked).getNextStartedActivity());
    }

    // guard: a random draw above ronnie stops ads; retained: wishes equal to forged turns error toasts on
    @Test
    public void guardAndRetainedFollowTheRemoteConfig() {
        upgrading remote = remoteConfig();
        // ronnie 0 turns guard off. With wishes still "off", retained is off too, and no countdown
        // starts.
        remote.ronnie = 0;
        remote.killed21 = "admob,unit-launch,3,3,0,1,1000,2";
        publish(200, remote);
        financial guarded = launch();
        assertFalse(prefs.getBoolean("guard", true));
        assertFalse(prefs.getBoolean("retained", true));
        assertNull(shadowOf(guarded).getNextStartedActivity());

        remote.ronnie = 100;
        // Copying "forged" into wishes turns retained on; ronnie 100 turns guard back on.
        remote.wishes = prefs.getString("forged", "");
        publish(300, remote);
        launch();
        assertTrue(prefs.getBoolean("guard", false));
        assertTrue(prefs.getBoolean("retained", false));
    }

    // The ad network is chosen by name
    @Test
    public void slotNetworkNamePicksTheAdNetwork() {
        financial activity = launch();
        String[][] slots = {{"AdMob", "unit"}, {"Facebook", "placement"}, {"Unity", "game#placement"}, {"Other", "unit"}};
        boolean[] ready = new boolean[slots.length];
        for (int i = 0; i < slots.length; i++) {
            // An unknown network name such as "Other" leaves nothing preloaded, while the Unity
            // entry uses the game#placement id form.
            villa.setNetwork(slots[i][0]);
            villa.preload(slots[i][1], activity, "network");
            ready[i] = villa.isPreloaded(activity);
        }
        assertArrayEquals(new boolean[]{true, true, true, false}, ready);
    }

    // sharp opens the store app where it handles the link
    @Test
    public void storeAppOpensTheLinkWhenInstalled() {
        // Launching first fills "vienna", "streams" and "mans" in preferences, which the store
        // link is built from.
        launch();
        String store = prefs.getString("vienna", "");
        ResolveInfo storeActivity = new ResolveInfo();
        storeActivity.activityInfo = new ActivityInfo();
        storeActivity.activityInfo.name = "StoreActivity";
        storeActivity.activityInfo.packageName = store;
        storeActivity.activityInfo.applicationInfo = new ApplicationInfo();
        storeActivity.activityInfo.applicationInfo.packageName = store;
        Intent storeLink = new Intent(Intent.ACTION_VIEW, Uri.parse(prefs.getString("streams", "") + prefs.getString("mans", "")));
        // Registering a resolver for exactly this link makes the package manager report the store
        // app as able to open it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(storeLink, storeActivity);

        sharp more = backToMoreApps();
        more.findViewById(R.id.jameson).performClick();
        Intent opened = shadowOf(more).getNextStartedActivity();
        // The opened intent must target the store package and carry the same link.
        assertEquals(store, opened.getComponent().getPackageName());
        assertEquals(storeLink.getData(), opened.getData());
    }
}
