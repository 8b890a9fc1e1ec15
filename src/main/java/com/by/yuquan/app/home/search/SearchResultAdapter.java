/*
 * Fetches product search results through MySelfService.searchGoods and shows them in a
 * RecyclerView it sets up itself. Calling search or sort reloads from page 1, which replaces the
 * rows. Scrolling to the bottom loads the next page and appends it, and a pull on the optional
 * refresh layout reloads page 1. The loading and more flags keep the scroll trigger from firing
 * while a request runs or after a short page.
 */
package com.by.yuquan.app.home.search;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The results of a product search in a list, one row each (picture, title, price after the coupon, price, coupon),
 * loaded a page at a time as the list reaches its end; the no-data view shows when a search finds nothing. A row
 * opens its product page: Taobao/Tmall, JD or PDD by the product's platform.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.Holder> {
    /**
     * A page with exactly this many rows is taken to mean another may follow.
     */
    private static final int PAGE_SIZE = 10;

    private final Fragment owner;
    private final View noData;
    private final SwipeRefreshLayout refresh;
    private final String platform;
    /**
     * Raw server maps with the keys pictures, title, price, coupon_price, coupon, platform and id,
     * read in onBindViewHolder.
     */
    private final ArrayList<HashMap> rows = new ArrayList<>();
    private String keyword;
    /**
     * Type 1 with index 0 is the server's own order, matching the fragment's 综合 key.
     */
    private int sortType = 1;
    private int sortIndex;
    /**
     * The last page loaded successfully; the next bottom scroll asks for page + 1.
     */
    private int page;
    private boolean loading;
    private boolean more;

    /** refresh may be null; platform is tb, tm, jd, pdd or "" for all. */
    public SearchResultAdapter(Fragment owner, RecyclerView list, View noData, SwipeRefreshLayout refresh, String platform) {
        this.owner = owner;
        this.noData = noData;
        this.refresh = refresh;
        this.platform = platform;
        // Replaces the no-data text unless the app-wide text is empty or the literal string
        // "null".
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            ((TextView) noData.findViewById(R.id.nomessage_txt)).setText(AppApplication.NODATA_TEXT);
        }
        list.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(owner.getActivity()));
        list.setAdapter(this);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false only at the list's bottom; the loading flag
                // stops a second request while one is pending.
                if (more && !loading && !recyclerView.canScrollVertically(1)) {
                    load(page + 1);
                }
            }
        });
        if (refresh != null) {
            refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // With nothing searched there is nothing to reload, so the spinner is simply
                    // stopped.
                    if (keyword == null) {
                        SearchResultAdapter.this.refresh.setRefreshing(false);
                    } else {
                        load(1);
                    }
                }
            });
        }
    }

    public void search(String keyword) {
        this.keyword = keyword;
        load(1);
    }

    /** Lists the results in that order (see MySelfService.searchGoods), from the first page once searched. */
    public void sort(int sortType, int sortIndex) {
        this.sortType = sortType;
        this.sortIndex = sortIndex;
        if (keyword != null) {
            load(1);
        }
    }

    private void load(final int page) {
        // Set before the request and cleared in loaded on both success and failure.
        loading = true;
        MySelfService.getInstance(owner.getActivity()).searchGoods(keyword, platform, sortType, sortIndex, page,
                new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap msg) {
                        ArrayList<HashMap> found = (ArrayList<HashMap>) msg.get("data");
                        // Page 1 replaces the rows; any later page is appended.
                        if (page == 1) {
                            rows.clear();
                        }
                        rows.addAll(found);
                        // Recorded only on success, so a failed next page is asked for again on a
                        // later scroll.
                        SearchResultAdapter.this.page = page;
                        // Ten rows set more, and the next bottom scroll loads page 2; seven rows
                        // end paging for this search.
                        more = found.size() == PAGE_SIZE;
                        loaded();
                    }

                    @Override
                    public void fail(HashMap msg) {
                        // On failure the server message is toasted and the rows stay as they were.
                        ToastUtils.showCenter(owner.getActivity(), String.valueOf(msg.get("msg")));
                        loaded();
                    }
                }, owner));
    }

    private void loaded() {
        loading = false;
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
        // The empty view follows rows, so it shows after a search with no results, or after a
        // failed first load while nothing is listed.
        noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        // Whole-list refresh, as both appends and replacements go through here.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final HashMap goods = rows.get(position);
        ArrayList pictures = (ArrayList) goods.get("pictures");
        // Only the first picture is shown; a row without pictures makes no load call.
        if (pictures != null && !pictures.isEmpty()) {
            Glide.with(owner).load(String.valueOf(pictures.get(0))).into(holder.picture);
        }
        holder.title.setText(String.valueOf(goods.get("title")));
        // Each value is passed as the format argument of a string resource.
        holder.couponPrice.setText(owner.getString(R.string.search_coupon_price, goods.get("coupon_price")));
        holder.price.setText(owner.getString(R.string.search_price, goods.get("price")));
        holder.coupon.setText(owner.getString(R.string.search_coupon, goods.get("coupon")));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the product page with the row's platform and id as strings; a missing key
                // becomes "null".
                owner.getActivity().startActivity(ShopTaobaoInfoactivity.intent(owner.getActivity(),
                        String.valueOf(goods.get("platform")), String.valueOf(goods.get("id"))));
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Caches the row's five views, found once per inflated item.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView picture;
        final TextView title;
        final TextView couponPrice;
        final TextView price;
        final TextView coupon;

        Holder(View view) {
            super(view);
            picture = view.findViewById(R.id.search_goods_img);
            title = view.findViewById(R.id.search_goods_title);
            couponPrice = view.findViewById(R.id.search_goods_coupon_price);
            price = view.findViewById(R.id.search_goods_price);
            coupon = view.findViewById(R.id.search_goods_coupon);
        }
    }
}
