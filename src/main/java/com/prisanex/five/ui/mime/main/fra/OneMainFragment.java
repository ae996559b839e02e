/*
 * Drives the first main tab. It shows a three-column wallpaper grid fed by showWallpaperAll, a
 * banner picked at random from the same list, and buttons that open the grid-cut, theme, editor
 * and doodle screens. Grid taps and some buttons go through VTBEventMgr.statEventCommon, and
 * navigation happens only in its eventFinish callback. Photo picking goes through start, which
 * asks for storage permission, opens the EasyPhotos album and then, by request code, launches
 * either the image editor or DoodleActivity. The doodle result comes back through the launcher
 * registered at construction and is reported in a toast.
 */
package com.prisanex.five.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.forward.androids.utils.LogUtil;
import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodle.DoodleParams;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prisanex.five.R;
import com.prisanex.five.databinding.FraMainOneBinding;
import com.prisanex.five.entitys.WallpaperEntity;
import com.prisanex.five.ui.adapter.WallpaperAdapter;
import com.prisanex.five.ui.mime.gonggeqietu.GonggeqietuActivity;
import com.prisanex.five.ui.mime.theme.ThemeActivity;
import com.prisanex.five.ui.mime.wallpaperDetail.WallpaperDetailsActivity;
import com.prisanex.five.utils.FileUtils;
import com.prisanex.five.utils.GlideEngine;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * Created in initView, or earlier by showWallpaperAll if data arrives before the view is set
     * up; both paths use the same wallpaper cell layout.
     */
    private WallpaperAdapter adapter;
    /**
     * Wallpaper shown in the banner and sent to the detail screen on a banner click; it stays null
     * until showWallpaperAll receives a non-empty list.
     */
    private WallpaperEntity banner;


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The adapter starts with no data; rows arrive later through showWallpaperAll.
        adapter = new WallpaperAdapter(mContext, null, R.layout.layout_wallpaper);
        // Three columns, scrolling vertically, not reversed.
        binding.ry.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        binding.ry.addItemDecoration(new ItemDecorationPading(4));
        binding.ry.setAdapter(adapter);

        // Hands the two layout containers to the event manager so it can fill them.
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
        VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);

    }


    @Override
    public void onResume() {
        super.onResume();

        // Reports tab one each time the fragment resumes, not only on first creation.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }


    @Override
    public void bindEvent() {
        // Routes every click bound in the layout to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity entity) {
                // The detail screen opens only once the event manager calls eventFinish; the
                // tapped entity travels in the bundle under the key image.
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
            case R.id.iv_ggqt:
                // Grid cut needs both storage permissions; on refusal only a toast asks the user
                // to enable storage access.
                PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isGranted) {
                        if (isGranted) {
                            VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                                @Override
                                public void eventFinish() {
                                    skipAct(GonggeqietuActivity.class);
                                }
                            });
                        } else {
                            ToastUtils.showShort("请打开存储权限");
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.iv_shbz:
                // Same doodle flow as start with REQUEST_CODE_CHOOSE40, but deferred until the
                // event manager finishes.
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        start(1, false, REQUEST_CODE_CHOOSE40);
                    }
                });
                break;
            case R.id.iv_txcz:
                // Opens the picker for the simple editor directly, without passing through the
                // event manager.
                start(1, false, REQUEST_CODE_CHOOSE);
                break;
            case R.id.iv_banner:
                Bundle bundle = new Bundle();
                // If no non-empty list has been shown yet, banner is null and the bundle carries a
                // null image.
                bundle.putSerializable("image", banner);
                skipAct(WallpaperDetailsActivity.class, bundle);
                break;
            case R.id.iv_jxzt:
                skipAct(ThemeActivity.class);
                break;
        }
    }


    /**
     * Replaces the grid content with listAda and picks a new random banner; a null list changes
     * nothing, and an empty one clears the grid but keeps the previous banner.
     */
    public void showWallpaperAll(List<WallpaperEntity> listAda) {
        if (listAda != null) {
            if (adapter == null) {
                adapter = new WallpaperAdapter(mContext, null, R.layout.layout_wallpaper);
            }
            adapter.addAllAndClear(listAda);
            if (!listAda.isEmpty()) {
                // nextInt(size) returns 0 to size minus one, so for five wallpapers any index from
                // 0 to 4 can be chosen.
                banner = listAda.get(new Random().nextInt(listAda.size()));
                Glide.with(mContext).load(banner.getUrl()).into(binding.ivBanner);
            }
        }
    }



    /**
     * Request codes passed to start choose which screen follows the photo pick; only these two
     * values are handled there.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;//定义请求码常量
    public static final int REQUEST_CODE_CHOOSE40 = 40;


    /**
     * Request code given to EditImageActivity.start; its result is not read by the launcher below.
     */
    public static final int ACTION_REQUEST_EDITIMAGE = 9;
    public static final int REQ_CODE_DOODLE = 101;

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult before
     * the fragment is created; it receives the DoodleActivity result launched from start.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if(result.getResultCode()==Activity.RESULT_OK) {
                // On success the saved path is read from the key_image_path extra; an empty or
                // missing path ends the callback without a toast.
                final String path = result.getData().getStringExtra("key_image_path");
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                ToastUtils.showLong("已保存->" + path);
            }else if (result.getResultCode()==-111) {
                // A result code of -111 is only logged; any other non-OK code, such as a cancel,
                // is ignored.
                Log.e("----save","保存出错");
            }
        }
    });

    /**
     * Asks for storage permissions, then opens the album with at most limit photos, with take
     * passed to EasyPhotos.createAlbum; request decides what happens to the first picked photo. If
     * permission is refused, nothing is shown.
     */
    private void start(int limit, boolean take, int request) {
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isGranted) {
                if (isGranted) {
                    EasyPhotos.createAlbum(mContext,take,true, GlideEngine.getInstance())
                            .setCount(limit)    //照片最大可选数目,默认无限，不过注意当可选数目为1时为单选模式；头像选取是需要设置为1
                            .setFileProviderAuthority("com.wylg.yesly.fileprovider")//这是分享裁剪图片时必应的一个参数，配合FileProvider
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {

                                    // Only the first photo is used, even if limit allows more; an
                                    // empty or null selection does nothing.
                                    if (photos != null && photos.size() > 0) {
                                        switch (request) {
                                            case REQUEST_CODE_CHOOSE:
                                                //简单无滤镜编辑
                                                File outputFile = FileUtils.genEditFile();
                                                // The editor reads the picked path and writes to a
                                                // fresh file from FileUtils.genEditFile.
                                                EditImageActivity.start(mContext, photos.get(0).path, outputFile.getAbsolutePath(), ACTION_REQUEST_EDITIMAGE);
                                                break;
                                            case REQUEST_CODE_CHOOSE40:
                                                LogUtil.d("Doodle", photos.get(0).path);
                                                DoodleParams params = new DoodleParams();
                                                params.mIsFullScreen = true;//全屏显示Doodle
                                                // 图片路径，仅支持本地图片
                                                params.mImagePath = photos.get(0).path;
                                                // Brush size unit handed to the doodle screen,
                                                // together with the red colour set below.
                                                params.mPaintUnitSize = 6;

                                                params.mPaintColor = Color.RED;//涂鸦画笔颜色
                                                params.mSupportScaleItem = true;//支持贴纸\文字缩放镜像操作
                                                //启动涂鸦页面
                                                Intent intent = new Intent(mContext, DoodleActivity.class);
                                                // The parameters travel under key_doodle_params, and
                                                // the launcher is used instead of startActivity so
                                                // that the result reaches the callback above.
                                                intent.putExtra("key_doodle_params", params);
                                                launcher.launch(intent);
                                                break;
                                        }
                                    }
                                }

                                // Cancelling the album leaves the screen unchanged.
                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

}
