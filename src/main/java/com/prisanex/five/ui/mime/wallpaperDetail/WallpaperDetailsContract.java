/*
 * Defines the presenter–view pair for the detail screen: the presenter fetches an image by URL,
 * and the view receives the resulting byte stream.
 */
package com.prisanex.five.ui.mime.wallpaperDetail;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.io.InputStream;

public interface WallpaperDetailsContract {
    interface Presenter extends BasePresenter {
        void getBitmap(String imageUrl);
    }

    interface View extends BaseView {
        void getBitmapSuccess(InputStream inputStream);
    }
}
