/*
 * Hosts a product search split across four result pages, one per platform code, in a
 * NoPreloadViewPager with tkq_tablayout as its tabs. The pages are created once per fragment
 * instance and kept in pages. Each time the view is created, a new adapter over those pages is
 * attached and the tabs are rebuilt from it. A search sends the same trimmed keyword to every
 * page, and what each page does with it is up to SearchResultFragment.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.base.tablayout.SlidingTabLayoutWithNoPreLoad;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.base.view.NoPreloadViewPager;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.Arrays;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Product search with one result page per platform in tabs (Taobao, Tmall, JD, PDD); a page loads its results
 * for the keyword when it is shown.
 */
public class HomeTabLayoutSearchFragment extends BaseFragment {
    @BindView(R.id.titleBar_back)
    LinearLayout titleBar_back;
    @BindView(R.id.title_left)
    TextView title_left;
    @BindView(R.id.search_edit)
    EditText search_edit;
    @BindView(R.id.search_quxiao_btn)
    LinearLayout search_quxiao_btn;
    @BindView(R.id.search_submit_text)
    TextView search_submit_text;
    @BindView(R.id.title_center)
    TextView title_center;
    @BindView(R.id.search_layout)
    RelativeLayout search_layout;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.tkq_tablayout)
    SlidingTabLayoutWithNoPreLoad tkq_tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager_serach;
    @BindView(R.id.tkq_viewpager)
    NoPreloadViewPager tkq_viewpager;
    @BindView(R.id.group)
    LinearLayout group;
    @BindView(R.id.titleBarLayout)
    AppBarLayout titleBarLayout;
    @BindView(R.id.right_search_img)
    ImageView right_search_img;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.search_content)
    LinearLayout search_content;
    @BindView(R.id.top_bg_layout)
    View top_bg_layout;
    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;

    /**
     * Lives as long as the fragment instance, across recreations of its view.
     */
    private final ArrayList<SearchResultFragment> pages = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.hometablayoutsearchfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        // The guard keeps a recreated view from adding a second set of four pages to the kept
        // list.
        if (pages.isEmpty()) {
            // Order matters: page i is titled by item i of search_platforms, so that array must
            // list the platforms in this same order.
            for (String platform : new String[] {"tb", "tm", "jd", "pdd"}) {
                pages.add(SearchResultFragment.of(platform));
            }
        }
        // The child fragment manager ties the pages to this fragment; the adapter must be set
        // before the tab layout reads it.
        tkq_viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), getActivity(), pages,
                Arrays.asList(getResources().getStringArray(R.array.search_platforms))));
        // Builds one tab per page and marks the pager's current page.
        tkq_tablayout.setViewPager(tkq_viewpager);
        return mView;
    }

    @OnClick(R.id.titleBar_back)
    void back() {
        getActivity().finish();
    }

    @OnClick({R.id.search_edit, R.id.search_quxiao_btn})
    void onSearchClick() {
        String keyword = search_edit.getText().toString().trim();
        // A blank keyword only shows the hint toast, and no page is told.
        if (keyword.isEmpty()) {
            ToastUtils.showCenter(getActivity(), getString(R.string.search_hint));
            return;
        }
        for (SearchResultFragment page : pages) {
            page.search(keyword);
        }
    }
}
