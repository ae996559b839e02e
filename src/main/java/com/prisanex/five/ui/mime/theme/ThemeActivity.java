/*
 * Builds a screen of themed sections, one per wallpaper category returned by the database. Each
 * section is a horizontal list of that category's wallpapers. initView loads the category titles,
 * then initInfo inflates a section for each title and adds it to binding.llInfo. A tap on a
 * wallpaper opens the detail screen. A tap on a section's "more" button opens MoreActivity for
 * that category.
 */
package com.prisanex.five.ui.mime.theme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prisanex.five.R;
import com.prisanex.five.dao.MyDatabase;
import com.prisanex.five.dao.WallpaperDao;
import com.prisanex.five.databinding.ActivityThemeBinding;
import com.prisanex.five.entitys.WallpaperEntity;
import com.prisanex.five.ui.adapter.WallpaperAdapter;
import com.prisanex.five.ui.mime.wallpaperDetail.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class ThemeActivity extends WrapperBaseActivity<ActivityThemeBinding, BasePresenter> {

    private WallpaperDao dao;
    /**
     * Category titles in display order; the loop index into this list also picks the title the
     * "more" button passes on.
     */
    private List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_theme);
    }

    @Override
    public void initView() {
        initToolBar("精选主题");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        getToolBar().setBackground(null);

        // If getWallpaperDao throws, dao stays null but titles stays empty, so initInfo's loop
        // never runs and never touches dao.
        try {
            dao = MyDatabase.getInstance(mContext).getWallpaperDao();
            titles.addAll(dao.queryClasses("壁纸"));
        } catch (Exception e) {
        }
        initInfo();
    }

    private void initInfo() {
        LinearLayout llInfo = binding.llInfo;
        LayoutInflater layoutInflater = getLayoutInflater();
        // Clearing first means a second call rebuilds the sections instead of appending
        // duplicates.
        llInfo.removeAllViews();

        for (int i = 0; i < titles.size(); i++) {
            View view = layoutInflater.inflate(R.layout.layout_theme, null);
            ((TextView) view.findViewById(R.id.classes)).setText(titles.get(i));

            RecyclerView recyclerView = view.findViewById(R.id.ry);
            // Each section gets its own adapter and layout manager, because one adapter instance
            // cannot back several RecyclerViews with different data.
            WallpaperAdapter adapter = new WallpaperAdapter(mContext, null, R.layout.layout_wallpaper2);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.addItemDecoration(new ItemDecorationPading(10));
            recyclerView.setAdapter(adapter);
            // Queries this section's wallpapers by its title. Unlike the title query, this call
            // sits outside the try block.
            adapter.addAllAndClear(dao.queryTheme(titles.get(i)));

            // The anonymous listener can only capture an effectively final value, so the loop
            // index is copied here.
            int finalI = i;
            view.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MoreActivity.startActivity(mContext,titles.get(finalI));
                }
            });

            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {
                @Override
                public void onItemClick(View view, int position, WallpaperEntity data) {
                    Bundle bundle = new Bundle();
                    // Uses the same "image" key that WallpaperDetailsActivity reads.
                    bundle.putSerializable("image", data);
                    skipAct(WallpaperDetailsActivity.class, bundle);
                }
            });

            llInfo.addView(view);
        }

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
