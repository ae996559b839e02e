/*
 * Displays one wallpaper and lets the user save it to the gallery or share it. initView shows the
 * image with Glide and, separately, asks the presenter to fetch the raw bytes. The presenter
 * returns those bytes through getBitmapSuccess, which decodes them into the bitmap that saving
 * uses. Download and share both write through VtbFileUtil. The saved path is kept in saveFileName
 * so that sharing after a download reuses the same file.
 */
package com.prisanex.five.ui.mime.wallpaperDetail;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.IntentUtils;
import com.bumptech.glide.Glide;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.prisanex.five.R;
import com.prisanex.five.databinding.ActivityImageShowBinding;
import com.prisanex.five.entitys.WallpaperEntity;
import com.prisanex.five.utils.VTBTimeUtils;

import java.io.InputStream;

public class WallpaperDetailsActivity extends WrapperBaseActivity<ActivityImageShowBinding, WallpaperDetailsContract.Presenter>
        implements WallpaperDetailsContract.View {

    /**
     * Path of the last saved copy, or null. It is set by download or share, and a non-null value
     * stops share from saving again.
     */
    private String saveFileName;
    /**
     * Stays null until getBitmapSuccess decodes the fetched stream, and may stay null if decoding
     * fails.
     */
    private Bitmap bitmap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_show);
    }

    @Override
    public void initView() {
        initToolBar(" ");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        getToolBar().setBackground(null);
        // The presenter must exist before presenter.getBitmap is called below.
        createPresenter(new WallpaperDetailsPresenter(this));

        // Written by MoreActivity and ThemeActivity under the same "image" key; without it nothing
        // is loaded.
        WallpaperEntity data = (WallpaperEntity) getIntent().getSerializableExtra("image");
        if (data != null) {
            // Glide only draws the image on screen; the bitmap used for saving comes from the
            // separate presenter fetch.
            Glide.with(mContext).load(data.getUrl()).into(binding.ivInfo);
            presenter.getBitmap(data.getUrl());
        }

        VTBEventMgr.getInstance().statEventActivity(this);

    }

    @Override
    public void bindEvent() {
        binding.tvDownload.setOnClickListener(this);
        binding.share.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_download:
                // Storage permissions are requested first. Only on success does the event manager
                // run its callback, which then performs the save.
                PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean success) {
                        if (success) {
                            VTBEventMgr.getInstance().statEventCommon(WallpaperDetailsActivity.this, new VTBEventMgr.EventCallback() {
                                @Override
                                public void eventFinish() {
                                    // Saves into the "bizhi" folder, naming the file from
                                    // currentDateParserLong plus ".jpg"; a null result means the
                                    // save failed.
                                    saveFileName = VtbFileUtil.saveImageToGalleryJPG(
                                            mContext,
                                            bitmap,
                                            "bizhi",
                                            VTBTimeUtils.currentDateParserLong() + ".jpg",
                                            true);
                                    if (saveFileName != null) {
                                        showToast("保存成功 ———> " + saveFileName);
                                    } else {
                                        showToast("保存失败");
                                    }
                                }
                            });
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

                break;
            case R.id.share:
                // When nothing has been saved yet, sharing first saves a copy into the "gudong"
                // folder.
                if (saveFileName == null) {
                    saveFileName = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "gudong", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                }
                // saveFileName is still null if the save just failed; nothing is shared then.
                if (saveFileName != null) {
                    startActivity(IntentUtils.getShareImageIntent(saveFileName));
                } else {
                    showToast("保存失败");
                }
                break;
        }
    }


    @Override
    public void getBitmapSuccess(InputStream inputStream) {
        hideLoading();
        if (inputStream != null) {
            // BitmapFactory returns null for data it cannot decode, leaving bitmap null.
            bitmap = BitmapFactory.decodeStream(inputStream);
        } else {
            ToastUtils.showShort("图片下载失败,请重新打开");
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
