package com.prinotra.hindiloveshayariandsms.adapters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinotra.hindiloveshayariandsms.R;
import com.prinotra.hindiloveshayariandsms.constants.PassedInfo;
import com.prinotra.hindiloveshayariandsms.holders.HomeRecyclerHolder;
import com.prinotra.hindiloveshayariandsms.listeners.OnLoadMoreListener;
import com.prinotra.hindiloveshayariandsms.utils.PreferencesClass;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * RecyclerView adapter over a list of string maps. Position 0 is always the header, null entries
 * render as progress rows, and one position can be marked for an ad.
 */
public class DataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private final int VIEW_ITEM = 1;
    private final int type;
    private final Context context;
    private boolean adLoaded = false;
    private int ad_position = -1;
    private int VIEW_PROG = 0;
    private int VIEW_HEADER = 2;
    private ArrayList<HashMap<String, String>> homeList;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loading;
    private int lastVisibleItem, totalItemCount;
    private int visibleThreshold = 5;
    private String default_value;

    public DataAdapter(ArrayList<HashMap<String, String>> a_homeData, RecyclerView recyclerView, int categoryid) {

        homeList = a_homeData;
        type = categoryid;
        context = recyclerView.getContext();

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Infinite scroll fires onLoadMore when the last visible item is within 5 of
                    // the end. For example, with 20 items and item 15 visible, 20 <= 15+5 triggers
                    // it.
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager
                            .findLastVisibleItemPosition();

                    if (!loading
                            && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        // End has been reached
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        // Set even without a listener. It blocks further triggers until setLoaded
                        // is called.
                        loading = true;
                    }

                }
            });

            // Pauses Picasso requests tagged "postimages" while the list moves and resumes them
            // once idle.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    Picasso picasso = Picasso.with(context);


                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // not scrolling
                        Log.d("States", "Idle state if condition" + context.toString());
                        picasso.resumeTag("postimages");
                    } else {

                        Log.d("States", "Not Idle state else condition");
                        picasso.pauseTag("postimages");
                    }

                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            Log.d("States", "Idle state");
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            Log.d("States", "Dragging state");
                            break;
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            Log.d("States", "Settling");
                            break;
                    }


                }
            });
        }
    }

    /**
     * Ad slot index. It only takes effect once setAdLoaded(true) has been called.
     */
    public void setPosition(int pos) {
        ad_position = pos;
    }


    public void setAdLoaded(boolean adLoaded) {
        this.adLoaded = adLoaded;
    }

    @Override
    public int getItemViewType(int position) {
        VIEW_PROG = 0;
        // Precedence: a null entry means progress, position 0 means header, the ad position (when
        // an ad is loaded) means ad, and anything else is an item.
        return homeList.get(position) != null ? (position == 0) ? VIEW_HEADER : (adLoaded && ad_position != -1 && ad_position == position) ? VIEW_ADS : VIEW_ITEM : VIEW_PROG;
    }

    private static final int VIEW_ADS = 3;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh = null;

        PreferencesClass preferencesClass = new PreferencesClass(parent.getContext());
        // Re-read on every holder creation and used when binding the header.
        default_value = preferencesClass.getDefaultName();

        // An ad row shows the post at its position, since no ad view is handed to this adapter.
        if (viewType == VIEW_ITEM || viewType == VIEW_ADS) {
            switch (type) {
                case PassedInfo.HOME_LOADMORE:
                default: {
                    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item, parent, false);
                    vh = HomeRecyclerHolder.newInstance(v);
                    break;
                }
            }

        } else if (viewType == VIEW_PROG) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            vh = new ProgressViewHolder(v);

        } else if (viewType == VIEW_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header, parent, false);
            vh = new HeaderViewHolder(v, type);
        }


        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HomeRecyclerHolder) {

            HashMap<String, String> home = homeList.get(position);

            String user_image = home.get("user_image");
            String user_name = home.get("user_name");
            String created_at = home.get("created_at");
            String subcategory_name = home.get("subcategory_name");
            String category_name = home.get("category_name");
            String url = home.get("image_url");
            String content = home.get("content");

            ((HomeRecyclerHolder) holder).setitemtext(user_image, user_name, created_at, subcategory_name, category_name, url, content);
        } else if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        } else {
            Log.d("Check out this", "We are i Header View");

            // Falls back to fixed text when no default name is stored.
            if (default_value != null) {

                ((HeaderViewHolder) holder).change_layout.setText(default_value);

            } else {
                ((HeaderViewHolder) holder).change_layout.setText("Chat in Group");
            }

        }


    }


    /**
     * Must be called after each load-more completes. Until then, onLoadMore never fires again.
     */
    public void setLoaded() {
        loading = false;
    }

    @Override
    public int getItemCount() {
        return homeList.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public void onClick(View view) {

    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;


        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }


    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout refresh_layout;
        public final TextView change_layout;
        private final LinearLayout hide_buttons;

        public HeaderViewHolder(View v, final int type) {
            super(v);
            refresh_layout = (RelativeLayout) v.findViewById(R.id.refreh_layout);
            change_layout = (TextView) v.findViewById(R.id.location_value);
            hide_buttons = (LinearLayout) v.findViewById(R.id.change_location1);

            // The ACTIVIST category hides the location-change buttons in the header.
            switch (type) {
                case PassedInfo.ACTIVIST:
                    hide_buttons.setVisibility(View.GONE);
                    break;

            }
        }


    }

}
