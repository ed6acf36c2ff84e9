/*
 * Binds one row of a home feed: a profile picture, name, timestamp, bold title with place, message
 * text, and an optional post image or video thumbnail. newInstance looks up the row's views by id
 * and passes them to the private constructor, and the adapter then calls setitemtext on each bind.
 * Picasso fetches the images asynchronously. Its success callbacks switch the post image, play
 * button and progress bar to their loaded state, so a row first shows a spinner and only reveals
 * the picture once it arrives.
 */
package com.prinotra.hindiloveshayariandsms.holders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prinotra.hindiloveshayariandsms.R;
import com.prinotra.hindiloveshayariandsms.constants.Urls;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeRecyclerHolder extends RecyclerView.ViewHolder {

    private static final String TAG = HomeRecyclerHolder.class.getSimpleName();

    private final Context context;
    private TextView my_tv_name;
    private TextView my_tv_datetime;
    private TextView my_tv_problum_name;
    private TextView my_tv_problem_msg;
    private ImageView my_imgview_profile_img;
    private ImageView my_imgview_problum_img;
    private ImageButton play_button;
    private ProgressBar progressBar;

    /**
     * The constructor is private, so each holder comes from newInstance. The context taken from
     * the row view is the one every Picasso call in setitemtext uses.
     */
    private HomeRecyclerHolder(View parent, ImageView profile_pic, TextView name, TextView datetimr, TextView problum_name,
                               ImageView problum_img, TextView problem_msg, ProgressBar progressBar, ImageButton play_button) {

        super(parent);
        this.my_imgview_profile_img = profile_pic;
        this.my_tv_name = name;
        this.my_tv_datetime = datetimr;
        this.my_tv_problum_name = problum_name;
        this.my_imgview_problum_img = problum_img;
        this.my_tv_problem_msg = problem_msg;
        this.progressBar = progressBar;
        this.play_button = play_button;

        this.context = parent.getContext();
    }

    public static HomeRecyclerHolder newInstance(View parent) {

        ImageView profile_img = (ImageView) parent.findViewById(R.id.subcategoryicon);
        TextView name = (TextView) parent.findViewById(R.id.name);
        TextView date_time = (TextView) parent.findViewById(R.id.time_date);
        TextView problum_name = (TextView) parent.findViewById(R.id.problem_name);

        ImageView problum_img = (ImageView) parent.findViewById(R.id.problem_image);
        ImageButton play_button = (ImageButton) parent.findViewById(R.id.play_video);

        TextView problum_msg = (TextView) parent.findViewById(R.id.problem_msg);
        Button button = (Button) parent.findViewById(R.id.image_button);

        ProgressBar progressBar = (ProgressBar) parent.findViewById(R.id.loading_image);

        return new HomeRecyclerHolder(parent, profile_img, name, date_time, problum_name, problum_img, problum_msg, progressBar, play_button);

    }

    /**
     * profile_pic must not be null, since contains is called on it. near_location is only used in
     * the bold title line.
     */
    public void setitemtext(String profile_pic, String name, String datetime, String problum_name, String near_location,
                            final String problum_img, String problum_msg) {

        Log.d(TAG, profile_pic);

        // A value containing http anywhere is used as a full URL. Anything else is treated as a
        // file name and appended to Urls.GETS_PROFILEIMAGE; for example, a.jpg becomes
        // GETS_PROFILEIMAGE followed by a.jpg.
        String profile_url;
        if (profile_pic.contains("http")) {
            profile_url = profile_pic;
        } else {
            profile_url = Urls.GETS_PROFILEIMAGE + profile_pic;
        }

        Picasso.with(context)
                .load(profile_url)
                .into(my_imgview_profile_img, new Callback() {
                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "Loading Successful");
                    }

                    @Override
                    public void onError() {

                    }
                });

        // A null or empty datetime falls back to a fixed timestamp string, so the time field is
        // never blank.
        if (datetime != null && !datetime.equals("")) {
            my_tv_datetime.setText(datetime);
        } else {
            my_tv_datetime.setText("2016-10-04 12:28:38");
        }

        // A recycled row may still show the play button of an earlier video row.
        play_button.setVisibility(View.GONE);
        // The literal text null counts as no image, as do a real null and an empty string. In
        // those cases the image and spinner are set to GONE, so the row collapses that space.
        if (problum_img != null && !problum_img.equals("null") && !problum_img.equals("")) {

            // Full links are treated as YouTube videos and shown by their thumbnail
            if (problum_img.contains("http")) {

                // The image stays INVISIBLE with the spinner shown until Picasso reports success.
                // onError changes nothing, so a failed load leaves the spinner visible.
                this.my_imgview_problum_img.setVisibility(View.INVISIBLE);
                this.progressBar.setVisibility(View.VISIBLE);
                Log.d(TAG, "Outside Loading");

                // If no id is found, the thumbnail URL is still built, with nothing between /vi/
                // and /0.jpg.
                String video_id = getidFromUtubeUrl(problum_img);

                String vid_thumb_url = "http://img.youtube.com/vi/" + video_id + "/0.jpg";
                // The postimages tag groups these post loads, so Picasso can pause or cancel them
                // together by tag.
                Picasso.with(context)
                        .load(vid_thumb_url)
                        .tag("postimages")
                        .into(my_imgview_problum_img, new Callback() {
                            @Override
                            public void onSuccess() {
                                my_imgview_problum_img.setVisibility(View.VISIBLE);
                                play_button.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onError() {
                            }
                        });

            } else {
                // Values without http are file names appended to Urls.GETS_IMAGEURL. The play
                // button stays hidden on this path because it was reset to GONE above.
                this.my_imgview_problum_img.setVisibility(View.INVISIBLE);
                this.progressBar.setVisibility(View.VISIBLE);
                Log.d(TAG, "Outside Loading");

                Picasso.with(context)
                        .load(Urls.GETS_IMAGEURL + problum_img)
                        .tag("postimages")
                        .into(my_imgview_problum_img, new Callback() {
                            @Override
                            public void onSuccess() {
                                my_imgview_problum_img.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onError() {
                            }
                        });
            }
        } else {
            my_imgview_problum_img.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
        }

        // This second request for profile_url targets the same ImageView as the first and adds the
        // boy drawable as the image shown when loading fails.
        Picasso.with(context)
                .load(profile_url)
                .error(R.drawable.boy)
                .into(my_imgview_profile_img);

        my_tv_name.setText(name);

        // Html.fromHtml renders the tags as bold. For example, title Love and place Delhi display
        // as "Love at Delhi" with both words in bold.
        String problum_name_near_location = "<b>" + problum_name + "</b>" + " at <b>" + near_location + "</b>";

        my_tv_problum_name.setText(Html.fromHtml(problum_name_near_location));

        my_tv_problem_msg.setText(problum_msg);

    }

    private String getidFromUtubeUrl(String problum_img) {
        String videoidPattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(videoidPattern);
        Matcher matcher = compiledPattern.matcher(problum_img);
        if (matcher.find()) {
            return matcher.group();
        } else {
            return "";
        }

    }
}
