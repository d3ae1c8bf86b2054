/*
 * Row model for the bundled building table, plus static queries that read it through Db. Each
 * query runs on the caller's thread and maps every cursor row into a new Building. It then closes
 * the cursor and passes the list to the callback before returning. A query with no matches gives
 * an empty list. Language-specific columns are chosen by appending Tools.getLang() to the tp and
 * name column names. The paged queries return 10 rows per page.
 */
package com.mimeren.mcbuilding.mode;

import android.content.Context;
import android.database.Cursor;

import com.mimeren.mcbuilding.db.Db;
import com.mimeren.mcbuilding.tool.Tools;

import java.util.ArrayList;
import java.util.List;

public class Building extends BaseModel {
    private String id, name, title;
    private int bottomY, topY, chunksOnX, chunksOnY, worldTop, i, j;
    private String tp;

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public int getBottomY() {
        return bottomY;
    }

    public int getTopY() {
        return topY;
    }

    public int getChunksOnY() {
        return chunksOnY;
    }

    public int getChunksOnX() {
        return chunksOnX;
    }

    public int getWorldTop() {
        return worldTop;
    }

    /**
     * The image name is built from the id, so id "42" gives "42.jpeg".
     */
    public String getImage() {
        return this.id + ".jpeg";
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBottomY(int bottomY) {
        this.bottomY = bottomY;
    }

    public void setTopY(int topY) {
        this.topY = topY;
    }

    public void setChunksOnY(int chunksOnY) {
        this.chunksOnY = chunksOnY;
    }

    public void setChunksOnX(int chunksOnX) {
        this.chunksOnX = chunksOnX;
    }

    public void setWorldTop(int worldTop) {
        this.worldTop = worldTop;
    }

    /**
     * ids is placed directly into the SQL text, so it must be a comma-separated list such as
     * "3,7,9". Rows are matched on the id column, but each Building's id is set from bid.
     */
    public static void titleBanner(Context activity, String ids, BuildingCallback buildingCallback) {
        String sql = "select bid, bottom_y, top_y, chunks_on_x, chunks_on_y, world_top from building where id in (" + ids + ") order by name desc";
        Cursor cursor = Db.getInstance(activity).getMyDb().rawQuery(sql, new String[]{});
        List<Building> list = new ArrayList<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Building bs = new Building();
                bs.setId(cursor.getString(0));
                bs.setBottomY(cursor.getInt(1));
                bs.setTopY(cursor.getInt(2));
                bs.setChunksOnX(cursor.getInt(3));
                bs.setChunksOnY(cursor.getInt(4));
                bs.setWorldTop(cursor.getInt(5));
                list.add(bs);
            }
        }
        // The cursor is closed before the callback runs, so the callback never works with an open
        // cursor.
        cursor.close();
        buildingCallback.call(list);
    }

    public static void listRem(Context activity, BuildingCallback buildingCallback) {
        // group by tp returns one row per distinct tp value. The bid and language-specific tp in
        // that row come from one of the group's rows.
        String sql = "select bid, tp" + Tools.getLang() + " from building group by tp;";
        Cursor cursor = Db.getInstance(activity).getMyDb().rawQuery(sql, new String[]{});
        List<Building> list = new ArrayList<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Building bs = new Building();
                bs.setId(cursor.getString(0));
                bs.setTp(cursor.getString(1));
                list.add(bs);
            }
        }
        cursor.close();
        buildingCallback.call(list);
    }

    /**
     * page counts from 1.
     */
    public static void listWithTp(Context activity, String tp, int page, BuildingCallback buildingCallback) {
        String sql = "select bid, bottom_y, top_y, chunks_on_x, chunks_on_y, world_top, name" + Tools.getLang() + " from building where tp" + Tools.getLang() + "=? order by name desc limit ? offset ?";
        // The offset skips the earlier pages: page 3 gives (3 - 1) * 10 = 20, so rows 21 to 30
        // come back.
        Cursor cursor = Db.getInstance(activity).getMyDb().rawQuery(sql, new String[]{tp, "10", ((page - 1) * 10) + ""});
        List<Building> list = new ArrayList<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Building bs = new Building();
                bs.setId(cursor.getString(0));
                bs.setBottomY(cursor.getInt(1));
                bs.setTopY(cursor.getInt(2));
                bs.setChunksOnX(cursor.getInt(3));
                bs.setChunksOnY(cursor.getInt(4));
                bs.setWorldTop(cursor.getInt(5));
                bs.setName(cursor.getString(6));
                list.add(bs);
            }
        }
        cursor.close();
        buildingCallback.call(list);
    }

    public static void listSearch(Context activity, String search, int page, BuildingCallback buildingCallback){
        String sql = "select bid, bottom_y, top_y, chunks_on_x, chunks_on_y, world_top, name" + Tools.getLang() + " from building where name"+Tools.getLang()+" like ? order by name desc limit ? offset ?";
        // The search text is wrapped in %, so it matches anywhere in the name. Any % or _ the user
        // types also acts as a wildcard.
        Cursor cursor = Db.getInstance(activity).getMyDb().rawQuery(sql, new String[]{"%"+search+"%", "10", ((page - 1) * 10) + ""});
        List<Building> list = new ArrayList<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Building bs = new Building();
                bs.setId(cursor.getString(0));
                bs.setBottomY(cursor.getInt(1));
                bs.setTopY(cursor.getInt(2));
                bs.setChunksOnX(cursor.getInt(3));
                bs.setChunksOnY(cursor.getInt(4));
                bs.setWorldTop(cursor.getInt(5));
                bs.setName(cursor.getString(6));
                list.add(bs);
            }
        }
        cursor.close();
        buildingCallback.call(list);
    }

    /**
     * Called once per query call, synchronously, with a list that is never null.
     */
    public interface BuildingCallback {
        void call (List<Building> list);
    }
}
