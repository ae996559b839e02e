/*
 * Builds the launcher's three tabs: home, wallpapers and avatars. Instead of each tab loading its
 * own data, a fragment lifecycle callback fills each one from the wallpaper DAO whenever its view
 * is created. Home gets every wallpaper row, and the other two tabs get the category names of
 * their type. The pager is set up after the callback is registered, so the first view of each tab
 * is already caught.
 */
package com.prisanex.five.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prisanex.five.R;
import com.prisanex.five.dao.MyDatabase;
import com.prisanex.five.dao.WallpaperDao;
import com.prisanex.five.databinding.ActivityMainBinding;
import com.prisanex.five.ui.adapter.ViewPager2Adapter;
import com.prisanex.five.ui.mime.main.fra.OneMainFragment;
import com.prisanex.five.ui.mime.main.fra.ThreeMainFragment;
import com.prisanex.five.ui.mime.main.fra.TwoMainFragment;

/**
 * Launcher: three tabs, home, wallpapers and avatars, each handed its data from the database once
 * its view exists.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    /**
     * The order must match the order in which the fragments are added below, since the tab at each
     * position takes its title from here.
     */
    private static final String[] TITLES = {"首页", "壁纸", "头像"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // Captured by the callback, so every page is filled from the same shared database.
        WallpaperDao dao = MyDatabase.getInstance(mContext).getWallpaperDao();
        // The false argument limits this to fragments held directly by this activity, so the
        // fragments inside the tabs' own pagers do not trigger it; it fires again whenever a tab's
        // view is rebuilt, and the data is reloaded each time.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v,
                    @Nullable Bundle savedInstanceState) {
                // The instanceof checks choose each tab's query by fragment class, not by
                // position.
                if (f instanceof OneMainFragment) {
                    // An empty key matches every category: every wallpaper of the type.
                    ((OneMainFragment) f).showWallpaperAll(dao.querySearch("", "壁纸"));
                } else if (f instanceof TwoMainFragment) {
                    ((TwoMainFragment) f).setList(dao.queryClasses("壁纸"));
                } else if (f instanceof ThreeMainFragment) {
                    ((ThreeMainFragment) f).setList(dao.queryClasses("头像"));
                }
            }
        }, false);

        // Tied to this activity, so the three pages live in its fragment manager, the one the
        // callback watches.
        ViewPager2Adapter adapter = new ViewPager2Adapter(this);
        adapter.addFragment(OneMainFragment.newInstance());
        adapter.addFragment(TwoMainFragment.newInstance());
        adapter.addFragment(ThreeMainFragment.newInstance());
        // The tabs hold pagers of their own, so the main pager only turns through the tab bar.
        binding.pager.setUserInputEnabled(false);
        // A limit of 2 keeps both other pages around the shown one, so with three tabs none is
        // torn down while switching.
        binding.pager.setOffscreenPageLimit(TITLES.length - 1);
        binding.pager.setAdapter(adapter);
        // The mediator needs the pager's adapter set before attach, which is why this comes last;
        // it labels the tab at each position with TITLES at that index.
        new TabLayoutMediator(binding.tabs, binding.pager,
                (tab, position) -> tab.setText(TITLES[position])).attach();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
