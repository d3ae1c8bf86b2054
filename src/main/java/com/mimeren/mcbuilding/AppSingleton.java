/*
 * An Android Application subclass that, when the process starts, sets up Fresco image loading, the
 * GDPR library, Firebase Analytics and the default shared preferences, and keeps the analytics and
 * preferences handles in static fields for the rest of the app. setAge stores the user's age and
 * sets the under-13 flag, which analyticsLog then reads to choose between logcat and Firebase.
 * Both handles stay null until onCreate has run.
 */
package com.mimeren.mcbuilding;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.michaelflisar.gdprdialog.GDPR;

public class AppSingleton extends Application {
    public static SharedPreferences preferences;
    private static int age = 0;
    /**
     * Starts false, so events go to Firebase until setAge is called; setAge(12) makes it true and
     * setAge(13) makes it false.
     */
    private static boolean before13 = false;
    private static boolean useCrashlytics = false;
    private static FirebaseAnalytics analytics;
    public static int getAge() {
        return age;
    }
    public static void setAge(int age) {
        AppSingleton.age = age;
        if (age < 13) {
            before13 = true;
        } else {
            before13 = false;
        }
    }
    public static void analyticsLog(String title) {
        // For users under 13, events are only written to logcat and never reach Firebase.
        if (before13) {
            Log.d("tester", title);
        } else {
            // analytics is null if this is called before onCreate has run.
            if (analytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "event");
                analytics.logEvent(title, bundle);
            } else {
                Log.e("tester", "firebase is null on event");
            }
        }
    }
    public static void setCrash(Throwable e) {
    }
    public static void openCrashlytics() {
        useCrashlytics = true;
    }

    public static boolean isBefore13() {
        return before13;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before onCreate, so classes in the secondary dex files can be loaded when
        // the libraries are initialised.
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        GDPR.getInstance().init(this);
        analytics = FirebaseAnalytics.getInstance(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    }
}
