package com.bycc.loadmorewrapper;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps a list's adapter and adds one row after its items: the loading footer, which asks the listener for the next
 * page when it comes into view (so at once on an empty list); the no-more row once loading more is switched off;
 * the failed row, a tap on which asks again. Changes of the wrapped adapter are passed on and end the loading.
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FOOTER = -404;
    private static final int TYPE_NO_MORE = -405;
    private static final int TYPE_LOAD_FAILED = -406;

    /** The loading row, once it has been made. */
    public View mFooterView;
    int footerLayout;
    int noMoreLayout;
    int loadFailedLayout;
    OnLoadMoreListener listener;

    private final RecyclerView.Adapter adapter;
    private final Enabled enabled = new Enabled();
    private RecyclerView recyclerView;
    private boolean showNoMore;
    private boolean loading;

    LoadMoreAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loading = false;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                loading = false;
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                loading = false;
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                loading = false;
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void setShowNoMoreEnabled(boolean enabled) {
        showNoMore = enabled;
    }

    @Override
    public int getItemCount() {
        boolean extraRow = enabled.failed || enabled.loadMore || showNoMore;
        return adapter.getItemCount() + (extraRow ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < adapter.getItemCount()) {
            return adapter.getItemViewType(position);
        }
        return enabled.failed ? TYPE_LOAD_FAILED : enabled.loadMore ? TYPE_FOOTER : TYPE_NO_MORE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            mFooterView = LayoutInflater.from(parent.getContext()).inflate(footerLayout, parent, false);
            return new RecyclerView.ViewHolder(mFooterView) {
            };
        }
        if (viewType == TYPE_NO_MORE || viewType == TYPE_LOAD_FAILED) {
            int layout = viewType == TYPE_NO_MORE ? noMoreLayout : loadFailedLayout;
            View row = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_FOOTER) {
            loadMore();
        } else if (type == TYPE_LOAD_FAILED) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enabled.setLoadFailed(false);
                }
            });
        } else if (type != TYPE_NO_MORE) {
            adapter.onBindViewHolder(holder, position);
        }
    }

    /** Asks for the next page, once until the wrapped adapter changes; after the layout that showed the footer. */
    private void loadMore() {
        if (loading || listener == null || recyclerView == null) {
            return;
        }
        loading = true;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoadMore(enabled);
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    private void rowChanged() {
        loading = false;
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        } else {
            notifyDataSetChanged();
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore(Enabled enabled);
    }

    /**
     * Handed to the listener: switches loading more on or off (off shows the no-more row, if enabled), or marks the
     * last load as failed.
     */
    public class Enabled {
        private boolean loadMore = true;
        private boolean failed;

        public void setLoadMoreEnabled(boolean enabled) {
            if (loadMore != enabled) {
                loadMore = enabled;
                rowChanged();
            }
        }

        public void setLoadFailed(boolean failed) {
            if (this.failed != failed) {
                this.failed = failed;
                rowChanged();
            }
        }
    }
}
