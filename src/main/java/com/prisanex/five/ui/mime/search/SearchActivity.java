/*
 * Lets the user type a query or pick a past one. It checks that at least one wallpaper matches,
 * then opens SearchShowActivity with the trimmed text as searchKey. bindEvent sends the keyboard
 * search action and history taps to search, and onResume reloads the history each time the screen
 * returns. Only keyboard searches are stored as history.
 */
package com.prisanex.five.ui.mime.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prisanex.five.R;
import com.prisanex.five.dao.MyDatabase;
import com.prisanex.five.dao.SearchRecordDao;
import com.prisanex.five.dao.WallpaperDao;
import com.prisanex.five.databinding.ActivitySearchBinding;
import com.prisanex.five.entitys.SearchRecordsEntity;
import com.prisanex.five.entitys.WallpaperEntity;
import com.prisanex.five.ui.adapter.SearchRecordAdapter;
import com.prisanex.five.utils.VTBStringUtils;
import com.prisanex.five.utils.VTBTimeUtils;

import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, BasePresenter> {
    /**
     * Holds the history records; its click listener fills the search box and runs a search.
     */
    private SearchRecordAdapter adapter;
    private SearchRecordDao dao;
    private WallpaperDao waDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
    }

    @Override
    public void initView() {
        dao = MyDatabase.getInstance(mContext).getSearchRecordDao();
        waDao = MyDatabase.getInstance(mContext).getWallpaperDao();
        // Five vertical spans lay the history records out across five columns; GAP_HANDLING_NONE
        // stops the layout manager from moving items on its own to close gaps.
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(5, OrientationHelper.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerSearchTwo.setLayoutManager(staggeredGridLayoutManager);
        binding.recyclerSearchTwo.setHasFixedSize(true);
        binding.recyclerSearchTwo.addItemDecoration(new ItemDecorationPading(2));
        adapter = new SearchRecordAdapter(mContext, null, R.layout.layout_search_record);
        // With gap handling off, each scroll clears the cached span of every item and requests a
        // new layout, so records are placed again in whichever column is free.
        binding.recyclerSearchTwo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (binding.recyclerSearchTwo.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    ((StaggeredGridLayoutManager)
                            binding.recyclerSearchTwo.getLayoutManager()).invalidateSpanAssignments();
                }
            }
        });
        binding.recyclerSearchTwo.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.tvSearchBack.setOnClickListener(this);
        binding.ivSearchClear.setOnClickListener(this);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_SEARCH comes from the soft keyboard's search key and IME_NULL from
                // Enter; returning false lets the text view run its default handling afterwards.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_NULL) {
                    search(true);
                    VTBStringUtils.closeSoftKeyboard(mContext);
                }
                return false;
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<SearchRecordsEntity>() {
            @Override
            public void onItemClick(View view, int position, SearchRecordsEntity record) {
                // The record's text is put into the box first because search reads it from there;
                // false skips the empty check and the insert, so picking a record does not store
                // it again.
                binding.etSearch.setText(record.getVtbName());
                search(false);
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

    /**
     * isStorage is true only for keyboard searches. For example, typing "  cat " gives s = "cat"
     * and inserts a record with the current date. If querySearchAll returns one or more
     * wallpapers, SearchShowActivity opens; with no match only a toast is shown, but the record
     * stays saved.
     */
    private void search(boolean isStorage) {
        try {
            String s = binding.etSearch.getText().toString().trim();
            if (isStorage) {
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showShort("请先输入内容");
                    return;
                }
                dao.insert(new SearchRecordsEntity(s, VTBTimeUtils.getNowDate()));
            }
            List<WallpaperEntity> matches = waDao.querySearchAll(s);
            if (matches.size() > 0) {
                Bundle bundle = new Bundle();
                // This key must equal the extra name SearchShowActivity reads in initView.
                bundle.putString("searchKey", s);
                skipAct(SearchShowActivity.class, bundle);
            } else {
                ToastUtils.showShort("未搜索到相关内容.");
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Runs on every return to this screen, so records saved here or in SearchShowActivity
            // appear in the list.
            List<SearchRecordsEntity> searchRecords = dao.queryAll();
            adapter.addAllAndClear(searchRecords);
        } catch (Exception e) {
        }
    }
}
