package com.by.yuquan.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.component.MySelftProfitViewV3;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.myselft.CustomerServiceFragment;
import com.by.yuquan.app.myselft.jiaquan.JiaquanFenhongActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;

/**
 * The main screen: the profit panel and a row for each screen that nothing else opens.
 */
public class MainTabAcitivity extends BaseActivity {
    private LinearLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maintabacitivity_layout);
        content = findViewById(R.id.content);
        content.addView(new MySelftProfitViewV3(this));
        addRow("设置", new Intent(this, SettingMainActivity.class));
        addRow("加权分红", new Intent(this, JiaquanFenhongActivity.class));
        addRow("联系客服", FragmentHostActivity.intent(this, CustomerServiceFragment.class));
        addRow("关于我们", FragmentHostActivity.intent(this, AboutFragment.class));
    }

    private void addRow(String name, final Intent intent) {
        TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.item_main_row, content, false);
        row.setText(name);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
            }
        });
        content.addView(row);
    }
}
