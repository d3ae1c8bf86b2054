/*
 * Extends the worlds list screen so that several of its hooks send named analytics events through
 * AppSingleton. It also shows an up arrow in the action bar that closes the screen. The override
 * returning a class supplies AndroidLauncherWithEvents, and the override taking a w does nothing.
 */
package com.mimeren.mcbuilding.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.mimeren.mcbuilding.AppSingleton;
import com.electricfoal.isometricviewer.WorldsListActivity;
import com.electricfoal.isometricviewer.w;

public class WorldsListActivityWithEvents extends WorldsListActivity {

    @Override
    public Class a() {
        return AndroidLauncherWithEvents.class;
    }

    @Override
    protected void e() {
        AppSingleton.analyticsLog("worldsAreFound");
    }

    @Override
    protected void d() {
        AppSingleton.analyticsLog("noWorldsAreFound");
    }

    @Override
    public void f(String str) {
        AppSingleton.analyticsLog(str);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The event is logged after super.onBackPressed() returns, so it is recorded even though
        // the screen has already started to close.
        AppSingleton.analyticsLog("exitFromWorldsList");
    }

    @Override
    protected void a(w world) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so that any support action bar from the theme exists. If there
        // is none, showBackBtn changes nothing.
        showBackBtn();
    }

    public void showBackBtn() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Shows only the up arrow and leaves out the home icon.
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow closes this screen, and super is not reached for this item.
                finish();
                return false;
        }
        return super.onOptionsItemSelected(item);
    }
}
