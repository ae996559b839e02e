/*
 * Adapts a list of AppProductInfo objects to recycler rows, writing five of each item's values
 * into text views.
 */
package com.prisanex.five.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prisanex.five.R;
import com.prisanex.five.entitys.AppProductInfo;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {

    private Context context;
    public VipInfoAdapter(Context context, List<AppProductInfo> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        AppProductInfo model = mDatas.get(position);
        // Appending an empty string turns each value into text, so numbers print in their default
        // form and a null reference prints as the word null.
        holder.setText(R.id.tvIdValue, model.getId() + "");
        holder.setText(R.id.TvNameValue, model.getProduct_name() + "");
        holder.setText(R.id.TvVipTypeValue, model.getVip_type() + "");
        holder.setText(R.id.TvOriginalPriceeValue, model.getOriginal_price() + "");
        holder.setText(R.id.TvPriceeValue, model.getPrice() + "");

    }
}
