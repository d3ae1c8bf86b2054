// Stand-in for the isometric viewer's world: one Minecraft world is one folder under
// <external storage>/games/com.mojang/minecraftWorlds; its backup lies in worldBackups beside it.
package com.electricfoal.isometricviewer;

import android.os.Environment;

import java.io.File;

public class w {
    public final File a;

    public w(File folder) {
        this.a = folder;
    }

    public static File worldsDir() {
        return new File(Environment.getExternalStorageDirectory(), "games/com.mojang/minecraftWorlds");
    }

    public static File backupOf(String folderName) {
        return new File(worldsDir().getParentFile(), "worldBackups/" + folderName);
    }
}
