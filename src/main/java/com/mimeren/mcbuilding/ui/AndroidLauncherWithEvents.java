package com.mimeren.mcbuilding.ui;

import com.electricfoal.isometricviewer.AndroidLauncher;
import com.mimeren.mcbuilding.AppSingleton;

/**
 * Subclass of the viewer that reports its events to analytics through AppSingleton.
 */
public class AndroidLauncherWithEvents extends AndroidLauncher {

    @Override
    public void f(String str) {
        AppSingleton.analyticsLog(str);
    }
}
