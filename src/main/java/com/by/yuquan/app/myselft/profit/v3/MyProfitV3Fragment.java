/*
 * Shows the user's profit summary and order counts, and opens detail screens from them. After
 * ButterKnife binds the layout in onCreateView, onViewCreated sets the title, hides the back
 * button and asks for order counts. onResume and becoming visible each call dealData, which stores
 * a new Handler and fresh month, today and yesterday strings before requesting profit figures. The
 * profit callback and the order-count helpers post their view updates through that handler. The
 * click handler passes the stored date strings to the detail activity.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Activity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class MyProfitV3Fragment extends BaseFragment {
    @BindView(R.id.order_content_layout)
    LinearLayout order_content_layout;
    @BindView(R.id.benyue_order_num)
    TextView benyue_order_num;
    @BindView(R.id.all_order_num)
    TextView all_order_num;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tv_top_price)
    TextView tvTopPrice;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_ljdz_value)
    TextView tvLjdzValue;
    @BindView(R.id.tv_ytx_value)
    TextView tvYtxValue;
    @BindView(R.id.tv_djs_value)
    TextView tvDjsValue;
    @BindView(R.id.titleBar_back)
    LinearLayout titleBarBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ckxq_01)
    TextView tvCkxq01;
    @BindView(R.id.tv_ygsy_value_01)
    TextView tvYgsyValue01;
    @BindView(R.id.tv_zcygyj_value_01)
    TextView tvZcygyjValue01;
    @BindView(R.id.tv_xjygyj_value_01)
    TextView tvXjygyjValue01;
    @BindView(R.id.tv_ckxq_02)
    TextView tvCkxq02;
    @BindView(R.id.tv_ygsy_value_02)
    TextView tvYgsyValue02;
    @BindView(R.id.tv_zcygyj_value_02)
    TextView tvZcygyjValue02;
    @BindView(R.id.tv_xjygyj_value_02)
    TextView tvXjygyjValue02;
    @BindView(R.id.tv_tdygyj_value_02)
    TextView tvTdygyjValue02;
    @BindView(R.id.tv_ckxq_03)
    TextView tvCkxq03;
    @BindView(R.id.tv_ygsy_value_03)
    TextView tvYgsyValue03;
    @BindView(R.id.tv_zcygyj_value_03)
    TextView tvZcygyjValue03;
    @BindView(R.id.tv_xjygyj_value_03)
    TextView tvXjygyjValue03;
    @BindView(R.id.tv_tdygyj_value_03)
    TextView tvTdygyjValue03;
    @BindView(R.id.tv_btygyj_value_03)
    TextView tvBtygyjValue03;
    /**
     * Recreated by each dealData call on the thread running the lifecycle callback; setOrderData,
     * hideOrderLayout and the profit callback post their UI work through it.
     */
    private Handler handler;
    /**
     * Month string in DateUtils.DATE_TO_STRING_SHORT_PATTERN_3, sent as the date extra when the
     * month detail is opened.
     */
    private String ym;
    /**
     * Today's and yesterday's dates in DateUtils.DATE_TO_STRING_SHORT_PATTERN, sent as date extras
     * for the two day details.
     */
    private String ymd_today;
    private String ymd_yesterday;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with a null parent, so the root's XML layout params are not applied against a
        // container; the view and unbinder go into fields inherited from BaseFragment.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.activity_myprofit_v3, null);
        unbinder=  ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order counts are fetched once per view creation, while profit figures are refreshed on
        // every dealData call.
        initView();
        getOrders();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes profit figures on each resume; because setUserVisibleHint also calls dealData,
        // a resume while visible can send two requests.
        dealData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible triggers a refresh; being hidden does nothing.
        if(isVisibleToUser){
            dealData();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initView() {
        setTitleName("收益报表");
        // Hides the titleBarBack container through setBackBtnVisibility.
        setBackBtnVisibility(View.GONE);
    }

    /**
     * Recomputes the date strings on every call, so they follow the current day when the fragment
     * is resumed again later, then requests the profit data.
     */
    private void dealData() {
        handler = new Handler();
        ym = DateUtils.DateToString(new Date(), DateUtils.DATE_TO_STRING_SHORT_PATTERN_3);
        ymd_today = DateUtils.DateToString(new Date(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
        Calendar cal = Calendar.getInstance();
        // Calendar.add rolls over months and years, so on the first of a month this yields the
        // last day of the previous month.
        cal.add(Calendar.DATE, -1); //得到前一天
        ymd_yesterday = DateUtils.DateToString(cal.getTime(),DateUtils.DATE_TO_STRING_SHORT_PATTERN);
        requestData();
    }

    private void requestData() {
        // The listener is wrapped with this fragment in OnLoadLifefulListener; a failed request
        // leaves the views unchanged.
        MySelfService.getInstance(getContext()).getMyProfitInfoV3(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>(){
            @Override
            public void success(final HashMap msg) {
                // Posting runs the view updates on the looper the handler was created on instead
                // of inside the callback.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            // Expected shape: msg.data holds the maps total, today, yesterday and
                            // month; an absent or empty data map changes nothing.
                            HashMap data = (HashMap) msg.get("data");
                            if(data!=null&&data.size()>0){
                                HashMap total = (HashMap) data.get("total");
                                HashMap today = (HashMap) data.get("today");
                                HashMap yesterday = (HashMap) data.get("yesterday");
                                HashMap month = (HashMap) data.get("month");

                                // String.valueOf turns a missing key into the text "null", which
                                // is shown as is; a missing section map throws
                                // NullPointerException, caught below, and the views not yet
                                // updated keep their previous text.
                                String operator = String.valueOf(total.get("operator"));
                                tvTopPrice.setText(String.valueOf(total.get("credit3")));
                                tvLjdzValue.setText(String.valueOf(total.get("sum_price")));
                                tvYtxValue.setText(String.valueOf(total.get("withdraw")));
                                tvDjsValue.setText(String.valueOf(total.get("unliquidated")));
                               // Rows 01, 02 and 03 are today, yesterday and this month; each row
                               // reads its payment, self payment and team payment keys, which
                               // carry the matching prefix.
                               tvYgsyValue01.setText(String.valueOf(today.get("today_payment")));
                               tvYgsyValue02.setText(String.valueOf(yesterday.get("yesterday_payment")));
                               tvYgsyValue03.setText(String.valueOf(month.get("thismonth_payment")));
                               tvZcygyjValue01.setText(String.valueOf(today.get("today_self_payment")));
                               tvZcygyjValue02.setText(String.valueOf(yesterday.get("yesterday_self_payment")));
                               tvZcygyjValue03.setText(String.valueOf(month.get("thismonth_self_payment")));
                               tvXjygyjValue01.setText(String.valueOf(today.get("today_team_payment")));
                               tvXjygyjValue02.setText(String.valueOf(yesterday.get("yesterday_team_payment")));
                               tvXjygyjValue03.setText(String.valueOf(month.get("thismonth_team_payment")));

                            }
                        }catch (Exception e){
                            // Any cast or lookup error only logs the stack trace.
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void fail(HashMap msg) {

            }
        },this));
    }


    public void setBackBtnVisibility(int visible) {
        // titleBarBack is set by the binding, so this works only after onCreateView has bound the
        // view.
        titleBarBack.setVisibility(visible);
    }

    /**
     * Bound to five ids; tv_mx has no field and acts only as a click target.
     */
    @OnClick({R.id.tv_mx, R.id.tv_cash, R.id.tv_ckxq_01, R.id.tv_ckxq_02, R.id.tv_ckxq_03})
    public void onViewClicked(View view) {
        // Continues only when ClickUtils.isFastClick() returns true; otherwise the tap is ignored.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // Each of the five bound ids sets a target class in the switch, so startActivity receives
        // an explicit component.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_mx:
                intent.setClass(getContext(), ProfitRecordV3Activity.class);
                break;
            case R.id.tv_cash:
                intent.setClass(getContext(),ExtractCash_tx_Activity.class);
                break;
            case R.id.tv_ckxq_01:
                intent.setClass(getContext(),MyProfitDetailV3Activity.class);
                // Detail screens receive a type of "day" or "month" plus the date string dealData
                // built in the matching format.
                intent.putExtra("type","day");
                intent.putExtra("date",ymd_today);
                break;
            case R.id.tv_ckxq_02:
                intent.setClass(getContext(),MyProfitDetailV3Activity.class);
                intent.putExtra("type","day");
                intent.putExtra("date",ymd_yesterday);
                break;
            case R.id.tv_ckxq_03:
                intent.setClass(getContext(),MyProfitDetailV3Activity.class);
                intent.putExtra("type","month");
                intent.putExtra("date",ym);
                break;
        }
        startActivity(intent);
    }

    /**
     * 设置order数据
     * @param data
     */
    private void setOrderData(final HashMap data) {
        // Makes the order block visible again even if an earlier response hid it; a missing total
        // or monthtotal key shows as "null", and exceptions are swallowed silently.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try{
                    String monthtotal = String.valueOf(data.get("monthtotal"));
                    String total = String.valueOf(data.get("total"));
                    all_order_num.setText(total);
                    benyue_order_num.setText(monthtotal);
                    order_content_layout.setVisibility(View.VISIBLE);
                }catch (Exception e){

                }
            }
        });


    }

    private void hideOrderLayout() {
        // Posted through the same handler as setOrderData, so show and hide updates run in the
        // order they were posted.
        handler.post(new Runnable() {
            @Override
            public void run() {
                order_content_layout.setVisibility(View.GONE);
            }
        });
    }
    /**
     * 获取订单数据
     */
    private void getOrders() {
        if(AppApplication.USER_CONFIG!=null){
            // IS_ORDER is compared as a string, so numeric 0 and "0" both hide the block, while a
            // missing key gives "null" and the block is shown.
            if("0".equals(String.valueOf(AppApplication.USER_CONFIG.get("IS_ORDER")))){
                order_content_layout.setVisibility(View.GONE);
            }else{
                order_content_layout.setVisibility(View.VISIBLE);
                // Plain OnLoadListener here, unlike requestData. A success needs code "0" and a
                // non-null data map; any other response, or a failure, hides the block.
                MySelfService.getInstance(getContext()).getOrders(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap msg) {
                        if(msg!=null&&"0".equals(String.valueOf(msg.get("code")))){
                            HashMap data = (HashMap) msg.get("data");
                            if(data!=null){
                                setOrderData(data);
                            }else{
                                hideOrderLayout();
                            }
                        }else{
                            hideOrderLayout();
                        }
                    }
                    @Override
                    public void fail(HashMap msg) {
                        hideOrderLayout();
                    }
                });
            }
        }else{
            // Without a user config the order block stays hidden and no request is made.
            order_content_layout.setVisibility(View.GONE);
        }

    }
}
