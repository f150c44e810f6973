/*
 * Robolectric tests of the screen the launcher opens, run against the base class's rewards server.
 * They cover the loaded user, daily check-in, refer codes, copying and sharing, ad rewards with
 * their cooldown services, navigation and the offline path. Results of server calls are awaited on
 * the main looper and not checked at once. Dialog and toast checks read Robolectric's records of
 * every dialog shown and of the latest toast.
 */
package com.rentenix.vpnapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.anchorfree.pingtool.R;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.rentenix.vpnapp.AppHostBase;
import com.rentenix.vpnapp.services.IntrestrialService;
import com.rentenix.vpnapp.services.VideoService;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CoinActivityTest extends AppHostBase {
    /**
     * Used as the check-in control's view id in findViewById.
     */
    private static final int CHECK_IN = 2131230797;

    /**
     * True if any alert dialog shown so far in the test has exactly this title. Dialogs from
     * earlier steps count too, so tests compare dialog counts when they must prove that none was
     * added.
     */
    private static boolean dialogShown(String title) {
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof AlertDialog
                && title.equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle())));
    }

    /**
     * Waits until the total coins view reads exactly this text, for example "300" after a 100 and
     * a 200 reward.
     */
    private static void awaitTotal(Activity activity, String coins) throws InterruptedException {
        idleUntil(() -> text(activity, R.id.totalcoinstv).equals(coins));
    }

    /**
     * Only the latest toast counts, so an earlier toast with the same text satisfies this until a
     * newer toast replaces it.
     */
    private static void awaitToast(String message) throws InterruptedException {
        idleUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void enterReferCode(Activity activity, String code) {
        ((EditText) activity.findViewById(R.id.et_refcode)).setText(code);
        click(activity, "Submit");
    }

    /**
     * Takes the next unconsumed started-service intent, so successive calls see services in the
     * order they were started; when none is left the call throws here.
     */
    private static String startedService(Activity activity) {
        return shadowOf(activity).getNextStartedService().getComponent().getClassName();
    }

    /**
     * Produces, for example, "Wait 00:59 (disabled)", so the label and the enabled state are
     * checked in one assertion.
     */
    private static String state(Button button) {
        return button.getText() + (button.isEnabled() ? "" : " (disabled)");
    }

    /**
     * A new user on the server has 0 coins and the first generated code, 100001 + 0 users =
     * REF100001. The refer card shows because no code has been used yet.
     */
    @Test
    public void coinsScreenShowsTheUserFromTheServer() throws Exception {
        Activity activity = launch();
        assertEquals("Settings", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("0", text(activity, R.id.totalcoinstv));
        assertEquals("0", text(activity, R.id.todaycoinstv));
        assertEquals("REF100001", text(activity, R.id.refercodetv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.referlinearlayoutcv).getVisibility());
    }

    @Test
    public void dailyCheckInRewardsOncePerDay() throws Exception {
        Activity activity = launch();
        // A new user's first check-in is day 1 of the streak, so 1 × 50 = 50 coins land in both
        // the total and today's count.
        activity.findViewById(CHECK_IN).performClick();
        awaitTotal(activity, "50");
        assertEquals("50", text(activity, R.id.todaycoinstv));
        assertTrue(dialogShown("50 Rewards points") && dialogShown("Daily check-in: day 1"));
        // The server refuses a second check-in on the same day, and the refusal text is expected
        // as a toast.
        activity.findViewById(CHECK_IN).performClick();
        awaitToast("You have already checked in today.");
    }

    @Test
    public void referCodeGivesCoinsOnceAndHidesTheCard() throws Exception {
        // user-1 launches first and gets REF100001; signing in as user-2 then makes a second
        // server user whose own code differs.
        String friendsCode = text(launch(), R.id.refercodetv);
        signIn("user-2");
        Activity activity = launch();
        int dialogs = ShadowDialog.getShownDialogs().size();
        // The short code is rejected before any request: the toast is asserted at once without
        // waiting, and the unchanged dialog count shows that no reward was given.
        enterReferCode(activity, "REF10");
        assertEquals("Please Enter Valid Refer Code.", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // The user's own code goes to the server, which refuses it, so the test waits for that
        // toast.
        enterReferCode(activity, text(activity, R.id.refercodetv));
        awaitToast("You can't use your own refer code.");
        enterReferCode(activity, friendsCode);
        // The friend's code credits 1000 coins to a user who had 0, so the total reads 1000.
        awaitTotal(activity, "1000");
        assertTrue(dialogShown("1000 Rewards points"));
        assertEquals(View.GONE, activity.findViewById(R.id.referlinearlayoutcv).getVisibility());
        // A new activity for the same user must hide the card too, so the hidden state outlives
        // this activity.
        assertEquals(View.GONE, launch().findViewById(R.id.referlinearlayoutcv).getVisibility());
    }

    @Test
    public void referCodeIsCopiedAndShared() throws Exception {
        Activity activity = launch();
        // Copy must put the user's own code on the clipboard and confirm it with a toast.
        click(activity, "Copy code");
        assertEquals("REF100001", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Your OTP is copied", ShadowToast.getTextOfLatestToast());
        click(activity, "Invite friends");
        // Invite must start a chooser that wraps a share intent whose text contains the code.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Use this code REF100001 "));
    }

    @Test
    public void adsGrantCoinsAndStartTheirCooldowns() throws Exception {
        Activity activity = launch();
        // btn_tap is expected to pay 100 coins and start IntrestrialService, and btn_video to pay
        // 200 and start VideoService. Robolectric only records these starts and does not run the
        // services, so the buttons stay usable and a second round adds again: 300 + 100 = 400,
        // then 400 + 200 = 600.
        activity.findViewById(R.id.btn_tap).performClick();
        awaitTotal(activity, "100");
        assertTrue(dialogShown("You have earn 100 Rewards points"));
        assertEquals(IntrestrialService.class.getName(), startedService(activity));
        activity.findViewById(R.id.btn_video).performClick();
        awaitTotal(activity, "300");
        assertTrue(dialogShown("You have earn 200 Rewards points"));
        assertEquals(VideoService.class.getName(), startedService(activity));
        activity.findViewById(R.id.btn_tap).performClick();
        awaitTotal(activity, "400");
        activity.findViewById(R.id.btn_video).performClick();
        awaitTotal(activity, "600");
        int dialogs = ShadowDialog.getShownDialogs().size();
        // With skipped set, the stub ad closes without a reward, so no new dialog may appear. The
        // flag is static, so it is reset right away to keep later tests unaffected.
        RewardedAd.skipped = true;
        activity.findViewById(R.id.btn_video).performClick();
        RewardedAd.skipped = false;
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void cooldownServicesCountDownOnTheButtons() throws Exception {
        Activity activity = launch();
        Button interstitial = activity.findViewById(R.id.btn_iunterstitial);
        Button video = activity.findViewById(R.id.btn_video);
        // The services are built and started directly because the activity's own starts are only
        // recorded; the button labels are expected to follow their broadcasts.
        Robolectric.buildService(IntrestrialService.class).create().startCommand(0, 1);
        Robolectric.buildService(VideoService.class).create().startCommand(0, 1);
        // After one idle second the ticks report about 59 000 ms and 599 000 ms left, shown as
        // 00:59 and 09:59, and the buttons are disabled meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Wait 00:59 (disabled)", state(interstitial));
        assertEquals("Wait 09:59 (disabled)", state(video));
        // Ten more minutes outlast both timers, so both zero broadcasts have arrived. The buttons
        // are re-enabled with their reward labels, and the interstitial cooldown service is
        // expected to have been stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals("+100 coins", state(interstitial));
        assertEquals("+200 COINS", state(video));
        assertEquals(IntrestrialService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void spinOpensSpinActivityAndBackCloses() throws Exception {
        Activity activity = launch();
        // Robolectric only records the started intent, so SpinActivity is built from it to check
        // its toolbar. Back must then finish the coins screen.
        click(activity, "Spin");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ScreensTest.assertToolbar(Robolectric.buildActivity(SpinActivity.class, intent).setup().get(), "Spin");
        click(activity, "Back");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noNetworkSendsNothing() throws Exception {
        // With the active network removed, check-in must refuse at once with a toast. Restoring
        // the saved network lets the same click reach the server and pay 50.
        Activity activity = launch();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.findViewById(CHECK_IN).performClick();
        assertEquals("Internet Connectivity Failure", ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        activity.findViewById(CHECK_IN).performClick();
        awaitTotal(activity, "50");
    }
}
