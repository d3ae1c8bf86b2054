// Stand-in for the isometric viewer's world restorer: puts a world's backup, made before the last
// placing, back over the world.
package com.electricfoal.isometricviewer;

import java.io.File;
import java.io.IOException;

public class x {
    private static final x instance = new x();

    public static x a() {
        return instance;
    }

    public void b(String folderName, b callback) {
        callback.start();
        File world = new File(w.worldsDir(), folderName);
        File backup = w.backupOf(folderName);
        if (backup.isDirectory()) {
            com.electricfoal.isometricviewer.i0.a.a(world);
            try {
                com.electricfoal.isometricviewer.i0.a.a(backup, world);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        callback.a();
    }

    public interface b {
        void a();

        void start();
    }
}
