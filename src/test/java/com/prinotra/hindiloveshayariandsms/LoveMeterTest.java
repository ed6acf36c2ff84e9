/*
 * Drives the love meter opened from menu item action_four with pairs of names and checks the
 * percentage text it shows once its delayed updates have run.
 */
package com.prinotra.hindiloveshayariandsms;

import static com.prinotra.hindiloveshayariandsms.Screens.openFromMenu;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.prinotra.hindiloveshayariandsms.activities.LoveMeter;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoveMeterTest {

    private static String check(LoveMeter meter, String boy, String girl) {
        ((EditText) meter.findViewById(R.id.lmetBoy)).setText(boy);
        ((EditText) meter.findViewById(R.id.lmetGirl)).setText(girl);
        meter.findViewById(R.id.buttonCheck).performClick();
        // Advances the main looper's clock by three seconds, so tasks posted with delays up to
        // that point run before the result is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return ((TextView) meter.findViewById(R.id.tvDisplay)).getText().toString();
    }

    @Test
    public void checkShowsPercentageWhenTogetherAnimationEnds() {
        LoveMeter meter = openFromMenu(R.id.action_four, LoveMeter.class);
        assertEquals("81%", check(meter, "AB", "C"));
    }

    @Test
    public void everySumLandsInTheUpperQuarter() {
        LoveMeter meter = openFromMenu(R.id.action_four, LoveMeter.class);
        // Each expected result lies between 77% and 100%, including the case where the second name
        // is empty.
        assertEquals("100%", check(meter, "Z", ""));
        assertEquals("96%", check(meter, "a b", "c d e f"));
        assertEquals("77%", check(meter, "Z", "A"));
        assertEquals("85%", check(meter, "ZZ", "H"));
        assertEquals("99%", check(meter, "ZZZ", "U"));
    }
}
