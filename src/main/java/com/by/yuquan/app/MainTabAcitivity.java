package com.by.yuquan.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.component.MySelftProfitViewV3;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Activity;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
import com.by.yuquan.app.myselft.profit.v3.MyProfitV3Fragment;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity1;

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
        addRow("收益报表", FragmentHostActivity.intent(this, MyProfitV3Fragment.class));
        addRow("收益", new Intent(this, ProfitMainActivity.class));
        addRow("收益1", new Intent(this, ProfitMainActivity1.class));
        addRow("提现", new Intent(this, ExtractCash_tx_Activity.class));
        addRow("提现明细", new Intent(this, ExtractcashDetailed_tx_Activity.class));
        addRow("集分宝提现", FragmentHostActivity.intent(this, ExtractCashFragment.class));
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
