/*
 * Base for Robolectric tests that run the app against an in-process rewards server. Before each
 * test it starts that server on a free port, sends the JVM's plain HTTP traffic through it and
 * stores a signed-in user, and after each test it stops the server. Helpers launch the launcher
 * activity, poll the main looper until a condition holds, read text views and click views by their
 * text.
 */
package com.rentenix.vpnapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rewards.RewardsServer;

/** Starts the rewards stand-in on a free port, points rewards-api.example at it and launches the app as Android does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHostBase {
    private RewardsServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 makes the system pick a free port, which getPort then reads back.
        server = new RewardsServer(0);
        // These proxy properties route the JVM's plain HTTP requests to the local server, whatever
        // host the requests name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        signIn("user-1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** As the sign-up, which is not part of this code, leaves it. */
    protected static void signIn(String userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("APP_SHARED", Context.MODE_PRIVATE).edit().putString("userId", userId).commit();
    }

    /** Starts the manifest's launcher activity and waits for the user's data from the server. */
    protected static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idleUntil(() -> text(activity, com.anchorfree.pingtool.R.id.refercodetv).length() > 0);
        return activity;
    }

    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 rounds 10 ms apart, about five seconds in all, and idles the main looper
        // each round so that work posted there runs. The final assert fails the test if the
        // condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        // Matching is by case-insensitive containment of the text. Only the first match is
        // clicked, and when nothing matches, get(0) throws IndexOutOfBoundsException.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }
}
