/*
 * Second main tab. It has a search button that opens SearchActivity and a ViewPager2 with one
 * WallpaperFragment per title from setList, all of type 壁纸, with tabs labelled by the same titles.
 * Each setList call rebuilds the pages and the tab mediator through initTabs.
 */
package com.prisanex.five.ui.mime.main.fra;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.prisanex.five.R;
import com.prisanex.five.dao.WallpaperDao;
import com.prisanex.five.databinding.FraMainTwoBinding;
import com.prisanex.five.ui.adapter.ViewPager2Adapter;
import com.prisanex.five.ui.mime.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }
    public TwoMainFragment() {
    }

    private List<String> titles;
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;
    private WallpaperDao dao;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {


    }

    @Override
    public void bindEvent() {
        // Only the search view is wired here; its click reaches onClickCallback.
        binding.search.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.search:
                skipAct(SearchActivity.class);
                break;
        }
    }

    /**
     * Null titles are ignored; otherwise a private copy is kept and the tabs are rebuilt, which
     * requires the binding to be ready.
     */
    public void setList(List<String> listAda) {
        if (listAda != null) {
            titles = new ArrayList<>();
            titles.addAll(listAda);
            initTabs();
        }
    }

    private void initTabs() {
        binding.tabLayout.setSelectedTabIndicator(null);
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // Up to three neighbouring pages stay alive; this is set once, when the adapter is
            // first created.
            binding.viewpager.setOffscreenPageLimit(3);
            binding.viewpager.setAdapter(v2Adapter);
        }
        // Old pages are dropped before the new titles are added, so repeated calls do not stack
        // pages.
        v2Adapter.clearAllFragment();
        for (int i = 0; i < titles.size(); i++) {
            WallpaperFragment fragment = WallpaperFragment.newInstance(titles.get(i),"壁纸");
            v2Adapter.addFragment(fragment);
        }
        // Detaching the earlier mediator before attaching a new one keeps a single link between
        // the tabs and the pager.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Indexes match because exactly one page was added per title.
                tab.setText(titles.get(position));
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }
}
