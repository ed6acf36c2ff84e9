/*
 * Robolectric tests of the offline reading path: each one starts MainActivity, takes the
 * expandable list of its OfflineShayari page, clicks a group and then one of its items, and builds
 * SingleContent from the intent that click started. The checks cover the heading, text and 1-based
 * "Currently At" counter, the wrap-around next, previous and seekbar moves, the share intent and
 * the favorites store. The favorites helper opens FavoritesDatabase directly to read the rows the
 * screens wrote. The assertions expect the table to start empty in every test, for example exactly
 * one row after one add.
 */
package com.prinotra.hindiloveshayariandsms;

import static com.prinotra.hindiloveshayariandsms.Screens.idle;
import static com.prinotra.hindiloveshayariandsms.Screens.open;
import static com.prinotra.hindiloveshayariandsms.Screens.openFromMenu;
import static com.prinotra.hindiloveshayariandsms.Screens.page;
import static com.prinotra.hindiloveshayariandsms.Screens.startMain;
import static com.prinotra.hindiloveshayariandsms.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.prinotra.hindiloveshayariandsms.activities.Favorites;
import com.prinotra.hindiloveshayariandsms.activities.MainActivity;
import com.prinotra.hindiloveshayariandsms.activities.SingleContent;
import com.prinotra.hindiloveshayariandsms.dbcontrollers.FavoritesDatabase;
import com.prinotra.hindiloveshayariandsms.fragments.OfflineShayari;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OfflineShayariTest {
    /**
     * The three entries of group 0, item 0 (Bewafa SMS), in the order the reading screen shows
     * them; the tests use them to tell which entry is on screen.
     */
    private static final String BEWAFA_1 = "Tumne wada toda, par maine dil se dua dena nahi chhoda.";
    private static final String BEWAFA_2 = "Bewafai tumhari thi, par aansu meri aankhon ne bahaye.";
    private static final String BEWAFA_3 = "Jo saath nibha na sake, unki yaadon ko bhi ab alvida kehna hai.";

    /**
     * Each call starts a new MainActivity, so the list begins with every group collapsed and the
     * flat positions used by read hold.
     */
    private static ExpandableListView offlineList() {
        return (ExpandableListView) page(startMain(), OfflineShayari.class).getView().findViewById(R.id.lvExp);
    }

    /** Taps a group of the Offline Shayari page, then one of its items, and opens SingleContent. */
    private static SingleContent read(int group, int child) {
        ExpandableListView list = offlineList();
        // With every group collapsed, group g is at flat position g, and clicking it expands it.
        list.performItemClick(null, group, 0);
        // Runs what the group click posted to the main looper before the item is clicked.
        idle();
        // The items of an expanded group g follow it, so item c sits at flat position g + 1 + c.
        // For read(3, 8) that is 3 + 1 + 8 = 12.
        list.performItemClick(null, group + 1 + child, 0);
        // Builds SingleContent from the intent the item click started; open fails the test if
        // another screen was started instead.
        return open(SingleContent.class);
    }

    /**
     * The decor view covers the whole window, so findViewById reaches any view of the screen.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Reads the stored rows as {id, text, heading}, for example {"01", BEWAFA_1, "Bewafa SMS"},
     * opening and closing the database around the single read.
     */
    private static String[][] favorites() {
        FavoritesDatabase database = new FavoritesDatabase(RuntimeEnvironment.getApplication());
        database.open();
        String[][] rows = database.getdata();
        database.close();
        return rows;
    }

    @Test
    public void offlinePageListsFourGroupsThatExpandToTheirItems() {
        ExpandableListView list = offlineList();
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(4, adapter.getGroupCount());
        // Builds the row of the second group afresh, with no view to reuse.
        View group = adapter.getGroupView(1, false, null, list);
        assertEquals("Special Days", text(group, R.id.lblListHeader));
        assertEquals("This section contains funny Hindi Jokes Categories", text(group, R.id.lblListDescription));
        ImageView image = (ImageView) group.findViewById(R.id.group_image);
        // getCreatedFromResId shows which drawable resource the image was loaded from.
        assertEquals(R.drawable.hindijjokes, shadowOf(image.getDrawable()).getCreatedFromResId());

        // Group 3 is at flat position 3 because groups 0 to 2 are collapsed.
        list.performItemClick(null, 3, 0);
        assertTrue(list.isGroupExpanded(3));
        // Four group rows plus the nine items of the expanded group 3 give 13 flat rows.
        assertEquals(4 + 9, list.getCount());
        // Item 8 is the ninth and last of group 3.
        assertEquals("Ramdaan SMS", text(adapter.getChildView(3, 8, true, null, list), R.id.lblListItem));
    }

    @Test
    public void readingShowsTheItemAndNextPreviousAndSeekbarWrapAround() {
        // A Wi-Fi-only device has no mobile network type.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Set before read starts MainActivity, so it is in place for every screen the test opens.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        View root = root(read(0, 0));
        assertEquals("Bewafa SMS", text(root, R.id.tv_heading));
        assertEquals(BEWAFA_1, text(root, R.id.tv_question));
        // The counter is 1-based: the first of three entries shows 1/3.
        assertEquals("Currently At : 1/3", text(root, R.id.sq_tv_question_number));

        // btn_dislike steps back, and from the first entry it wraps to the last, 3/3.
        root.findViewById(R.id.btn_dislike).performClick();
        assertEquals("Currently At : 3/3", text(root, R.id.sq_tv_question_number));
        assertEquals(BEWAFA_3, text(root, R.id.tv_question));
        // btn_like steps forward, and from the last entry it wraps to the first, 1/3.
        root.findViewById(R.id.btn_like).performClick();
        assertEquals("Currently At : 1/3", text(root, R.id.sq_tv_question_number));
        assertEquals(BEWAFA_1, text(root, R.id.tv_question));

        SeekBar seekbar = (SeekBar) root.findViewById(R.id.sq_seekbar);
        // Progress is 0-based, so progress 1 is entry 2 of 3.
        seekbar.setProgress(1);
        // setProgress alone is not what these tests check. The listener's onStopTrackingTouch is
        // called directly, as the end of a drag would call it, and the screen is expected to move
        // to the bar's position then.
        shadowOf(seekbar).getOnSeekBarChangeListener().onStopTrackingTouch(seekbar);
        assertEquals("Currently At : 2/3", text(root, R.id.sq_tv_question_number));
        assertEquals(BEWAFA_2, text(root, R.id.tv_question));
    }

    @Test
    public void eachGroupReadsItsOwnAsset() {
        // Each read starts its own MainActivity, so one call's expanded group does not shift the
        // flat positions of the next.
        assertEquals("April Fool SMS", text(root(read(1, 0)), R.id.tv_heading));
        assertEquals("Dard Shayari", text(root(read(2, 1)), R.id.tv_heading));
        assertEquals("Ramdaan SMS", text(root(read(3, 8)), R.id.tv_heading));
    }

    @Test
    public void shareSendsTheShownEntry() {
        View root = root(read(0, 0));
        root.findViewById(R.id.share_button).performClick();
        // The share click starts no screen in the test, so the send intent is read from the
        // application's queue of started intents.
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // startsWith allows more text after the entry in the shared extra.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(BEWAFA_1));
    }

    @Test
    public void addToFavoritesStoresTheEntryWithItsHeading() {
        root(read(0, 0)).findViewById(R.id.add_tofavroites).performClick();
        assertEquals("Successfully Added to Favorites!!!!", ShadowToast.getTextOfLatestToast());
        // The stored id follows the entry's place in its list ("01" for the first), and the row
        // keeps the heading next to the text.
        assertArrayEquals(new String[][]{{"01", BEWAFA_1, "Bewafa SMS"}}, favorites());
    }

    @Test
    public void favoritesWithNoneSavedShowsDialogAndToast() {
        MainActivity main = startMain();
        // action_three is the favorites item of the main menu; with an empty table a dialog and a
        // toast appear instead of the Favorites screen.
        shadowOf(main).clickMenuItem(R.id.action_three);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Sorry!! You don't have any favorites!!", ShadowToast.getTextOfLatestToast());
        // btn_notnow closes the dialog and starts nothing, as the last assertion checks.
        dialog.findViewById(R.id.btn_notnow).performClick();
        assertTrue(!dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void favoritesScreenBrowsesSharesDeletesAndGoesBack() {
        // Adds entry 1, steps to entry 2 and adds that too, so the table holds rows "01" and "02".
        View reading = root(read(0, 0));
        reading.findViewById(R.id.add_tofavroites).performClick();
        reading.findViewById(R.id.btn_like).performClick();
        reading.findViewById(R.id.add_tofavroites).performClick();

        // openFromMenu starts a fresh MainActivity, clicks the item and builds the screen that the
        // click started.
        Favorites screen = openFromMenu(R.id.action_three, Favorites.class);
        View root = root(screen);
        assertEquals("Favorites", text(root, R.id.title));
        assertEquals("Bewafa SMS", text(root, R.id.tv_heading));
        assertEquals(BEWAFA_1, text(root, R.id.tv_question));
        assertEquals("Currently At : 1/2", text(root, R.id.sq_tv_question_number));
        root.findViewById(R.id.btn_like).performClick();
        assertEquals(BEWAFA_2, text(root, R.id.tv_question));
        // From the last of two favorites, like wraps to the first.
        root.findViewById(R.id.btn_like).performClick();
        assertEquals("Currently At : 1/2", text(root, R.id.sq_tv_question_number));
        // From the first, dislike wraps to the last, 2/2.
        root.findViewById(R.id.btn_dislike).performClick();
        assertEquals("Currently At : 2/2", text(root, R.id.sq_tv_question_number));
        SeekBar seekbar = (SeekBar) root.findViewById(R.id.sq_seekbar);
        // Progress 0 is the first favorite; the drag end is again simulated through the listener.
        seekbar.setProgress(0);
        shadowOf(seekbar).getOnSeekBarChangeListener().onStopTrackingTouch(seekbar);
        assertEquals(BEWAFA_1, text(root, R.id.tv_question));

        root.findViewById(R.id.share_button).performClick();
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(BEWAFA_1));

        // On the Favorites screen the same button removes the shown entry instead of adding it.
        root.findViewById(R.id.add_tofavroites).performClick();
        assertEquals("Your Favroite has been Removed!!!", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[][]{{"02", BEWAFA_2, "Bewafa SMS"}}, favorites());
        assertEquals(BEWAFA_2, text(root, R.id.tv_question));
        // After the removal the screen shows the one favorite left, and the counter drops to 1/1.
        assertEquals("Currently At : 1/1", text(root, R.id.sq_tv_question_number));

        // Back starts MainActivity, which open asserts, and leaves Favorites finishing.
        root.findViewById(R.id.back_button).performClick();
        open(MainActivity.class);
        // The button on the finishing screen still removes the favorite it shows, so the table
        // ends up empty.
        root.findViewById(R.id.add_tofavroites).performClick();
        assertEquals(0, favorites().length);
        assertTrue(screen.isFinishing());
    }
}
