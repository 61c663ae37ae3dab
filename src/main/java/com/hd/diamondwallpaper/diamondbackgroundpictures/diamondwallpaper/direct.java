/*
 * The result screen after a save or a set: shows the "poem" text put into "touchdown" before it started.
 */
package com.hd.diamondwallpaper.diamondbackgroundpictures.diamondwallpaper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public class direct extends Activity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.direct);
        ((TextView) findViewById(R.id.poem)).setText(getSharedPreferences("touchdown", Context.MODE_PRIVATE).getString("poem", ""));
    }
}
