/*
 * Shows a static FAQ screen. It inflates its layout, makes the toolbar titled "FAQ" the action bar
 * with an up arrow, and starts the Mobile Ads SDK with the app id taken from string resources.
 */
package com.rentenix.vpnapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.anchorfree.pingtool.R;
import com.google.android.gms.ads.MobileAds;

public class Faq extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView( R.layout.activity_faq);
        Toolbar toolbar = findViewById( R.id.toolbar);
        toolbar.setTitle("FAQ");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        MobileAds.initialize(this, getString( R.string.admob_app_id));
    }
}
