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
import com.prinotra.hindiloveshayariandsms.activities.SingleContent;
import com.prinotra.hindiloveshayariandsms.adapters.ExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment showing a two-level list of offline categories; tapping a child opens SingleContent for
 * that group's category and the child's position.
 */
public class OfflineShayari extends Fragment {
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;
    Integer[] imageId = {R.drawable.shayari, R.drawable.hindijjokes, R.drawable.englishjokes,R.drawable.whatsapp,R.drawable.facts,R.drawable.dailyybest,R.drawable.funnypicture};
    String[] contentdescription={
            "Contains Beautiful Shayari Collection",
            "This section contains funny Hindi Jokes Categories",
            "This section contains funny English Jokes Categories",
            "contains Status in Hindi and English ",
            "This section contains Interesting Facts",
            "This section  contains Daily Best Jokes,Shayari,Facts and Status posted by Users",
            "Contains Shayari and Funny Pictures"
    };
    Context context;
    public OfflineShayari() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the attached context; it is reassigned on every attach.
        this.context= context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.offline_shayari, container, false);
        expListView = (ExpandableListView) rootView.findViewById(R.id.lvExp);
        // preparing list data
        prepareListData();
        // Removes the default expand/collapse arrow drawn beside each group.
        expListView.setGroupIndicator(null);
        // prepareListData() must run first, because the adapter is built from the header list and
        // child map it creates.
        listAdapter = new ExpandableListAdapter(getActivity(), listDataHeader, listDataChild, imageId,contentdescription);
        // setting list adapter
        expListView.setAdapter(listAdapter);
        // Listview Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning false leaves the click unconsumed, so the list still expands or
                // collapses the group itself.
                return false;
            }
        });
        // Listview Group expanded listener
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
        // Listview Group collasped listener
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });
        // Listview on child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {

                final Intent ourIntent = new Intent(getActivity(), SingleContent.class);
                // The child position travels as a string, so "Kiss SMS" under "Love SMS" is sent
                // as "4", not the int 4.
                String value_of_position = Integer.toString(childPosition);
                ourIntent.putExtra("message", value_of_position);
                // Any group position outside 0 to 3 keeps this "Love" default.
                String category="Love";
                // Cases follow the order of listDataHeader; reordering or adding headers needs a
                // matching change here. The category strings are not the header texts, e.g. group
                // 2 sends "Shayari" although its header reads "Shayari Collection".
                switch (groupPosition){
                    case 0: category="Love";
                        break;
                    case 1: category="Special Days";
                        break;
                    case 2: category="Shayari";
                        break;
                    case 3: category="Festival";
                        break;
                }

                ourIntent.putExtra("category", category);
                Bundle bundle = new Bundle();
                bundle.putString("key", "Hello World!!");
                // Adds "key" to the extras already holding "message" and "category"; none of them
                // is removed.
                ourIntent.putExtras(bundle);
                startActivity(ourIntent);
                // Returning false leaves the child click unconsumed after SingleContent has been
                // started.
                return false;
            }
        });
        return rootView;
        }

    /*
    * Preparing the list data
    */
    private void prepareListData() {
        // Builds fresh lists on each call, so every onCreateView starts from this data alone.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add("Love SMS");
        listDataHeader.add("Special Days");
        listDataHeader.add("Shayari Collection");
        listDataHeader.add("Festival Wishes");

        // Adding child data
        List<String> stories = new ArrayList<String>();
        stories.add("Bewafa SMS");
        stories.add("Break Up SMS");
        stories.add("Broken Heart SMS");
        stories.add("Flirt SMS");
        stories.add("Kiss SMS");
        stories.add("Love SMS");
        stories.add("Love Stories");
        stories.add("Sad SMS");

        List<String> verbalreasoning = new ArrayList<String>();
        verbalreasoning.add("April Fool SMS");
        verbalreasoning.add("Father's Day SMS");
        verbalreasoning.add("Helloween SMS");
        verbalreasoning.add("Independence Day SMS");
        verbalreasoning.add("Mother's Day SMS");
        verbalreasoning.add("Rainy Day SMS");
        verbalreasoning.add("Teacher's Day SMS");
        verbalreasoning.add("Valentine Day SMS");

        List<String> englishjokes = new ArrayList<String>();
        englishjokes.add("Love Shayari");
        englishjokes.add("Dard Shayari");
        englishjokes.add("Urdu Shayari");
        englishjokes.add("Romantic Shayari");

        List<String> arithmaticaptitude = new ArrayList<String>();
        arithmaticaptitude.add("Christmas SMS");
        arithmaticaptitude.add("Diwali SMS");
        arithmaticaptitude.add("Durga Puja SMS");
        arithmaticaptitude.add("Easter SMS");
        arithmaticaptitude.add("Happy Holi");
        arithmaticaptitude.add("In Honour of Hazrat");
        arithmaticaptitude.add("Islamic Wazaif");
        arithmaticaptitude.add("RakshaBandhan SMS");
        arithmaticaptitude.add("Ramdaan SMS");

        // Header, Child data
        listDataChild.put(listDataHeader.get(0), stories);
        // Children are looked up by header text, so headers must stay unique; a repeated header
        // would make a later put replace the earlier list.
        listDataChild.put(listDataHeader.get(1), verbalreasoning);
        listDataChild.put(listDataHeader.get(2), englishjokes);
        listDataChild.put(listDataHeader.get(3), arithmaticaptitude);
    }


}
