package com.mimeren.mcbuilding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.electricfoal.isometricviewer.NumberTool;
import com.mimeren.mcbuilding.AppTest;
import com.mimeren.mcbuilding.R;
import com.mimeren.mcbuilding.ui.fgm.FgmSearch;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

public class MainActivityTest extends AppTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    private ViewPager banner() {
        return (ViewPager) ((ViewGroup) activity.findViewById(R.id.home_banner)).getChildAt(0);
    }

    private void search(String query) {
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQuery(query, true);
        idle();
    }

    @Test
    public void homeShowsBannerAndOneRowPerType() {
        assertEquals(5, banner().getAdapter().getCount());
        // The banner header and the three types of the shipped database.
        assertEquals(4, list(R.id.home_recycler_view).getAdapter().getItemCount());
    }

    @Test
    public void bannerTurnsUntilPausedAndAgainOnResume() {
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, banner().getCurrentItem());
        controller.pause();
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, banner().getCurrentItem());
        controller.resume();
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, banner().getCurrentItem());
    }

    @Test
    public void sectionRowOpensItsList() {
        tapRow(list(R.id.home_recycler_view), 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Castle", intent.getStringExtra("section_name"));
    }

    @Test
    public void searchListsMatchesAndANewQueryStartsOver() {
        search("House");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof FgmSearch);
        RecyclerView results = list(R.id.buildings_recycler_view);
        assertEquals(10, results.getAdapter().getItemCount());
        results.smoothScrollToPosition(9);
        idle();
        assertEquals(14, results.getAdapter().getItemCount());
        search("Castle");
        assertEquals(8, results.getAdapter().getItemCount());
        // A turned phone rebuilds the results for the last query, not the first.
        controller.recreate();
        activity = controller.get();
        idle();
        assertEquals(8, list(R.id.buildings_recycler_view).getAdapter().getItemCount());
        search("zzz");
        assertEquals(0, list(R.id.buildings_recycler_view).getAdapter().getItemCount());
    }

    private void assertPlaced(String bid) {
        assertTrue(new File(world, bid + "/building.txt").exists());
        assertEquals(1, activity.getSharedPreferences("buildingsInstalled", Context.MODE_PRIVATE).getInt("installed", 0));
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(new File(activity.getCacheDir(), "tempReading").exists());
    }

    @Test
    public void placingFromSearchEndsInTheSuccessSteps() {
        search("Oak");
        tapRow(list(R.id.buildings_recycler_view), 0);
        finishPlacing(activity);
        assertPlaced("h01");
    }

    @Test
    public void placingFromTheBannerEndsInTheSuccessStepsAndRestoreUndoesIt() throws Exception {
        banner().getChildAt(0).performClick();
        Intent started = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(8842, shadowOf(activity).peekNextStartedActivityForResult().requestCode);
        assertEquals(NumberTool.mode.PLACING, started.getSerializableExtra("mode"));
        finishPlacing(activity);
        assertPlaced(started.getStringExtra("fileName"));

        controller.recreate();
        activity = controller.get();
        ShadowToast.reset();
        shadowOf(activity).clickMenuItem(R.id.action_restore);
        idle();
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        assertEquals(1, world.list().length);
        assertEquals("before", new String(Files.readAllBytes(new File(world, "level.dat").toPath())));
    }

    @Test
    public void openMinecraftLaunchesTheGameOrSaysItIsMissing() {
        activity.putSuccess(new Intent());
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Not find Minecraft", ShadowToast.getTextOfLatestToast());

        ComponentName game = new ComponentName("com.mojang.minecraftpe", "com.mojang.minecraftpe.MainActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(game);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(game, filter);
        activity.putSuccess(new Intent());
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("com.mojang.minecraftpe", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }
}
