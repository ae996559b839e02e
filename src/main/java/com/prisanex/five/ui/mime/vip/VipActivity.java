/*
 * Lists membership products and forwards the chosen one to VipPayActivity. initView creates an
 * empty adapter, wires its click handler and attaches it to a vertical list. bindEvent fills that
 * adapter, so it relies on initView having run first. The product shown is built in code here, not
 * loaded from anywhere.
 */
package com.prisanex.five.ui.mime.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prisanex.five.R;
import com.prisanex.five.databinding.ActivityVipBinding;
import com.prisanex.five.entitys.AppProductInfo;
import com.prisanex.five.ui.adapter.VipInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding, BasePresenter> {

    private VipInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }

    @Override
    public void initView() {
        // Created with no data; the list is supplied later in bindEvent.
        adapter = new VipInfoAdapter(mContext, null, R.layout.cell_vip_info);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AppProductInfo>() {
            @Override
            public void onItemClick(View view, int position, AppProductInfo data) {
                // Passes type, id and price under the keys declared in VipPayActivity, which reads
                // them back with matching defaults.
                Intent intent = new Intent(VipActivity.this,VipPayActivity.class);
                intent.putExtra(VipPayActivity.VIP_TYPE,data.getVip_type());
                intent.putExtra(VipPayActivity.PRODUCT_ID,data.getId());
                intent.putExtra(VipPayActivity.PRODUCT_PRICE,data.getPrice());
                startActivity(intent);
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvContent.setLayoutManager(mLayoutManager);
        binding.rvContent.addItemDecoration(new ItemDecorationPading(5));
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // Builds a one-item list: a monthly product with id 1001, vip_type 1, and both original
        // and current price 18.
        List<AppProductInfo> productInfos = new ArrayList<>();
        AppProductInfo productInfo = new AppProductInfo();
        productInfo.setId(1001);
        productInfo.setAppid(1291);
        productInfo.setProduct_name("月会员");
        productInfo.setVip_type(1);
        productInfo.setOriginal_price(18f);
        productInfo.setPrice(18f);
        productInfos.add(productInfo);
        adapter.addAllAndClear(productInfos);
    }

    @Override
    public void onClickCallback(View v) {

    }
}
