/*
 * Builds a FansAdapter list and sets up the SearchFansViewFragment sort bar with two lists of
 * SortModel choices, then listens to both the text field and the bar. Every text change and every
 * sort choice calls search, which sends the trimmed text with the current sortType and sortIndex
 * to MySelfService.searchFans. Replies fill the list or show the no-data layout, and an empty
 * field clears the list without making a request.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.app.myselft.fans.v3.SearchFansViewFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Lists the user's fans whose mobile contains the typed text, in the order chosen on the sort bar.
 */
public class SearchFansActivity extends BaseActivity implements SearchFansViewFragment.OnsortClickLister {
    private EditText searchEdit;
    private View nodataLayout;
    private FansAdapter adapter;
    /**
     * Sent as they are until the sort bar reports a choice through onclick.
     */
    private int sortType = 1;
    private int sortIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_fans);
        setTitleName("搜索粉丝");
        searchEdit = findViewById(R.id.search_fans_edit);
        nodataLayout = findViewById(R.id.nodata_layout);
        RecyclerView listView = findViewById(R.id.fans_listview);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        adapter = new FansAdapter(this);
        listView.setAdapter(adapter);

        // The sort bar is found by id in the layout just set, so this must run after
        // setContentView.
        SearchFansViewFragment sortBar = (SearchFansViewFragment) getSupportFragmentManager().findFragmentById(R.id.search_fans_sort);
        // The indexes are the server's 综合 and 等级 orders.
        LinkedList<SortModel> sortAll = new LinkedList<>();
        sortAll.add(new SortModel("综合排序", true));
        sortAll.add(new SortModel("最新注册", false));
        sortAll.add(new SortModel("最早注册", false));
        sortBar.setSortAll(sortAll);
        LinkedList<SortModel> sortLevels = new LinkedList<>();
        // No level choice starts checked; in the other list only 综合排序 does.
        sortLevels.add(new SortModel("等级从高到低", false));
        sortLevels.add(new SortModel("等级从低到高", false));
        sortBar.setSortLevels(sortLevels);
        sortBar.setOnsortClickLister(this);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit, so every keystroke issues its own request.
                search();
            }
        });
    }

    @Override
    public void onclick(int sortType, int sortIndex) {
        // Both values are kept, and later text changes reuse them.
        this.sortType = sortType;
        this.sortIndex = sortIndex;
        search();
    }

    private void search() {
        final String mobile = searchEdit.getText().toString().trim();
        // Empty after trimming, e.g. only spaces: the list is emptied and the no-data layout
        // hidden, since nothing was searched.
        if (mobile.isEmpty()) {
            adapter.setData(null);
            nodataLayout.setVisibility(View.GONE);
            return;
        }
        MySelfService.getInstance(this).searchFans(mobile, sortType, sortIndex, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // An answer for text typed before is dropped.
                if (!mobile.equals(searchEdit.getText().toString().trim())) {
                    return;
                }
                // Here the list comes straight from data, not from data.list as in the fans tabs.
                adapter.setData((ArrayList<HashMap>) msg.get("data"));
                nodataLayout.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void fail(HashMap msg) {
                // On failure the previous rows stay; only a toast shows the server's msg.
                ToastUtils.showCenter(SearchFansActivity.this, String.valueOf(msg.get("msg")));
            }
        }, this));
    }
}
