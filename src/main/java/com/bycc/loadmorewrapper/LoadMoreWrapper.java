package com.bycc.loadmorewrapper;

import android.support.v7.widget.RecyclerView;

/**
 * Builds a {@link LoadMoreAdapter} around a list's adapter and puts it on the RecyclerView.
 */
public class LoadMoreWrapper {
    private final LoadMoreAdapter adapter;

    private LoadMoreWrapper(LoadMoreAdapter adapter) {
        this.adapter = adapter;
    }

    public static LoadMoreWrapper with(RecyclerView.Adapter adapter) {
        return new LoadMoreWrapper(new LoadMoreAdapter(adapter));
    }

    /** The loading row's layout. */
    public LoadMoreWrapper setFooterView(int layout) {
        adapter.footerLayout = layout;
        return this;
    }

    /** The row shown once loading more is switched off, while the no-more row is enabled. */
    public LoadMoreWrapper setNoMoreView(int layout) {
        adapter.noMoreLayout = layout;
        return this;
    }

    /** The row shown after a failed load; a tap on it loads again. */
    public LoadMoreWrapper setLoadFailedView(int layout) {
        adapter.loadFailedLayout = layout;
        return this;
    }

    public LoadMoreWrapper setShowNoMoreEnabled(boolean enabled) {
        adapter.setShowNoMoreEnabled(enabled);
        return this;
    }

    public LoadMoreWrapper setListener(LoadMoreAdapter.OnLoadMoreListener listener) {
        adapter.listener = listener;
        return this;
    }

    public LoadMoreAdapter into(RecyclerView recyclerView) {
        recyclerView.setAdapter(adapter);
        return adapter;
    }
}
