/*
 * Not an assertion test but a launcher: it starts MainActivity under Robolectric and prints to
 * standard output the toolbar title, the first two page titles, and each group of the
 * OfflineShayari list with its child count.
 */
package com.prinotra.hindiloveshayariandsms;

import static com.prinotra.hindiloveshayariandsms.Screens.page;
import static com.prinotra.hindiloveshayariandsms.Screens.startMain;

import android.support.v4.view.ViewPager;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.prinotra.hindiloveshayariandsms.activities.MainActivity;
import com.prinotra.hindiloveshayariandsms.fragments.OfflineShayari;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app in Robolectric and prints what its first screen shows: mvn -q test -Dtest=AppLauncher */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        MainActivity main = startMain();
        System.out.println("Toolbar: " + main.getSupportActionBar().getTitle());
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        // Reads positions 0 and 1, so the pager adapter must provide at least two titles.
        System.out.println("Pages: " + pager.getAdapter().getPageTitle(0) + " | " + pager.getAdapter().getPageTitle(1));
        ExpandableListView list = (ExpandableListView) page(main, OfflineShayari.class).getView().findViewById(R.id.lvExp);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Prints one line per group; a header with 12 children appears as "  header (12 items)".
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            System.out.println("  " + adapter.getGroup(i) + " (" + adapter.getChildrenCount(i) + " items)");
        }
    }
}
