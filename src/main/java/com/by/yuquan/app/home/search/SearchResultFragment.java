/*
 * Holds the latest keyword and passes it to a SearchResultAdapter for this page's platform, which
 * the fragment builds when its view is created. A keyword that arrives through search before the
 * view exists is kept and applied in onCreateView, so the two calls can come in either order.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;

/**
 * One platform's page of the tabbed search (argument "platform"): lists that platform's results for the keyword last
 * searched, loading them when the page is shown.
 */
public class SearchResultFragment extends BaseFragment {
    private SearchResultAdapter adapter;
    private String keyword;

    public static SearchResultFragment of(String platform) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putString("platform", platform);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.search_result_page, container, false);
        RecyclerView list = mView.findViewById(R.id.search_result_listview);
        adapter = new SearchResultAdapter(this, list, mView.findViewById(R.id.nomessage_layout), null,
                getArguments().getString("platform"));
        // Replays a keyword that arrived while there was no view, e.g. search("shoes") called
        // before the page is first shown.
        if (keyword != null) {
            adapter.search(keyword);
        }
        return mView;
    }

    public void search(String keyword) {
        this.keyword = keyword;
        // After onDestroyView the adapter is still set but getView() is null, so the keyword is
        // only stored and is applied when the view is rebuilt.
        if (adapter != null && getView() != null) {
            adapter.search(keyword);
        }
    }
}
