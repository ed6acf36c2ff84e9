package com.prinotra.hindiloveshayariandsms;

import static com.prinotra.hindiloveshayariandsms.Screens.idle;
import static com.prinotra.hindiloveshayariandsms.Screens.open;
import static com.prinotra.hindiloveshayariandsms.Screens.page;
import static com.prinotra.hindiloveshayariandsms.Screens.startMain;
import static com.prinotra.hindiloveshayariandsms.Screens.text;
import static com.prinotra.hindiloveshayariandsms.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.prinotra.hindiloveshayariandsms.activities.ContentActivity;
import com.prinotra.hindiloveshayariandsms.adapters.DataAdapter;
import com.prinotra.hindiloveshayariandsms.constants.Constants;
import com.prinotra.hindiloveshayariandsms.fragments.OnlineShayari;
import com.prinotra.hindiloveshayariandsms.holders.HomeRecyclerHolder;
import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;

import contentserver.ContentServer;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnlineShayariTest {
    /**
     * Chosen once for the class and reused by each test's server.
     */
    private static int port;
    private HttpServer server;

    @BeforeClass
    public static void pointUrlsAtThisMachine() throws Exception {
        // Binding port 0 lets the system pick a free port; try-with-resources closes the socket so
        // the server can bind that port later.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Set before any activity starts, so every request of every test goes to the local server.
        System.setProperty("content.server", "http://127.0.0.1:" + port + "/");
    }

    @Before
    public void startServer() throws Exception {
        // A new server for each test; it reads the posts file when it starts.
        server = ContentServer.start(port, "stubs/contentserver/posts.jsonl");
    }

    @After
    public void stopServer() {
        // Stops at once, with no delay; serverDownShowsToastAndKeepsTheHeader restarts the server
        // so that this call has one to stop.
        server.stop(0);
    }

    /**
     * Passes the same extras the online list gives, id and subcategory_name. visible() attaches
     * the window so the RecyclerView is laid out and has view holders to look up.
     */
    private static ContentActivity openPosts(String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                .putExtra("id", id).putExtra("subcategory_name", name);
        ContentActivity activity = Robolectric.buildActivity(ContentActivity.class, intent).setup().visible().get();
        idle();
        return activity;
    }

    private static int rows(RecyclerView list) {
        // The count includes the header row at position 0.
        return list.getAdapter().getItemCount();
    }

    private static int bitmapWidth(View row, int id) {
        Drawable drawable = ((ImageView) row.findViewById(id)).getDrawable();
        // Gives 0 until the image view holds a bitmap, so waitFor keeps polling while the drawable
        // is null or not a bitmap.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : 0;
    }

    @Test
    public void onlinePageListsFiveGroupsAndAnItemOpensItsPosts() {
        ExpandableListView list = (ExpandableListView) page(startMain(), OnlineShayari.class).getView().findViewById(R.id.lvExp);
        assertEquals(5, list.getExpandableListAdapter().getGroupCount());
        // Expands group 0; flat position 3 is then its third item (0 + 1 + 2).
        list.performItemClick(null, 0, 0);
        idle();
        list.performItemClick(null, 3, 0);
        ContentActivity posts = open(ContentActivity.class);
        // The third item of group 0 carries id "4".
        assertEquals("4", posts.getIntent().getStringExtra("id"));
        assertEquals("Bewafa Shayari", ((Toolbar) posts.findViewById(R.id.content_toolbar)).getTitle().toString());
        TabLayout tabs = (TabLayout) posts.findViewById(R.id.content_tabs);
        assertEquals(1, tabs.getTabCount());
        assertEquals("Home", tabs.getTabAt(0).getText().toString());
    }

    @Test
    public void postsShowHeaderThenPagesUntilTheServerHasNoMore() throws Exception {
        RecyclerView list = (RecyclerView) openPosts("1", "Love Shayari").findViewById(R.id.home_recycler);
        // 11 rows are the header plus the first page of 10 posts.
        waitFor(() -> rows(list) == 11);
        assertEquals("Chat in Group", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.location_value));
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Asha", text(first, R.id.name));
        assertEquals("2026-01-04 09:07:00", text(first, R.id.time_date));
        assertEquals("Love Shayari at Shayari Collection", text(first, R.id.problem_name));
        assertEquals("Tumse milne ke baad har subah thodi aur roshan lagne lagi hai.", text(first, R.id.problem_msg));
        // Asha's post names sunrise.png (160 px wide) and her picture asha.png (64 px) is served.
        waitFor(() -> bitmapWidth(first, R.id.problem_image) == 160 && bitmapWidth(first, R.id.subcategoryicon) == 64);
        assertEquals(View.VISIBLE, first.findViewById(R.id.problem_image).getVisibility());
        // The loading view is hidden once the post image has arrived.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.loading_image).getVisibility());
        // Scrolling binds row 2 so that its holder exists.
        list.scrollToPosition(2);
        idle();
        // Ravi's picture has no file on the server, so the row falls back to drawable/boy.
        ImageView ravi = (ImageView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.subcategoryicon);
        waitFor(() -> ravi.getDrawable() != null && shadowOf(ravi.getDrawable()).getCreatedFromResId() == R.drawable.boy);

        // Reaching the last row of page 1 (position 10) requests page 2: 1 + 10 + 10 = 21 rows.
        list.scrollToPosition(10);
        idle();
        waitFor(() -> rows(list) == 21);
        list.scrollToPosition(20);
        idle();
        // Page 3 brings 3 posts, 1 + 10 + 10 + 3 = 24, so subcategory 1 has 23 posts.
        waitFor(() -> rows(list) == 24);
        list.scrollToPosition(23);
        idle();
        // At the last row an extra row is added at once, before page 4 has been answered.
        assertEquals(25, rows(list));
        // Page 4 comes back as an empty array, so the extra row goes and the count falls back to
        // 24.
        waitFor(() -> rows(list) == 24);
        list.scrollToPosition(0);
        idle();
        list.scrollToPosition(23);
        idle();
        // Returning to the end adds no row this time, so no further page is expected.
        assertEquals(24, rows(list));
    }

    @Test
    public void itemAndAdRowsGetPostHoldersForAnyCategory() {
        RecyclerView list = new RecyclerView(startMain());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            rows.add(new HashMap<>());
        }
        // Three empty rows are enough, because only holder creation is checked.
        DataAdapter adapter = new DataAdapter(rows, list, 124);
        adapter.setPosition(2);
        adapter.setAdLoaded(true);
        // createViewHolder calls the adapter's onCreateViewHolder; rows 1 and 2 must both get
        // HomeRecyclerHolder with an ad marked loaded.
        assertTrue(adapter.createViewHolder(list, adapter.getItemViewType(1)) instanceof HomeRecyclerHolder);
        assertTrue(adapter.createViewHolder(list, adapter.getItemViewType(2)) instanceof HomeRecyclerHolder);
    }

    @Test
    public void serverDownShowsToastAndKeepsTheHeader() throws Exception {
        // Stopped before the activity opens, so its first request fails.
        server.stop(0);
        RecyclerView list = (RecyclerView) openPosts("1", "Love Shayari").findViewById(R.id.home_recycler);
        // The toast follows a failed request on another thread, so the test polls for it.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Could not load the posts, please try again later", ShadowToast.getTextOfLatestToast());
        // Only the header row is left.
        assertEquals(1, rows(list));
        // Restarted so that stopServer after this test has a running server to stop.
        server = ContentServer.start(port, "stubs/contentserver/posts.jsonl");
    }

    @Test
    public void rateDialogOpensTheStoreListingOrJustCloses() {
        ContentActivity posts = openPosts("2", "Sad Shayari");
        // add_button opens the rate dialog.
        shadowOf(posts).clickMenuItem(R.id.add_button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_notnow).performClick();
        assertFalse(dialog.isShowing());
        // Not now starts nothing.
        assertNull(shadowOf(posts).getNextStartedActivity());

        shadowOf(posts).clickMenuItem(R.id.add_button);
        // The second click makes a new dialog, so the latest one is taken again.
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_yes_sure).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(posts).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Yes opens the app's listing at Constants.APP_URL with ACTION_VIEW.
        assertEquals(Uri.parse(Constants.APP_URL), store.getData());
    }
}
