/*
 * Cuts one photo picked from the album into a 3 x 3 grid of equal pieces, shows them in a
 * three-column grid and saves all nine to the gallery. The pieces list is shared state: cut fills
 * it from the picker's callback and save reads it, so saving before any cut only shows a prompt. A
 * new cut replaces the pieces from the previous one.
 */
package com.prisanex.five.ui.mime.gonggeqietu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prisanex.five.R;
import com.prisanex.five.databinding.ActivityGonggeqietuBinding;
import com.prisanex.five.utils.GlideEngine;
import com.prisanex.five.utils.VTBTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid cut: cuts one chosen photo into 3 x 3 equal pieces, shows them in a 3-column grid and
 * saves the nine to the gallery.
 */
public class GonggeqietuActivity extends WrapperBaseActivity<ActivityGonggeqietuBinding, BasePresenter> {

    /**
     * Written only by cut and read by save and the grid, always in row-major order, with index row
     * * 3 + column.
     */
    private final List<Bitmap> pieces = new ArrayList<>();
    private BaseRecylerAdapter<Bitmap> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here so that binding exists before the views are configured.
        setDataBindingLayout(R.layout.activity_gonggeqietu);
    }

    @Override
    public void initView() {
        initToolBar("宫格切图");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        // Starts with no data; cut supplies the pieces later.
        adapter = new BaseRecylerAdapter<Bitmap>(mContext, null, R.layout.layout_touxiang) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
                ((ImageView) holder.itemView.findViewById(R.id.iv)).setImageBitmap(mDatas.get(position));
            }
        };
        // Three columns match the three pieces per row, so the grid lays the row-major list out as
        // the original picture.
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.addItemDecoration(new ItemDecorationPading(4));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.tvChoose.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Both controls use this activity as their listener, so they are told apart by view id.
        switch (v.getId()) {
            case R.id.tv_choose:
                // Count 1 allows a single pick, and only the first photo returned is used.
                EasyPhotos.createAlbum(mContext, false, true, GlideEngine.getInstance())
                        .setCount(1)
                        .start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                if (photos != null && photos.size() > 0) {
                                    // decodeFile returns null when the file cannot be decoded,
                                    // which cut handles with a message.
                                    cut(BitmapFactory.decodeFile(photos.get(0).path));
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void cut(Bitmap bitmap) {
        if (bitmap == null) {
            showToast("图片读取失败");
            return;
        }
        // Integer division drops the remainder; for a 1000 x 700 image each piece is 333 x 233, so
        // the rightmost pixel column and the bottom pixel row are left out.
        int width = bitmap.getWidth() / 3;
        int height = bitmap.getHeight() / 3;
        // Clearing first makes a second pick replace the nine pieces rather than append another
        // nine.
        pieces.clear();
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                // x comes from the column and y from the row, so for 333 x 233 pieces the centre
                // one (index 4) starts at 333, 233.
                pieces.add(Bitmap.createBitmap(bitmap, column * width, row * height, width, height));
            }
        }
        adapter.addAllAndClear(pieces);
    }

    private void save() {
        // Without a cut there is nothing to save.
        if (pieces.isEmpty()) {
            showToast("请先选择图片");
            return;
        }
        // One timestamp for the whole batch gives the nine files a shared prefix and suffixes 1 to
        // 9, such as time_1.jpg through time_9.jpg.
        long time = VTBTimeUtils.currentDateParserLong();
        for (int i = 0; i < pieces.size(); i++) {
            // A null result counts as failure and stops the loop, so pieces saved before the
            // failing one stay in the gallery.
            if (VtbFileUtil.saveImageToGalleryJPG(mContext, pieces.get(i), "gonggeqietu",
                    time + "_" + (i + 1) + ".jpg", true) == null) {
                showToast("保存失败");
                return;
            }
        }
        showToast("已保存" + pieces.size() + "张图片到相册");
    }
}
