/*
 * Builds the user's order screen: four OrderListFragment pages in mode 1, with statuses all, 1, 0
 * and 2, behind a sliding tab strip. The time button toggles a calendar panel. Picking a day hides
 * the panel and sends the date to the page currently shown, which reloads from page 1. The search
 * button opens the order search route through ActivityManager.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * The user's own orders: status tabs of OrderListFragment (mode 1), a calendar that searches the visible tab by
 * date, and the order search page.
 */
public class MyOrderMainFragment extends BaseFragment {

    @BindView(R.id.titleBar_back)
    public LinearLayout titleBar_back;
    @BindView(R.id.myorder_top_tablayout)
    public SlidingTabLayout myorder_top_tablayout;
    @BindView(R.id.myorder_top_viewpager)
    public ViewPager myorder_top_viewpager;
    @BindView(R.id.selectDate_layout)
    public LinearLayout selectDate_layout;
    @BindView(R.id.selectDate)
    public CalendarView selectDate;

    /**
     * Rebuilt in onViewCreated. Its positions match the titles and the pager's items, which the
     * date listener relies on when it casts the current item.
     */
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myordermainfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleName("我的订单");
        ArrayList<String> list_Title = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // Each status pairs with the title at the same index: all 全部, 1 已结算, 0 已付款, 2 已失效. These
        // are the same labels the order rows show for those status values.
        fragmentList.add(new OrderListFragment(1, "all"));
        fragmentList.add(new OrderListFragment(1, "1"));
        fragmentList.add(new OrderListFragment(1, "0"));
        fragmentList.add(new OrderListFragment(1, "2"));
        list_Title.add("全部");
        list_Title.add("已结算");
        list_Title.add("已付款");
        list_Title.add("已失效");
        // The child fragment manager ties the pages to this fragment rather than to the activity.
        myorder_top_viewpager.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(), getContext(), fragmentList, list_Title));
        myorder_top_tablayout.setViewPager(myorder_top_viewpager);
        selectDate.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                selectDate_layout.setVisibility(View.GONE);
                // CalendarView counts months from 0, hence month + 1, and both month and day are
                // zero-padded: month 0 and day 5 give "-01-05" after the year.
                String time = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth);
                ((OrderListFragment) fragmentList.get(myorder_top_viewpager.getCurrentItem())).searchFromTime(time);
            }
        });
    }

    @OnClick(R.id.timeSearch_layout)
    public void selectDate() {
        // Tapping the time button again hides the calendar; the list keeps whatever date it last
        // loaded.
        selectDate_layout.setVisibility(selectDate_layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.sousou_layout)
    public void onSeachOrderClick() {
        HashMap<String, String> map = new HashMap<>();
        map.put("url", "/order/search");
        map.put("label", "订单搜索");
        // The map's url and label are handed to ActivityManager as they stand.
        ActivityManager.getInstance().startActivity(getActivity(), map);
    }
}
