/*
 * Checks that the About Us and FAQ screens open with their toolbar title and an up arrow.
 * assertToolbar is shared with the coin screen tests, which use it for SpinActivity.
 */
package com.rentenix.vpnapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.anchorfree.pingtool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static void assertToolbar(AppCompatActivity activity, String title) {
        assertEquals(title, ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        // DISPLAY_HOME_AS_UP is one bit of the display options, so masking it tests only the up
        // arrow, whatever other options are on.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void aboutUsOpensWithItsToolbar() {
        assertToolbar(Robolectric.buildActivity(AboutUs.class).setup().get(), "About Us");
    }

    @Test
    public void faqOpensWithItsToolbar() {
        assertToolbar(Robolectric.buildActivity(Faq.class).setup().get(), "FAQ");
    }
}
