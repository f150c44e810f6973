// Stand-in for the Google Mobile Ads SDK's ad listener: d() loaded, a() closed.
package com.google.android.gms.ads;

public class AdListener {
    public void a() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void o() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
