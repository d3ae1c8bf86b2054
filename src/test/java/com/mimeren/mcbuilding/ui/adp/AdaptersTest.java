/*
 * Checks under Robolectric that the app's list adapters draw each Building as either a native-ad
 * row or a named row, and that BaseFgm holds work back until it is attached. The helpers build two
 * kinds of Building: one that carries only a fake UnifiedNativeAd, and one whose id, name and tp
 * are the same string. assertShows reads a row back through its ad container and its item
 * container. The recycler test lays both adapters out in the activity through show, while the
 * list-view test calls getView directly. JUnit builds a new test instance for each test method, so
 * each test gets its own activity.
 */
package com.mimeren.mcbuilding.ui.adp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mimeren.mcbuilding.R;
import com.mimeren.mcbuilding.mode.Building;
import com.mimeren.mcbuilding.mode.Title;
import com.mimeren.mcbuilding.ui.base.BaseFgm;
import com.mimeren.mcbuilding.ui.base.BaseRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * setup() takes the activity through create, start, postCreate, resume and visible. Without
     * that, the fragment transaction and the RecyclerView layout below could not run in it.
     */
    private final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    private final FragmentActivity activity = controller.get();

    private static Building named(String name) {
        Building building = new Building();
        building.setId(name);
        building.setName(name);
        building.setTp(name);
        return building;
    }

    private static Building ad() {
        Building building = new Building();
        // The ad Building gets no id, name or tp, only this native ad. Its headline is the text
        // the ad rows are checked against, and its media content is null.
        building.setUnifiedNativeAd(new UnifiedNativeAd() {
            @Override
            public String getHeadline() {
                return "Ad headline";
            }

            @Override
            public MediaContent getMediaContent() {
                return null;
            }
        });
        return building;
    }

    /**
     * Exactly one container must be VISIBLE: apt_home_item_ad for an ad row, adp_item_layout for a
     * building row. The text is then read from the matching view. For example, assertShows(row,
     * true, "Ad headline") requires the ad container to be shown, the item layout to be hidden,
     * and adp_home_name_ad to hold "Ad headline".
     */
    private static void assertShows(View row, boolean ad, String text) {
        assertEquals(ad, row.findViewById(R.id.apt_home_item_ad).getVisibility() == View.VISIBLE);
        assertEquals(!ad, row.findViewById(R.id.adp_item_layout).getVisibility() == View.VISIBLE);
        TextView shown = row.findViewById(ad ? R.id.adp_home_name_ad : R.id.adp_main_name);
        assertEquals(text, shown.getText().toString());
    }

    private RecyclerView show(BaseRecyclerViewAdapter<Building, ?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The data is set before the adapter is attached, so the first layout already has the ad
        // at position 0 and Oak House at position 1.
        adapter.resetData(Arrays.asList(ad(), named("Oak House")));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Drains the main looper so the layout pass has run. Until it has,
        // findViewHolderForAdapterPosition can return null for both positions.
        ShadowLooper.idleMainLooper();
        return list;
    }

    @Test
    public void recyclerRowsShowTheAdOrTheBuilding() {
        // Both adapters get the same two-item list and must produce the same row layout, so one
        // loop checks both.
        for (BaseRecyclerViewAdapter<Building, ?> adapter : Arrays.<BaseRecyclerViewAdapter<Building, ?>>asList(
                new HomeAdp(activity), new BuildingAdp1(activity, null))) {
            RecyclerView list = show(adapter);
            assertShows(list.findViewHolderForAdapterPosition(0).itemView, true, "Ad headline");
            assertShows(list.findViewHolderForAdapterPosition(1).itemView, false, "Oak House");
        }
    }

    @Test
    public void listViewAdaptersShowTheirRowsAndTheEyeButtonPreviews() {
        FrameLayout parent = new FrameLayout(activity);
        Title title = new Title();
        title.setName("Castles");
        title.setImage("c01.jpeg");
        MainAdp mainAdp = new MainAdp(activity);
        // A Title with only its name and image set is enough for getView to fill adp_main_name.
        mainAdp.setData(Collections.singletonList(title));
        assertEquals("Castles", ((TextView) mainAdp.getView(0, null, parent).findViewById(R.id.adp_main_name)).getText().toString());

        final List<Building> seen = new ArrayList<>();
        BuildingAdp buildingAdp = new BuildingAdp(activity, new BuildingAdp.Callback() {
            @Override
            public void clickSee(Building building) {
                seen.add(building);
            }
        });
        // A mutable ArrayList is passed rather than the singleton list, because addDataList
        // follows with a second Building. The test expects the ad at index 0 and Oak House at
        // index 1.
        buildingAdp.setDataList(new ArrayList<>(Collections.singletonList(ad())));
        buildingAdp.addDataList(Collections.singletonList(named("Oak House")));
        assertShows(buildingAdp.getView(0, null, parent), true, "Ad headline");
        // Tapping the eye button on row 1 must call clickSee with that row's Building, checked by
        // identity with assertSame rather than by equality.
        buildingAdp.getView(1, null, parent).findViewById(R.id.eye_btn).performClick();
        assertSame(buildingAdp.getItem(1), seen.get(0));
    }

    /**
     * Kept public and static so the FragmentManager can create it. attached records every activity
     * that a runOnAttach callback is handed, in order.
     */
    public static class Probe extends BaseFgm {
        final List<Activity> attached = new ArrayList<>();

        void run() {
            runOnAttach(new AttachCallback() {
                @Override
                public void onAttached(Activity activity) {
                    attached.add(activity);
                }
            });
        }

        boolean alive() {
            return isActivityAlive();
        }
    }

    @Test
    public void fragmentRunsCallbacksOnceAttachedAndKnowsWhenItsActivityLives() {
        Probe probe = new Probe();
        // The fragment is not added yet, so the callback must wait and attached stays empty.
        probe.run();
        assertTrue(probe.attached.isEmpty());
        // commitNow attaches the fragment at once, which should run the waiting callback. The
        // second run call, made while attached, should run immediately, so the activity appears
        // twice.
        activity.getSupportFragmentManager().beginTransaction().add(probe, "probe").commitNow();
        probe.run();
        assertEquals(Arrays.asList(activity, activity), probe.attached);
        assertTrue(probe.alive());
        // finish() alone, without destroying the activity, must already make alive() false.
        activity.finish();
        assertFalse(probe.alive());
    }
}
