/*
 * RecyclerView adapter for home rows, built on BaseRecyclerViewAdapter with the adp_home layout.
 * Each Building appears either as a native ad or as an image with its getTp text, and rows have no
 * click callback. ViewHolder caches both forms' views once, so binding only swaps visibility and
 * fills in content.
 */
package com.mimeren.mcbuilding.ui.adp;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mimeren.mcbuilding.R;
import com.mimeren.mcbuilding.mode.Building;
import com.mimeren.mcbuilding.tool.DataSource;
import com.mimeren.mcbuilding.ui.base.BaseHolder;
import com.mimeren.mcbuilding.ui.base.BaseRecyclerViewAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class HomeAdp extends BaseRecyclerViewAdapter<Building, HomeAdp.ViewHolder> {

    public HomeAdp(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, Building data, int pos) {
        // Each branch sets both visibilities because a recycled holder may last have shown the
        // other kind of item.
        if (data.isAd()) {
            holder.adp_item_layout.setVisibility(View.GONE);
            holder.apt_home_item_ad.setVisibility(View.VISIBLE);

            holder.apt_home_item_ad.setHeadlineView(holder.adp_home_name_ad);
            holder.adp_home_image_ad.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.apt_home_item_ad.setMediaView(holder.adp_home_image_ad);
            // The whole ad layout becomes the ad's click target.
            holder.apt_home_item_ad.setCallToActionView(holder.adp_home_ad_layout);

            UnifiedNativeAd unifiedNativeAd = data.getUnifiedNativeAd();
            ((TextView) holder.apt_home_item_ad.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
            // The media content is set before setNativeAd, after all asset views are registered on
            // the ad view.
            holder.adp_home_image_ad.setMediaContent(unifiedNativeAd.getMediaContent());
            holder.apt_home_item_ad.setNativeAd(unifiedNativeAd);

        } else {
            holder.apt_home_item_ad.setVisibility(View.GONE);
            holder.adp_item_layout.setVisibility(View.VISIBLE);

            holder.adp_building_img.setImageURI(Uri.parse(DataSource.getImageRes(getItem(pos).getImage())));
            // The label shows getTp, whereas the building list shows getName.
            holder.adp_main_name.setText(getItem(pos).getTp());
        }
    }

    /**
     * Caches the views of both the item form and the ad form, so binding never searches the row
     * again.
     */
    class ViewHolder extends BaseHolder {

        private ConstraintLayout adp_item_layout;
        private SimpleDraweeView adp_building_img;
        private TextView adp_main_name;

        private UnifiedNativeAdView apt_home_item_ad;
        private ConstraintLayout adp_home_ad_layout;
        private TextView adp_home_name_ad;
        private MediaView adp_home_image_ad;

        public ViewHolder(View itemRoot) {
            super(itemRoot);
            adp_item_layout = itemRoot.findViewById(R.id.adp_item_layout);
            adp_building_img = itemRoot.findViewById(R.id.adp_building_img);
            adp_main_name = itemRoot.findViewById(R.id.adp_main_name);

            apt_home_item_ad = itemRoot.findViewById(R.id.apt_home_item_ad);

            adp_home_ad_layout = itemRoot.findViewById(R.id.adp_home_ad_layout);
            adp_home_name_ad = itemRoot.findViewById(R.id.adp_home_name_ad);
            adp_home_image_ad = itemRoot.findViewById(R.id.adp_home_image_ad);
        }

    }

    @Override
    protected int getLayoutId() {
        // This layout holds both the building view and the native ad view that binding switches
        // between.
        return R.layout.adp_home;
    }

}
