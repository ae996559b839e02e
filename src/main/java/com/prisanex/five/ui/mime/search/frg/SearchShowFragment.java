/*
 * Builds one tab page of search results. newInstance stores a type and key as arguments and
 * onCreate reads them back. initView then picks the item layout by type and loads the matching
 * wallpapers into a grid. The host activity can later replace the list through setList, and
 * tapping an item opens the details screen with that entity.
 */
package com.prisanex.five.ui.mime.search.frg;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prisanex.five.R;
import com.prisanex.five.dao.MyDatabase;
import com.prisanex.five.dao.WallpaperDao;
import com.prisanex.five.databinding.FragmentSearchShowBinding;
import com.prisanex.five.entitys.WallpaperEntity;
import com.prisanex.five.ui.adapter.WallpaperAdapter;
import com.prisanex.five.ui.mime.wallpaperDetail.WallpaperDetailsActivity;

import java.util.List;

/**
 * One result page: a three-column grid of wallpapers of one type matching key.
 */
public class SearchShowFragment extends BaseFragment<FragmentSearchShowBinding, BasePresenter> {
    private WallpaperDao waDao;
    /**
     * Both stay null if the fragment has no arguments, which makes initView choose the avatar
     * layout and query with null values.
     */
    private String type;
    private String key;

    /**
     * Arguments hold type and key. The fragment is rebuilt from them, so they are saved
     * in the Bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static SearchShowFragment newInstance(String type, String key) {
        SearchShowFragment fragment = new SearchShowFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, type);
        args.putString(ARG_PARAM2, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
            key = getArguments().getString(ARG_PARAM2);
        }
    }

    private WallpaperAdapter adapter;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_search_show;
    }

    @Override
    public void initView() {
        waDao = MyDatabase.getInstance(mContext).getWallpaperDao();
        GridLayoutManager gridLayout = new GridLayoutManager(mContext, 3);
        binding.rvAll.setLayoutManager(gridLayout);
        binding.rvAll.addItemDecoration(new ItemDecorationPading(4));
        // Only the exact wallpaper type string selects the wallpaper item layout; any other type,
        // including null, gets the avatar layout.
        if ("壁纸".equals(type)) {
            adapter = new WallpaperAdapter(mContext, null, R.layout.layout_wallpaper);
        } else {
            adapter = new WallpaperAdapter(mContext, null, R.layout.layout_touxiang);
        }
        binding.rvAll.setAdapter(adapter);
        // The first load uses the arguments; later results arrive only through setList from the
        // host activity.
        setList(waDao.querySearch(key, type));
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity entity) {
                Bundle bundle = new Bundle();
                // The whole entity goes into the bundle under "image"; putSerializable accepts it
                // only because WallpaperEntity implements Serializable.
                bundle.putSerializable("image", entity);
                skipAct(WallpaperDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
    }

    public void setList(List<WallpaperEntity> result) {
        // A null result leaves the current items in place instead of clearing the grid.
        if (result != null) {
            adapter.addAllAndClear(result);
        }
    }
}
