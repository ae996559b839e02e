/*
 * Pairs the wallpaper grid view, which receives query results, with the presenter that loads them
 * by type and category.
 */
package com.prisanex.five.ui.mime.main.fra;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.prisanex.five.entitys.WallpaperEntity;

import java.util.List;

public interface WallpaperFragmentContract {
    interface View extends BaseView {
        void showWallpaperAll(List<WallpaperEntity> entities);
    }

    interface Presenter extends BasePresenter {
        void getWallpaperAll(String type, String classes);
    }
}
