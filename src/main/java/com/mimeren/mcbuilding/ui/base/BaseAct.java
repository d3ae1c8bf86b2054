/*
 * Supplies shared behavior for the app's activities. getGameIntent packs a Building's data into an
 * Intent that callers aim at a viewer or world-list screen, and putSuccess handles a successful
 * placement. Once an interstitial ad closes, putSuccess1 counts the install, keeps the result
 * Intent in mIntent and offers to launch the game. mIntent is saved and restored with the instance
 * state, so restoreWorldFromIntent can still read it after the activity is recreated. clear
 * removes the tempReading cache entries at the path that getGameIntent uses.
 */
package com.mimeren.mcbuilding.ui.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimeren.mcbuilding.R;
import com.mimeren.mcbuilding.mode.Building;
import com.mimeren.mcbuilding.tool.AdTools;
import com.mimeren.mcbuilding.tool.DataSource;
import com.electricfoal.isometricviewer.NumberTool;
import com.electricfoal.isometricviewer.WorldsListActivity;
import com.electricfoal.isometricviewer.i0.a;
import com.electricfoal.isometricviewer.x;

import java.io.File;
import java.io.IOException;

public abstract class BaseAct extends AppCompatActivity {
    public final static int STATE_NONE = 0;
    public final static int STATE_PENDING = 1;
    /**
     * Result Intent of the last successful placement. restoreWorldFromIntent reads it, and it is
     * carried across recreation under the "data" key.
     */
    private Intent mIntent;

    /**
     * Called when a placement comes back with RESULT_OK. The rest of the work waits in the ad
     * callback, so nothing happens until onClose runs.
     */
    public void putSuccess(final Intent intent) {
        AdTools.getInstance().showInterstitialAd(2, new AdTools.AdsShowCallback() {
            @Override
            public void onClose() {
                putSuccess1(intent);
            }
        });
    }

    protected void putSuccess1(Intent intent) {
        SharedPreferences shared = getSharedPreferences("buildingsInstalled", MODE_PRIVATE);
        // The default of 0 means the first success stores 1. apply writes the new count
        // asynchronously.
        int installed = shared.getInt("installed", 0);
        shared.edit().putInt("installed", installed + 1).apply();

        Toast.makeText(getApplicationContext(), getString(R.string.done), Toast.LENGTH_SHORT).show();
        // Stored before the dialog, so restoreWorldFromIntent can use it whether or not the game
        // gets opened.
        mIntent = intent;

        // The dialog is not cancelable, so it stays until a button is pressed. The negative button
        // does nothing beyond the default dismiss.
        new AlertDialog.Builder(this, R.style.AlertDialogStyle)
                .setTitle(R.string.open_minecraft_title)
                .setCancelable(false)
                .setPositiveButton(R.string.open_minecraft,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                openMinecraft();
                            }
                        })
                .setNegativeButton(R.string.open_minecraft_dnoe, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    /**
     * The building zip is unzipped to the "tempReading" cache path; an IOException is only logged
     * and the intent still points at that path. clear works on the same path.
     */
    public Intent getGameIntent(Building building, NumberTool.mode mode) {
        final File cacheSchematicsDir = new File(getCacheDir(), "tempReading");
        try {
            a.a(DataSource.getBuildZip(this, building.getId()), cacheSchematicsDir.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The Intent has no target component, so each caller sets the class (viewer or world list)
        // before starting it.
        Intent intent = new Intent();
        // The mode enum travels as a Serializable extra, since Java enums are Serializable.
        intent.putExtra("mode", mode);
        intent.putExtra("filePath", cacheSchematicsDir.getAbsolutePath());
        intent.putExtra("fileName", building.getId());
        intent.putExtra("bottomY", building.getBottomY());
        intent.putExtra("topY", building.getTopY());
        intent.putExtra("chunksOnY", building.getChunksOnY());
        intent.putExtra("chunksOnX", building.getChunksOnX());
        intent.putExtra("worldTop", building.getWorldTop());

        return intent;
    }

    protected void clear() {
        // Does nothing once the activity is finishing. These paths match the "tempReading" names
        // used by getGameIntent above.
        if (!isFinishing()) {
            File cacheFile = new File(getCacheDir(), "tempReading.zip");
            File cacheSchematicsDir = new File(getCacheDir(), "tempReading");
            cacheFile.delete();
            a.a(cacheSchematicsDir);
        }
    }

    public abstract int sort();

    private boolean openMinecraft() {
        PackageManager packageManager = getPackageManager();
        // Null when no launchable app with this package is installed, which leads to the toast
        // branch.
        Intent intent = packageManager.getLaunchIntentForPackage("com.mojang.minecraftpe");
        if (intent != null) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            startActivity(intent);
            return true;
        } else {
            Toast.makeText(getApplicationContext(), "Not find Minecraft", Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * Does nothing unless a stored result Intent carries a clickedWorldFolderName extra.
     */
    public void restoreWorldFromIntent() {
        if (mIntent != null) {
            String clickedWorldFolderName = mIntent.getStringExtra("clickedWorldFolderName");
            if (clickedWorldFolderName != null) {
                x.a().b(clickedWorldFolderName, new x.b() {
                    @Override
                    public void a() {
                        // Re-checks the activity because it may have finished by the time this
                        // callback runs. runOnUiThread keeps the toast on the main thread,
                        // whichever thread calls a().
                        if (!isFinishing() && !isDestroyed()) {
                            WorldsListActivity.a(BaseAct.this);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), getString(R.string.done), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void start() {
                        WorldsListActivity.a(getFragmentManager(), NumberTool.mode.RESTORING);
                    }
                });
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The framework calls this only with a non-null Bundle. It brings back the Intent stored
        // by onSaveInstanceState.
        mIntent = savedInstanceState.getParcelable("data");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("data", mIntent);
    }

    public void showBackBtn() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Shows the up arrow without the app icon. A press arrives as android.R.id.home in
            // onOptionsItemSelected.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow just finishes this activity instead of navigating to a parent screen.
            finish();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }
}
