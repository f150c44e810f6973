// Stand-in for the Google Mobile Ads SDK's rewarded ad load callback: a() loaded.
package com.google.android.gms.ads.rewarded;

public class RewardedAdLoadCallback {
    public void a() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
