/*
 * ListView adapter for a list of Building entries, where each row is either a native ad or a
 * building image with an eye button. The adp_building layout holds both forms, and getView hides
 * one and shows the other based on isAd. A click on the eye button passes that row's building to
 * the Callback, if one was given.
 */
package com.mimeren.mcbuilding.ui.adp;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mimeren.mcbuilding.R;
import com.mimeren.mcbuilding.mode.Building;
import com.mimeren.mcbuilding.tool.DataSource;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;

public class BuildingAdp extends BaseAdapter {

    private Context ctx;
    private Callback callback;
    private List<Building> data = new ArrayList<>();

    public BuildingAdp(Context ctx, Callback callback) {
        this.ctx = ctx;
        this.callback = callback;
    }

    /**
     * Keeps the caller's list object itself, so later addDataList calls append into that same
     * list.
     */
    public void setDataList(List<Building> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list is current and then refreshes. Before any setDataList, that is the
     * empty list this adapter started with.
     */
    public void addDataList(List<Building> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Building getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so an item's id changes when items before it are
        // added or removed.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Inflates only when no recycled row is passed in. A recycled row keeps whichever form it
        // showed last, which the branches below reset.
        if (view == null) {
            view = View.inflate(ctx.getApplicationContext(), R.layout.adp_building, null);
        }
        Building data = getItem(i);
        ConstraintLayout itemUI = view.findViewById(R.id.adp_item_layout);
        UnifiedNativeAdView adUI = view.findViewById(R.id.apt_home_item_ad);

        // Each branch sets both visibilities because a recycled row may last have shown the other
        // kind of item.
        if (data.isAd()) {
            itemUI.setVisibility(View.GONE);
            adUI.setVisibility(View.VISIBLE);

            ConstraintLayout adp_home_ad_layout = view.findViewById(R.id.adp_home_ad_layout);
            adUI.setHeadlineView(view.findViewById(R.id.adp_home_name_ad));
            MediaView mediaView = view.findViewById(R.id.adp_home_image_ad);
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            adUI.setMediaView(mediaView);
            // The whole ad layout becomes the ad's click target.
            adUI.setCallToActionView(adp_home_ad_layout);

            UnifiedNativeAd unifiedNativeAd = data.getUnifiedNativeAd();
            ((TextView) adUI.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
            // The ad is attached after its headline, media and action views are registered, so it
            // can fill and track them.
            adUI.setNativeAd(unifiedNativeAd);
        } else {
            adUI.setVisibility(View.GONE);
            itemUI.setVisibility(View.VISIBLE);

            SimpleDraweeView adp_building_img = view.findViewById(R.id.adp_building_img);
            adp_building_img.setImageURI(Uri.parse(DataSource.getImageRes(getItem(i).getImage())));

            ImageButton eyeBtn = view.findViewById(R.id.eye_btn);
            // The listener reads the position back from the tag. A button bound at row 3 reports
            // getItem(3).
            eyeBtn.setTag(i);
            eyeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = (int) view.getTag();
                    // With no callback the click is ignored.
                    if (callback != null) {
                        callback.clickSee(getItem(pos));
                    }
                }
            });

        }
        return view;
    }

    public interface Callback {
        void clickSee(Building building);
    }
}
