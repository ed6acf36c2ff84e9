package com.prinotra.hindiloveshayariandsms.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.prinotra.hindiloveshayariandsms.fragments.OfflineShayari;
import com.prinotra.hindiloveshayariandsms.fragments.OnlineShayari;


public class ViewPagerAdapterOld extends FragmentPagerAdapter {

    /**
     * Limits the pager to two pages, so only the first two titles are ever shown.
     */
    final int PAGE_COUNT = 2;
    // Tab Titles
    private String tabtitles[] = new String[]{"Offline Shayari", "Online Shayari","Latest","Popular"};
    Context context;

    public ViewPagerAdapterOld(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment= null;
        // Position 0 is offline and 1 is online. Any other position returns null, which the page
        // count prevents.
        switch (position)
        {
            case 0:
              fragment=  new OfflineShayari();
                break;
            case 1:
                 fragment=  new OnlineShayari();
        }
return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
         return tabtitles[position];

    }
}
