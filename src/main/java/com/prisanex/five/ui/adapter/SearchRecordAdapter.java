/*
 * Adapts a list of search records to recycler rows built from the layout id passed in.
 */
package com.prisanex.five.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prisanex.five.R;
import com.prisanex.five.entitys.SearchRecordsEntity;

import java.util.List;

/**
 * 描述：搜索历史记录适配器
 */
public class SearchRecordAdapter extends BaseRecylerAdapter<SearchRecordsEntity> {

    public SearchRecordAdapter(Context context, List<SearchRecordsEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Each row shows only the record's keyword in the view R.id.key; the id and time are not
        // displayed.
        holder.setText(R.id.key,mDatas.get(position).getVtbName());

    }
}
