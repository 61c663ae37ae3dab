/*
 * The countdown before an interstitial: shows the "welch" text and, after "youths" seconds, returns
 * RESULT_OK so that the caller's onActivityResult hands on to villa.onActivityResult.
 */
package com.hd.diamondwallpaper.diamondbackgroundpictures.diamondwallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

public class roughly extends Activity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.roughly);
        ((TextView) findViewById(R.id.welch)).setText(getIntent().getStringExtra("welch"));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                finish();
            }
        }, 1000 * getIntent().getLongExtra("youths", 0));
    }
}
