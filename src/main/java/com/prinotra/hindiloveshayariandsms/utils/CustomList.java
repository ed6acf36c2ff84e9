/*
 * Adapts two parallel string arrays to a list, showing web[i] and web1[i] together in one inflated
 * list_single row. Both texts use a bold font loaded from assets. The count comes from web alone,
 * so web1 must be at least as long, or getView goes past its end.
 */
package com.prinotra.hindiloveshayariandsms.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinotra.hindiloveshayariandsms.R;

public class CustomList extends BaseAdapter {
    private Context mContext;
    private final String[] web;
    private final String[] web1;
    Typeface customFont, customFont_bold;

    public CustomList(Context c, String[] web, String[] web1) {
        mContext = c;
        this.web1 = web1;
        this.web = web;
    }

    @Override
    public int getCount() {
        return web.length;
    }

    /**
     * getItem returns null and getItemId returns 0 for every position, so rows can only be
     * identified by their index.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Each call inflates a new row and ignores convertView. Both typefaces are also read from
        // assets on every call.
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View list;
        list = inflater.inflate(R.layout.list_single, parent, false);

        customFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/Dustismo_Roman.ttf");
        customFont_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Dustismo_Roman_Bold.ttf");

        TextView type = (TextView) list.findViewById(R.id.list_text_type);
        TextView number = (TextView) list.findViewById(R.id.list_text_number);

        type.setText(web[position]);
        type.setTypeface(customFont_bold);
        number.setText(web1[position]);
        number.setTypeface(customFont_bold);

        return list;

    }

}
