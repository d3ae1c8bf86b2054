/*
 * ListView adapter that shows each Title as an image with its name. setData swaps in a new list
 * and refreshes the view.
 */
package com.mimeren.mcbuilding.ui.adp;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mimeren.mcbuilding.R;
import com.mimeren.mcbuilding.mode.Title;
import com.mimeren.mcbuilding.tool.DataSource;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class MainAdp extends BaseAdapter {

    /**
     * Starts empty, so getCount returns 0 before setData. setData stores the caller's list rather
     * than a copy.
     */
    List<Title> titles = new ArrayList<>();
    private Context ctx;

    public MainAdp(Context ctx) {
        this.ctx = ctx;
    }

    public void setData(List<Title> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Title getItem(int i) {
        return titles.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflates only when no recycled row is given. The name and image are rewritten on
            // every call, so a recycled row shows the current title.
            view = View.inflate(ctx.getApplicationContext(), R.layout.adp_main, null);
        }
        SimpleDraweeView image = view.findViewById(R.id.adp_main_img);
        TextView name = view.findViewById(R.id.adp_main_name);
        name.setText(getItem(i).getName());
        image.setImageURI(Uri.parse(DataSource.getImageRes(getItem(i).getImage())));
        return view;
    }
}
