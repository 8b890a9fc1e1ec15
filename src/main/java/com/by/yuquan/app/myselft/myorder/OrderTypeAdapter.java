/*
 * Shows each order type map as a TextView row with its name, red when ischecked is "1" and dark
 * grey otherwise. A click passes the row's current position, the parsed integer id and the tapped
 * view to the listener set by setOnorderTypeItemCliclLister; with no listener set, clicks do
 * nothing. The adapter never changes ischecked itself, so whoever updates the maps must also
 * notify it.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.ColorUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The order types {id, name} to choose from; the one whose "ischecked" is 1 shows red.
 */
public class OrderTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnorderTypeItemCliclLister {
        void onItemsClick(int position, int type, TextView select);
    }

    private final Context context;
    /**
     * Held by reference, so changes to the caller's list show after a notify.
     */
    private final ArrayList<HashMap> data;
    private OnorderTypeItemCliclLister lister;

    public OrderTypeAdapter(Context context, ArrayList<HashMap> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnorderTypeItemCliclLister(OnorderTypeItemCliclLister lister) {
        this.lister = lister;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_type_layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final HashMap item = data.get(position);
        // The item layout's root must itself be a TextView, since itemView is cast directly.
        TextView name = (TextView) holder.itemView;
        name.setText(String.valueOf(item.get("name")));
        name.setTextColor("1".equals(String.valueOf(item.get("ischecked"))) ? ColorUtil.formtColor("#FFFF5847") : ColorUtil.formtColor("#FF333333"));
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null) {
                    // getAdapterPosition gives the row's position at click time rather than at
                    // bind time. The id must parse as an integer, or the click throws.
                    lister.onItemsClick(holder.getAdapterPosition(), Integer.parseInt(String.valueOf(item.get("id"))), (TextView) v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
