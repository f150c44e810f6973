/*
 * Runs the coin screen, where a user earns coins from ads, a daily check-in and a referral code.
 * Each action posts form parameters through Volley to a reward endpoint. handleResponse then sorts
 * the JSON reply by a request-type tag and refreshes the coin labels or shows a dialog. Earning
 * from the tap ad or the rewarded video starts a cooldown service and disables that button. The
 * button's label tracks the countdown carried by broadcasts that the two receivers pick up between
 * onResume and onPause. The user id is read from shared preferences in onResume, so every request
 * depends on that call having run first.
 */
package com.rentenix.vpnapp.activity;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.anchorfree.pingtool.R;
import com.rentenix.vpnapp.dialogs.DailyCheckinReward;
import com.rentenix.vpnapp.dialogs.RewardDialog;
import com.rentenix.vpnapp.helpers.ConnectionHelper;
import com.rentenix.vpnapp.services.IntrestrialService;
import com.rentenix.vpnapp.services.VideoService;
import com.rentenix.vpnapp.utils.AppUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class CoinActivity extends AppCompatActivity {
    /**
     * Static, so all instances share it. onResume reassigns it from the "APP_SHARED" file on each
     * resume.
     */
    static SharedPreferences sharedPreferences;
    Button videoButton;
    Button interstitialButton;

    TextView totalCoinsText;
    TextView todayCoinsText;
    TextView referCodeText;
    CardView referralCard;
    EditText referralInput;

    String userId;

    /**
     * Holds the check-in streak from the last get_userData reply. The daily check-in dialog uses
     * it to compute the reward it shows.
     */
    int dailyCheckinCount;

    /**
     * Loaded in onCreate and shown as soon as it finishes loading, with no user action.
     */
    private InterstitialAd interstitialAd;


    /**
     * Replaced by loadRewardedAd after each close, because one loaded instance is shown only once.
     */
    private RewardedAd rewardedAd;

    /**
     * Uses the same ad unit as interstitialAd but is shown only from btn_tap_clicked. Closing it
     * grants the 100-coin reward.
     */
    private InterstitialAd tapAd;

    /**
     * Runs when the framework creates the activity, before onCreate, so AppUtils is set up before
     * any of its dialogs or date helpers are used.
     */
    public CoinActivity() {
        AppUtils.init();
    }

    /**
     * Builds the invitation from whatever referCodeText shows at that moment. Before fetchUserData
     * replies, that is the layout's initial text. The message is handed to the system share
     * chooser as plain text.
     */
    private void shareReferral() {
        String message = "Hey, have you checked out " + getResources().getString( R.string.app_name) + " yet? It's really cool app that has lot of VPN options to browse website and earn coins to spend within. Use this code " + this.referCodeText.getText().toString() + " while signing up, to get 1000 coins. \nhttps://play.google.com/store/apps/details?id=" + getPackageName();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", message);
        intent.putExtra("android.intent.extra.SUBJECT", getString( R.string.processing_header));
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, getResources().getText( R.string.share_caption)));
    }

    /**
     * Creates a fresh tap ad and starts loading it. onAdClosed calls this again, so the next tap
     * has an ad ready.
     */
    private void loadTapAd() {
        this.tapAd = new InterstitialAd(getApplication());
        this.tapAd.setAdUnitId(getString( R.string.admob_intrstitial));
        this.tapAd.loadAd(new AdRequest.Builder().build());
        this.tapAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
        // This listener is set after the first one, so its callbacks are the ones the ad delivers.
        this.tapAd.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
            }

            // Grants 100 coins and starts the cooldown service
            @Override
            public void onAdClosed() {
                // Starts the next ad load before the reward steps, so the replacement begins
                // loading while the dialog is showing.
                loadTapAd();
                new RewardDialog().show(CoinActivity.this, "You have earn 100 Rewards points", "You can reward it again after 1 minute");
                Intent intent = new Intent(CoinActivity.this.getApplicationContext(), IntrestrialService.class);
                startService(intent);

                awardCoins(100);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    /**
     * Loads an interstitial and shows it from onAdLoaded. Calling this in onCreate makes an ad
     * appear on screen entry once the load completes.
     */
    private void loadInterstitialAd() {
        this.interstitialAd = new InterstitialAd(getApplication());
        this.interstitialAd.setAdUnitId(getString( R.string.admob_intrstitial));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                CoinActivity.this.interstitialAd.show();
            }
        });
    }

    /**
     * Posts params to url on a new Volley queue. Both the success path and the server-error path
     * pass the JSON body to handleResponse with requestType, which decides how to use it. When the
     * network check fails, nothing is sent and only a message is shown.
     */
    private void sendRequest(final String url, final Map<String, String> params, final String requestType, int method) {
        if (ConnectionHelper.isNetworkAvailable(this)) {
            Volley.newRequestQueue(this).add(new StringRequest(method, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // Runs on the main thread, so handleResponse can update views directly. A body
                    // that is not JSON is only logged.
                    Log.d("response of activation ", response);
                    AppUtils.dismissProgressDialog();
                    try {
                        handleResponse(new JSONObject(response), requestType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    VolleyLog.d("volley", "Error: " + error.getMessage());
                    error.printStackTrace();
                    AppUtils.dismissProgressDialog();
                    NetworkResponse networkResponse = error.networkResponse;
                    // A server error may still carry a JSON body with a message
                    if ((error instanceof ServerError) && networkResponse != null) {
                        try {
                            try {
                                // Decodes the error body in the charset named by the response
                                // headers, or UTF-8 if none is named, before parsing it as JSON.
                                handleResponse(new JSONObject(new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"))), requestType);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    // Asks the server for a JSON reply, which both listeners parse.
                    HashMap headers = new HashMap();
                    headers.put("Accept", "application/json");

                    return headers;
                }

                // Volley form-encodes this map as the POST body. The same map the caller built is
                // sent unchanged.
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }
            });

        } else {
            ConnectionHelper.showMessage("Internet Connectivity Failure", this);
        }
    }

    /**
     * Dispatches on requestType after checking "result". Any result other than "success" shows the
     * server's "msg". get_userData and REFER_CODE refresh the three labels. daily_checkin
     * refreshes the coin labels and shows the reward dialogs. A success with an unknown type
     * returns silently. A missing key raises JSONException, which is only logged.
     */
    private void handleResponse(JSONObject response, String requestType) {
        String message = "";
        try {
            if (response.getString("result").equals("success")) {
                if (requestType.equalsIgnoreCase("get_userData")) {
                    // "data" arrives as a string field holding JSON, so it is parsed a second
                    // time.
                    JSONObject data = new JSONObject(response.getString("data"));
                    String totalCoins = data.getString("total_coins");
                    String todaysCoins = data.getString("todays_coins");
                    String referCode = data.getString("refer_code");
                    String usedReferralCode = data.getString("referal_code");
                    // Stored for the next daily check-in, which needs the streak from before the
                    // check-in.
                    this.dailyCheckinCount = Integer.parseInt(data.getString("daily_checkin_count"));
                    // A non-blank "referal_code" means this account already used a code, so the
                    // entry card is hidden. It is never shown again here.
                    if (usedReferralCode.trim().length() > 0) {
                        this.referralCard.setVisibility(View.GONE);
                    }
                    // message is still empty at this point, so the labels receive the server
                    // values unchanged.
                    this.totalCoinsText.setText(message + totalCoins);
                    this.todayCoinsText.setText(message + todaysCoins);
                    this.referCodeText.setText(message + referCode);
                    return;
                } else if (requestType.equalsIgnoreCase("REFER_CODE")) {
                    JSONObject data = new JSONObject(response.getString("data"));
                    String totalCoins = data.getString("total_coins");
                    String todaysCoins = data.getString("todays_coins");
                    String referCode = data.getString("refer_code");
                    if (data.getString("referal_code").trim().length() > 0) {
                        this.referralCard.setVisibility(View.GONE);
                    }
                    this.totalCoinsText.setText(message + totalCoins);
                    this.todayCoinsText.setText(message + todaysCoins);
                    this.referCodeText.setText(message + referCode);
                    new RewardDialog().show(this, "1000 Rewards points", "Coins added to your account.");
                    return;
                } else if (requestType.equalsIgnoreCase("daily_checkin")) {
                    // A check-in that was already made today can still report success but with no
                    // "data". It then falls through and shows "msg" instead.
                    if (response.has("data")) {
                        JSONObject data = new JSONObject(response.getString("data"));
                        String totalCoins = data.getString("total_coins");
                        String todaysCoins = data.getString("todays_coins");
                        this.totalCoinsText.setText(message + totalCoins);
                        this.todayCoinsText.setText(message + todaysCoins);
                        AppUtils.showProgressDialog(CoinActivity.this, "Loading...");
                        // The reward is (streak + 1) × 50, using the count from before this
                        // check-in. For example, a count of 2 shows "150 Rewards points".
                        new RewardDialog().show(this, ((this.dailyCheckinCount + 1) * 50) + " Rewards points", "Coins added to your account.");
                        new DailyCheckinReward(dailyCheckinCount).show(this);

                        AppUtils.dismissProgressDialog();
                        return;
                    }

                    // Only reached on a data-less check-in success. The message is shown by the
                    // showMessage call below.
                    message = message + response.getString("msg");
                } else {
                    // Success for any other tag ends here with no message.
                    return;
                }
            } else {
                message = message + response.getString("msg");
            }
            ConnectionHelper.showMessage(message, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the reward amount with today's date. The request is tagged get_userData, so the reply
     * goes through that branch and refreshes the coin labels without a dialog of its own.
     */
    private void awardCoins(final int reward) {
        AppUtils.showProgressDialog(this, "Loading...");
        HashMap params = new HashMap();
        params.put("user_id", "" + this.userId);
        params.put("coin", "" + reward);
        params.put("today", "" + AppUtils.getTodayDate());
        sendRequest("http://rewards-api.example/api/Apis/increase_coin", params, "get_userData", Request.Method.POST);
    }

    /**
     * Reads the remaining cooldown in milliseconds from "interestrial_countdown". A broadcast with
     * extras but without that key counts as 0, which ends the cooldown.
     */
    private void updateInterstitialTimer(Intent intent) {
        if (intent.getExtras() != null) {
            long millisLeft = intent.getLongExtra("interestrial_countdown", 0);
            // Integer division, so any value under 1000 ms, such as 999, gives 0 seconds and
            // re-enables the button.
            long seconds = millisLeft / 1000;
            Log.i("SpinActivity", "Intrestrial seconds remaining: " + seconds);

            if (seconds== 0) {
                // Stops the cooldown service once the countdown reaches zero and restores the
                // claimable "+100 coins" label.
                stopService(new Intent(this, IntrestrialService.class));
                this.interstitialButton.setText("+100 coins");
                this.interstitialButton.setVisibility(View.VISIBLE);
                this.interstitialButton.setEnabled(true);
            } else {
                // Remaining time as mm:ss
                String timeLeft = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisLeft) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisLeft)),
                        TimeUnit.MILLISECONDS.toSeconds(millisLeft) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisLeft)));
                // Example: 125000 ms gives 2 minutes minus 0 whole hours, and 125 seconds minus
                // 120, so the label reads "Wait 02:05".
                this.interstitialButton.setText("Wait " + timeLeft);
                this.interstitialButton.setVisibility(View.VISIBLE);
                this.interstitialButton.setEnabled(false);
            }
        }
    }

    /**
     * Same as updateInterstitialTimer, but for the video cooldown. It reads "countdown", stops
     * VideoService and restores the "+200 COINS" label.
     */
    private void updateVideoTimer(Intent intent) {
        if (intent.getExtras() != null) {
            long millisLeft = intent.getLongExtra("countdown", 0);

            long seconds = millisLeft / 1000;
            Log.i("SpinActivity", "Video seconds remaining: " + seconds);
            if (seconds == 0) {
                stopService(new Intent(this, VideoService.class));
                this.videoButton.setText("+200 COINS");
                this.videoButton.setVisibility(View.VISIBLE);
                this.videoButton.setEnabled(true);
            } else {
                // Remaining time as mm:ss
                String timeLeft = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisLeft) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisLeft)),
                        TimeUnit.MILLISECONDS.toSeconds(millisLeft) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisLeft)));
                this.videoButton.setText("Wait " + timeLeft);
                this.videoButton.setVisibility(View.VISIBLE);
                this.videoButton.setEnabled(false);
            }
        }
    }

    /**
     * Sends the typed code as entered. btn_refercode_clicked has already rejected codes shorter
     * than 6 characters after trimming. The reply is handled under the REFER_CODE tag.
     */
    private void submitReferCode() {
        AppUtils.showProgressDialog(this, "Loading...");
        HashMap params = new HashMap();
        params.put("user_id", "" + this.userId);
        params.put("referal_code", "" + this.referralInput.getText().toString());
        params.put("today", "" + AppUtils.getTodayDate());
        sendRequest("http://rewards-api.example/api/Apis/referal_code", params, "REFER_CODE", Request.Method.POST);
    }

    /**
     * Loads coins, referral codes and the check-in count for userId. It sends yesterday's date as
     * well as today's. A null userId is sent as the text "null", because of the string
     * concatenation.
     */
    private void fetchUserData() {
        AppUtils.showProgressDialog(this, "Loading...");
        HashMap params = new HashMap();
        params.put("user_id", "" + this.userId);
        params.put("today", "" + AppUtils.getTodayDate());
        params.put("yesterday", "" + AppUtils.getYesterdayDate());
        sendRequest("http://rewards-api.example/api/Apis/get_userdata", params, "get_userData", Request.Method.POST);
    }

    /**
     * Same parameters as fetchUserData, sent to the check-in endpoint. The reply is handled under
     * the daily_checkin tag.
     */
    private void dailyCheckin() {
        AppUtils.showProgressDialog(this, "Loading...");
        HashMap params = new HashMap();
        params.put("user_id", "" + this.userId);
        params.put("today", "" + AppUtils.getTodayDate());
        params.put("yesterday", "" + AppUtils.getYesterdayDate());
        sendRequest("http://rewards-api.example/api/Apis/daily_checkin", params, "daily_checkin", Request.Method.POST);
    }

    /**
     * Shows the rewarded video only if it has finished loading. Otherwise it just logs. Coins are
     * granted when the ad closes, and only if the reward callback fired first.
     */
    private void showRewardedAd() {
        if (this.rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                // Set by onUserEarnedReward. Closing the video before earning leaves it false, so
                // no coins are granted.
                private boolean earned;

                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    earned = true;
                }

                // Loads the next ad; grants 200 coins and starts the cooldown service once the reward is earned
                @Override
                public void onRewardedAdClosed() {
                    // Reloads on every close, whether or not a reward was earned, so the button
                    // can show another ad.
                    loadRewardedAd();
                    if (!earned) {
                        return;
                    }
                    new RewardDialog().show(CoinActivity.this, "You have earn 200 Rewards points", "You can reward it again after 10 minute");

                    Intent intent = new Intent(CoinActivity.this.getApplicationContext(), VideoService.class);
                    startService(intent);

                    awardCoins(200);
                }

                @Override
                public void onRewardedAdOpened() {
                }

                @Override
                public void onRewardedAdFailedToShow(int errorCode) {

                }
            };

            // The callback instance is created per show, so its earned flag starts false each
            // time.
            this.rewardedAd.show(this, adCallback);
        } else {
            Log.d("TAG", "The rewarded ad wasn't loaded yet.");
        }
    }

    public void backBtnClicked(View view) {
        finish();
    }

    public void btnClaimCoinClicked(View view) {

    }

    public void btnSpinClicked(View view) {
        startActivity(new Intent(this, SpinActivity.class));
    }

    /**
     * Copies the user's own referral code. Platforms older than Honeycomb use the legacy text
     * clipboard. Newer ones set a plain-text ClipData as the primary clip.
     */
    public void btn_copytoclipboard_clicked(View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ((ClipboardManager) getSystemService("clipboard")).setText(this.referCodeText.getText());
        } else {
            ((android.content.ClipboardManager) getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Your OTP", this.referCodeText.getText()));
        }
        Toast toast = Toast.makeText(getApplicationContext(), "Your OTP is copied", Toast.LENGTH_SHORT);
        // Places the toast at the bottom-right corner, offset 50 px from each edge.
        toast.setGravity(Gravity.BOTTOM | Gravity.RIGHT, 50, 50);
        toast.show();
    }

    public void btn_daily_check_in_clicked(View view) {
        dailyCheckin();
    }

    public void btn_invite_friends_clicked(View view) {
        shareReferral();
    }

    public void btn_refercode_clicked(View view) {
        // Trimmed input shorter than 6 characters is refused before any request is made.
        if (this.referralInput.getText().toString().trim().length() < 6) {
            ConnectionHelper.showMessage("Please Enter Valid Refer Code.", this);

        } else {
            submitReferCode();
        }
    }

    public void btn_tap_clicked(View view) {
        // Taps that come before the ad has loaded do nothing.
        if (this.tapAd.isLoaded()) {
            this.tapAd.show();
        }
    }

    public void btn_video_clicked(View view) {
        showRewardedAd();
    }

    /**
     * Binds the views, then starts the Mobile Ads SDK before the three ads are loaded. The user
     * data and receivers are set up in onResume.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView( R.layout.coinactivity);
        Toolbar toolbar = findViewById( R.id.toolbar);
        toolbar.setTitle("Settings");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Button button = findViewById(R.id.btn_tap);
        Button button2 = findViewById(2131230797);
        this.videoButton = findViewById( R.id.btn_video);
        this.interstitialButton = findViewById( R.id.btn_iunterstitial);
        this.totalCoinsText = findViewById(R.id.totalcoinstv);
        this.todayCoinsText = findViewById(R.id.todaycoinstv);
        this.referCodeText = findViewById(R.id.refercodetv);
        this.referralCard = findViewById(R.id.referlinearlayoutcv);
        this.referralInput = findViewById( R.id.et_refcode);

        MobileAds.initialize(this, getString( R.string.admob_app_id));
        loadInterstitialAd();
        loadTapAd();
        loadRewardedAd();
    }

    @Override
    public void onDestroy() {
        Log.i("SpinActivity", "Stopped service");
        super.onDestroy();
    }

    /**
     * Pairs with the registration in onResume, so countdown broadcasts update the buttons only
     * while the screen is in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(interstitialReceiver);
        unregisterReceiver(videoReceiver);
        Log.i("SpinActivity", "Unregistered broacast receiver");
    }

    /**
     * Runs on every return to the screen. It reloads the user id and coin data and registers both
     * receivers, each filtered on its own service action string.
     */
    @Override
    protected void onResume() {
        super.onResume();

        sharedPreferences = getSharedPreferences("APP_SHARED", MODE_PRIVATE);
        this.userId = sharedPreferences.getString("userId", null);
        fetchUserData();
        registerReceiver(interstitialReceiver, new IntentFilter("com.super.turbo.vpn.IntrestrialService"));
        registerReceiver(videoReceiver, new IntentFilter("com.super.turbo.vpn.VideoService"));
        Log.i("SpinActivity", "Registered broacast receiver");
    }

    /**
     * The receivers are normally already unregistered in onPause, and unregisterReceiver throws
     * when a receiver is not registered. The empty catch absorbs that exception.
     */
    @Override
    public void onStop() {
        try {
            unregisterReceiver(interstitialReceiver);
            unregisterReceiver(videoReceiver);
        } catch (Exception e) {

        }
        super.onStop();
    }

    /**
     * Creates a new RewardedAd for the video unit and starts loading it. The load callbacks are
     * empty, so readiness is checked later through isLoaded in showRewardedAd.
     */
    public RewardedAd loadRewardedAd() {
        MobileAds.initialize(this, getString( R.string.admob_app_id));
        this.rewardedAd = new RewardedAd(this, getString( R.string.admob_video));
        this.rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {

            }
        });
        return this.rewardedAd;
    }

    /**
     * Relays cooldown broadcasts for the tap ad to updateInterstitialTimer.
     */
    private BroadcastReceiver interstitialReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateInterstitialTimer(intent);
        }
    };

    /**
     * Relays cooldown broadcasts for the rewarded video to updateVideoTimer.
     */
    private BroadcastReceiver videoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateVideoTimer(intent);
        }
    };
}
