package com.mimeren.mcbuilding.mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimeren.mcbuilding.tool.Tools;
import com.mimeren.mcbuilding.ui.adp.BuildingAdp1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private List<Building> section(int page) {
        final List<Building> rows = new ArrayList<>();
        Building.listWithTp(context, "House", page, new Building.BuildingCallback() {
            @Override
            public void call(List<Building> list) {
                rows.addAll(list);
            }
        });
        return rows;
    }

    private List<String> search(String key) {
        final List<String> names = new ArrayList<>();
        Building.listSearch(context, key, 1, new Building.BuildingCallback() {
            @Override
            public void call(List<Building> list) {
                for (Building building : list) names.add(building.getName());
            }
        });
        return names;
    }

    @Test
    public void secondPageHoldsTheEleventhRowOn() {
        List<Building> first = section(1), second = section(2);
        assertEquals(10, first.size());
        assertEquals(4, second.size());
        assertTrue(first.get(9).getName().compareTo(second.get(0).getName()) > 0);
    }

    @Test
    public void searchMatchesPartOfTheNameInTheDeviceLanguage() {
        Locale locale = Locale.getDefault();
        try {
            assertEquals("", Tools.getLang());
            assertEquals(Collections.singletonList("Oak House"), search("oak h"));
            Locale.setDefault(Locale.CHINA);
            assertEquals("_zh", Tools.getLang());
            assertEquals(Collections.singletonList("橡木房屋"), search("橡木"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void randomNumbersReachBothEndsAndBannerIdsAreDistinctInRange() {
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 200; i++) seen.add(Tools.getRandom(3, 5));
        assertEquals(new HashSet<>(List.of(3, 4, 5)), seen);
        for (int i = 0; i < 50; i++) {
            Set<Integer> ids = new HashSet<>();
            for (String id : Tools.randomBanner().split(",")) ids.add(Integer.parseInt(id));
            assertEquals(5, ids.size());
            for (int id : ids) assertTrue(id >= 1 && id <= 30);
        }
    }

    @Test
    public void pagingListenerTellsTopAndNearEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        BuildingAdp1 adapter = new BuildingAdp1(activity, null);
        adapter.resetData(Collections.nCopies(30, new Building()));
        list.setAdapter(adapter);
        final List<String> calls = new ArrayList<>();
        list.addOnScrollListener(new PagingScrollListener(layoutManager, new PagingScrollListener.PagingCallback() {
            @Override
            public void onAtTop() {
                calls.add("top");
            }

            @Override
            public void onNotAtTop() {
                calls.add("not top");
            }

            @Override
            public void onNearEnd() {
                calls.add("near end");
            }
        }));
        activity.setContentView(list);
        ShadowLooper.idleMainLooper();
        assertEquals("top", calls.get(calls.size() - 1));
        assertFalse(calls.contains("near end"));
        list.scrollToPosition(29);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("not top", "near end"), calls.subList(calls.size() - 2, calls.size()));
    }
}
