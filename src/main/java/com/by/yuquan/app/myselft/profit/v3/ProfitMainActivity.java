/*
 * Shows the income summary from getProfitMain for one platform and fetches it again whenever
 * Taobao, JD or PDD is tapped. Each response fills fourteen text views, each from the data key of
 * the same name. Before the reload, the tapped platform's check marker becomes visible and the
 * others invisible. Seven remind icons each open a one-button dialog with the matching REMINDS
 * text, and the 明细 and withdraw buttons open their screens.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.dialog.NoTransactionPwdDialog;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Activity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 收益: the balance and totals, each platform's estimate, and the chosen platform's (Taobao, JD or PDD) settled and
 * estimated figures. Each text view shows the server value of its own name.
 */
public class ProfitMainActivity extends BaseActivity {
    /** What the remind icons 1 to 7 explain. */
    private static final String[] REMINDS = {
            "可以提现的余额",
            "累计到账的收入",
            "已经提现的金额",
            "已付款、还未结算的订单佣金",
            "上月结算的自购订单佣金",
            "本月结算的自购订单佣金",
            "上月付款的自购订单预估佣金"};

    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.credit3)
    TextView credit3;
    @BindView(R.id.sum_price)
    TextView sum_price;
    @BindView(R.id.withdraw)
    TextView withdraw;
    @BindView(R.id.unliquidated)
    TextView unliquidated;
    @BindView(R.id.tb_sum_price)
    TextView tb_sum_price;
    @BindView(R.id.jd_sum_price)
    TextView jd_sum_price;
    @BindView(R.id.pdd_sum_price)
    TextView pdd_sum_price;
    @BindView(R.id.last_month_Settlement)
    TextView last_month_Settlement;
    @BindView(R.id.thismonth_settlement)
    TextView thismonth_settlement;
    @BindView(R.id.last_month_payment)
    TextView last_month_payment;
    @BindView(R.id.today_payment)
    TextView today_payment;
    @BindView(R.id.today_payment_share)
    TextView today_payment_share;
    @BindView(R.id.yesterday_payment)
    TextView yesterday_payment;
    @BindView(R.id.yesterday_share)
    TextView yesterday_share;
    @BindView(R.id.tb_checked)
    LinearLayout tb_checked;
    @BindView(R.id.jd_checked)
    LinearLayout jd_checked;
    @BindView(R.id.pdd_checked)
    LinearLayout pdd_checked;

    /** tb, jd or pdd. */
    private String platform = "tb";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_main);
        unbinder = ButterKnife.bind(this);
        setTitleName("收益");
        right_text.setText("明细");
        // The first load uses the default platform tb.
        loadData();
    }

    private void loadData() {
        // Every answer rewrites all fourteen views, including the balance and totals, not only the
        // platform figures.
        MySelfService.getInstance(this).getProfitMain(platform, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                HashMap data = (HashMap) msg.get("data");
                // views and keys are parallel arrays: views[i] shows data[keys[i]], so both must
                // change together. A missing key shows "null".
                TextView[] views = {credit3, sum_price, withdraw, unliquidated, tb_sum_price, jd_sum_price,
                        pdd_sum_price, last_month_Settlement, thismonth_settlement, last_month_payment, today_payment,
                        today_payment_share, yesterday_payment, yesterday_share};
                String[] keys = {"credit3", "sum_price", "withdraw", "unliquidated", "tb_sum_price", "jd_sum_price",
                        "pdd_sum_price", "last_month_Settlement", "thismonth_settlement", "last_month_payment",
                        "today_payment", "today_payment_share", "yesterday_payment", "yesterday_share"};
                for (int i = 0; i < keys.length; i++) {
                    views[i].setText(String.valueOf(data.get(keys[i])));
                }
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
        startActivity(new Intent(this, ProfitRecordV3Activity.class));
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
        startActivity(new Intent(this, ExtractCash_tx_Activity.class));
    }

    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View view) {
        // The platform is set first so that the three visibility lines below and loadData all see
        // the new value.
        switch (view.getId()) {
            case R.id.tb_layout:
                platform = "tb";
                break;
            case R.id.jd_layout:
                platform = "jd";
                break;
            case R.id.pdd_layout:
                platform = "pdd";
                break;
        }
        // INVISIBLE rather than GONE keeps each marker's space, so the row does not shift when the
        // choice changes.
        tb_checked.setVisibility("tb".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        jd_checked.setVisibility("jd".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        pdd_checked.setVisibility("pdd".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        loadData();
    }

    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View view) {
        // The ids must be in the same order as REMINDS: remind3 matches REMINDS[2].
        int[] ids = {R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7};
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == view.getId()) {
                // Whatever confirm is, the listener only dismisses the dialog, which just explains
                // the figure.
                new NoTransactionPwdDialog(this, R.style.common_dialog, REMINDS[i], "确定", new NoTransactionPwdDialog.OnCloseListener() {
                    @Override
                    public void onClick(android.app.Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }).show();
            }
        }
    }
}
