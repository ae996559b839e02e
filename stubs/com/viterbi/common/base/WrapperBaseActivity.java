/*
 * Stand-in for the base library com.viterbi.common (not served): a BaseActivity whose content sits
 * under a toolbar holding a back image, which finishes the screen, and a title.
 */
package com.viterbi.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WrapperBaseActivity<VDB extends ViewDataBinding, P extends BasePresenter>
        extends BaseActivity<VDB, P> {
    private Toolbar toolBar;
    private ImageView imageViewLeft;
    private TextView titleView;

    @Override
    protected void setDataBindingLayout(int layoutId) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolBar = new Toolbar(this);
        imageViewLeft = new ImageView(this);
        imageViewLeft.setOnClickListener(v -> finish());
        titleView = new TextView(this);
        toolBar.addView(imageViewLeft);
        toolBar.addView(titleView);
        root.addView(toolBar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, root, false);
        root.addView(binding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        initView();
        bindEvent();
    }

    protected void initToolBar(String title) {
        titleView.setText(title);
    }

    protected ImageView getImageViewLeft() {
        return imageViewLeft;
    }

    protected Toolbar getToolBar() {
        return toolBar;
    }
}
