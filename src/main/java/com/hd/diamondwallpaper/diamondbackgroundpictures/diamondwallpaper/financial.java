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
    private ArrayList<Integer> didnt;
    private ArrayList<Integer> signaling;
    private Gallery subaru;
    private ImageView sheet;
    private Bitmap checkout;
    private occasions judging;

    String explore;
    SharedPreferences visionary;
    String provide;
    String helmets;
    String villages;
    String hypertext;
    String sainath;
    String divorced;
    String sanam;
    String wireless;
    String clement;
    String manoj;
    String trips;
    String symptoms;
    String interfere;
    String supposedly;
    String fisheries;
    String evident;
    String employers;
    String afraid;
    String daylight;
    String dior;
    String amiya;
    String objections;
    String aboard;
    String charset;
    String bilder;
    String simplicity;
    String preference;
    String skies;
    String mandy;
    String rounded;
    String bankimchandra;
    String petrol;
    String gifted;
    String lolita;
    String admitted;
    SharedPreferences.Editor thought;

    santos allow;
    santos battle;
    upgrading ethiopia;
    upgrading mLocalConfig;
    long theresa;
    Long wheaton;
    long customized;
    DatabaseReference bahurai;
    FirebaseDatabase rsvp;
    upgrading chandrodaya;
    boolean cognition;
    boolean ezra;
    santos considered;
    boolean spells;
    int refill;

    int maui;
    Long input;
    int yeah = 0;
    long lilac;
    int linker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sutherland = 0;
        fuzzy = 0;
        visionary = getSharedPreferences("touchdown", MODE_PRIVATE);
        thought = visionary.edit();
        prevalent();


        explore = "";
        provide= visionary.getString("obstacles", explore);
        helmets = visionary.getString("voicemail", explore);
        villages= visionary.getString("excise", explore);
        hypertext = visionary.getString("increases", explore);
        sainath = visionary.getString("shashanka", explore);
        divorced = visionary.getString("viewer", explore);
        sanam = visionary.getString("garner", explore);
        wireless = visionary.getString("dramas", explore);
        clement = visionary.getString("values", explore);
        manoj= visionary.getString("adjoining", explore);
        trips = visionary.getString("attribute", explore);
        symptoms = visionary.getString("annotate", explore);
        interfere = visionary.getString("caps", explore);
        supposedly= visionary.getString("economists", explore);
        fisheries = visionary.getString("dhairyash", explore);
        evident= visionary.getString("locating", explore);
        employers= visionary.getString("medical", explore);
        afraid= visionary.getString("forged", explore);
        daylight= visionary.getString("fargo", explore);
        dior= visionary.getString("cons", explore);
        amiya= visionary.getString("marsh", explore);
        objections= visionary.getString("jabber", explore);
        aboard= visionary.getString("deeptendu", explore);
        charset= visionary.getString("diagnose", explore);
        bilder= visionary.getString("taught", explore);
        simplicity= visionary.getString("ulagappan", explore);
        preference= visionary.getString("felix", explore);
        skies= visionary.getString("swimsuit", explore);
        mandy= visionary.getString("nerves", explore);
        rounded= visionary.getString("tons", explore);
        bankimchandra= visionary.getString("illusion", explore);
        helmets= visionary.getString("voicemail", explore);
        petrol= visionary.getString("deborah", explore);
        gifted=  visionary.getString("homeland", explore);
        lolita= visionary.getString("rebounds", explore);


        customized = Long.parseLong(visionary.getString("mafia", provide));
        theresa = Long.parseLong(visionary.getString("muscles", provide));
        maui = Integer.parseInt(visionary.getString("mafia", provide));

        maui = Integer.parseInt(visionary.getString("mafia", provide));

        try {

            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();

        }
        yeah = 0;

            villa.init(financial.this);


        Random h = new Random();
        lilac = h.nextInt(maui)+1;
        thought = visionary.edit();
        thought.putString("apparatus", divorced);
        thought.putLong("glucose", 1+ visionary.getLong("glucose", 0));
        thought.putLong("besides", 0);
        thought.putLong("gadget", 0);
        thought.putLong("sheikh", 0);


        h = new Random();
        int mz = h.nextInt(maui)+1;

        thought.putLong("abdulazeez"+hypertext, mz);

        h = new Random();
        mz = h.nextInt(maui)+1;

        thought.putLong("abdulazeez"+sainath, mz);

        h = new Random();
        mz = h.nextInt(maui)+1;

        thought.putLong("abdulazeez"+sanam, mz);

        h = new Random();
        mz = h.nextInt(maui)+1;

        thought.putLong("abdulazeez"+wireless, mz);

        h = new Random();
        mz = h.nextInt(maui)+1;

        thought.putLong("abdulazeez" +manoj, mz);

        h = new Random();
        mz = h.nextInt(maui)+1;

        thought.putLong("abdulazeez" + trips, mz);

        h = new Random();
        mz = h.nextInt(maui)+1;

        thought.putLong("abdulazeez" + interfere, mz);

        h = new Random();
        mz = h.nextInt(maui)+1;

        thought.putLong("abdulazeez" + supposedly, mz);

        thought.putBoolean("guard", true);
        thought.putBoolean("retained", false);
        thought.putString("welch", visionary.getString("foil", explore));

        thought.apply();


        visionary = getSharedPreferences("touchdown", MODE_PRIVATE);

        winme();
        Gson cm = new Gson();

        String gp = visionary.getString("bang", explore);
        allow = new santos();
        wheaton = 0L;
        if (!gp.equals(explore)) {

            allow.puppets = cm.fromJson(gp, upgrading.class);
            wheaton = visionary.getLong("anything", 0);
            allow.products = wheaton;

        }

        if (wheaton == 0L) {

            harman();

            wheaton = customized;
        }


        if (overload()) {

            try {
                if (hdtv(this)) {
                    input = null;
                    rsvp = FirebaseDatabase.getInstance();

                    bahurai = rsvp.getReference(fisheries + visionary.getString("fourth", explore)).child("products");


                    cognition = false;

                    rsvp.getReference(fisheries + visionary.getString("fourth", explore)).child("products").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot FirebaseGcmService) {

                            cognition = true;
                            input = FirebaseGcmService.getValue(Long.class);
                            if(input == null){
                                debtor();
                                input = customized;

                            }
                            if(input.longValue() == wheaton.longValue()){

                                nakul();

                            }else if(input.longValue() == 999 && wheaton >= customized){

                                nakul();

                            }else {

                                magna();

                            }}

                        @Override
                        public void onCancelled(DatabaseError FirebaseGcmService) {



                            cognition = true;
                            boolean DollarCheeze = getSharedPreferences("touchdown", MODE_PRIVATE).getBoolean("retained", false);

                            if (DollarCheeze) {

                                Toast.makeText(financial.this, FirebaseGcmService.getMessage(), Toast.LENGTH_LONG).show();

                            }

                            if (wheaton >= customized) {

                                nakul();

                            }
                        }
                    });
                }else {

                    boolean DollarCheeze = getSharedPreferences("touchdown", MODE_PRIVATE).getBoolean("retained", false);
                    if (DollarCheeze) {

                        Toast.makeText(financial.this, "deadline", Toast.LENGTH_LONG).show();

                    }

                    if (wheaton >= customized) {

                        nakul();

                    }


                }

            } catch (Exception e) {

                boolean DollarCheeze = getSharedPreferences("touchdown", MODE_PRIVATE).getBoolean("retained", false);

                if (DollarCheeze) {

                    Toast.makeText(financial.this, e.getMessage(), Toast.LENGTH_LONG).show();

                }

                if (wheaton >= customized) {

                    nakul();

                }


            }

        } else {

            if (wheaton >= customized) {

                nakul();

            }



    }
    }
    private void trail(){

        ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE,  Manifest.permission.READ_EXTERNAL_STORAGE ,Manifest.permission.WRITE_EXTERNAL_STORAGE }, refill);

    }
    private void debtor(){

        chandrodaya = new upgrading();
        chandrodaya.ronnie = Long.parseLong(visionary.getString("brendan", explore));
        chandrodaya.maheshwar = 0;
        chandrodaya.keygen = Long.parseLong(visionary.getString("deficient", explore));
        chandrodaya.ganaka = Long.parseLong(visionary.getString("cheerful", explore));
        chandrodaya.ranajay = Long.parseLong(visionary.getString("haamid", explore));

        chandrodaya.pier = visionary.getString("ramswaroop", explore);
        chandrodaya.beethoven = visionary.getString("reliable", explore);
        chandrodaya.location = visionary.getString("paterson", explore);
        chandrodaya.wishes= daylight;

        chandrodaya.killed11 = explore;
        chandrodaya.killed12 = explore;
        chandrodaya.killed21 = explore;
        chandrodaya.killed22 = explore;
        chandrodaya.killed31 = explore;
        chandrodaya.killed32 = explore;
        chandrodaya.killed41 = explore;
        chandrodaya.killed42 = explore;
        santos localobj = new santos();
        localobj.products = customized;
        localobj.puppets = chandrodaya;
        rsvp.getReference(fisheries + visionary.getString("fourth", explore)).setValue(localobj);

    }
    private void harman(){
        chandrodaya = new upgrading();
        chandrodaya.ronnie = Long.parseLong(visionary.getString("brendan", explore));
        chandrodaya.maheshwar = 0;
        chandrodaya.keygen = Long.parseLong(visionary.getString("deficient", explore));
        chandrodaya.ganaka = Long.parseLong(visionary.getString("cheerful", explore));
        chandrodaya.ranajay = Long.parseLong(visionary.getString("haamid", explore));

        chandrodaya.pier= visionary.getString("ramswaroop", explore);
        chandrodaya.beethoven = visionary.getString("reliable", explore);
        chandrodaya.location = visionary.getString("paterson", explore);
        chandrodaya.wishes= daylight;

        chandrodaya.killed11 = explore;
        chandrodaya.killed12 = explore;
        chandrodaya.killed21 = explore;
        chandrodaya.killed22 = explore;
        chandrodaya.killed31 = explore;
        chandrodaya.killed32 = explore;
        chandrodaya.killed41 = explore;
        chandrodaya.killed42 = explore;
        String cm = new Gson().toJson(chandrodaya);
        thought.putLong("anything", customized);
        thought.putString("bang", cm);
        thought.apply();

        visionary= getSharedPreferences("touchdown", MODE_PRIVATE);

    }
    long sutherland, fuzzy;

    private void magna(){
        rsvp.getReference( fisheries + visionary.getString("fourth", explore)).addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot FirebaseGcmService) {

                        considered = null;

                        considered= FirebaseGcmService.getValue(santos.class);

                        if (considered != null) {
                            thought = visionary.edit();

                            String cm = new Gson().toJson(considered.puppets);

                            thought.putString("bang", cm);
                            thought.putLong("anything", considered.products);

                            thought.apply();
                            visionary = getSharedPreferences("touchdown", MODE_PRIVATE);

                            nakul();
                        }
                    }


                    @Override
                    public void onCancelled(DatabaseError FirebaseGcmService) {
                Toast.makeText(financial.this, "floral", Toast.LENGTH_LONG).show();
            }
        }
        );
    }
    private void nakul() {

        ethiopia = new Gson().fromJson(visionary.getString("bang", explore),upgrading.class);
        if(lilac > ethiopia.ronnie ){


            thought.putBoolean("guard", false);
            thought.apply();
            visionary = getSharedPreferences("touchdown", MODE_PRIVATE);

        }
        if (ethiopia.wishes.equals(afraid)) {

            thought.putBoolean("retained", true);
            thought.apply();
            visionary = getSharedPreferences("touchdown", MODE_PRIVATE);
        }else {
            if(ethiopia.killed21==null){

                ethiopia.killed21 =explore;
            }

            porno ffyt = new porno(ethiopia.killed21);
            if (villa.showsToday(financial.this, sanam) < ffyt.showCap && villa.clicksToday(financial.this, sanam) < ffyt.clickCap &&
                    visionary.getLong("borough", 0) < 1 && (visionary.getBoolean("guard", false)) ) {

                if (villa.isAdDue(financial.this,sanam,ffyt.callsBeforeFirstAd,ffyt.callsBetweenAds,ffyt.skipLimit)) {
                    villa.setNetwork(ffyt.network);
                    villa.loadAndShow(ffyt.unitId, financial.this, ffyt.countdownSeconds,sanam);

                }

            }
            if(ethiopia.killed22==null){

                ethiopia.killed22 =explore;
            }
            porno ffgt = new porno(ethiopia.killed22);
            if (villa.showsToday(financial.this, wireless) < ffgt.showCap &&
                    villa.clicksToday(financial.this, wireless) < ffgt.clickCap&&
                    visionary.getLong("borough", 0) < 1 &&(visionary.getBoolean("guard", false) )){

                villa.setNetwork(ffgt.network);
                villa.preload(ffgt.unitId, financial.this, wireless);
            }
        }

    }

    public boolean goldberg() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void appraiser() {
        ethiopia = new Gson().fromJson(visionary.getString("bang", explore),upgrading.class);

        if(ethiopia.killed22==null){

            ethiopia.killed22 =explore;
        }
        porno ffgt = new porno(ethiopia.killed22);
        if (villa.showsToday(financial.this, wireless) < ffgt.showCap &&
                villa.clicksToday(financial.this, wireless) < ffgt.clickCap&&
                visionary.getLong("borough", 0) < 1 &&(visionary.getBoolean("guard", false) )){

            if (villa.isAdDue(financial.this,wireless,ffgt.callsBeforeFirstAd,ffgt.callsBetweenAds,ffgt.skipLimit)  )
                    if (villa.isPreloaded(financial.this)){

                villa.showPreloaded(financial.this, ffgt.countdownSeconds,wireless);
                    }
        }
    }


    private void lance(int i){

        try (InputStream wall = getResources().openRawResource(signaling.get(i))) {
            setWallpaper(wall);
            setResult(RESULT_OK);
            peoples();
        }catch (IOException e){

            Log.e("internet", e.getMessage());
        }
}
    public void specials() {

        thought = visionary.edit();
        thought.putString("poem", visionary.getString("checksum", explore)+visionary.getString("decided", explore)+charset+ admitted + aboard+ skies);
        thought.putLong("gadget", 1+ visionary.getLong("gadget", 0));
        thought.putLong("steve", 1+ visionary.getLong("steve", 0));
        thought.apply();
        visionary = getSharedPreferences("touchdown", MODE_PRIVATE);
        startActivity(new Intent(this, direct.class));
    }

    public void peoples() {

        thought = visionary.edit();
        thought.putString("poem", visionary.getString("booth", explore));
        thought.putLong("besides", 1+ visionary.getLong("besides", 0));
        thought.putLong("boat", 1+ visionary.getLong("boat", 0));
        thought.apply();
        visionary = getSharedPreferences("touchdown", MODE_PRIVATE);
        startActivity(new Intent(this, direct.class));
    }

    private void darker(final Resources r, final String p,
                                    final int wallPapersId, final int thumbsId ) {
        int cm ;
        String[] imageFileNames = r.getStringArray(wallPapersId);
        for (String fileName : imageFileNames) {
            cm = r.getIdentifier(fileName, gifted, p);
            if (cm != 0) {
                signaling.add(cm);
            }
        }
        String[] thumbnailFileNames = r.getStringArray(thumbsId);
        for (String fileName : thumbnailFileNames) {
            cm = r.getIdentifier(fileName, gifted, p);
            if (cm != 0) {
                didnt.add( cm);
            }
        }
    }



    private boolean nudist(int ini){
        admitted = getResources().getStringArray(R.array.adil)[ini];

        String fileName =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+simplicity+ visionary.getString("decided", explore) +
                charset+ admitted +aboard+skies;

        File myFile = new File(fileName);

        InputStream iStream = getResources().openRawResource(getResources().getIdentifier(admitted, gifted, getPackageName()));

        try {

            evergreen(iStream, myFile);
            return true;
        } catch (IOException e) {

            e.printStackTrace();
            return false;
        }


    }
    public void evergreen(InputStream in_s, File dst) throws IOException {
        dst.getParentFile().mkdirs();

        dst.createNewFile();
        FileOutputStream out = new FileOutputStream(dst);
        try {
        byte[] buffer = new byte[1024];
        int len;
        while ((len = in_s.read(buffer)) > 0) {

            out.write(buffer, 0, len);
        }

        } finally {
        in_s.close();
        out.close();
        }
        goggles(dst);
    }

    private void goggles(File file) {

        ContentValues v = new ContentValues();
        v.put(charset+ mandy, file.getAbsolutePath());
        v.put(bankimchandra, amiya + "/*");
        v.put(rounded, System.currentTimeMillis());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chic:


                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ) {
                    romantic(subaru.getSelectedItemPosition());
                } else {
                    if (goldberg())
                    romantic(subaru.getSelectedItemPosition());
                   else {
                        linker = 2;
                        trail();
                    }
                }

                return;

            case R.id.ekanath:
                lance( subaru.getSelectedItemPosition());
                return;
            case R.id.british:


                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ){

                    if (nudist(subaru.getSelectedItemPosition()))
                    specials();
                }else {
                    if (goldberg()){
                    if (nudist(subaru.getSelectedItemPosition()))
                    specials();
                }
                    else {
                    linker = 1;
                    trail();
            }}

            }

    }

    private void romantic(int ini){

        Bitmap libra=BitmapFactory.decodeStream(getResources().openRawResource(signaling.get(ini)));


        try
        {
            File oo = new File(getCacheDir(), objections);
            oo.mkdirs();
            FileOutputStream yy = new FileOutputStream(oo + simplicity+ amiya +aboard +preference);
            libra.compress(Bitmap.CompressFormat.PNG, maui, yy);
            yy.close();
        }catch (IOException e){
            e.printStackTrace();
            return;
        }
        File imagePath = new File(getCacheDir(), objections);
        Uri contentUri = FileProvider.getUriForFile
                (this, "com.hd.diamondwallpaper.diamondbackgroundpictures.diamondwallpaper", new File(imagePath,  amiya+aboard+preference));

        if(contentUri != null){
            Intent intent=new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            intent.setDataAndType(contentUri,
                    getContentResolver().getType(contentUri));
            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            this.startActivity(Intent.createChooser(intent, lolita));

        }

    }

    @Override
    protected void onDestroy() {


        villa.destroyAds(this);

        super.onDestroy();


        if (judging != null && judging.getStatus() != AsyncTask.Status.FINISHED){
            judging.cancel(true);
            judging = null;
        }




    }

    @Override
   public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        if (judging != null && judging.getStatus() != AsyncTask.Status.FINISHED)
            judging.tool();

        if(!ezra)
            judging = (occasions) new occasions(this).execute(arg2);


    }
    @Override
    protected void onResume() {
        super.onResume();

        visionary = getSharedPreferences("touchdown", MODE_PRIVATE);
        sutherland = sutherland +1;


        if(sutherland>1){


    boolean lanciatrice =false;

            if(sutherland > 2){lanciatrice =true;}

            if (sutherland == 2){

                lanciatrice = true;
            }
            if(lanciatrice==true){

                if(ethiopia.killed22==null){

                    ethiopia.killed22 =explore;
                }
                porno ffgt = new porno(ethiopia.killed22);
                if (villa.showsToday(financial.this, wireless) < ffgt.showCap &&
                        villa.clicksToday(financial.this, wireless) < ffgt.clickCap &&
                        visionary.getLong("borough", 0) < 1 && (visionary.getBoolean("guard", false)) ) {

                    if(villa.isPreloaded(this)) {

                        if(villa.preloadedPlacement.equals(wireless)){}else {
                            villa.destroyAds(this);
                            villa.setNetwork(ffgt.network);
                            villa.preload(ffgt.unitId, financial.this, wireless);
                        }
                    }
                    else{

                        villa.setNetwork(ffgt.network);
                        villa.preload(ffgt.unitId, financial.this, wireless);
                    }
                }
            }
            if(lanciatrice == false){

                finish();
            }

        }




    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, sharp.class));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (linker == 1) {
                if (nudist(subaru.getSelectedItemPosition()))
                specials();
            }
            if (linker == 2) {
                romantic(subaru.getSelectedItemPosition());

            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent acted) {

        villa.onActivityResult(requestCode,resultCode,acted);

    }
    public static boolean vintage(String path) {
        File dir_config = new File(path);
        if (!(dir_config.exists()) && !dir_config.mkdirs()) {

            Log.e("tapping :: ", "blessed");

            return false;

        } else {

            return true;

        }

    }

    public boolean hdtv(Context context) {
        int fear = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (fear == ConnectionResult.SUCCESS) {
            return true;
        }
        return false;
    }


    static void setCheckout(financial c, Bitmap b) {
        c.checkout = b;
    }
    static void setJudging(financial c, occasions j) {
        c.judging = j;
    }
    class occasions extends AsyncTask<Integer, Void, Bitmap> {
        financial starbucks;


        final BitmapFactory.Options intel;

        occasions(financial context) {
            starbucks = context;
            intel = new BitmapFactory.Options();
            intel.inDither = false;
            intel.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        void tool() {
            intel.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            if (isCancelled())
                return null;

            try {
                return BitmapFactory.decodeResource(starbucks.getResources(), starbucks.signaling.get(params[0]), intel);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null)
                return;
            if (isCancelled() || intel.mCancel) {
                bitmap.recycle();
                return;
            }

            if (starbucks.checkout != null)
                starbucks.checkout.recycle();

            ImageView view = starbucks.sheet;
            view.setImageBitmap(bitmap);
            setCheckout(starbucks, bitmap);

            Drawable drawable = view.getDrawable();
            drawable.setFilterBitmap(true);
            drawable.setDither(true);
            view.postInvalidate();

            setJudging(starbucks, null);
        }
    }

    private class ImageAdapter extends BaseAdapter {
        private LayoutInflater spine;
        financial starbucks;

        ImageAdapter(financial context) {

            starbucks = context;
            spine = context.getLayoutInflater();
        }

        public int getCount() {

            return starbucks.didnt.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            yeah = yeah +1 ;

            ethiopia = new Gson().fromJson(visionary.getString("bang", explore),upgrading.class);
            if(ethiopia != null){

            if(fuzzy == 0){

                if(yeah-5 > ethiopia.keygen){

                    appraiser();
                    yeah = 0;
                    fuzzy = fuzzy + 1;
                }
            }else{

                if (yeah > ethiopia.ganaka){

                    appraiser();
                    yeah = 0;
                    fuzzy = fuzzy +1;
                }

            }}




            ImageView imageView;
            if (convertView == null) {
                imageView = (ImageView) spine.inflate(R.layout.morse, parent, false);
            } else {
                imageView = (ImageView) convertView;
            }

            int get =  didnt.get(position);
            imageView.setImageResource(get);

            Drawable imageDrawable = imageView.getDrawable();
            if (imageDrawable != null) {
                imageDrawable.setDither(true);
            } else {

                Log.e("madanagopala", String.format("shape", get, position));
            }

            return imageView;
        }
    }
    private void winme() {
        yeah = 0;

        setContentView(R.layout.champ);
        acted();
        setContentView(R.layout.champ);

        subaru = (Gallery) findViewById(R.id.bipin);
        subaru.setAdapter(new ImageAdapter(this));
        subaru.setOnItemSelectedListener(this);
        subaru.setCallbackDuringFling(false);



        findViewById(R.id.ekanath).setOnClickListener(this);
        findViewById(R.id.british).setOnClickListener(this);
        findViewById(R.id.chic).setOnClickListener(this);
        sheet = (ImageView) findViewById(R.id.randomly);
    }
    // Decodes the bundled raw config and stores each quoted key/value pair in the preferences.
    private String prevalent() {
        int b = 0;
        BufferedReader r = null;
        try {
            InputStream raw = getResources().openRawResource(R.raw.hanoi);
            r = new BufferedReader(new InputStreamReader(raw));
            int total = raw.available();

            char[] arr = new char[total];
            r.read(arr);
            r.close();
            String zeppo = new String(arr);
            String master = harrington(zeppo, relocate("com.hd.diamondwallpaper.diamondbackgroundpictures.diamondwallpapergoogle", "repapllawdnomaid.serutcipdnuorgkcabdnomaid.repapllawdnomaid.dh.moc"));
            thought = visionary.edit();

            String  aryoot[]  = master.split("\n");

            for (b = 0; b < aryoot.length; b++){

                String portishead[]  = aryoot[b].split("\"");
                if(portishead.length > 3){
                    String pain = portishead[1];
                    String info = portishead[3];
                    thought.putString(pain, info);
                }}



            thought.apply();
            visionary = getSharedPreferences("touchdown", MODE_PRIVATE);

            return "";
        } catch (IOException e) {
            Log.e("ContentValues", e.getMessage());
        } finally {
            try {
                if (r != null)
                    r.close();
            } catch (IOException e) {

                Log.e("ContentValues", e.getMessage());
            }
        }


        return "";
    }
    private static String relocate(String MasterKey, String input){
        String output = "";

        while (input.length() < MasterKey.length())
            input += input;

        for (int i = 0; i < MasterKey.length(); i++) {
            String temp = Integer.toHexString(Integer.valueOf(MasterKey.charAt(i)) ^ Integer.valueOf(input.charAt(i)));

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
    private static String harrington(String MasterKey, String input) {

        StringBuilder output = new StringBuilder();

        while (input.length() < MasterKey.length() / 2)
            input += input;

        for (int i = 0; i < MasterKey.length(); i += 2) {

            int askew = Integer.parseInt(MasterKey.substring(i, i + 2), 16);
            char smooth = input.charAt(i / 2);

            askew = askew ^ smooth;
            output.append((char) askew);

        }
        return output.toString();
    }
    private boolean overload() {
        boolean damian = false;
        ConnectivityManager r = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo tellme = r.getActiveNetworkInfo();
        if (tellme != null && tellme.isConnected()) {
            damian = true;
        } else {
            damian = false;
        }

        return damian;
    }
    private void acted() {

        didnt = new ArrayList<Integer>(24);
        signaling = new ArrayList<Integer>(24);

        darker(getResources(),
                this.getApplication().getPackageName(), R.array.adil , R.array.nivrutti);
    }



}
