/*
 * RecyclerView adapter for the building list, built on BaseRecyclerViewAdapter with the
 * adp_building layout. ViewHolder looks up each child view once. onBindViewHolder then shows
 * either a native ad or a building with its image, name and eye button. A click on the eye button
 * passes the building at that position to the Callback.
 */
package com.mimeren.mcbuilding.ui.adp;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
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

public class BuildingAdp1 extends BaseRecyclerViewAdapter<Building, BuildingAdp1.ViewHolder> {

    private Callback callback;

    public BuildingAdp1(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, Building data, int pos) {
        // Each branch sets the visibility of both the item layout and the ad view, since a
        // recycled holder may last have shown the other kind.
        if (data.isAd()) {
            holder.adp_item_layout.setVisibility(View.GONE);
            holder.apt_home_item_ad.setVisibility(View.VISIBLE);

            holder.apt_home_item_ad.setHeadlineView(holder.adp_home_name_ad);
            holder.adp_home_image_ad.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.apt_home_item_ad.setMediaView(holder.adp_home_image_ad);
            // The whole ad layout acts as the ad's click target.
            holder.apt_home_item_ad.setCallToActionView(holder.adp_home_ad_layout);

            UnifiedNativeAd unifiedNativeAd = data.getUnifiedNativeAd();
            ((TextView) holder.apt_home_item_ad.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
            // Unlike the ListView adapter, this also hands the ad's media content to the media
            // view before the ad is attached.
            holder.adp_home_image_ad.setMediaContent(unifiedNativeAd.getMediaContent());
            // The ad is attached last so it can use the headline, media and action views
            // registered above.
            holder.apt_home_item_ad.setNativeAd(unifiedNativeAd);
        } else {
            holder.apt_home_item_ad.setVisibility(View.GONE);
            holder.adp_item_layout.setVisibility(View.VISIBLE);

            holder.adp_building_img.setImageURI(Uri.parse(DataSource.getImageRes(getItem(pos).getImage())));
            holder.adp_main_name.setText(getItem(pos).getName());

            // The click handler reads the position from this tag. A row bound at 5 calls clickSee
            // with getItem(5).
            holder.eye_btn.setTag(pos);
            holder.eye_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = (int) view.getTag();
                    // Clicks are dropped when no callback was passed to the constructor.
                    if (callback != null) {
                        callback.clickSee(getItem(pos));
                    }
                }
            });
        }
    }

    /**
     * Caches every child of both the building form and the ad form of the row, so binding never
     * repeats the findViewById lookups.
     */
    class ViewHolder extends BaseHolder {

        private ConstraintLayout adp_item_layout;
        private SimpleDraweeView adp_building_img;
        private TextView adp_main_name;
        private ImageButton eye_btn;

        private UnifiedNativeAdView apt_home_item_ad;
        private ConstraintLayout adp_home_ad_layout;
        private TextView adp_home_name_ad;
        private MediaView adp_home_image_ad;

        public ViewHolder(View itemRoot) {
            super(itemRoot);
            adp_item_layout = itemRoot.findViewById(R.id.adp_item_layout);
            adp_building_img = itemRoot.findViewById(R.id.adp_building_img);
            eye_btn = itemRoot.findViewById(R.id.eye_btn);
            adp_main_name = itemRoot.findViewById(R.id.adp_main_name);

            apt_home_item_ad = itemRoot.findViewById(R.id.apt_home_item_ad);

            adp_home_ad_layout = itemRoot.findViewById(R.id.adp_home_ad_layout);
            adp_home_name_ad = itemRoot.findViewById(R.id.adp_home_name_ad);
            adp_home_image_ad = itemRoot.findViewById(R.id.adp_home_image_ad);
        }

    }

    @Override
    protected int getLayoutId() {
        // This layout contains both the building view and the native ad view that binding switches
        // between.
        return R.layout.adp_building;
    }

    public interface Callback {
        void clickSee(Building building);
    }

}
