/*
 * Serves as the app's home screen. onCreate initialises the StartApp SDK with its splash turned
 * off, requests an interstitial, and fills the pager from ViewPagerAdapterOld. When the launching
 * intent's extras contain "title", it first forwards "title" and "body" to NotificationActivity.
 * The options menu opens NoteList, Favorites if the favorites table has rows (otherwise a dialog
 * and a toast), LoveMeter, an email chooser that finishes this activity once launched, or
 * ChatActivity.
 */
package com.prinotra.hindiloveshayariandsms.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.prinotra.hindiloveshayariandsms.R;
import com.prinotra.hindiloveshayariandsms.adapters.ViewPagerAdapterOld;
import com.prinotra.hindiloveshayariandsms.chatpackage.ChatActivity;
import com.prinotra.hindiloveshayariandsms.dbcontrollers.FavoritesDatabase;
import com.prinotra.hindiloveshayariandsms.functions.LoadAdsClass;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = MainActivity.class.getSimpleName();
    Typeface customFont, customFont_bold;
    Dialog dialog;
    private int showAd = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is set up before the layout and before the interstitial below is requested.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();
        setContentView(R.layout.activity_main);

        LoadAdsClass objLoadAdsClass = new LoadAdsClass(this);
        objLoadAdsClass.LoadAd_Interstitial();

        // Only an intent whose extras contain "title" is forwarded; the rest of onCreate still
        // runs afterwards, so this activity is fully set up behind NotificationActivity.
        if(getIntent() == null){
            Log.d("Splash", "Intent is null");
        }
        else{
            Log.d("Splash", "Intent is not null");
            if(getIntent().getExtras() != null){
                Log.d("Splash", "Extras is not null");
                if(getIntent().getExtras().containsKey("title")){
                    Log.d("Splash", "Extras contains key");
                    startNotificationIntent(getIntent());
                }
            }

        }
        //setup toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_awesome_toolbar);
        setSupportActionBar(toolbar);

        //Get pager view
        customFont = Typeface.createFromAsset(getAssets(),  "fonts/Dustismo_Roman.ttf");
        customFont_bold = Typeface.createFromAsset(getAssets(),  "fonts/Dustismo_Roman_Bold.ttf");
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // The pager gets its pages from ViewPagerAdapterOld on the support fragment manager.
        viewPager.setAdapter(new ViewPagerAdapterOld(getSupportFragmentManager()));


    }

    /**
     * Extras are read again through getIntent() rather than the argument; at the one call site
     * both are the same intent. A missing "body" key gives a null extra.
     */
    private void startNotificationIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            Log.d("Notification", "New Intent in Splash Screen");
            Intent notification_intent = new Intent(MainActivity.this,
                    NotificationActivity.class);
            notification_intent.putExtra("title", getIntent().getExtras().getString("title"));
            notification_intent.putExtra("body", getIntent().getExtras().getString("body"));
            startActivity(notification_intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the main_menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        switch (id) {
            case R.id.action_two:
                Intent edit_intent = new Intent(MainActivity.this, NoteList.class);
                startActivity(edit_intent);
                break;

            case R.id.action_three:
                // The database is opened only to count rows and is closed after either branch.
                FavoritesDatabase fvdb = new FavoritesDatabase(MainActivity.this);
                fvdb.open();
                int count = fvdb.getCount();
                if (count == 0) {
                    // With no favorites, a themed dialog appears whose two buttons both just
                    // dismiss it, along with a toast.
                    dialog = new Dialog(MainActivity.this, R.style.AppTheme);
                    dialog.setContentView(R.layout.custom_dialog);
                    dialog.findViewById(R.id.btn_yes_sure).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.findViewById(R.id.btn_notnow).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();

                    Toast.makeText(MainActivity.this, "Sorry!! You don't have any favorites!!", Toast.LENGTH_LONG).show();
                } else {
                    // Favorites is started only with a nonzero count, since it shows the first
                    // entry as soon as it loads.
                    Intent fav_intent = new Intent(MainActivity.this, Favorites.class);
                    startActivity(fav_intent);
                }

                fvdb.close();
                break;

            case R.id.action_four:
                Intent love_meter_intent = new Intent(MainActivity.this, LoveMeter.class);
                startActivity(love_meter_intent);
                break;

            case R.id.action_five:
                // The feedback address, subject and body are sent as extras of a plain-text
                // ACTION_SEND intent.
                String[] TO = {"feedback@mail.example"};
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.setType("text/plain");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Millionaire's Feedback!!");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Enter Your Query....");
                try {
                    // finish() runs only when startActivity returns normally; if no activity can
                    // handle the chooser, the toast shows and this screen stays open.
                    startActivity(Intent.createChooser(emailIntent, "Use Gmail"));
                    finish();
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(MainActivity.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.action_seven:
                Intent chat_intent = new Intent(MainActivity.this, ChatActivity.class);
                startActivity(chat_intent);
                break;
        }
        // Each case breaks to here, so even handled items return the superclass result rather than
        // true.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

}
