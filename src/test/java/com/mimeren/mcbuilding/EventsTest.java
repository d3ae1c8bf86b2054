package com.mimeren.mcbuilding;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.electricfoal.isometricviewer.i0.a;
import com.mimeren.mcbuilding.ui.WorldsListActivityWithEvents;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class EventsTest extends AppTest {

    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    @After
    public void grownUp() {
        AppSingleton.setAge(13);
    }

    @Test
    public void worldListEventsReachAnalyticsOrOnlyLogcatUnder13() {
        ShadowLog.clear();
        Robolectric.buildActivity(WorldsListActivityWithEvents.class, new Intent()).setup().get().onBackPressed();
        assertEquals("[event worldsAreFound Bundle[{content_type=event}], event exitFromWorldsList Bundle[{content_type=event}]]",
                logged("FirebaseAnalytics").toString());

        ShadowLog.clear();
        AppSingleton.setAge(12);
        a.a(world);
        Robolectric.buildActivity(WorldsListActivityWithEvents.class, new Intent()).setup();
        assertEquals("[noWorldsAreFound]", logged("tester").toString());
        assertEquals(0, logged("FirebaseAnalytics").size());
    }
}
