/*
 * Stand-in for the album picker com.huantansheng.easyphotos (not served): it opens the system's
 * image picker and hands the picked image's file path to the SelectCallback, or calls onCancel.
 * Camera, count and file provider settings are taken and not used.
 */
package com.huantansheng.easyphotos;

import android.content.Context;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.UriUtils;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class EasyPhotos {
    private static final AtomicInteger nextKey = new AtomicInteger();

    public static AlbumBuilder createAlbum(Context context, boolean isShowCamera, boolean useWidth,
            ImageEngine imageEngine) {
        return new AlbumBuilder((ComponentActivity) context);
    }

    public static class AlbumBuilder {
        private final ComponentActivity activity;

        AlbumBuilder(ComponentActivity activity) {
            this.activity = activity;
        }

        /**
         * The real EasyPhotos caps the selection at this count; this stub ignores it and hands
         * back at most one photo per pick.
         */
        public AlbumBuilder setCount(int count) {
            return this;
        }

        public AlbumBuilder setFileProviderAuthority(String authority) {
            return this;
        }

        public void start(SelectCallback callback) {
            List<ActivityResultLauncher<String>> launcher = new ArrayList<>();
            launcher.add(activity.getActivityResultRegistry().register("easyphotos" + nextKey.getAndIncrement(),
                    new ActivityResultContracts.GetContent(), uri -> {
                        launcher.get(0).unregister();
                        File file = uri == null ? null : UriUtils.uri2File(uri);
                        if (file == null) {
                            callback.onCancel();
                            return;
                        }
                        // Only path is filled in, while the real library's Photo also carries
                        // fields such as the image's uri and name.
                        Photo photo = new Photo();
                        photo.path = file.getAbsolutePath();
                        ArrayList<Photo> photos = new ArrayList<>();
                        photos.add(photo);
                        callback.onResult(photos, false);
                    }));
            launcher.get(0).launch("image/*");
        }
    }
}
