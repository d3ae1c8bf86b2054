/*
 * Gives the banner library view holders that show a Building's image. The library gets the
 * item_banner layout id, createHolder wraps each item view, and updateUI loads the image URI that
 * DataSource builds from the building's image value.
 */
package com.mimeren.mcbuilding.ui.adp;

import android.net.Uri;
import android.view.View;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.mimeren.mcbuilding.R;
import com.mimeren.mcbuilding.mode.Building;
import com.mimeren.mcbuilding.tool.DataSource;
import com.facebook.drawee.view.SimpleDraweeView;

public class BannerCreator implements CBViewHolderCreator {

    @Override
    public BannerAdapter createHolder(View view) {
        return new BannerAdapter(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner;
    }

    class BannerAdapter extends Holder<Building> {
        private SimpleDraweeView imageView;

        BannerAdapter(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            // Looks up the image view once per holder, so each updateUI call reuses it instead of
            // searching the item view again.
            imageView = itemView.findViewById(R.id.item_banner_image);
        }

        @Override
        public void updateUI(Building data) {
            imageView.setImageURI(Uri.parse(DataSource.getImageRes(data.getImage())));
        }
    }
}
