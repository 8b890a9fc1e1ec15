/*
 * Pages one status of orders from getOrderList, keeping the current page, day and order type in
 * fields so later loads reuse them. The first load runs in onViewCreated. A date search restarts
 * at page 1 and replaces the list, while scrolling to the bottom requests page + 1 and appends.
 * loading blocks a second bottom request while one is out, and noMore stops them once a page
 * returns fewer than 10 rows. The inner adapter draws each row straight from list.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One status tab of orders: the user's own (mode 1) or the team's (mode 2), of one order type (0 for all) and
 * day ("" for all), 10 a page, the next page loaded at the end of the list.
 */
public class OrderListFragment extends BaseFragment {
    /**
     * Passed unchanged to the server: 1 for the user's own orders, 2 for the team's.
     */
    private final int mode;
    private final String status;
    private int page = 1;
    private String time = "";
    private int orderType = 0;
    /**
     * Set when a request starts and cleared on either answer. Only the scroll listener checks it,
     * so a date search can still start while a page is loading.
     */
    private boolean loading;
    /**
     * True after a page of fewer than 10 rows; a later answer with a full page sets it back to
     * false.
     */
    private boolean noMore;
    private final ArrayList<HashMap> list = new ArrayList<>();
    private final OrderAdapter adapter = new OrderAdapter();

    public OrderListFragment(int mode, String status) {
        this.mode = mode;
        this.status = status;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.orderlistfragment_layout, null);
        RecyclerView listView = mView.findViewById(R.id.order_listview);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot move further down. The next
                // page reuses the stored day and order type.
                if (!recyclerView.canScrollVertically(1) && !loading && !noMore) {
                    initData(page + 1, time, orderType, false);
                }
            }
        });
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the stored time and type, so a recreated view reloads with the last day searched.
        initData(1, time, orderType, true);
    }

    //从时间选择来搜索
    public void searchFromTime(String time) {
        // Keeps the order type and restarts at page 1 with refresh, so after page 3 the list is
        // replaced by page 1 of the new day.
        initData(1, time, orderType, true);
    }

    /**
     * @param refresh whether the page replaces the list (else it is appended)
     */
    public void initData(int page, String time, int orderType, final boolean refresh) {
        // The fields are stored before the request, so page already equals the requested page when
        // the answer arrives, and the next bottom load asks for one more.
        this.page = page;
        this.time = time;
        this.orderType = orderType;
        loading = true;
        MySelfService.getInstance(getContext()).getOrderList(mode, status, orderType, time, page, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                loading = false;
                ArrayList data = (ArrayList) msg.get("data");
                // A refresh clears the list only when its answer arrives, so the old rows stay
                // visible until then.
                if (refresh) {
                    list.clear();
                }
                list.addAll(data);
                // Pages are taken as 10 rows: 10 rows leave more to load, while 7 rows set noMore
                // and stop bottom loads.
                noMore = data.size() < 10;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void fail(HashMap msg) {
                // The list and noMore stay as they were; clearing loading lets a later bottom
                // scroll send a request again.
                loading = false;
                ToastUtils.showCenter(getContext(), String.valueOf(msg.get("msg")));
            }
        }, this));
    }

    private class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An anonymous holder with no fields, since each row is filled by findViewById in
            // onBindViewHolder.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            HashMap order = list.get(position);
            View view = holder.itemView;
            // Status 1 reads 已结算, 2 reads 已失效, and anything else reads 已付款. created_at must be
            // numeric text, because it is parsed with Long.parseLong before formatting.
            String state = String.valueOf(order.get("status"));
            ((TextView) view.findViewById(R.id.order_item_title)).setText(String.valueOf(order.get("title")));
            ((TextView) view.findViewById(R.id.order_item_status)).setText("1".equals(state) ? "已结算" : "2".equals(state) ? "已失效" : "已付款");
            ((TextView) view.findViewById(R.id.order_item_info)).setText("订单号：" + order.get("id") + "  "
                    + DateUtils.longToString(Long.parseLong(String.valueOf(order.get("created_at"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));
            ((TextView) view.findViewById(R.id.order_item_money)).setText("付款¥" + order.get("price") + "  预估佣金¥" + order.get("commission"));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
