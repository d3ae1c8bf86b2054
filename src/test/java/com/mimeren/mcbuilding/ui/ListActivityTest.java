package com.mimeren.mcbuilding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.electricfoal.isometricviewer.AndroidLauncher;
import com.electricfoal.isometricviewer.NumberTool;
import com.mimeren.mcbuilding.AppTest;
import com.mimeren.mcbuilding.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class ListActivityTest extends AppTest {
    private ListActivity activity;
    private RecyclerView list;

    @Before
    public void open() {
        Intent intent = new Intent().putExtra("section_name", "House");
        activity = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.list_recycler_view);
        idle();
    }

    @Test
    public void listsTheSectionTenAPageAndGoesBackUp() {
        assertEquals("House", activity.getTitle());
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        idle();
        list.scrollToPosition(13);
        idle();
        assertEquals(14, list.getAdapter().getItemCount());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eyeButtonPreviewsTheBuilding() {
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.eye_btn).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(AndroidLauncher.class.getName(), preview.getComponent().getClassName());
        assertEquals(NumberTool.mode.REVIEWING, preview.getSerializableExtra("mode"));
        assertTrue(new File(preview.getStringExtra("filePath"), "h08/building.txt").exists());
        assertEquals(77, preview.getIntExtra("topY", 0));
    }

    @Test
    public void placingFromTheListEndsInTheSuccessSteps() {
        tapRow(list, 0);
        finishPlacing(activity);
        assertTrue(new File(world, "h08/building.txt").exists());
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith("event buildingPlaced")));
    }
}
