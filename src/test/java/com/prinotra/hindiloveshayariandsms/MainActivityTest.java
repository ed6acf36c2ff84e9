/*
 * Checks MainActivity's start-up and entry points: the toolbar title and two page tab titles, a
 * log entry under one tag during start, the feedback menu item's mail chooser, opening the
 * notification screen from launch extras, and the toast shown for a custom broadcast.
 */
package com.prinotra.hindiloveshayariandsms;

import static com.prinotra.hindiloveshayariandsms.Screens.idle;
import static com.prinotra.hindiloveshayariandsms.Screens.open;
import static com.prinotra.hindiloveshayariandsms.Screens.startMain;
import static com.prinotra.hindiloveshayariandsms.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.PagerTabStrip;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinotra.hindiloveshayariandsms.activities.MainActivity;
import com.prinotra.hindiloveshayariandsms.activities.NotificationActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsToolbarAndBothPagesWithTheAdStandInInitialised() {
        MainActivity main = startMain();
        assertEquals("Hindi Love Shayari and SMS", ((Toolbar) main.findViewById(R.id.my_awesome_toolbar)).getTitle().toString());
        ViewGroup pager = (ViewGroup) main.findViewById(R.id.pager);
        List<String> titles = new ArrayList<>();
        // Tab titles are collected from every PagerTabStrip among the pager's children, reading
        // each strip child as a TextView.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof PagerTabStrip) {
                PagerTabStrip strip = (PagerTabStrip) pager.getChildAt(i);
                for (int j = 0; j < strip.getChildCount(); j++) {
                    titles.add(((TextView) strip.getChildAt(j)).getText().toString());
                }
            }
        }
        assertTrue(titles.toString(), titles.contains("Offline Shayari") && titles.contains("Online Shayari"));
        // Only checks that something was logged under that tag during start.
        assertFalse(ShadowLog.getLogsForTag("StartAppSDK").isEmpty());
    }

    @Test
    public void feedbackStartsMailChooserAndFinishes() {
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.action_five);
        // The chooser wraps the mail intent under EXTRA_INTENT, which is unpacked next.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // Exactly one recipient is expected.
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // MainActivity finishes itself after starting the chooser.
        assertTrue(main.isFinishing());
    }

    @Test
    public void notificationExtrasOpenNotificationScreenAndPlainStartOpensNothing() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("title", "New shayari").putExtra("body", "Ten new lines today");
        // setup runs the full create, start and resume sequence with the title and body extras on
        // the launch intent.
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        // The started NotificationActivity must show both extras unchanged.
        NotificationActivity notification = open(NotificationActivity.class);
        assertEquals("New shayari", text(notification.getWindow().getDecorView(), R.id.notification_title));
        assertEquals("Ten new lines today", text(notification.getWindow().getDecorView(), R.id.notification_body));

        startMain();
        // A launch without extras must leave no further activity start queued.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void customIntentBroadcastShowsToast() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.prinotra.hindiloveshayariandsms.CUSTOM_INTENT"));
        // The receiver runs on the main looper, so the looper is idled before the toast is read.
        idle();
        assertEquals("Intent Detected.", ShadowToast.getTextOfLatestToast());
    }
}
