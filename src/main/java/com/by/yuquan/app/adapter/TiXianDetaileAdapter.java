/*
 * Binds withdrawal records, each a map of strings, into item_tixian_detaile rows. It maps the
 * account and status codes to Chinese labels, prefixes the amount, and formats the creation time
 * through DateUtils.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.by.yuquan.app.R;
import com.by.yuquan.base.DateUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of the withdrawal history: the account it went to, the amount, its state and when it was asked for.
 */
public class TiXianDetaileAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Context context;
    private final ArrayList<HashMap<String, String>> list;

    /** @param list the screen's own list, which it changes before notifying */
    public TiXianDetaileAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(context, LayoutInflater.from(context).inflate(R.layout.item_tixian_detaile, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HashMap<String, String> row = list.get(position);
        // Only the exact value "wechat" gives the WeChat label; any other account, a missing one
        // included, shows as Alipay.
        holder.setText(R.id.tixian_item_title, "wechat".equals(row.get("account")) ? "提现到微信" : "提现到支付宝");
        // A leading minus marks money leaving the account; a missing amount shows as "-null".
        holder.setText(R.id.tixian_item_amount, "-" + row.get("amount"));
        String status = row.get("status");
        // Status "1" shows arrived and "2" rejected; anything else, null included, shows as under
        // review.
        holder.setText(R.id.tixian_item_status, "1".equals(status) ? "已到账" : "2".equals(status) ? "已驳回" : "审核中");
        // created_at must parse as a long; a missing or non-numeric value makes Long.parseLong
        // throw NumberFormatException while the row binds.
        holder.setText(R.id.tixian_item_time, DateUtils.longToString(Long.parseLong(row.get("created_at")),
                DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
