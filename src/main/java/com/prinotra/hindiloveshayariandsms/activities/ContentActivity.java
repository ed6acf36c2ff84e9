/*
 * Shows the content for one subcategory. onCreate requests an interstitial ad, sets the toolbar
 * title from the "subcategory_name" extra, turns off the collapsing toolbar's own title, and
 * builds a pager with one Home fragment made from the "id" extra, with tabs linked to that pager.
 * Picasso requests tagged "postimages" are resumed in onResume, paused in onPause and cancelled in
 * onDestroy, so image loading follows this screen's lifecycle. The toolbar's navigation icon acts
 * like back, and the menu's add button opens a CustomDialogClass.
 */
package com.prinotra.hindiloveshayariandsms.activities;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.prinotra.hindiloveshayariandsms.R;
import com.prinotra.hindiloveshayariandsms.adapters.ViewPagerAdapter;
import com.prinotra.hindiloveshayariandsms.fragments.Home;
import com.prinotra.hindiloveshayariandsms.functions.LoadAdsClass;
import com.prinotra.hindiloveshayariandsms.utils.CustomDialogClass;
import com.squareup.picasso.Picasso;

public class ContentActivity extends AppCompatActivity {
    public static String TAG = ContentActivity.class.getSimpleName();
    public Toolbar mToolbar;
    private int showAd = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_activity);
        LoadAdsClass objLoadAdsClass = new LoadAdsClass(this);
        objLoadAdsClass.LoadAd_Interstitial();
        setupToolbar();
        setupCollapsingToolbar();
        setupViewPager();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.d(TAG, "In on Resume");
        // Restarts the requests paused in onPause; the tag string must match the one used in
        // onPause and onDestroy, or the calls act on different requests.
        Picasso.with(this).resumeTag("postimages");

        View v = this.getCurrentFocus();
        if(v != null){
            Log.d(TAG, "View is not null");
        }
        else{
            Log.d(TAG, "View is null");
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        Picasso.with(this).pauseTag("postimages");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "In on Stop");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d(TAG, "In on Restart");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels outstanding "postimages" requests so none of them complete after the activity is
        // gone.
        Picasso.with(this).cancelTag("postimages");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void setupCollapsingToolbar() {
        CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.content_collapse_toolbar);
        // Skipped when the layout has no view with this id.
        if (collapsingToolbar != null) {
            // Turns off the collapsing layout's own title; the title shown comes from
            // setupToolbar.
            collapsingToolbar.setTitleEnabled(false);
        }
    }
    private void setupViewPager() {
        ViewPager viewPager = (ViewPager) findViewById(R.id.content_viewpager);
        // The adapter is attached before the tab bar is linked, so setupWithViewPager finds the
        // Home page to make a tab from.
        setupViewPager(viewPager);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.content_tabs);
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
        }

    }
    private void setupToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.content_toolbar);
        // The toolbar becomes the action bar before setTitle so the title appears on it; a missing
        // "subcategory_name" extra gives a null title.
        setSupportActionBar(mToolbar);
        String mTitle = getIntent().getStringExtra("subcategory_name");
        setTitle(mTitle);
        // The navigation icon takes the same path as the system back key.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the main_menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // The add button is consumed here; any other item goes to the superclass.
        switch (item.getItemId()) {
            case R.id.add_button:
                CustomDialogClass objCustomDialogClass=new CustomDialogClass(this);
                objCustomDialogClass.show();
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    private void setupViewPager(ViewPager viewPager) {
        // The "id" extra, null if absent, goes to Home.newInstance together with 1; the adapter
        // gets only this one page, titled "Home".
        String id = getIntent().getStringExtra("id");
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(Home.newInstance(id,1), "Home");

        viewPager.setAdapter(adapter);
    }


}
