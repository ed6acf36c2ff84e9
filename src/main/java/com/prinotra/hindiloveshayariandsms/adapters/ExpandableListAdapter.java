/*
 * Backs an expandable list from parallel inputs: a list of header strings, a map from header text
 * to that group's child strings, and two arrays indexed by group position for the image resource
 * and the description. Group and child views are built from these by position, and a recycled view
 * is reused when the list hands one back.
 */
package com.prinotra.hindiloveshayariandsms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.hindiloveshayariandsms.R;

import java.util.HashMap;
import java.util.List;

/**
 * Group i shows header i with imageId[i] and contentdescription[i]; its children are the list
 * stored under that header's text.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<String> listDataHeader;
    /**
     * Keyed by header text, so each header in listDataHeader must be a key here or counting and
     * reading its children fails; headers with equal text share one child list.
     */
    private final HashMap<String, List<String>> listDataChild;
    /**
     * imageId and contentdescription need at least as many entries as listDataHeader, since
     * getGroupView indexes them by group position.
     */
    private final Integer[] imageId;
    private final String[] contentdescription;

    public ExpandableListAdapter(Context context, List<String> listDataHeader, HashMap<String, List<String>> listDataChild,
                                 Integer[] imageId, String[] contentdescription) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
        this.imageId = imageId;
        this.contentdescription = contentdescription;
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // For header "X" at position 2, this returns the size of listDataChild.get("X").
        return listDataChild.get(listDataHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listDataHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is refilled in full, so no text or image from its previous group remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.lblListHeader)).setText((String) getGroup(groupPosition));
        ((ImageView) convertView.findViewById(R.id.group_image)).setImageResource(imageId[groupPosition]);
        ((TextView) convertView.findViewById(R.id.lblListDescription)).setText(contentdescription[groupPosition]);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.lblListItem)).setText((String) getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
