/*
 * Lets the user browse saved favorites one at a time, share the shown one, and delete it. onCreate
 * reads every stored row into data, turns each row into a User in userArray, and shows the entry
 * at counter. The seek bar, the wrapping next and previous buttons, and deletion all change
 * counter and then call initialize. initialize copies that entry into row_id, Question and the
 * heading view, and the share and delete handlers act on those fields. userArray, max, counter and
 * the seek bar range have to be kept in step whenever an entry is removed.
 */
package com.prinotra.hindiloveshayariandsms.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.prinotra.hindiloveshayariandsms.R;
import com.prinotra.hindiloveshayariandsms.dbcontrollers.FavoritesDatabase;
import com.prinotra.hindiloveshayariandsms.functions.LoadAdsClass;
import com.prinotra.hindiloveshayariandsms.models.User;

import java.util.ArrayList;

public class Favorites extends AppCompatActivity {
    TextView header;
    Button favorites,share;
    TextView question_heading;
    Button previous;
    Button next;
    TextView question;
    TextView question_numbber;
    SeekBar seekbar;
    String[][] data;
    /**
     * Database id of the entry on screen; set by initialize and used as the key for deletion.
     */
    String row_id;
    /**
     * Zero-based index into userArray of the entry on screen, mirrored in the seek bar's progress.
     */
    int counter = 0;
    String Question;
    String heading = "";
    User user;
    Typeface custom_font,custom_font_question;
    ImageView iv_back;
    ArrayList<User> userArray = new ArrayList<>();
    /**
     * Number of entries in userArray; the seek bar's maximum is max - 1.
     */
    int max;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_content);
        iv_back=(ImageView) findViewById(R.id.back_button);

        LoadAdsClass objLoadAdsClass = new LoadAdsClass(this);
        objLoadAdsClass.LoadAd_Interstitial();

        next = (Button) findViewById(R.id.btn_like);
        seekbar = (SeekBar) findViewById(R.id.sq_seekbar);
        share = (Button) findViewById(R.id.share_button);
        header = (TextView) findViewById(R.id.title);
        favorites = (Button) findViewById(R.id.add_tofavroites);
        previous = (Button) findViewById(R.id.btn_dislike);
        question_heading = (TextView) findViewById(R.id.tv_heading);
        question = (TextView) findViewById(R.id.tv_question);
        question_numbber = (TextView) findViewById(R.id.sq_tv_question_number);
        // The shared layout's add-to-favorites button is relabelled and used for deletion on this
        // screen.
        favorites.setText("Delete");
        header.setText("Favorites");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens MainActivity with a plain intent; this activity is not finished here.
                Intent back_intent=new Intent(Favorites.this,MainActivity.class);
                startActivity(back_intent);
            }
        });


        try {
            // load the saved favorites from the local database

            FavoritesDatabase entry = new FavoritesDatabase(Favorites.this);
            boolean diditWork = true;
            try {
                // The row count and the row data are read in one open session, and close runs in
                // finally whether or not reading fails.
                entry.open();
                int count = entry.getCount();
                data = new String[count][3];
                data = entry.getdata();
            } catch (Exception e) {
                // A read failure shows a dialog here; the outer catch only sees exceptions thrown
                // outside this inner try, such as from close.
                diditWork = false;
                Dialog d = new Dialog(Favorites.this);
                d.setTitle("Dang!!!");
                TextView tv = new TextView(Favorites.this);
                tv.setText("Problem in Fetching");
                d.setContentView(tv);
                d.show();
            } finally {
                entry.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        for (int i = 0; i < data.length; i++) {
            //data[i][0] for fetching id of the ith question
            String fav_id = data[i][0];
            //data[i][1] for fetching Question of the ith question
            String fav_content = data[i][1];
            //data[i][2] for fetching heading of the ith question
            String fav_heading = data[i][2];
            userArray.add(new User(fav_id, fav_content, fav_heading));

        }
        max = userArray.size();

        // Seek bar positions 0..max-1 match userArray indexes; with 5 favorites the range is 0..4
        // and the label reads "Currently At : 1/5". initialize(0) below needs at least one entry,
        // and MainActivity opens this screen only after finding a nonzero count.
        seekbar.setMax(max - 1);
        question_numbber.setText("Currently At : " + (counter + 1) + "/" + max);
        seekbar.setProgress(counter);

        initialize(counter);


        // onseekbar values changes this method is called here progress value is initialize with 0
        // and all view is set according to that
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Holds the last reported value, which is applied only in onStopTrackingTouch, so
            // dragging does not reload the entry at every step.
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // getMax() + 1 equals max, so this label matches the one the buttons write.
                question_numbber.setText("Currently At : " + (progress + 1) + "/" + (seekBar.getMax() + 1));
                counter = progress;
                initialize(counter);
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wraps past the end: with max 5, counter 4 goes to 0.
                if (counter == max - 1)
                    counter = 0;
                else
                    counter++;
                seekbar.setProgress(counter);
                question_numbber.setText("Currently At : " + (counter + 1) + "/" + max);
                initialize(counter);
            }
        });
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wraps before the start: with max 5, counter 0 goes to 4.
                if (counter == 0)
                    counter = max - 1;
                else
                    counter--;
                seekbar.setProgress(counter);
                question_numbber.setText("Currently At : " + (counter + 1) + "/" + max);
                initialize(counter);
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Question holds the content of the entry last passed to initialize.
                sendIntent.putExtra(Intent.EXTRA_TEXT, Question + "\n\n for more visit:: \n");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });
        favorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove the current entry from the favorites database

                FavoritesDatabase entry = new FavoritesDatabase(Favorites.this);
                boolean diditWork = true;
                try {
                    entry.open();
                    // row_id was set by the last initialize call, so the row removed is the one on
                    // screen, and the same index is removed from userArray below.
                    entry.deleteTableRow(row_id);
                    Toast.makeText(Favorites.this, "Your Favroite has been Removed!!!", Toast.LENGTH_LONG).show();
                    // Drops the deleted entry and shows the one after it, or closes the screen
                    // when none is left.
                    userArray.remove(counter);
                    max = userArray.size();
                    if (max == 0) {
                        finish();
                        return;
                    }
                    // Only deleting the last position leaves counter equal to the new size. For
                    // example, deleting index 4 of 5 leaves 4 entries and wraps to index 0, while
                    // deleting index 2 shows the entry that moved into slot 2.
                    if (counter == max)
                        counter = 0;
                    // The range is shrunk before the progress is set, so the progress is set
                    // within the new range.
                    seekbar.setMax(max - 1);
                    seekbar.setProgress(counter);
                    question_numbber.setText("Currently At : " + (counter + 1) + "/" + max);
                    initialize(counter);
                } catch (Exception e) {
                    diditWork = false;
                    Dialog d = new Dialog(Favorites.this);
                    d.setTitle("Dang!!!");
                    TextView tv = new TextView(Favorites.this);
                    tv.setText("Didnot work");
                    d.setContentView(tv);
                    d.show();
                } finally {
                    entry.close();
                }
            }
        });
    }

    /**
     * position must be a valid userArray index, 0..max-1; the fields it sets are read later by the
     * share and delete handlers.
     */
    private void initialize(int position) {
        user = userArray.get(position);
        //user.getName() will return the id of the ith question
        row_id = user.getName();

        //user.getContent() will return the Question of the ith question
        Question = user.getContent();

        //user.getOption1() will return the heading(Question Number) of the ith question
        heading = user.getOption1();
        // Both typefaces are created from assets on each call: bold for the heading and regular
        // for the content.
        custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Dustismo_Roman_Bold.ttf");
        custom_font_question = Typeface.createFromAsset(getAssets(),  "fonts/Dustismo_Roman.ttf");
        question_heading.setTypeface(custom_font);
        question_heading.setText(heading);
        question.setTypeface(custom_font_question);
        question.setText(Question);
    }

}
