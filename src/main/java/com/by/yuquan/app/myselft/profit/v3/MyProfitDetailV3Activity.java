/*
 * Loads one day's or one month's income detail from getProfitDetailV3 using the type and date
 * extras. It shows the date as the heading and fills two blocks of seven figures, self and team.
 * show writes the KEYS values in order into the views it receives, so each call's view list must
 * follow KEYS. The 明细 button opens the income record screen.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The estimated income and order counts per platform of one day or month (extras "type" day|month and "date"):
 * own orders in the first block, the team's in the second.
 */
public class MyProfitDetailV3Activity extends BaseActivity {
    /**
     * Order matters: index i goes to the i-th view passed to show. The total estimate comes first,
     * then a count and an estimate for each platform in turn.
     */
    private static final String[] KEYS = {"payment", "tb_count", "tb_payment", "jd_count", "jd_payment",
            "pdd_count", "pdd_payment"};

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_ygsy_1)
    TextView tvYgsy1;
    @BindView(R.id.tv_ygsy_value_1)
    TextView tvYgsyValue1;
    @BindView(R.id.tv_tbdds_value_1)
    TextView tvTbddsValue1;
    @BindView(R.id.tv_tbygsy_value_1)
    TextView tvTbygsyValue1;
    @BindView(R.id.tv_jddds_value_1)
    TextView tvJdddsValue1;
    @BindView(R.id.tv_jdygsy_value_1)
    TextView tvJdygsyValue1;
    @BindView(R.id.tv_pdddds_value_1)
    TextView tvPddddsValue1;
    @BindView(R.id.tv_pddygsy_value_1)
    TextView tvPddygsyValue1;
    @BindView(R.id.tv_ygsy_2)
    TextView tvYgsy2;
    @BindView(R.id.tv_ygsy_value_2)
    TextView tvYgsyValue2;
    @BindView(R.id.tv_tbdds_value_2)
    TextView tvTbddsValue2;
    @BindView(R.id.tv_tbygsy_value_2)
    TextView tvTbygsyValue2;
    @BindView(R.id.tv_jddds_value_2)
    TextView tvJdddsValue2;
    @BindView(R.id.tv_jdygsy_value_2)
    TextView tvJdygsyValue2;
    @BindView(R.id.tv_pdddds_value_2)
    TextView tvPddddsValue2;
    @BindView(R.id.tv_pddygsy_value_2)
    TextView tvPddygsyValue2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profit_detail_v3);
        unbinder = ButterKnife.bind(this);
        setTitleName("收益详情");
        ((TextView) findViewById(R.id.right_text)).setText("明细");
        // Both extras are passed on as given; getStringExtra returns null for a missing one.
        String type = getIntent().getStringExtra("type");
        String date = getIntent().getStringExtra("date");
        tvTopTitle.setText(date);
        MySelfService.getInstance(this).getProfitDetailV3(type, date, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                HashMap data = (HashMap) msg.get("data");
                // data.self fills the views ending in 1 and data.team the views ending in 2, each
                // in KEYS order.
                show((HashMap) data.get("self"), tvYgsyValue1, tvTbddsValue1, tvTbygsyValue1, tvJdddsValue1,
                        tvJdygsyValue1, tvPddddsValue1, tvPddygsyValue1);
                show((HashMap) data.get("team"), tvYgsyValue2, tvTbddsValue2, tvTbygsyValue2, tvJdddsValue2,
                        tvJdygsyValue2, tvPddddsValue2, tvPddygsyValue2);
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    /** Shows the figures of KEYS in the views, in that order. */
    private static void show(HashMap figures, TextView... views) {
        // Runs over KEYS.length, seven, so each call must pass at least seven views; a missing key
        // shows "null".
        for (int i = 0; i < KEYS.length; i++) {
            views[i].setText(String.valueOf(figures.get(KEYS[i])));
        }
    }

    @OnClick(R.id.right_text_layout)
    public void onViewClicked() {
        startActivity(new Intent(this, ProfitRecordV3Activity.class));
    }
}
