/*
 * Shows an offline menu as an expandable list of four headers, each with a fixed set of
 * sub-entries. prepareListData builds the headers and sub-entries, and they go to
 * ExpandableListAdapter together with the icon and description arrays. Tapping a sub-entry opens
 * SingleContent with the tapped child position as a string and a category picked from the group
 * position. The group order in prepareListData and the switch in the child click listener must
 * therefore stay aligned.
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
import com.prinotra.hindiloveshayariandsms.activities.SingleContent;
import com.prinotra.hindiloveshayariandsms.adapters.ExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OfflineShayari extends Fragment {
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;
    /**
     * Icon resources handed unchanged to the adapter; this array and contentdescription both hold
     * seven entries in matching order.
     */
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
        this.context= context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        final View rootView = inflater.inflate(R.layout.offline_shayari, container, false);
        expListView = (ExpandableListView) rootView.findViewById(R.id.lvExp);
        // preparing list data
        prepareListData();
        // Passing null removes the default expand/collapse arrow drawn beside each header.
        expListView.setGroupIndicator(null);
        // prepareListData must have run first, since it creates the header list and child map
        // passed here; before that call both fields are null.
        listAdapter = new ExpandableListAdapter(getActivity(), listDataHeader, listDataChild, imageId,contentdescription);
        // setting list adapter
        expListView.setAdapter(listAdapter);
        // Listview Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning false leaves the tap unconsumed, so the list still expands or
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

                // The activity is opened fresh on every tap; nothing is kept between clicks.
                final Intent ourIntent = new Intent(getActivity(), SingleContent.class);
                // Only the position inside the group is sent, so tapping "Kiss SMS" (child 4 of
                // group 0) puts "4" under "message", and "Diwali SMS" (child 1 of group 3) puts
                // "1".
                String value_of_position = Integer.toString(childPosition);
                ourIntent.putExtra("message", value_of_position);
                // The initial "Love" is what any group position outside 0 to 3 would send.
                String category="Love";
                switch (groupPosition){
                    case 0: category="Love";
                        break;
                    case 1: category="Special Days";
                        break;
                    // The category string here is "Shayari", not the header text "Shayari
                    // Collection", so the receiver gets these four fixed strings rather than the
                    // visible labels.
                    case 2: category="Shayari";
                        break;
                    case 3: category="Festival";
                        break;
                }

                ourIntent.putExtra("category", category);
                Bundle bundle = new Bundle();
                bundle.putString("key", "Hello World!!");
                // putExtras merges the bundle into the existing extras, so SingleContent receives
                // "key" alongside "message" and "category".
                ourIntent.putExtras(bundle);
                startActivity(ourIntent);
                return false;
            }
        });
        return rootView;
        }

    /*
    * Preparing the list data
    */
    private void prepareListData() {
        // New lists are made on each call, so recreating the view rebuilds the data instead of
        // appending duplicates; the order of the header adds below is the group position used by
        // the click switch.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add("Love SMS");
        listDataHeader.add("Special Days");
        listDataHeader.add("Shayari Collection");
        listDataHeader.add("Festival Wishes");

        // Adding child data
        List<String> lovesms = new ArrayList<String>();
        lovesms.add("Bewafa SMS");
        lovesms.add("Break Up SMS");
        lovesms.add("Broken Heart SMS");
        lovesms.add("Flirt SMS");
        lovesms.add("Kiss SMS");
        lovesms.add("Love SMS");
        lovesms.add("Love Stories");
        lovesms.add("Sad SMS");

        List<String> specialdays = new ArrayList<String>();
        specialdays.add("April Fool SMS");
        specialdays.add("Father's Day SMS");
        specialdays.add("Helloween SMS");
        specialdays.add("Independence Day SMS");
        specialdays.add("Mother's Day SMS");
        specialdays.add("Rainy Day SMS");
        specialdays.add("Teacher's Day SMS");
        specialdays.add("Valentine Day SMS");

        List<String> shayari = new ArrayList<String>();
        shayari.add("Love Shayari");
        shayari.add("Dard Shayari");
        shayari.add("Urdu Shayari");
        shayari.add("Romantic Shayari");

        List<String> festival = new ArrayList<String>();
        festival.add("Christmas SMS");
        festival.add("Diwali SMS");
        festival.add("Durga Puja SMS");
        festival.add("Easter SMS");
        festival.add("Happy Holi");
        festival.add("In Honour of Hazrat");
        festival.add("Islamic Wazaif");
        festival.add("RakshaBandhan SMS");
        festival.add("Ramdaan SMS");

        // Header, Child data
        listDataChild.put(listDataHeader.get(0), lovesms);
        // The map is keyed by header text, so each header string must be unique; a repeated header
        // would replace the earlier child list.
        listDataChild.put(listDataHeader.get(1), specialdays);
        listDataChild.put(listDataHeader.get(2), shayari);
        listDataChild.put(listDataHeader.get(3), festival);
    }


}
