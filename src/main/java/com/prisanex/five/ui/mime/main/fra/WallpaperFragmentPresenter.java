/*
 * Loads the wallpapers for one type and category from the MyDatabase DAO off the main thread and
 * hands them back to the view. getWallpaperAll opens the loading dialog first, and either
 * onComplete or onError closes it.
 */
package com.prisanex.five.ui.mime.main.fra;

import android.content.Context;
import android.util.Log;

import com.viterbi.common.base.BaseCommonPresenter;
import com.prisanex.five.dao.MyDatabase;
import com.prisanex.five.dao.WallpaperDao;
import com.prisanex.five.entitys.WallpaperEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class WallpaperFragmentPresenter extends BaseCommonPresenter<WallpaperFragmentContract.View> implements WallpaperFragmentContract.Presenter {

    private WallpaperDao dao;
    private Context context;

    public WallpaperFragmentPresenter(WallpaperFragmentContract.View view, Context context) {
        super(view);
        // The DAO is fetched once here and reused for every query.
        dao = MyDatabase.getInstance(context).getWallpaperDao();
        this.context = context;

    }

    @Override
    public void getWallpaperAll(String type,String classes) {
        view.showLoadingDialog();
        // just(1) only triggers the chain; the value is ignored, and map runs the query on the io
        // scheduler.
        Observable.just(1).map(new Function<Integer, List<WallpaperEntity>>() {
            @Override
            public List<WallpaperEntity> apply(Integer integer) throws Exception {
               // If the DAO returns null, RxJava's map treats it as an error, so onError runs
               // instead of onNext.
               return dao.queryClassesAll(type,classes);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<WallpaperEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<WallpaperEntity> wallpaperEntities) {
                // Results arrive on the main thread because of observeOn, and the view is checked
                // before it receives them.
                if (view != null) {
                    view.showWallpaperAll(wallpaperEntities);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("-----error",e.getLocalizedMessage());
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });
    }
}
