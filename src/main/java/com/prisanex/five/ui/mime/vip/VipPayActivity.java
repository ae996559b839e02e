/*
 * Shows the price of the product picked in VipActivity and reacts to the pay button. initView
 * reads type, id and price from the intent extras. Only the price is displayed.
 */
package com.prisanex.five.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prisanex.five.R;
import com.prisanex.five.databinding.ActivityVipPayBinding;

public class VipPayActivity extends BaseActivity<ActivityVipPayBinding, BasePresenter> {

    /**
     * Extra keys written by VipActivity.
     */
    public static String VIP_TYPE = "vip_type";
    public static String PRODUCT_ID = "product_id";
    public static String PRODUCT_PRICE = "product_price";

    /**
     * Defaults match the fallback values used by getIntExtra and getFloatExtra in initView.
     */
    private int vip_type = 1;
    private int product_id = 0;
    private float price = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip_pay);
    }

    @Override
    public void initView() {
        vip_type = getIntent().getIntExtra(VIP_TYPE,1);
        product_id = getIntent().getIntExtra(PRODUCT_ID,0);
        price = getIntent().getFloatExtra(PRODUCT_PRICE,0);
        // Float-to-string concatenation, so a price of 18f displays as "18.0".
        binding.tvPrice.setText(""+price);


    }

    @Override
    public void bindEvent() {
        binding.tvPay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.tvPay:
                // The pay tap currently only opens the loading dialog.
                showLoadingDialog();
                break;
        }

    }
}
