/*
 * Announces a daily check-in in a reward dialog; the day is one past the given count, so a count
 * of 2 shows day 3 and 150 coins.
 */
package com.rentenix.vpnapp.dialogs;

import android.app.Activity;

public class DailyCheckinReward {
    private final int day;

    public DailyCheckinReward(int dailyCheckinCount) {
        this.day = dailyCheckinCount + 1;
    }

    public void show(Activity activity) {
        new RewardDialog().show(activity, "Daily check-in: day " + day, "Day " + day + " of your streak: " + (day * 50) + " coins.");
    }
}
