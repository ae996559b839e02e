/*
 * Shows search results in two tabs, one per wallpaper type, and lets the user search again without
 * leaving the screen. initView reads the searchKey extra, puts it in the box and builds both
 * SearchShowFragment pages through initTabs. Each page loads its own results from the key it was
 * created with. Later keyboard searches save a history record, check for any match with
 * querySearchAll, and then push per-type results straight into the two existing fragments.
 */
package com.prisanex.five.ui.mime.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.prisanex.five.R;
import com.prisanex.five.dao.MyDatabase;
import com.prisanex.five.dao.SearchRecordDao;
import com.prisanex.five.dao.WallpaperDao;
import com.prisanex.five.databinding.ActivitySearchShowBinding;
import com.prisanex.five.entitys.SearchRecordsEntity;
import com.prisanex.five.entitys.WallpaperEntity;
import com.prisanex.five.ui.adapter.ViewPager2Adapter;
import com.prisanex.five.ui.mime.search.frg.SearchShowFragment;
import com.prisanex.five.utils.VTBStringUtils;
import com.prisanex.five.utils.VTBTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchShowActivity extends BaseActivity<ActivitySearchShowBinding, BasePresenter> {
    private SearchRecordDao dao;
    private WallpaperDao waDao;
    /**
     * Holds only the key from the launching intent; later searches pass their text to setList and
     * leave this field and the fragments' own arguments unchanged.
     */
    private String searchKey;
    private ViewPager2Adapter v2Adapter;
    private SearchShowFragment wallpaperFragment;
    private SearchShowFragment avatarFragment;
    private TabLayoutMediator mMediator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search_show);
    }

    @Override
    public void initView() {
        dao = MyDatabase.getInstance(mContext).getSearchRecordDao();
        waDao = MyDatabase.getInstance(mContext).getWallpaperDao();
        // Null if the activity was started without the extra; setText then shows an empty box and
        // both fragments get a null key.
        searchKey = getIntent().getStringExtra("searchKey");
        binding.etSearch.setText(searchKey);
        initTabs();
    }

    @Override
    public void bindEvent() {
        binding.tvSearchBack.setOnClickListener(this);
        binding.ivSearchClear.setOnClickListener(this);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_NULL) {
                    search();
                    VTBStringUtils.closeSoftKeyboard(mContext);
                }
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_search_back:
                finish();
                break;
            case R.id.iv_search_clear:
                binding.etSearch.setText("");
                break;
        }
    }

    private void initTabs() {
        // Passing null removes the indicator drawable drawn under the selected tab.
        binding.tabLayout.setSelectedTabIndicator(null);
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // A limit of 3 keeps both pages alive off screen. setList in this class assumes
            // wallpaperFragment and avatarFragment have views and adapters.
            binding.viewpager.setOffscreenPageLimit(3);
            binding.viewpager.setAdapter(v2Adapter);
        }
        // Cleared before the two pages are added, so positions 0 and 1 hold the wallpaper and
        // avatar fragments that titles and setList refer to.
        v2Adapter.clearAllFragment();
        List<String> titles = new ArrayList<>();
        titles.add("壁纸");
        titles.add("头像");

        // The titles double as type values. SearchShowFragment picks its layout and query
        // type from the same two strings, so they must stay identical.
        wallpaperFragment = SearchShowFragment.newInstance(titles.get(0), searchKey);
        avatarFragment = SearchShowFragment.newInstance(titles.get(1), searchKey);
        v2Adapter.addFragment(wallpaperFragment);
        v2Adapter.addFragment(avatarFragment);
        // A mediator from an earlier call would still listen to the tab layout and pager;
        // detaching it first leaves only the new one keeping them in step.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator =
                new TabLayoutMediator(
                        binding.tabLayout,
                        binding.viewpager,
                        new TabLayoutMediator.TabConfigurationStrategy() {
                            @Override
                            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                                // position indexes titles, so the tab order follows the order of
                                // the addFragment calls above.
                                tab.setText(titles.get(position));
                            }
                        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    /**
     * Unlike SearchActivity, every non-empty search here is stored, even one that finds nothing.
     * If "cat" matches one wallpaper, querySearchAll returns a list of size 1 and both tabs are
     * refilled by setList, one of them possibly with an empty list.
     */
    private void search() {
        String s = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShort("请先输入内容");
            return;
        }
        dao.insert(new SearchRecordsEntity(s, VTBTimeUtils.getNowDate()));
        List<WallpaperEntity> matches = waDao.querySearchAll(s);
        if (matches.size() > 0) {
            setList(s);
        } else {
            ToastUtils.showShort("未搜索到相关内容.");
        }
    }

    /**
     * The type strings must match the tab titles in initTabs. Calling this before a fragment's
     * initView fails, since its adapter is still null.
     */
    private void setList(String key) {
        wallpaperFragment.setList(waDao.querySearch(key, "壁纸"));
        avatarFragment.setList(waDao.querySearch(key, "头像"));
    }
}
