/*
 * Base for started services that each run one CountDownTimer of a fixed length, ticking every
 * second, and send each remaining time in a broadcast under the subclass's action, as a long extra
 * under its key. Subclasses only hand the action, key and length to the constructor.
 */
package com.rentenix.vpnapp.services;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

/** Counts down a cooldown, broadcasting the milliseconds left every second and zero at the end. */
public abstract class CountdownService extends Service {
    private final String action;
    private final String extra;
    private final long millis;
    private CountDownTimer timer;

    CountdownService(String action, String extra, long millis) {
        this.action = action;
        this.extra = extra;
        this.millis = millis;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A repeated start cancels the running countdown and begins again from the full length, so
        // an earlier timer does not keep broadcasting alongside the new one.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisLeft) {
                sendBroadcast(new Intent(action).putExtra(extra, millisLeft));
            }

            @Override
            public void onFinish() {
                sendBroadcast(new Intent(action).putExtra(extra, 0L));
            }
        }.start();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
