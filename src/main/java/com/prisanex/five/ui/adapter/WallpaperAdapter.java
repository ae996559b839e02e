/*
 * Adapts a list of wallpaper entries to recycler rows, loading each entry's URL into the image
 * view R.id.iv with Glide request options.
 */
package com.prisanex.five.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prisanex.five.R;
import com.prisanex.five.entitys.WallpaperEntity;

import java.util.List;

public class WallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    private Context context;
    public WallpaperAdapter(Context context, List<WallpaperEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Glide's RoundedCorners takes the radius in pixels, so the corners are 30 px regardless
        // of screen density.
        RoundedCorners roundedCorners = new RoundedCorners(30);
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH);
        // The options handed to the holder apply the rounded-corner bitmap transform and turn off
        // disk caching, so an image not in Glide's memory cache is loaded from its URL again.
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.NONE);
        holder.setImageByUrlHasTag(context,R.id.iv,mDatas.get(position).getUrl(),options);
    }
}
