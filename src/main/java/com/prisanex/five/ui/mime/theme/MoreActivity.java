/*
 * Shows every wallpaper in one category as a three-column grid and opens the detail screen for a
 * tapped item. Callers launch it through startActivity, which stores the category under CLASSES;
 * initView reads it back for both the toolbar title and the database query. The adapter starts
 * empty and is filled once from the query result. bindEvent then attaches the click handler to
 * that same adapter.
 */
package com.prisanex.five.ui.mime.theme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prisanex.five.R;
import com.prisanex.five.dao.MyDatabase;
import com.prisanex.five.dao.WallpaperDao;
import com.prisanex.five.databinding.ActivityMoreBinding;
import com.prisanex.five.entitys.WallpaperEntity;
import com.prisanex.five.ui.adapter.WallpaperAdapter;
import com.prisanex.five.ui.mime.wallpaperDetail.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends WrapperBaseActivity<ActivityMoreBinding, BasePresenter> {

    /**
     * Intent extra key shared by startActivity (writer) and initView (reader).
     */
    public static final String CLASSES = "classes";
    private WallpaperDao dao;
    private WallpaperAdapter adapter;
    private List<WallpaperEntity> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_more);
    }

    /**
     * Static launcher, so callers need not know the extra key; ThemeActivity uses it from each
     * section's "more" button.
     */
    public static void startActivity(Context context, String classes) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra(CLASSES, classes);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Null if the activity was started without the extra; the null is then passed on as both
        // the title and the query filter.
        String classes = getIntent().getStringExtra(CLASSES);
        initToolBar(classes);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        getToolBar().setBackground(null);

        list = new ArrayList<>();
        // Any database failure is swallowed. If it happens before the assignment completes, list
        // stays the empty ArrayList and the grid shows nothing.
        try {
            dao = MyDatabase.getInstance(mContext).getWallpaperDao();
            list = dao.queryClassesAll("壁纸", classes);
        } catch (Exception e) {
        }
        adapter = new WallpaperAdapter(mContext, null, R.layout.layout_wallpaper);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        binding.recycler.setHasFixedSize(true);
        binding.recycler.addItemDecoration(new ItemDecorationPading(4));
        binding.recycler.setAdapter(adapter);
        // The query result may be null, so the adapter is only filled when a list came back.
        if (list != null) {
            adapter.addAllAndClear(list);
        }
    }

    @Override
    public void bindEvent() {
        // The entity goes under the key "image", which WallpaperDetailsActivity reads with
        // getSerializableExtra.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity data) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("image", data);
                skipAct(WallpaperDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }
}
