/*
 * Shows a paged feed of posts for one subcategory id. onCreateView resets the list to a single
 * empty header entry and requests the starting page. onLoadMore, called by DataAdapter near the
 * end of the list, adds a progress row and requests the next page. Each request reads and parses
 * the server's JSON on a background thread, then showPosts runs on the main thread to drop the
 * progress row and append the new posts. The page field holds the last page that actually arrived
 * with posts.
 */
package com.prinotra.hindiloveshayariandsms.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.prinotra.hindiloveshayariandsms.R;
import com.prinotra.hindiloveshayariandsms.adapters.DataAdapter;
import com.prinotra.hindiloveshayariandsms.constants.Constants;
import com.prinotra.hindiloveshayariandsms.constants.PassedInfo;
import com.prinotra.hindiloveshayariandsms.constants.Urls;
import com.prinotra.hindiloveshayariandsms.listeners.OnLoadMoreListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The posts of one subcategory, fetched page by page from Urls.GETS_POSTS. Position 0 is the
 * header entry; scrolling near the end loads the next page until the server sends an empty one.
 */
public class Home extends Fragment implements OnLoadMoreListener {
    private static final String TAG = Home.class.getSimpleName();
    /**
     * The only fields copied from each post object; a key the server leaves out becomes an empty
     * string through optString.
     */
    private static final String[] POST_KEYS = {Constants.USER_IMAGE, Constants.USER_NAME, Constants.CREATED_AT,
            Constants.SUBCATEGORY_NAME, Constants.CATEGORY_NAME, Constants.IMAGE_URL, Constants.CONTENT};
    private final ArrayList<HashMap<String, String>> homeList = new ArrayList<>();
    private DataAdapter dataAdapter;
    private String id;
    /**
     * Starts as the page argument and advances only in showPosts after a non-empty page arrives;
     * onLoadMore always asks for page+1.
     */
    private int page;

    public static Home newInstance(String id, int page) {
        Home home = new Home();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("page", page);
        home.setArguments(args);
        return home;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.home, container, false);
        id = getArguments().getString("id");
        page = getArguments().getInt("page");
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.home_recycler);
        // DataAdapter only watches for the end of the list when a LinearLayoutManager is already set.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Clearing first keeps a recreated view from stacking a second header on top of old posts.
        homeList.clear();
        homeList.add(new HashMap<String, String>());
        dataAdapter = new DataAdapter(homeList, recyclerView, PassedInfo.HOME_LOADMORE);
        recyclerView.setAdapter(dataAdapter);
        fetchPosts(page);
        return rootView;
    }

    @Override
    public void onLoadMore() {
        // A null entry is shown as the progress row until the next page arrives.
        homeList.add(null);
        dataAdapter.notifyItemInserted(homeList.size() - 1);
        // With page 3 already shown this fetches page 4; page itself changes only once that page
        // arrives.
        fetchPosts(page + 1);
    }

    private void fetchPosts(final int pageToLoad) {
        // Created on the calling thread but bound to the main looper, so the result handling below
        // runs on the thread where views may be touched.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<HashMap<String, String>> posts = null;
                try {
                    // Any failure here, network or JSON, is logged and passed on as a null result.
                    posts = readPosts(pageToLoad);
                } catch (Exception e) {
                    Log.e(TAG, "Posts of page " + pageToLoad + " not loaded", e);
                }
                final ArrayList<HashMap<String, String>> result = posts;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showPosts(pageToLoad, result);
                    }
                });
            }
        }).start();
    }

    private ArrayList<HashMap<String, String>> readPosts(int pageToLoad) throws Exception {
        // The id is URL-encoded so characters such as spaces or & cannot break the query string.
        URL url = new URL(Urls.GETS_POSTS + "?subcategory_id=" + URLEncoder.encode(id, "UTF-8") + "&page=" + pageToLoad);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder body = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                body.append(line);
            }
            reader.close();
            JSONArray array = new JSONArray(body.toString());
            ArrayList<HashMap<String, String>> posts = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                HashMap<String, String> post = new HashMap<>();
                for (String key : POST_KEYS) {
                    post.put(key, object.optString(key));
                }
                posts.add(post);
            }
            return posts;
        } finally {
            connection.disconnect();
        }
    }

    private void showPosts(int loadedPage, ArrayList<HashMap<String, String>> posts) {
        // The background fetch may finish after the fragment has left its activity; without this
        // check, getActivity could be null for the toast.
        if (!isAdded()) {
            return;
        }
        // Only a load-more fetch adds the trailing null; on the first fetch the last entry is the
        // header map, so nothing is removed.
        if (homeList.get(homeList.size() - 1) == null) {
            homeList.remove(homeList.size() - 1);
            // After removal, the old last index equals the new size: with 11 entries the null sat
            // at 10, and the size is now 10.
            dataAdapter.notifyItemRemoved(homeList.size());
        }
        if (posts == null) {
            Toast.makeText(getActivity(), "Could not load the posts, please try again later", Toast.LENGTH_LONG).show();
            return;
        }
        // An empty page means the server has no more; loading then stays blocked.
        if (posts.isEmpty()) {
            return;
        }
        page = loadedPage;
        int start = homeList.size();
        homeList.addAll(posts);
        dataAdapter.notifyItemRangeInserted(start, posts.size());
        // Listening starts with the first page, so an early scroll event doesn't fetch ahead of it.
        dataAdapter.setOnLoadMoreListener(this);
        dataAdapter.setLoaded();
    }
}
