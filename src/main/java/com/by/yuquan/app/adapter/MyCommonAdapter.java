/*
 * A generic RecyclerView adapter for one row layout. It keeps its own list of items, creates rows
 * from layoutId through the library ViewHolder, and hands each row with its item and position to
 * the caller's convert callback for filling.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of one row layout; the listener fills each row from its item.
 */
public class MyCommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private final Context context;
    private final int layoutId;
    /**
     * The constructor copies the given items into this list, so later changes to the caller's list
     * are not seen.
     */
    private final List<T> data = new ArrayList<>();
    private final MyCommonListenner<T> listener;

    public MyCommonAdapter(Context context, int layoutId, List<T> data, MyCommonListenner<T> listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.data.addAll(data);
        this.listener = listener;
    }

    /**
     * Returns the internal list itself, so edits made through it change what is shown after the
     * next notify.
     */
    public List<T> getData() {
        return data;
    }

    /** Replaces the items. */
    public void setData(List<T> items) {
        // Neither setData nor addData notifies the adapter; the caller must call a notify method
        // afterwards for the list to redraw.
        data.clear();
        data.addAll(items);
    }

    /** Appends the items. */
    public void addData(List<T> items) {
        data.addAll(items);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(context, parent, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        listener.convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface MyCommonListenner<T> {
        void convert(ViewHolder holder, T t, int position);
    }
}
