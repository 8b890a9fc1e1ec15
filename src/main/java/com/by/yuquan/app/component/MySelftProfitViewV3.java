/*
 * Profile section that shows earnings, order counts and credit/points balances, with shortcuts to
 * detail screens. Each time its window becomes visible it refreshes three parts independently.
 * Earnings come from the user-info request and are cached back to preferences under USERINFO.
 * Order counts are gated by the IS_ORDER config flag and a stored token. Credit/points are gated
 * by the IS_MONEY flag, which is read once at construction. Network callbacks post their view
 * updates through one Handler created in the constructor.
 */
package com.by.yuquan.app.component;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.dialog.NoTransactionPwdDialog;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.myselft.profit.v4.MyProfitV4Activity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;

public class MySelftProfitViewV3 extends BaseVewLinearlayout {


    private Context mContext;
    @BindView(R.id.lookDetails)
    LinearLayout lookDetails;
    @BindView(R.id.tv_ljygsy)
    TextView tvLjygsy;
    @BindView(R.id.one_txt)
    TextView one_txt;
    @BindView(R.id.one_numer)
    TextView one_numer;
    @BindView(R.id.two_txt)
    TextView two_txt;
    @BindView(R.id.two_numer)
    TextView two_numer;
    @BindView(R.id.three_txt)
    TextView three_txt;
    @BindView(R.id.three_numer)
    TextView three_numer;
    @BindView(R.id.order_content_layout)
    LinearLayout order_content_layout;
    @BindView(R.id.benyue_order_num)
    TextView benyue_order_num;
    @BindView(R.id.all_order_num)
    TextView all_order_num;
    @BindView(R.id.balance_content_layout)
    LinearLayout balance_content_layout;
    @BindView(R.id.balance_tv)
    TextView balance_tv;
    @BindView(R.id.balance_des)
    TextView balance_des;
    /**
     * Read once in the constructor from USER_CONFIG. It stays null if the config was absent at
     * that time, which hides the balance block for the life of this view.
     */
    private String is_money;
    @BindView(R.id.exchange_gold_tv)
    TextView exchange_gold_tv;
    @BindView(R.id.exchange_gold_des)
    TextView exchange_gold_des;
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that constructs this
     * view; request callbacks use it to update views.
     */
    private Handler handler;

    public MySelftProfitViewV3(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.myselft_profit_layout_v3, this);
        ButterKnife.bind(this);
        // handler and is_money are set here, before the view can become visible, and the refresh
        // methods depend on both.
        initView();
        getMoneyConfig();
    }

    private void getMoneyConfig() {
        if (AppApplication.USER_CONFIG != null) {
            // The cast requires IS_MONEY to be stored as a String; any other type throws
            // ClassCastException here.
            is_money = (String) AppApplication.USER_CONFIG.get("IS_MONEY");
        }
    }

    private void initView() {
        handler = new Handler();
    }

    @OnClick(R.id.balance_ll)
    public void onBalanceClick() {
        // 优惠券卡密界面
        if (!ClickUtils.isFastClick()) {
            // Reached when ClickUtils.isFastClick() returns false, so the click is ignored; every
            // click handler in this view continues only when it returns true.
            return;
        }
        LinkedTreeMap map = new LinkedTreeMap();
        map.put("url", "http://n.portal.example/web/html/coupon_password/index.html");
        map.put("label", "优惠券卡密");
        // The map carries url, label and type for ActivityManager to open a screen. The points
        // entry below passes a relative url and no type.
        map.put("type", "12");
        ActivityManager.getInstance().startActivity(getContext(), map);
    }

    @OnClick(R.id.exchange_gold_ll)
    public void onIntegralClick() {
        // 积分兑换界面
        if (!ClickUtils.isFastClick()) {
            return;
        }
        LinkedTreeMap map = new LinkedTreeMap();
        map.put("url", "/mall/myPoints");
        map.put("label", "积分兑换");
        ActivityManager.getInstance().startActivity(getContext(), map);
    }

    @OnClick(R.id.lookDetails)
    public void onViewClicked() {
        // 收益明细
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // Login state is judged by a non-empty USERINFO preference. Empty sends the user to
        // MyLoginSelectActivity; otherwise MyProfitV4Activity opens.
        String userinfo_json = String.valueOf(SharedPreferencesUtils.get(mContext, "USERINFO", ""));
        if (TextUtils.isEmpty(userinfo_json)) {
            Intent intent = new Intent(mContext, MyLoginSelectActivity.class);
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), MyProfitV4Activity.class);
            mContext.startActivity(intent);
        }
    }

    @OnClick(R.id.helf_layout)
    public void onHelfLayoutClick() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // Informational dialog whose confirm callback only dismisses it.
        NoTransactionPwdDialog dialog = new NoTransactionPwdDialog(getContext(), R.style.common_dialog, "在平台累计赚取的佣金金额", "确定", new NoTransactionPwdDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        Log.i("YYF", "=====YYF=======onWindowVisibilityChanged======");
        // Runs on each change to VISIBLE, so returning to the screen requests all three sections
        // again; other visibility values do nothing.
        if (visibility == View.VISIBLE) {
            setProfit();
            getOrders();
            setCreditInfo();
        }
    }

    private void setCreditInfo() {
        // Only the exact string "1" shows the block; null or any other value hides it without
        // making a request.
        if ("1".equals(is_money)) {
            balance_content_layout.setVisibility(VISIBLE);
            LoginService.getInstance(getContext()).getUserCreditInfo(new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap msg) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Any failed cast or lookup below is caught and printed, leaving
                                // the views as they were.
                                ArrayList data = (ArrayList) msg.get("data");
                                if (data != null && data.size() > 0) {
                                    // When data holds exactly one element, only the credit views
                                    // are filled.
                                    HashMap credit = (HashMap) data.get(0);
                                    HashMap integral = data.size() > 1 ? (HashMap) data.get(1) : null;
                                    String value = String.valueOf(credit.get("value"));
                                    String title = String.valueOf(credit.get("title"));
                                    balance_tv.setText(value);
                                    balance_des.setText(title);

                                    if (integral != null) {
                                        String integral_value = String.valueOf(integral.get("value"));
                                        String integral_title = String.valueOf(integral.get("title"));
                                        exchange_gold_tv.setText(integral_value);
                                        exchange_gold_des.setText(integral_title);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void fail(HashMap msg) {
                    // On failure the block is hidden, even if values were shown before.
                    balance_content_layout.setVisibility(GONE);
                }
            });
        } else {
            balance_content_layout.setVisibility(GONE);
        }
    }

    private void setOrderData(HashMap data) {
        // Posted through handler because this runs from the order request's callback. monthtotal
        // goes to benyue_order_num and total to all_order_num; a missing key shows as "null"
        // through String.valueOf.
        handler.post(new Runnable() {
            @Override
            public void run() {
                String monthTotal = String.valueOf(data.get("monthtotal"));
                String total = String.valueOf(data.get("total"));
                all_order_num.setText(total);
                benyue_order_num.setText(monthTotal);
                order_content_layout.setVisibility(VISIBLE);
            }
        });
    }

    private void hideOrderLayout() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                order_content_layout.setVisibility(GONE);
            }
        });
    }

    private void getOrders() {
        if (AppApplication.USER_CONFIG != null) {
            // String.valueOf turns a missing IS_ORDER into "null", which is not "0", so the block
            // is shown unless the flag is exactly "0". With no config at all the block is hidden.
            String is_order = String.valueOf(AppApplication.USER_CONFIG.get("IS_ORDER"));
            if ("0".equals(is_order)) {
                order_content_layout.setVisibility(GONE);
                return;
            } else {
                order_content_layout.setVisibility(VISIBLE);
            }
        } else {
            order_content_layout.setVisibility(GONE);
            return;
        }

        String token = String.valueOf(SharedPreferencesUtils.get(getContext(), "TOKEN", ""));
        // Without a stored token, both counts read "0" and no request is made; the block stays
        // visible.
        if (TextUtils.isEmpty(token)) {
            all_order_num.setText("0");
            benyue_order_num.setText("0");
            return;
        } else {
            MySelfService.getInstance(getContext()).getOrders(new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap msg) {
                    // Only a response whose code reads "0" and has a non-null data map fills the
                    // counts; any other response, or a failure, hides the block.
                    if (msg != null && "0".equals(String.valueOf(msg.get("code")))) {
                        HashMap data = (HashMap) msg.get("data");
                        if (data != null) {
                            setOrderData(data);
                        } else {
                            hideOrderLayout();
                        }
                    } else {
                        hideOrderLayout();
                    }
                }

                @Override
                public void fail(HashMap msg) {
                    hideOrderLayout();
                }
            });
        }

    }

    public void setProfit() {
        // Uses the same USERINFO check as the detail click: when it is empty, all four amounts
        // show 0.00 and no request is made.
        String userinfo_json = String.valueOf(SharedPreferencesUtils.get(mContext, "USERINFO", ""));
        if (TextUtils.isEmpty(userinfo_json)) {
            tvLjygsy.setText("0.00");
            one_numer.setText("0.00");
            two_numer.setText("0.00");
            three_numer.setText("0.00");
        } else {
            LoginService.getInstance(getContext()).getUserInfo(new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap msg) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                HashMap data = (HashMap) msg.get("data");
                                if (data != null) {
                                    // Writes the fresh data back as JSON under USERINFO, so later
                                    // login checks and refreshes see the latest user info.
                                    SharedPreferencesUtils.put(mContext, "USERINFO", new Gson().toJson(data));
                                    // sum_payment fills the total; today_payment_share,
                                    // thismonth_payment and last_month_Settlement fill the first,
                                    // second and third amounts.
                                    tvLjygsy.setText(String.valueOf(data.get("sum_payment")));
                                    one_numer.setText(String.valueOf(data.get("today_payment_share")));
                                    two_numer.setText(String.valueOf(data.get("thismonth_payment")));
                                    three_numer.setText(String.valueOf(data.get("last_month_Settlement")));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                // A failure leaves the amounts shown before in place.
                @Override
                public void fail(HashMap msg) {

                }
            });

        }
    }

}
