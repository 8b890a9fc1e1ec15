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

import butterknife.ButterKnife;

/**
 * Product search with one result page per platform in tabs (Taobao, Tmall, JD, PDD); a page loads its results
 * for the keyword when it is shown.
 */
public class HomeTabLayoutSearchFragment extends BaseFragment {
    LinearLayout titleBar_back;
    TextView title_left;
    EditText search_edit;
    LinearLayout search_quxiao_btn;
    TextView search_submit_text;
    TextView title_center;
    RelativeLayout search_layout;
    SlidingTabLayout tablayout;
    SlidingTabLayoutWithNoPreLoad tkq_tablayout;
    ViewPager viewPager_serach;
    NoPreloadViewPager tkq_viewpager;
    LinearLayout group;
    AppBarLayout titleBarLayout;
    ImageView right_search_img;
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    LinearLayout search_content;
    View top_bg_layout;
    ImageView iv_title_back;

    private final ArrayList<SearchResultFragment> pages = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.hometablayoutsearchfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        if (pages.isEmpty()) {
            for (String platform : new String[] {"tb", "tm", "jd", "pdd"}) {
                pages.add(SearchResultFragment.of(platform));
            }
        }
        tkq_viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), getActivity(), pages,
                Arrays.asList(getResources().getStringArray(R.array.search_platforms))));
        tkq_tablayout.setViewPager(tkq_viewpager);
        return mView;
    }

    void back() {
        getActivity().finish();
    }

    void onSearchClick() {
        String keyword = search_edit.getText().toString().trim();
        if (keyword.isEmpty()) {
            ToastUtils.showCenter(getActivity(), getString(R.string.search_hint));
            return;
        }
        for (SearchResultFragment page : pages) {
            page.search(keyword);
        }
    }
}
