/*
 * Shows one category of wallpapers or avatars as a three-column grid. newInstance stores the
 * category and type as arguments, onCreate reads them back, and initView builds the grid and asks
 * WallpaperFragmentPresenter for matching rows. The presenter answers on the main thread through
 * showWallpaperAll, which hides the loading dialog and fills the adapter. Tapping an item opens
 * WallpaperDetailsActivity after the event manager finishes.
 */
package com.prisanex.five.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prisanex.five.R;
import com.prisanex.five.databinding.FragmentWallpaperBinding;
import com.prisanex.five.entitys.WallpaperEntity;
import com.prisanex.five.ui.adapter.WallpaperAdapter;
import com.prisanex.five.ui.mime.wallpaperDetail.WallpaperDetailsActivity;

import java.util.List;

public class WallpaperFragment extends BaseFragment<FragmentWallpaperBinding, WallpaperFragmentContract.Presenter>implements WallpaperFragmentContract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * param1 holds the category later read as classes, and param2 the type; arguments survive
     * fragment re-creation, unlike constructor fields.
     */
    public static WallpaperFragment newInstance(String param1, String param2) {
        WallpaperFragment fragment = new WallpaperFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private String classes;
    private String type;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both fields stay null, which later selects the avatar cell layout and
        // skips the query.
        if (getArguments() != null) {
            classes = getArguments().getString(ARG_PARAM1);
            type = getArguments().getString(ARG_PARAM2);
        }
    }

    private WallpaperAdapter adapter;

    @Override
    public void initView() {
        // The presenter must exist before getWallpaperAll is called further down in this method.
        createPresenter(new WallpaperFragmentPresenter(this, mContext));

        // Only the exact type 壁纸 uses the wallpaper cell; any other type, including 头像 or null,
        // uses the avatar cell.
        if("壁纸".equals(type)){
            adapter = new WallpaperAdapter(mContext, null, R.layout.layout_wallpaper);
        }else {
            adapter = new WallpaperAdapter(mContext, null, R.layout.layout_touxiang);
        }

        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(4));
        binding.recycler.setAdapter(adapter);

        // An empty or null category skips the query, leaving the grid empty with no loading dialog
        // shown.
        if (!StringUtils.isEmpty(classes)) {
            presenter.getWallpaperAll(type, classes);
        }

        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }
    @Override
    public void showWallpaperAll(List<WallpaperEntity> entities) {
        // The dialog is closed even when entities is null, and in that case the grid keeps its old
        // rows.
        hideLoading();
        if (entities != null) {
            adapter.addAllAndClear(entities);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void bindEvent() {
        // Relies on the adapter created in initView; the tapped entity goes to the detail screen
        // under the key image once eventFinish runs.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity entity) {
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("image", entity);
                        skipAct(WallpaperDetailsActivity.class, bundle);
                    }
                });
            }
        });

    }

    @Override
    public void onClickCallback(View view) {

        switch (view.getId()) {

        }
    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
