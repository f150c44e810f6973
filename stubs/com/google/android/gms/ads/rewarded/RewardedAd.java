// Stand-in for the Google Mobile Ads SDK's rewarded ad. It has no ad to show: loadAd marks it loaded and
// tells the callback on the main thread; show() grants the reward, unless a test skips it, and reports the ad closed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    public static boolean skipped;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        loaded = true;
        new Handler(Looper.getMainLooper()).post(callback::onRewardedAdLoaded);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Unlike in the SDK, nothing is displayed, and the callbacks run at once.
     */
    public void show(Activity activity, RewardedAdCallback callback) {
        loaded = false;
        if (!skipped) {
            callback.onUserEarnedReward(new RewardItem() {
            });
        }
        callback.onRewardedAdClosed();
    }
}
