// Stand-in for the isometric viewer's renderer: REVIEWING shows the building's id, sizes and files
// as text; PLACING backs the chosen world up and copies the building's files into it.
package com.electricfoal.isometricviewer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

public class AndroidLauncher extends Activity {

    public void f(String str) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        File building = new File(intent.getStringExtra("filePath"));
        if (intent.getSerializableExtra("mode") == NumberTool.mode.PLACING) {
            String worldName = intent.getStringExtra("clickedWorldFolderName");
            File world = new File(w.worldsDir(), worldName);
            File backup = w.backupOf(worldName);
            try {
                com.electricfoal.isometricviewer.i0.a.a(backup);
                com.electricfoal.isometricviewer.i0.a.a(world, backup);
                com.electricfoal.isometricviewer.i0.a.a(building, world);
            } catch (IOException e) {
                f("placingFailed");
                finish();
                return;
            }
            f("buildingPlaced");
            setResult(RESULT_OK);
            finish();
            return;
        }
        StringBuilder text = new StringBuilder(intent.getStringExtra("fileName"))
                .append("\nbottomY ").append(intent.getIntExtra("bottomY", 0))
                .append(", topY ").append(intent.getIntExtra("topY", 0))
                .append(", chunksOnX ").append(intent.getIntExtra("chunksOnX", 0))
                .append(", chunksOnY ").append(intent.getIntExtra("chunksOnY", 0))
                .append(", worldTop ").append(intent.getIntExtra("worldTop", 0));
        String[] files = building.list();
        if (files != null) {
            for (String file : files) text.append('\n').append(file);
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
        f("buildingReviewed");
    }
}
