package com.mimeren.mcbuilding.tool;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Where the shipped images and building zips lie in the assets.
 */
public class DataSource {
    /**
     * A URI string Fresco loads the image from.
     */
    public static String getImageRes(String image) {
        return "asset:///images/" + image;
    }

    public static InputStream getBuildZip(Context context, String id) throws IOException {
        return context.getAssets().open("buildings/" + id + ".zip");
    }
}
