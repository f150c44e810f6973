package com.rentenix.vpnapp;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import com.anchorfree.pingtool.R;

import org.junit.Test;

/** The start: the rewards stand-in, then the app in Robolectric, its host here; prints what the coins screen shows. */
public class AppStart extends AppHostBase {
    @Test
    public void start() throws Exception {
        // launch waits for the refer code, so the printed values come from the server.
        Activity activity = launch();
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        System.out.println("Total coins: " + text(activity, R.id.totalcoinstv));
        System.out.println("Today's coins: " + text(activity, R.id.todaycoinstv));
        System.out.println("Refer code: " + text(activity, R.id.refercodetv));
    }
}
