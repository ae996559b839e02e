/*
 * Third main tab. It shows one WallpaperFragment page per title handed to setList, each with type
 * 头像, inside a ViewPager2 whose tabs are labelled from the same titles. initTabs rebuilds the
 * pages and the TabLayoutMediator on every call, so setList can be called again with new titles.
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
import com.prisanex.five.dao.MyDatabase;
import com.prisanex.five.dao.WallpaperDao;
import com.prisanex.five.databinding.FraMainThreeBinding;
import com.prisanex.five.ui.adapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    public ThreeMainFragment() {
    }

    private List<String> titles;
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;
    private WallpaperDao dao;


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void initView() {
        // A failing database lookup is swallowed and leaves dao null.
        try {
            dao = MyDatabase.getInstance(mContext).getWallpaperDao();
        }catch (Exception e){

        }

    }

    /**
     * Copies the titles so later changes to the caller's list do not alter the tab labels; null
     * input is ignored. The binding must already exist, because initTabs touches the views.
     */
    public void setList(List<String> listAda) {
        if (listAda != null) {
            titles = new ArrayList<>();
            titles.addAll(listAda);
            initTabs();
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();

        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * The adapter and its offscreen limit of four pages are set only once; later calls just clear
     * and refill the fragment list.
     */
    private void initTabs() {
        binding.tabLayout.setSelectedTabIndicator(null);
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            binding.viewpager.setOffscreenPageLimit(4);
            binding.viewpager.setAdapter(v2Adapter);
        }
        v2Adapter.clearAllFragment();
        for (int i = 0; i < titles.size(); i++) {
            WallpaperFragment fragment = WallpaperFragment.newInstance(titles.get(i),"头像");
            v2Adapter.addFragment(fragment);
        }
        // The previous mediator is detached before a new one is attached, so the tab layout is
        // never linked to the pager twice.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // position always indexes titles, because exactly one fragment was added per title
                // above.
                tab.setText(titles.get(position));
            }
        });
        mMediator.attach();
        // Tells the pager that its page set changed after the clear and refill.
        v2Adapter.notifyDataSetChanged();
    }
}
