package com.mimeren.mcbuilding;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mimeren.mcbuilding.mode.Building;
import com.mimeren.mcbuilding.ui.MainActivity;
import com.mimeren.mcbuilding.ui.adp.HomeAdp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (mvn -B test -Dtest=RunApp): opens the launcher activity as a launcher tap
 * does and prints what the home screen shows. An example, not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Screen: " + activity.getTitle());
        ViewPager banner = (ViewPager) ((ViewGroup) activity.findViewById(R.id.home_banner)).getChildAt(0);
        System.out.println("Banner pages: " + banner.getAdapter().getCount());
        for (int i = 0; i < banner.getChildCount(); i++) {
            String controller = ((SimpleDraweeView) banner.getChildAt(i)).getController().toString();
            System.out.println("Banner page loaded: " + controller.replaceAll(".*uri=([^,]*),.*", "$1"));
        }
        HomeAdp adapter = (HomeAdp) ((RecyclerView) activity.findViewById(R.id.home_recycler_view)).getAdapter();
        for (int i = 0; i < adapter.getItemCount() - 1; i++) {
            Building row = adapter.getItem(i);
            System.out.println("Section: " + (row.isAd() ? "(ad)" : row.getTp() + " " + row.getImage()));
        }
    }
}
