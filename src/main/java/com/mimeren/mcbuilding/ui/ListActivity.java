package com.mimeren.mcbuilding.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.electricfoal.isometricviewer.AndroidLauncher;
import com.electricfoal.isometricviewer.NumberTool;
import com.mimeren.mcbuilding.R;
import com.mimeren.mcbuilding.mode.Building;
import com.mimeren.mcbuilding.mode.PagingScrollListener;
import com.mimeren.mcbuilding.ui.adp.BuildingAdp1;
import com.mimeren.mcbuilding.ui.base.BaseAct;
import com.mimeren.mcbuilding.ui.base.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * The buildings of one type ("section_name"), 10 a page; the next page loads near the end of the
 * list, once per page, until a page comes back short.
 */
public class ListActivity extends BaseAct {
    private BuildingAdp1 adp;
    private String section;
    private int page = 0;
    private boolean end = false;

    @Override
    public int sort() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        section = getIntent().getStringExtra("section_name");
        setTitle(section);
        showBackBtn();

        RecyclerView recyclerView = findViewById(R.id.list_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adp = new BuildingAdp1(this, new BuildingAdp1.Callback() {
            @Override
            public void clickSee(Building building) {
                Intent intent = getGameIntent(building, NumberTool.mode.REVIEWING);
                intent.setClass(ListActivity.this, AndroidLauncher.class);
                startActivity(intent);
            }
        });
        adp.setRecyclerViewClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                Intent intent = getGameIntent(adp.getItem(position), NumberTool.mode.PLACING);
                intent.setClass(ListActivity.this, WorldsListActivityWithEvents.class);
                startActivityForResult(intent, 8842);
            }
        });
        recyclerView.setAdapter(adp);
        recyclerView.addOnScrollListener(new PagingScrollListener(layoutManager, new PagingScrollListener.PagingCallback() {
            @Override
            public void onAtTop() {
            }

            @Override
            public void onNotAtTop() {
            }

            @Override
            public void onNearEnd() {
                // Pages load at once, so each call past a full page asks for the next one.
                if (!end) loadPage(page + 1);
            }
        }));
        loadPage(1);
    }

    private void loadPage(final int page) {
        this.page = page;
        Building.listWithTp(this, section, page, new Building.BuildingCallback() {
            @Override
            public void call(List<Building> list) {
                end = list.size() < 10;
                if (page == 1) adp.resetData(list);
                else adp.addData(list);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8842) {
            clear();
            if (resultCode == RESULT_OK) putSuccess(data);
        }
    }
}
