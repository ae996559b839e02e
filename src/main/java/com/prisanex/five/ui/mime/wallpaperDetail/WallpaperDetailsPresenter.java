/*
 * Fetches a wallpaper's bytes over HTTP for the detail screen. It issues a GET through the shared
 * API wrapper and hands the response body's stream to the view.
 */
package com.prisanex.five.ui.mime.wallpaperDetail;

import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;

import okhttp3.ResponseBody;

public class WallpaperDetailsPresenter extends BaseCommonPresenter<WallpaperDetailsContract.View>
        implements WallpaperDetailsContract.Presenter {

    public WallpaperDetailsPresenter(WallpaperDetailsContract.View view) {
        super(view);
    }

    @Override
    public void getBitmap(String imageUrl) {
        // Paired with hideLoading, which the view calls at the start of getBitmapSuccess.
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_get_responseBody(imageUrl), new SimpleMyCallBack<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                // The stream is passed on undecoded; the view turns it into a Bitmap.
                view.getBitmapSuccess(responseBody.byteStream());

            }

            @Override
            public void onError(APIException e) {
                super.onError(e);
            }
        });
    }
}
