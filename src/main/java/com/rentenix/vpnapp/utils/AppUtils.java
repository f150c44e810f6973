/*
 * Static helpers with shared state: one year-month-day format for today's and yesterday's dates in
 * the default time zone, and at most one tracked progress dialog. init() must run before either
 * date method, or the format is still null.
 */
package com.rentenix.vpnapp.utils;

import android.app.ProgressDialog;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AppUtils {
    private static SimpleDateFormat dateFormat;
    private static ProgressDialog progressDialog;

    public static void init() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    public static void showProgressDialog(Context context, String message) {
        // Dismissing first keeps a second call from leaving the earlier dialog open with no
        // reference left to close it.
        dismissProgressDialog();
        progressDialog = ProgressDialog.show(context, null, message);
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public static String getTodayDate() {
        return dateFormat.format(Calendar.getInstance().getTime());
    }

    public static String getYesterdayDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        return dateFormat.format(calendar.getTime());
    }
}
