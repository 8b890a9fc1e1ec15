/*
 * Shows team orders in four tabs backed by OrderListFragment pages and lets the user pick an order
 * source from a drop-down popup. The pager is built in onActivityCreated, and a page listener
 * records the selected index in currentPage. Choosing a source in the popup stores its id in
 * order_type and in MyOrderMainActivity.ORDER_TYPE_INTO, then reloads every page with that id.
 * searchFromTime forwards a time filter only to the page currently shown. The popup view and its
 * adapter are built on first use and reused afterwards.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

public class MyTeamOrderFragment extends BaseFragment {

    @BindView(R.id.myteamorder_tablayout)
    public SlidingTabLayout myteamorder_tablayout;//tab栏
    @BindView(R.id.myteamorder_viewpager)
    public ViewPager myteamorder_viewpager;//viewpager

    @BindView(R.id.shaixuan_layout)
    public LinearLayout shaixuan_layout;

    /**
     * Every entry added is an OrderListFragment; searchFromTime and the popup handler cast entries
     * to that type.
     */
    private ArrayList<BaseFragment> fragmentList = new ArrayList();//用来存放fragment的数组
    private ArrayList<String> list_Title = new ArrayList<>();//tab标题数组

    /**
     * Matches the "id" of the chosen entry from getOrderTypesData.
     */
    public int order_type = 1;//1天猫订单 2、京东订单 3拼多多订单
    private PopupWindow popupWindow;
    private View shopTypeView;//选择下单类型的视图
    private OrderTypeAdapter adapter;
    /**
     * Starts at 0 because the pager opens on the first page before any page-change event fires.
     */
    private int currentPage=0;//记录当前的viewpager位置

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView=inflater.inflate(R.layout.myteamorderfragment_layout, null);
        unbinder= ButterKnife.bind(this, mView);
        // Binding happens before the base call, so mView and unbinder are already set when
        // BaseFragment.onCreateView runs.
        super.onCreateView(inflater, container, savedInstanceState);

        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewPager();
    }

    //配置viewpager
    private void initViewPager() {
        fragmentList = new ArrayList<>();
        list_Title= new ArrayList<>();
        // The fragment at index i is shown under the title at index i of list_Title, so both lists
        // must keep the same order and length. Every page gets 2 as its first argument and a
        // different status string.
        fragmentList.add(0, new OrderListFragment(2, "all"));
        fragmentList.add(1, new OrderListFragment(2, "1"));
        fragmentList.add(2, new OrderListFragment(2, "0"));
        fragmentList.add(3, new OrderListFragment(2, "2"));

        list_Title.add(0, "全部");
        list_Title.add(1, "已结算");
        list_Title.add(2, "已付款");
        list_Title.add(3, "已失效");

        myteamorder_viewpager.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(), getContext(), fragmentList, list_Title));
        myteamorder_tablayout.setViewPager(myteamorder_viewpager);
        // Only onPageSelected does work here; it keeps currentPage in step with page changes.
        myteamorder_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //从时间选择来搜索
    public void searchFromTime(String time){
        // Uses the pager's own current item rather than currentPage; any exception from the
        // lookup, the cast or the page's search is caught and dropped.
        try {
            ((OrderListFragment)fragmentList.get(myteamorder_viewpager.getCurrentItem())).searchFromTime(time);
        }catch (Exception e){

        }
    }

    @OnClick(R.id.shaixuan_layout)
    public void shaixuanClickLister(View view){
        if (!ClickUtils.isFastClick()){
            return;
        }else {
            showShoppingType();
        }
    }

    private ArrayList<HashMap> getOrderTypesData(){
        ArrayList<HashMap> typelist;
        // The shared list from MyOrderMainActivity is returned as is, so the "ischecked" flags the
        // popup writes land in that shared list. The three built-in entries, ids 1 to 3, are used
        // only when the shared list is null or empty.
        if (MyOrderMainActivity.ORDER_TYPES!=null && MyOrderMainActivity.ORDER_TYPES.size()>0){
            return MyOrderMainActivity.ORDER_TYPES;
        }else{
            typelist = new ArrayList<>();
            HashMap tmall = new HashMap();
            tmall.put("id",1);
            tmall.put("name","天猫");
            HashMap jingdong = new HashMap();
            jingdong.put("id",2);
            jingdong.put("name","京东");
            HashMap pinduoduo = new HashMap();
            pinduoduo.put("id",3);
            pinduoduo.put("name","拼多多");
            typelist.add(tmall);
            typelist.add(jingdong);
            typelist.add(pinduoduo);
        }

        return  typelist;
    }

    /*
     * 选择购物订单类型
     * */
    private void showShoppingType() {
        OrderListFragment fragment=(OrderListFragment) fragmentList.get(currentPage);

        // The popup content, adapter and item listener are created only once and reused later, so
        // a change to ORDER_TYPES after the first opening does not reach the popup.
        if (shopTypeView == null) {
            shopTypeView = View.inflate(getContext(), R.layout.popupwindow_shop_type_layout, null);
            LinearLayout order_layout = shopTypeView.findViewById(R.id.order_layout);

            RecyclerView recyclerView = shopTypeView.findViewById(R.id.oredtype_listview);
            recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
            final ArrayList<HashMap> data = getOrderTypesData();
            adapter = new OrderTypeAdapter(getContext(), data);
            recyclerView.setAdapter(adapter);

            // The container is 120dp wide and 60dp tall per entry, so three entries give 120dp by
            // 180dp, each converted to pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenTools.instance(getContext()).dip2px(120),
                    ScreenTools.instance(getContext()).dip2px(data.size() * 60));
            order_layout.setLayoutParams(params);

            adapter.setOnorderTypeItemCliclLister(new OrderTypeAdapter.OnorderTypeItemCliclLister() {
                @Override
                public void onItemsClick(int position, int type, TextView select) {
                    // Only the tapped entry ends with ischecked 1 and the rest get 0;
                    // notifyDataSetChanged below rebinds the rows after this change.
                    for (int i = 0; i < data.size(); i++) {
                        if (i==position) {
                            data.get(i).put("ischecked",1);
                        }else{
                            data.get(i).put("ischecked",0);
                        }
                    }
                    select.setTextColor(ColorUtil.formtColor("#FFFF5847"));
                    // popupWindow is the field, which holds the most recently opened window, since
                    // each opening replaces it.
                    popupWindow.dismiss();
                    //设置订单类型
                    order_type = type;
                    MyOrderMainActivity.ORDER_TYPE_INTO = String.valueOf(type);

                    // Every page is reloaded with the new type, not just the visible one.
                    for (int i = 0; i < fragmentList.size(); i++) {
                        ((OrderListFragment)fragmentList.get(i)).initData(1, "", order_type,true);
                    }

                    adapter.notifyDataSetChanged();
                }
            });
        }
        // measure(0, 0) passes UNSPECIFIED on both axes, so the content reports its natural size,
        // which then sizes a new PopupWindow on each call.
        shopTypeView.measure(0, 0);
        popupWindow = new PopupWindow(shopTypeView);
        popupWindow.setWidth(popupWindow.getContentView().getMeasuredWidth());
        popupWindow.setHeight(popupWindow.getContentView().getMeasuredHeight());
        // Together with outside-touchable, this lets a tap outside the popup dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(shaixuan_layout);
    }


}
