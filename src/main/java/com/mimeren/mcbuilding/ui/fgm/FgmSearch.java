/*
 * Shows search results with paging. initData asks Building.listSearch for one page of the current
 * searchKey; page 1 shows a progress bar and resets the list, and later pages append to it. The
 * loading and end flags, set around each request, gate the scroll listener that fetches the next
 * page when the list stops near its end. Tapping a row builds a PLACING-mode intent through the
 * host BaseAct and starts the world list for result 8842, and an OK result goes back to
 * BaseAct.putSuccess. The see button opens the same building in REVIEWING mode in AndroidLauncher.
 */
package com.mimeren.mcbuilding.ui.fgm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimeren.mcbuilding.R;
import com.mimeren.mcbuilding.mode.Building;
import com.mimeren.mcbuilding.tool.AdTools;
import com.mimeren.mcbuilding.tool.EasyProgressBar;
import com.mimeren.mcbuilding.tool.Tools;
import com.mimeren.mcbuilding.ui.WorldsListActivityWithEvents;
import com.mimeren.mcbuilding.ui.adp.BuildingAdp1;
import com.mimeren.mcbuilding.ui.base.BaseAct;
import com.mimeren.mcbuilding.ui.base.BaseRecyclerViewAdapter;
import com.electricfoal.isometricviewer.AndroidLauncher;
import com.electricfoal.isometricviewer.NumberTool;

import java.util.List;

public class FgmSearch extends Fragment {
    private BuildingAdp1 adp;
    /**
     * loading blocks overlapping requests. end is set once a page comes back short, which stops
     * further paging.
     */
    private boolean loading = false, end = false;
    /**
     * Last page requested, so the next scroll fetch asks for page + 1.
     */
    private int page = 1;
    private String searchKey;

    public FgmSearch() {
    }

    public static FgmSearch getInstance(String query) {
        FgmSearch search = new FgmSearch();
        Bundle bundle = new Bundle();
        bundle.putString("extra_query", query);
        search.setArguments(bundle);
        return search;
    }

    /**
     * Swaps in the new key and reloads from page 1. The key is also written into the arguments,
     * which exist only when the fragment was made through getInstance, so a recreated view
     * searches the same text.
     */
    public void search(String query) {
        searchKey = query;
        getArguments().putString("extra_query", query);
        initData(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fgm_search, container, false);
        // Arguments come from getInstance and hold the last key that search() was given.
        searchKey = getArguments().getString("extra_query");

        RecyclerView recyclerView = layout.findViewById(R.id.buildings_recycler_view);
        final RecyclerView.LayoutManager layoutManager = getLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adp = new BuildingAdp1(getActivity(), new BuildingAdp1.Callback() {
            @Override
            public void clickSee(Building building) {
                Intent intent = ((BaseAct) getActivity()).getGameIntent(building, NumberTool.mode.REVIEWING);
                intent.setClass(getContext(), AndroidLauncher.class);
                getActivity().startActivity(intent);
            }
        });
        recyclerView.setAdapter(adp);

        // Load the next page when scrolling stops near the end of the list
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (loading || end) return;
                // Example: with 30 items and position 26 last visible, 30 <= 30 holds, so page + 1
                // loads once scrolling is idle. With position 25 the check is 30 <= 29 and nothing
                // loads.
                if (adp.getItemCount() <= ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() + 4 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    initData(page + 1);
                }
            }
        });

        adp.setRecyclerViewClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                Intent intent = ((BaseAct) getActivity()).getGameIntent(adp.getItem(position), NumberTool.mode.PLACING);
                intent.setClass(getActivity(), WorldsListActivityWithEvents.class);
                // Started from the fragment, so the 8842 result comes back to this fragment's
                // onActivityResult.
                startActivityForResult(intent, 8842);
            }
        });

        initData(1);
        AdTools.getInstance().showBanner(layout.findViewById(R.id.adView));
        return layout;
    }

    private RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    private void initData(final int page) {
        // Stored before the request, so the scroll listener's page + 1 follows on from this call.
        this.page = page;
        if (page == 1) EasyProgressBar.getInstance().startProgressBar(getActivity(), "", false);
        loading = true;

        Building.listSearch(getContext(), searchKey, page, new Building.BuildingCallback() {
            @Override
            public void call(List<Building> buildings) {
                loading = false;
                // Fewer than 10 rows marks the last page: 7 rows sets end, while 10 rows keeps
                // paging. The check runs before the ad item is added, so the ad never counts
                // toward it.
                if (buildings.size() < 10) {
                    end = true;
                } else {
                    end = false;
                }
                if (page == 1) EasyProgressBar.getInstance().closeProgressBar();
                Building adNativeModel = AdTools.getInstance().getAdNativeModel(Building.class);
                if ((adNativeModel != null) && (buildings.size() > 0)) {
                    int place = Tools.getRandom(0, buildings.size());
                    buildings.add(place, adNativeModel);
                }
                // Page 1 replaces all rows, which also drops rows left from an earlier search key.
                if (page == 1) adp.resetData(buildings);
                else adp.addData(buildings);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful 8842 result is forwarded, and its data then becomes BaseAct's stored
        // result Intent.
        if (requestCode == 8842 && resultCode == Activity.RESULT_OK) {
            ((BaseAct) getActivity()).putSuccess(data);
        }
    }
}
