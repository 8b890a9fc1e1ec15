/*
 * Shows a screen with a fixed title and a grey right-hand text button that opens
 * JiaquanGuizeActivity. onCreate sets the layout, binds the views through ButterKnife and then
 * runs initView, which styles and reveals that button. The tap is passed through ClickUtils before
 * starting the next activity.
 */
package com.by.yuquan.app.myselft.jiaquan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;

public class JiaquanFenhongActivity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jiaquanfenhongactivity_layout);
        // Binding must come before initView, because initView reads right_text and
        // right_text_layout, which are null until ButterKnife fills them; the returned Unbinder
        // goes into the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        setTitleName("加权分红");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        right_text.setText("规则");
        right_text_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        // Navigation goes ahead only when ClickUtils.isFastClick() returns true; otherwise the tap
        // is dropped.
        if (!ClickUtils.isFastClick()) {
            return;
        }

        startActivity(new Intent(JiaquanFenhongActivity.this, JiaquanGuizeActivity.class));
    }
}
