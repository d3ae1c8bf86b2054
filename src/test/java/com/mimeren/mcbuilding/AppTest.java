package com.mimeren.mcbuilding;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimeren.mcbuilding.ui.AndroidLauncherWithEvents;
import com.mimeren.mcbuilding.ui.WorldsListActivityWithEvents;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * What the tests share: one Minecraft world on the phone, and the placing round trip through the
 * world list and the viewer as the user goes through it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected File world;

    @Before
    public void makeWorld() throws IOException {
        world = new File(Environment.getExternalStorageDirectory(), "games/com.mojang/minecraftWorlds/MyWorld");
        world.mkdirs();
        try (FileWriter level = new FileWriter(new File(world, "level.dat"))) {
            level.write("before");
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tapRow(RecyclerView list, int position) {
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Takes the world list that host has just started, picks the first world, lets the viewer place
     * the building and hands the results back as the system does.
     */
    protected static void finishPlacing(Activity host) {
        ShadowActivity.IntentForResult toWorlds = shadowOf(host).getNextStartedActivityForResult();
        WorldsListActivityWithEvents worlds = Robolectric.buildActivity(WorldsListActivityWithEvents.class, toWorlds.intent).setup().get();
        ListView list = (ListView) ((ViewGroup) worlds.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(list).performItemClick(0);
        Intent toViewer = shadowOf(worlds).getNextStartedActivityForResult().intent;
        AndroidLauncherWithEvents viewer = Robolectric.buildActivity(AndroidLauncherWithEvents.class, toViewer).setup().get();
        shadowOf(worlds).receiveResult(toViewer, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        shadowOf(host).receiveResult(toWorlds.intent, shadowOf(worlds).getResultCode(), shadowOf(worlds).getResultIntent());
        idle();
    }
}
