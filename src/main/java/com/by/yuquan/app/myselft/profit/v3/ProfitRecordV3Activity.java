/*
 * Shows the user's income and expense records as a paged list with an optional month filter. After
 * ButterKnife binds the views, onCreate builds the empty-state view, the list, its load-more
 * wrapper and the month picker. Every fetch goes through requestData, which stores the active year
 * and month. It posts the answer to the main thread, where dealResultData replaces or extends the
 * adapter's rows and advances page. The load-more listener, the picker callback and the clear
 * button all share the page, year and month fields, so each sets them before requesting.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.MyCommonAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.date.CustomDatePicker;
import com.by.yuquan.app.base.date.DateFormatUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class ProfitRecordV3Activity extends BaseActivity {


    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;

    @BindView(R.id.right_text)
    public TextView right_text;

    @BindView(R.id.tv_date)
    public TextView tvDate;

    @BindView(R.id.profit_record_listview)
    public RecyclerView profit_record_listview;

    @BindView(R.id.nomessage_layout)
    public LinearLayout nomessage_layout;

    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;

    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;

    @BindView(R.id.cleardata_layout)
    FrameLayout cleardata_layout;

    /**
     * Month-only picker whose callback sets the filter and reloads from page 1; released in
     * onDestroy.
     */
    private CustomDatePicker mDatePicker;
    private long beginTimestamp;
    private long endTimestamp;
    /**
     * Last chosen time, so the picker reopens where the user left it; starts at the current time.
     */
    private long resultTimestamp;

    private MyCommonAdapter<HashMap<String, String>> commonAdapter;
    private LoadMoreAdapter mLoadMoreWrapper;
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    /**
     * Backing list handed to the adapter when it is built in initListView.
     */
    private ArrayList<HashMap<String, String>> data = new ArrayList<>();

    /**
     * A year and month of 0 mean no month filter, matching the all-records label set at start and
     * by the clear button.
     */
    private int year = 0;
    private int month = 0;
    /**
     * Next page to request: reset to 1 on every filter change and raised by dealResultData after
     * each non-empty page.
     */
    private int page = 1;

    /**
     * Created on the main thread in onCreate, so runnables posted from network callbacks touch
     * views on the UI thread.
     */
    private Handler handler;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.profitrecordactivity_v3_layout);
        // Binding must come first, because every init step below reads the bound views.
        unbinder = ButterKnife.bind(this);
        initErrorView();
        // initView runs before initDatePicker so that the handler and the adapter exist before a
        // picker selection can call requestData.
        initView();
        initDatePicker();
    }

    private void initErrorView() {
        nomessage_logo.setImageDrawable(ImageUtils.getNodata_img(ProfitRecordV3Activity.this, R.mipmap.no_msg_bg));
        // The configured text is used only when it is non-empty and not the literal "null" string;
        // otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            nomessage_txt.setText(AppApplication.NODATA_TEXT);
        }
    }

    private void initDatePicker() {
        // 初始起始时间
        beginTimestamp = DateFormatUtils.str2Long("2009-05-01", false);
        // 初始结束时间
        endTimestamp = System.currentTimeMillis();
        resultTimestamp = endTimestamp;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(endTimestamp);
        tvDate.setText("全部");
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                cleardata_layout.setVisibility(View.VISIBLE);
                resultTimestamp = timestamp;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(timestamp);
                year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so a March timestamp gives 2 and is shown and sent
                // as 3.
                month = calendar.get(Calendar.MONTH) + 1;
                tvDate.setText(year + "年" + month + "月");
                // A new filter always starts over at the first page so that dealResultData
                // replaces the list rather than appending to it.
                page = 1;
                requestData(page, year, month);
            }
        }, beginTimestamp, endTimestamp);
        mDatePicker.setCancelable(false);// 不允许点击屏幕或物理返回键关闭
        // Days are hidden because only year and month are sent to the server.
        mDatePicker.setCanShowDay(false);
        mDatePicker.setScrollLoop(false);// 不允许循环滚动
        mDatePicker.setCanShowAnim(false);// 不显示滚动动画
    }

    private void initView() {
        initHandler();
        setTitleName("明细");
        initListView();
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0://成功
                        try {
                            ArrayList<HashMap<String, String>> msglist = (ArrayList<HashMap<String, String>>) msg.obj;
                            data.clear();
                            data.addAll(msglist);
                            if (data != null && data.size() > 0) {
                                nomessage_layout.setVisibility(View.GONE);
                                profit_record_listview.setVisibility(View.VISIBLE);
                                commonAdapter.notifyDataSetChanged();

                            } else {
                                nomessage_layout.setVisibility(View.VISIBLE);
                                profit_record_listview.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            nomessage_layout.setVisibility(View.VISIBLE);
                            profit_record_listview.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        nomessage_layout.setVisibility(View.VISIBLE);
                        profit_record_listview.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * The page is a final parameter, so the callback checks the page that was requested, not the
     * field after it has changed. An answer for another page or filter than the current one is
     * dropped.
     */
    private void requestData(final int page, final int year, final int month) {
        this.year = year;
        this.month = month;
        // The year and month are sent as decimal strings, so clearing the filter sends "0" for
        // both.
        MySelfService.getInstance(this).getIncomeDetail(page, String.valueOf(year), String.valueOf(month), new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (page != ProfitRecordV3Activity.this.page || year != ProfitRecordV3Activity.this.year || month != ProfitRecordV3Activity.this.month) {
                            return;
                        }
                        try {
                            ArrayList<HashMap<String, String>> msglist = (ArrayList<HashMap<String, String>>) msg.get("data");
                            // The empty state is shown only when page 1 is empty; an empty later
                            // page keeps the rows already shown.
                            if (page == 1 && msglist.size() == 0) {
                                nomessage_layout.setVisibility(View.VISIBLE);
                                profit_record_listview.setVisibility(View.GONE);
                            } else {
                                nomessage_layout.setVisibility(View.GONE);
                                profit_record_listview.setVisibility(View.VISIBLE);
                            }
                            // The rows are handed on even when empty, because an empty later page
                            // is what makes dealResultData show the no-more footer.
                            dealResultData(msglist);
                        } catch (Exception e) {
                            // A malformed answer hides the list only on page 1, so a broken later
                            // page keeps earlier rows visible.
                            if (page == 1) {
                                nomessage_layout.setVisibility(View.VISIBLE);
                                profit_record_listview.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
                // loadMoreEnabled is set only once the wrapper has asked for more, so the first
                // fetch triggered by the picker can find it null.
                if (loadMoreEnabled != null) {
                    loadMoreEnabled.setLoadFailed(true);
                }
            }
        }, this));

    }

    /**
     * Replaces the rows on page 1 and appends them on later pages, then settles the load-more
     * state. For example, a page 1 with 10 rows advances page to 2 and keeps loading on; a page 2
     * with 0 rows turns loading off and shows the no-more footer. A page 1 with 3 rows turns
     * loading off without that footer.
     */
    private void dealResultData(List<HashMap<String, String>> list) {
        if (page == 1) {
            commonAdapter.setData(list);
            commonAdapter.notifyDataSetChanged();
        } else {
            commonAdapter.addData(list);
            commonAdapter.notifyDataSetChanged();
        }
        // A short first page means there is nothing more to fetch, and the no-more footer is
        // suppressed for so small a list.
        if (list.size() < 10 && page == 1) {
            mLoadMoreWrapper.setShowNoMoreEnabled(false);
            loadMoreEnabled.setLoadMoreEnabled(false);
        } else if (list.size() > 0) {
            // page is raised only after a non-empty answer, so the next onLoadMore asks for the
            // following page.
            page++;
            loadMoreEnabled.setLoadMoreEnabled(true);
        } else {
            if (loadMoreEnabled != null) {
                loadMoreEnabled.setLoadMoreEnabled(false);
            }
            mLoadMoreWrapper.setShowNoMoreEnabled(true);
            commonAdapter.notifyDataSetChanged();
        }
    }

    private void initListView() {
        profit_record_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        commonAdapter = new MyCommonAdapter<HashMap<String, String>>(this, R.layout.item_profitrecord, data, new MyCommonAdapter.MyCommonListenner<HashMap<String, String>>() {
            @Override
            public void convert(final ViewHolder holder, final HashMap<String, String> t, final int position) {


                // The row is read from the adapter's current list by position rather than from the
                // item parameter t.
                HashMap<String, String> obj = commonAdapter.getData().get(position);
                if (obj != null && obj.size() > 0) {

                    // Negative amounts, recognised by a minus sign in their text, are outgoing and
                    // drawn dark; all others are incoming and drawn red.
                    if (String.valueOf(obj.get("amount")).contains("-")) {//出账

                        ((TextView) holder.getView(R.id.tv_price)).setTextColor(Color.parseColor("#2F2F2F"));

                    } else {//入账
                        ((TextView) holder.getView(R.id.tv_price)).setTextColor(Color.parseColor("#D92121"));
                    }
                    String createTime = String.valueOf(obj.get("created_at"));// 创建时间
                    // created_at is taken as a millisecond timestamp and formatted with the
                    // detailed pattern; an empty value gives an empty label.
                    String createstr = !TextUtils.isEmpty(createTime) ? DateUtils.longToString(Long.parseLong(createTime), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN) : "";

                    holder.setText(R.id.tv_title, String.valueOf(obj.get("title")));//标题
                    holder.setText(R.id.tv_title_des, String.valueOf(obj.get("type")));//类型
                    holder.setText(R.id.tv_price, String.valueOf(obj.get("amount")));//价格
                    holder.setText(R.id.tv_end_time, createstr);//创建时间
                    holder.setText(R.id.tv_des, String.valueOf(obj.get("remark")));//备注
                    // The last row hides its divider line.
                    if (position == commonAdapter.getData().size() - 1) {
                        holder.getView(R.id.v_line).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.v_line).setVisibility(View.VISIBLE);
                    }


                    // String.valueOf turns a missing key into "null", which is why that string
                    // counts as no reason below.
                    String reason = String.valueOf(obj.get("reason"));
                    if (!TextUtils.isEmpty(reason) && !"null".equals(reason)) {
                        holder.getView(R.id.reason_layout).setVisibility(View.VISIBLE);
                        holder.setText(R.id.reason_txt, reason);
                        holder.getView(R.id.reason_layout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImageView imageView = holder.getView(R.id.reason_row_img);
                                // A rotation of 180 marks the reason as collapsed, so each click
                                // flips the arrow and the text's visibility together.
                                if (imageView.getRotation() == 180) {
                                    imageView.setRotation(0);
                                    holder.getView(R.id.reason_txt).setVisibility(View.VISIBLE);
                                } else {
                                    imageView.setRotation(180);
                                    holder.getView(R.id.reason_txt).setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {
                        holder.getView(R.id.reason_layout).setVisibility(View.GONE);
                    }


                }


            }
        });
        profit_record_listview.setAdapter(commonAdapter);
        // The wrapper adds footer, no-more and load-failed views around the adapter and asks for
        // pages through onLoadMore.
        mLoadMoreWrapper = LoadMoreWrapper.with(commonAdapter)
                .setFooterView(R.layout.more_items_layout)
                .setNoMoreView(R.layout.item_load_complete)
                .setLoadFailedView(R.layout.item_load_failed)
                .setShowNoMoreEnabled(true)
                .setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                        // The callback is kept so that dealResultData and fail can switch loading
                        // on or off, or mark it as failed, later.
                        loadMoreEnabled = enabled;
                        // Reuses the current filter and the next page number.
                        requestData(page, year, month);
                    }
                })
                .into(profit_record_listview);
    }


    @OnClick({R.id.tv_date_layout})
    public void selectDate() {
        // The picker opens only when ClickUtils.isFastClick returns true.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        mDatePicker.show(resultTimestamp);
    }

    @OnClick({R.id.cleardata_layout})
    public void reSearchOnclick(View v) {
        tvDate.setText("全部");
        cleardata_layout.setVisibility(View.GONE);
        page = 1;
        // Passing 0 for year and month drops the filter and stores those zeros as the active year
        // and month.
        requestData(page, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The picker is released together with the activity.
        mDatePicker.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }
}
