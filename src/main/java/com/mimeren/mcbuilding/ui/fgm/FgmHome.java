/*
 * Shows the home screen: a vertical RecyclerView of buildings with a swiping banner as its header
 * and an ad banner below. Rows come from Building.listRem, possibly with one native ad item mixed
 * in, and tapping a row opens ListActivity for that row's section. Banner pages come from
 * Building.titleBanner. Tapping one builds a PLACING-mode game intent through the host BaseAct and
 * starts the world list for result 8842 on the activity. The host activity must extend BaseAct,
 * and the banner turns only while the fragment is resumed.
 */
package com.mimeren.mcbuilding.ui.fgm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.mimeren.mcbuilding.R;
import com.mimeren.mcbuilding.mode.Building;
import com.mimeren.mcbuilding.tool.AdTools;
import com.mimeren.mcbuilding.tool.Tools;
import com.mimeren.mcbuilding.ui.ListActivity;
import com.mimeren.mcbuilding.ui.WorldsListActivityWithEvents;
import com.mimeren.mcbuilding.ui.adp.BannerCreator;
import com.mimeren.mcbuilding.ui.adp.HomeAdp;
import com.mimeren.mcbuilding.ui.base.BaseAct;
import com.mimeren.mcbuilding.ui.base.BaseRecyclerViewAdapter;
import com.electricfoal.isometricviewer.NumberTool;

import java.util.List;

public class FgmHome extends Fragment {
    private HomeAdp adapter;
    private ConvenientBanner<Building> convenientBanner;

    public FgmHome() {
    }

    public static FgmHome getInstance() {
        return new FgmHome();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fgm_home, container, false);

        RecyclerView recyclerView = layout.findViewById(R.id.home_recycler_view);
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        AdTools.getInstance().showBanner(layout.findViewById(R.id.adView));
        // The adapter must exist before addBannerHeader runs, because that method adds the header
        // to it.
        adapter = new HomeAdp(getActivity());
        recyclerView.setAdapter(adapter);
        addBannerHeader();
        adapter.setRecyclerViewClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                Intent intent = new Intent(getActivity(), ListActivity.class);
                // The tapped item's getTp value becomes the section_name extra for ListActivity.
                intent.putExtra("section_name", adapter.getItem(position).getTp());
                startActivity(intent);
            }
        });
        getData();
        return layout;
    }

    /**
     * Replaces all adapter rows with the fetched list each time it runs.
     */
    private void getData() {
        Building.listRem(getActivity(), new Building.BuildingCallback() {
            @Override
            public void call(List<Building> buildingList) {
                Building adNativeModel = AdTools.getInstance().getAdNativeModel(Building.class);
                // The ad item is inserted only when one is available and the list is non-empty, so
                // an empty result stays empty.
                if ((adNativeModel != null) && (buildingList.size() > 0)) {
                    // A random place among the rows: size 5 gives max(0, 4) = 4, so the position
                    // range is 0 to 4.
                    int maxPlace = Math.max(0, buildingList.size() - 1);
                    int place = Tools.getRandom(0, maxPlace);
                    buildingList.add(place, adNativeModel);
                }
                adapter.resetData(buildingList);
            }
        });
    }

    private RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    private void addBannerHeader() {
        View headerView = View.inflate(getActivity(), R.layout.header_banner, null);
        convenientBanner = headerView.findViewById(R.id.home_banner);
        Building.titleBanner(getActivity(), Tools.randomBanner(), new Building.BuildingCallback() {
            @Override
            public void call(final List<Building> buildingList) {
                convenientBanner.setPages(new BannerCreator(), buildingList)
                        .setPageIndicator(new int[]{R.drawable.point_normal, R.drawable.point_selected})
                        .startTurning().setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The click uses the list captured by this callback, so position indexes
                        // the same pages that were set on the banner.
                        Intent intent = ((BaseAct) getActivity()).getGameIntent(buildingList.get(position), NumberTool.mode.PLACING);
                        intent.setClass(getActivity(), WorldsListActivityWithEvents.class);
                        // Started from the activity rather than the fragment, so the 8842 result
                        // goes to the host activity's onActivityResult.
                        getActivity().startActivityForResult(intent, 8842);
                    }
                });
            }
        });
        // The header is added at once. Its pages are set whenever the titleBanner callback runs.
        adapter.addHeader(headerView);
    }

    @Override
    public void onPause() {
        super.onPause();
        // convenientBanner is assigned in addBannerHeader during onCreateView, so it is set before
        // pause or resume can reach it.
        convenientBanner.stopTurning();
    }

    @Override
    public void onResume() {
        super.onResume();
        convenientBanner.startTurning();
    }
}
