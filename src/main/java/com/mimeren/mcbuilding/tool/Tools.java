package com.mimeren.mcbuilding.tool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class Tools {
    /**
     * Rows in the building table of the shipped assets/mcbuilding.db; ids run from 1 to this.
     */
    private static final int BUILDING_COUNT = 30;
    private static final int BANNER_SIZE = 5;
    private static final Random random = new Random();

    /**
     * The suffix of the columns in the device language: "_zh" for Chinese, "" otherwise.
     */
    public static String getLang() {
        return Locale.getDefault().getLanguage().equals("zh") ? "_zh" : "";
    }

    /**
     * A random number from min to max, both included.
     */
    public static int getRandom(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    /**
     * BANNER_SIZE distinct random building ids, comma-separated, for Building.titleBanner.
     */
    public static String randomBanner() {
        List<Integer> ids = new ArrayList<>();
        for (int id = 1; id <= BUILDING_COUNT; id++) {
            ids.add(id);
        }
        Collections.shuffle(ids, random);
        StringBuilder banner = new StringBuilder();
        for (int i = 0; i < BANNER_SIZE; i++) {
            if (i > 0) banner.append(',');
            banner.append(ids.get(i));
        }
        return banner.toString();
    }
}
