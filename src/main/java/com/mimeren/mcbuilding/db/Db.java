/*
 * Holds one shared SQLiteDatabase that is opened from a file in the app's data directory. The
 * first open copies the bundled mcbuilding.db asset to that path, and later opens reuse the copied
 * file. getInstance calls init every time, so the database opens on first request and is then
 * kept. If the copy fails, getMyDb returns null and the next getInstance tries again.
 */
package com.mimeren.mcbuilding.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Db {
    private static final String dbName = "mcbuilding.db";
    private SQLiteDatabase myDb;
    private static final Db db = new Db();

    /**
     * Synchronized so two threads cannot both see myDb as null and copy the asset at the same
     * time.
     */
    public static synchronized Db getInstance(Context context){
        db.init(context);
        return db;
    }

    public SQLiteDatabase getMyDb() {
        return myDb;
    }

    /**
     * 需要调用此方法，来拷贝数据库
     */
    public void init(Context context){
        if(this.myDb== null){
            this.myDb=openDatabase(context);
        }
    }


    private static SQLiteDatabase openDatabase(Context context) {
        // getFilesDir().getParent() is the app's data directory, so the file sits in a database
        // folder beside files, not inside it.
        String databaseFilename = context.getFilesDir().getParent() + "/database" +"/" +
                dbName;
        File dbFile = new File(databaseFilename);
        // An existing file is opened as it is, so a changed asset does not replace a copy that was
        // made earlier.
        if (dbFile.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        }
        String path = context.getFilesDir().getParent() + "/database";
        File dbDir = new File(path);

        Log.i("test", "pathStr=" + dbDir);
        // mkdir also returns false when the folder already exists, so a failure here is only
        // logged and the copy still goes ahead.
        if(dbDir.mkdir()){
            Log.i("test","创建成功");
        }else{
            Log.i("test","创建失败");
        }
        try {

            InputStream inputStream = context.getAssets().open(dbName);
            Log.i("test", inputStream+"");

            FileOutputStream fos = new FileOutputStream(dbFile);
            Log.i("test", "fos=" + fos);
            Log.i("test", "jhPath=" + dbFile);
            int count = 0;
            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream; each pass writes exactly the count bytes that were
            // read.
            while ((count = inputStream.read(buffer)) > 0) {
                Log.i("test", "得到");
                fos.write(buffer, 0, count);
            }
            fos.flush();
            fos.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A part-copied file would be opened as is on the next try; it goes so the copy starts
            // over.
            dbFile.delete();
            return null;
        }
        return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
    }

}
