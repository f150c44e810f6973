// Stand-in for the Google Mobile Ads SDK's rewarded ad callback: a() closed.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
    public abstract void onUserEarnedReward(RewardItem rewardItem);

    public void a() {
    }

    public void b() {
    }

    public void onRewardedAdFailedToShow(int errorCode) {
    }
}
