/*
 * Keeps its own list of fan maps, replaced whole by setData, and binds each map's nickname, level,
 * mobile, commission and order count, registration date and avatar into a Holder. Each row's click
 * starts MyFanDetailActivity with the fan's id as the int extra uid.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.base.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of fans as the server sends them; a row opens that fan's MyFanDetailActivity.
 */
public class FansAdapter extends RecyclerView.Adapter<FansAdapter.Holder> {
    private final Context context;
    private final ArrayList<HashMap> list = new ArrayList<>();

    public FansAdapter(Context context) {
        this.context = context;
    }

    /**
     * The caller's list is copied into the adapter's own list, so later changes to it do not reach
     * the rows; null leaves the list empty, and all rows are redrawn either way.
     */
    public void setData(ArrayList<HashMap> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_fans_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final HashMap fan = list.get(position);
        holder.name.setText(String.valueOf(fan.get("nickname")));
        holder.level.setText(String.valueOf(fan.get("lv")));
        holder.mobile.setText(String.valueOf(fan.get("mobile")));
        // Map values are joined as they are, with no number formatting.
        holder.figures.setText("佣金 " + fan.get("commission") + "    订单 " + fan.get("order_count"));
        // created_at is parsed as a long and formatted with DateUtils' short pattern; text that is
        // not an integer makes Long.parseLong throw NumberFormatException.
        holder.time.setText("注册时间：" + DateUtils.longToString(Long.parseLong(String.valueOf(fan.get("created_at"))),
                DateUtils.DATE_TO_STRING_SHORT_PATTERN));
        // The logo image stands in when Glide's load fails.
        Glide.with(context).load(String.valueOf(fan.get("avatar"))).fallback(R.mipmap.logo).error(R.mipmap.logo)
                .into(holder.avatar);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyFanDetailActivity.class);
                // The id is read as text and parsed to int, so it must be an integral number in
                // text form.
                intent.putExtra("uid", Integer.parseInt(String.valueOf(fan.get("id"))));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the six row views once per created holder, so binding does not search the view tree
     * again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final RoundImageView avatar;
        final TextView name;
        final TextView level;
        final TextView mobile;
        final TextView figures;
        final TextView time;

        Holder(View view) {
            super(view);
            avatar = view.findViewById(R.id.fans_avatar);
            name = view.findViewById(R.id.fans_name);
            level = view.findViewById(R.id.fans_level);
            mobile = view.findViewById(R.id.fans_mobile);
            figures = view.findViewById(R.id.fans_figures);
            time = view.findViewById(R.id.fans_time);
        }
    }
}
