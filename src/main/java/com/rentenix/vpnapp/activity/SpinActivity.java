/*
 * Shows the spin screen: it inflates its layout, makes the layout's toolbar the action bar with
 * the title "Spin", and turns on the home-as-up arrow so the bar offers a back control.
 */
package com.rentenix.vpnapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.anchorfree.pingtool.R;

public class SpinActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView( R.layout.activity_spin);
        Toolbar toolbar = findViewById( R.id.toolbar);
        toolbar.setTitle("Spin");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
}
