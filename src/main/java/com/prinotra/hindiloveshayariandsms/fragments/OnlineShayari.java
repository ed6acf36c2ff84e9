/*
 * Builds the online menu of five headers and their sub-entries and shows it through
 * ExpandableListAdapter with the icon and description arrays. prepareListData fixes the group and
 * child order. The child click listener maps each group and child position pair to an id string
 * and a subcategory title, then opens ContentActivity with both as extras. Because the mapping
 * goes by position, reordering or inserting entries in prepareListData needs the matching case in
 * the nested switch changed too. Group taps keep the list's default expand and collapse behaviour.
 */
package com.prinotra.hindiloveshayariandsms.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.prinotra.hindiloveshayariandsms.R;
import com.prinotra.hindiloveshayariandsms.activities.ContentActivity;
import com.prinotra.hindiloveshayariandsms.adapters.ExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OnlineShayari extends Fragment {

    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;
    /**
     * Six icons handed unchanged to the adapter, in the same order as the six contentdescription
     * entries.
     */
    Integer[] imageId = {R.drawable.shayari, R.drawable.hindijjokes,R.drawable.whatsapp,R.drawable.facts,R.drawable.dailyybest,R.drawable.funnypicture};
    String[] contentdescription = {
            "Contains Beautiful Shayari Collection",
            "This section contains funny Jokes Categories",
            "contains Status in Hindi and English ",
            "This section contains Interesting Facts",
            "This section  contains Daily Best Jokes,Shayari,Facts and Status posted by Users",
            "Contains Shayari and Funny Pictures"
    };
    /**
     * Filled in onCreateView from the inflated root view rather than in onAttach.
     */
    private Context context;

    public OnlineShayari() {
    }

    @Override
    public void onAttach(Context context) {
        // Unlike OfflineShayari, the attached Context is not stored here; only the superclass call
        // runs.
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Reuses the offline_shayari layout, so that layout must provide the lvExp list for both
        // fragments.
        final View rootView = inflater.inflate(R.layout.offline_shayari, container, false);
        expListView = (ExpandableListView) rootView.findViewById(R.id.lvExp);
        context = rootView.getContext();
        // preparing list data
        prepareListData();
        expListView.setGroupIndicator(null);
        // The header list and child map exist only after prepareListData above, so that call must
        // stay ahead of this constructor.
        listAdapter = new ExpandableListAdapter(getActivity(), listDataHeader, listDataChild, imageId,contentdescription);
        // setting list adapter
        expListView.setAdapter(listAdapter);
       expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning false lets the list handle the tap with its normal expand or collapse.
                return false;
            }
        });
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });
        // Listview on child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // The outer switch selects by group and the inner one by child, both in the order
                // prepareListData adds them. For example, group 1, child 3 is "Sardar Jokes" and
                // sends id "10". A group position with no case starts nothing.
                switch (groupPosition) {
                    // Shayari Collection: five children, cases 0 to 4.
                    case 0:
                        switch (childPosition) {
                            case 0:
                                final Intent shayari_intent = new Intent(getActivity(), ContentActivity.class);
                                // The ids do not follow child position (Love 1, Sad 2, Bewafa 4,
                                // Zindagi 6, Urdu 5), so each id must be edited together with its
                                // title rather than renumbered.
                                shayari_intent.putExtra("id", "1");
                                shayari_intent.putExtra("subcategory_name", "Love Shayari");
                                startActivity(shayari_intent);
                                break;
                            case 1:
                                final Intent sad_shayari_intent = new Intent(getActivity(), ContentActivity.class);
                                sad_shayari_intent.putExtra("id", "2");
                                sad_shayari_intent.putExtra("subcategory_name", "Sad Shayari");
                                startActivity(sad_shayari_intent);
                                break;
                            case 2:
                                final Intent bewafa_shayari_intent = new Intent(getActivity(), ContentActivity.class);
                                bewafa_shayari_intent.putExtra("id", "4");
                                bewafa_shayari_intent.putExtra("subcategory_name", "Bewafa Shayari");
                                startActivity(bewafa_shayari_intent);
                                break;
                            case 3:
                                final Intent zindagi_shayari_intent = new Intent(getActivity(), ContentActivity.class);
                                zindagi_shayari_intent.putExtra("id", "6");
                                zindagi_shayari_intent.putExtra("subcategory_name", "Zindagi Shayari");
                                startActivity(zindagi_shayari_intent);
                                break;
                            case 4:
                                final Intent urdu_shayari_intent = new Intent(getActivity(), ContentActivity.class);
                                urdu_shayari_intent.putExtra("id", "5");
                                urdu_shayari_intent.putExtra("subcategory_name", "Urdu Shayari");
                                startActivity(urdu_shayari_intent);
                                break;
                            // With the five children built in prepareListData, every position has
                            // its own case, so this branch is reached only if the list grows.
                            default:
                                final Intent shayri = new Intent(getActivity(), ContentActivity.class);
                                shayri.putExtra("id", "1");
                                shayri.putExtra("subcategory_name", "Sad Shayari");
                                startActivity(shayri);
                        }
                        break;

                    // Jokes Collection: six children; ids run 7 to 11 for positions 0 to 4, then
                    // jump to 24 for Sharabi Jokes at position 5.
                    case 1:
                        switch (childPosition){
                            case 0:
                                final Intent shayari_intent = new Intent(getActivity(), ContentActivity.class);
                                shayari_intent.putExtra("id", "7");
                                shayari_intent.putExtra("subcategory_name", "Santa Banta Jokes");
                                startActivity(shayari_intent);
                                break;
                            case 1:
                                final Intent sad_shayari_intent = new Intent(getActivity(), ContentActivity.class);
                                sad_shayari_intent.putExtra("id", "8");
                                sad_shayari_intent.putExtra("subcategory_name", "Rajinikanth Jokes");
                                startActivity(sad_shayari_intent);
                                break;
                            case 2:
                                final Intent bewafa_shayari_intent = new Intent(getActivity(), ContentActivity.class);
                                bewafa_shayari_intent.putExtra("id", "9");
                                bewafa_shayari_intent.putExtra("subcategory_name", "Father Son Jokes");
                                startActivity(bewafa_shayari_intent);
                                break;
                            case 3:
                                final Intent zindagi_shayari_intent = new Intent(getActivity(), ContentActivity.class);
                                zindagi_shayari_intent.putExtra("id", "10");
                                zindagi_shayari_intent.putExtra("subcategory_name", "Sardar Jokes");
                                startActivity(zindagi_shayari_intent);
                                break;
                            case 4:
                                final Intent urdu_shayari_intent = new Intent(getActivity(), ContentActivity.class);
                                urdu_shayari_intent.putExtra("id", "11");
                                urdu_shayari_intent.putExtra("subcategory_name", "Haryanvi Jokes");
                                startActivity(urdu_shayari_intent);
                                break;
                            case 5:
                                final Intent sharabi_jokes_intent = new Intent(getActivity(), ContentActivity.class);
                                sharabi_jokes_intent.putExtra("id", "24");
                                sharabi_jokes_intent.putExtra("subcategory_name", "Sharabi Jokes");
                                startActivity(sharabi_jokes_intent);
                                break;
                            // Reached only for a child position above 5, which the six-entry jokes
                            // list does not produce.
                            default:
                                final Intent shayri = new Intent(getActivity(), ContentActivity.class);
                                shayri.putExtra("id", "7");
                                shayri.putExtra("subcategory_name", "Sharabi Jokes");
                                startActivity(shayri);
                        }
                        break;
                    // Status Collection: four children with ids 12, 13, 14 and 16 for positions 0
                    // to 3.
                    case 2:
                        switch (childPosition){
                            case 0:
                                final Intent shayari_intent = new Intent(getActivity(), ContentActivity.class);
                                shayari_intent.putExtra("id", "12");
                                shayari_intent.putExtra("subcategory_name", "Whatsapp Status");
                                startActivity(shayari_intent);
                                break;
                            case 1:
                                final Intent sad_shayari_intent = new Intent(getActivity(), ContentActivity.class);
                                sad_shayari_intent.putExtra("id", "13");
                                sad_shayari_intent.putExtra("subcategory_name", "Love Status");
                                startActivity(sad_shayari_intent);
                                break;
                            case 2:
                                final Intent bewafa_shayari_intent = new Intent(getActivity(), ContentActivity.class);
                                bewafa_shayari_intent.putExtra("id", "14");
                                bewafa_shayari_intent.putExtra("subcategory_name", "Cool Status");
                                startActivity(bewafa_shayari_intent);
                                break;
                            case 3:
                                final Intent zindagi_shayari_intent = new Intent(getActivity(), ContentActivity.class);
                                zindagi_shayari_intent.putExtra("id", "16");
                                zindagi_shayari_intent.putExtra("subcategory_name", "Funny Status");
                                startActivity(zindagi_shayari_intent);
                                break;
                            // Only a fifth status entry would land here.
                            default:
                                final Intent shayri = new Intent(getActivity(), ContentActivity.class);
                                shayri.putExtra("id", "12");
                                shayri.putExtra("subcategory_name", "Whatsapp Status");
                                startActivity(shayri);
                        }
                        break;
                    // Interesting Facts: three children with ids 19, 20 and 21 in list order.
                    case 3:
                        switch (childPosition){
                            case 0:
                                final Intent shayari_intent = new Intent(getActivity(), ContentActivity.class);
                                shayari_intent.putExtra("id", "19");
                                shayari_intent.putExtra("subcategory_name", "Bollywood Facts");
                                startActivity(shayari_intent);
                                break;
                            case 1:
                                final Intent sad_shayari_intent = new Intent(getActivity(), ContentActivity.class);
                                sad_shayari_intent.putExtra("id", "20");
                                sad_shayari_intent.putExtra("subcategory_name", "Science Facts");
                                startActivity(sad_shayari_intent);
                                break;
                            case 2:
                                final Intent bewafa_shayari_intent = new Intent(getActivity(), ContentActivity.class);
                                bewafa_shayari_intent.putExtra("id", "21");
                                bewafa_shayari_intent.putExtra("subcategory_name", "Funny Facts");
                                startActivity(bewafa_shayari_intent);
                                break;
                            default:
                                final Intent shayri = new Intent(getActivity(), ContentActivity.class);
                                shayri.putExtra("id", "19");
                                shayri.putExtra("subcategory_name", "Bollywood Facts");
                                startActivity(shayri);
                        }
                        break;
                    // Wishes Collection: the list shows "Good Morning", "Good Night" and
                    // "Birthday", but the titles sent add " Wishes", and the ids are 26, 27 and
                    // 37.
                    case 4:
                        switch (childPosition){
                            case 0:
                                final Intent shayari_intent = new Intent(getActivity(), ContentActivity.class);
                                shayari_intent.putExtra("id", "26");
                                shayari_intent.putExtra("subcategory_name", "Good Morning Wishes");
                                startActivity(shayari_intent);
                                break;
                            case 1:
                                final Intent sad_shayari_intent = new Intent(getActivity(), ContentActivity.class);
                                sad_shayari_intent.putExtra("id", "27");
                                sad_shayari_intent.putExtra("subcategory_name", "Good Night Wishes");
                                startActivity(sad_shayari_intent);
                                break;
                            case 2:
                                final Intent bewafa_shayari_intent = new Intent(getActivity(), ContentActivity.class);
                                bewafa_shayari_intent.putExtra("id", "37");
                                bewafa_shayari_intent.putExtra("subcategory_name", "Birthday Wishes");
                                startActivity(bewafa_shayari_intent);
                                break;

                            // The three-entry wishes list never gives a position past 2, so this
                            // branch needs a new entry to run.
                            default:
                                final Intent shayri = new Intent(getActivity(), ContentActivity.class);
                                shayri.putExtra("id", "26");
                                shayri.putExtra("subcategory_name", "Good Morning Wishes");
                                startActivity(shayri);
                        }
                        break;

                }

                // Returning false reports the child tap as not consumed; the activity has already
                // been started above.
                return false;
            }
        });
        return rootView;
    }

    /*
        * Preparing the list data
        */
    private void prepareListData() {
        // Fresh collections on every call keep a recreated view from accumulating duplicate
        // entries. The header adds below set the group positions 0 to 4 that the click switch
        // relies on.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add("Shayari Collection");
        listDataHeader.add("Jokes Collection");
        listDataHeader.add("Status Collection");
        listDataHeader.add("Interesting Facts");
        listDataHeader.add("Wishes Collection");

       // Child order here must match cases 0 to 4 of group 0 in the click listener.
       List<String> shayari = new ArrayList<String>();
        shayari.add("Love Shayari");
        shayari.add("Sad Shayari");
        shayari.add("Bewafa Shayari");
        shayari.add("Zindagi Shayari");
        shayari.add("Urdu Shayari");

        // Order matches cases 0 to 5 of group 1; Sharabi Jokes is position 5.
        List<String> jokes = new ArrayList<String>();
        jokes.add("Santa Banta Jokes");
        jokes.add("Rajinikanth Jokes");
        jokes.add("Father Son Jokes");
        jokes.add("Sardar Jokes");
        jokes.add("Haryanvi Jokes");
        jokes.add("Sharabi Jokes");

        // Order matches cases 0 to 3 of group 2.
        List<String> status = new ArrayList<String>();
        status.add("Whatsapp Status");
        status.add("Love Status");
        status.add("Cool Status");
        status.add("Funny Status");

        // Order matches cases 0 to 2 of group 3.
        List<String> interestingfacts = new ArrayList<String>();
        interestingfacts.add("Bollywood Facts");
        interestingfacts.add("Science Facts");
        interestingfacts.add("Funny Facts");

        // These labels are shorter than the subcategory titles the click listener sends for group
        // 4.
        List<String> wishes = new ArrayList<String>();
        wishes.add("Good Morning");
        wishes.add("Good Night");
        wishes.add("Birthday");


        // Header, Child data
        listDataChild.put(listDataHeader.get(0), shayari);
        // Keys are the header strings, so headers must stay distinct, or a later put replaces an
        // earlier group's children.
        listDataChild.put(listDataHeader.get(1), jokes);
        listDataChild.put(listDataHeader.get(2), status);
        listDataChild.put(listDataHeader.get(3), interestingfacts);
        listDataChild.put(listDataHeader.get(4), wishes);
    }

}
