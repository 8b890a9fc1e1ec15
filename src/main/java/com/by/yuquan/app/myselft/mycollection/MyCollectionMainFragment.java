/*
 * Hosts two pages, the collection list and the footprint list, in a ViewPager with a sliding tab
 * bar, and keeps one edit mode shared by both pages. The right-hand text toggles edit mode, and
 * edit mode shows a bottom bar with a select-all checkbox, a count label and a delete button. Each
 * page reports its selection count through a listener from selectedCountLister, and only the page
 * on screen updates the label. Edit mode is left on a page change or on EventBus messages 73 and
 * 74. Every handler dereferences both child fragments' adapters, so onViewCreated must have run
 * first.
 */
package com.by.yuquan.app.myselft.mycollection;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.CollectionAdapter;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectionMainFragment extends BaseFragment {

    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.mycollection_top_tablayout)
    public SlidingTabLayout mycollection_top_tablayout;
    @BindView(R.id.mycollection_viewpager)
    public ViewPager mycollection_viewpager;
    @BindView(R.id.collection_bottom_layout)
    public RelativeLayout collection_bottom_layout;
    @BindView(R.id.collectiond_all_checkbox)
    public CheckBox collectiond_all_checkbox;
    @BindView(R.id.selectedNum)
    public TextView selectedNum;

    private MyCollectionFragment mycollectionfragment;//我的收藏fragment
    private MyFootprintFragment myfootprintfragment;//我的足迹fragment


    /**
     * Raw lists handed to ViewPagerAdapter; they are replaced each time the view is built.
     */
    private ArrayList fragmentList = new ArrayList<>();
    private ArrayList list_Title = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so layout parameters on the layout's root element are not
        // applied.
        mView = inflater.inflate(R.layout.mycollectionmainfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration happens per view and is undone in onDestroyView.
        EventBus.getDefault().register(this);
        initView();
        initViewPager();
    }

    private void initView() {
        setTitleName("收藏");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        right_text_layout.setVisibility(View.VISIBLE);

    }

    private void initViewPager() {


        // Fresh lists mean a rebuilt view hands the adapter exactly two pages and two titles, not
        // duplicates appended to the old lists.
        fragmentList = new ArrayList();
        list_Title = new ArrayList();
        // A rebuilt view keeps the pages that the child fragment manager still holds.
        if (mycollectionfragment == null) {
            // Indices 0 and 1 must match the order in which the pages are added below, because the
            // listeners compare them with the pager's current item.
            mycollectionfragment = new MyCollectionFragment(selectedCountLister(0));//我的收藏fragment
            myfootprintfragment = new MyFootprintFragment(selectedCountLister(1));//我的足迹fragment
        }
        fragmentList.add(mycollectionfragment);
        fragmentList.add(myfootprintfragment);
        list_Title.add("我的收藏");
        list_Title.add("我的足迹");
        // ViewPager raises limits below 1 to 1, so the neighbouring page stays loaded.
        mycollection_viewpager.setOffscreenPageLimit(0);
        mycollection_viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), getContext(), fragmentList, list_Title));
        mycollection_top_tablayout.setViewPager(mycollection_viewpager);


        mycollection_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Any page change ends edit mode on both pages together, restoring the edit label
                // and hiding the bottom bar.
                if (mycollectionfragment.adapter.isEdit() || myfootprintfragment.adapter.isEdit()) {
                    right_text.setText("编辑");
                    right_text.setTextColor(Color.parseColor("#FF666666"));
                    collection_bottom_layout.setVisibility(View.GONE);
                    mycollectionfragment.adapter.setIsEdit(false);
                    myfootprintfragment.adapter.setIsEdit(false);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each listener ignores type and updates the count only while its own page is showing. For
     * example, onselected(_, 3) from page 1 sets "3件" when tab 1 is current, and does nothing
     * while tab 0 is current.
     */
    private CollectionAdapter.OnSelectedLister selectedCountLister(final int page) {
        return new CollectionAdapter.OnSelectedLister() {
            @Override
            public void onselected(int type, int num) {
                // The fields are nulled by unbind, so a callback that arrives after the view is
                // torn down stops here.
                if(mycollection_viewpager==null){
                    //避免mycollection_viewpager空指针问题
                    return;
                }
                if (mycollection_viewpager.getCurrentItem() == page) {
                    selectedNum.setText(num + "件");
                }
            }
        };
    }

    /**
     * 响应消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewEvents(Message message) {
        // Both message codes reset edit mode the same way; any other code is ignored.
        switch (message.what) {
            case 73:
                if (mycollectionfragment.adapter.isEdit() || myfootprintfragment.adapter.isEdit()) {
                    right_text.setText("编辑");
                    right_text.setTextColor(Color.parseColor("#FF666666"));
                    collection_bottom_layout.setVisibility(View.GONE);
                    mycollectionfragment.adapter.setIsEdit(false);
                    myfootprintfragment.adapter.setIsEdit(false);
                }
                break;
            case 74:
                if (mycollectionfragment.adapter.isEdit() || myfootprintfragment.adapter.isEdit()) {
                    right_text.setText("编辑");
                    right_text.setTextColor(Color.parseColor("#FF666666"));
                    collection_bottom_layout.setVisibility(View.GONE);
                    mycollectionfragment.adapter.setIsEdit(false);
                    myfootprintfragment.adapter.setIsEdit(false);
                }
                break;
        }
    }

    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
        // The mode is read back from the label text. Any text other than the edit label counts as
        // editing, so the else branch turns edit mode off.
        if ("编辑".equals(right_text.getText().toString())) {
            right_text.setText("取消");
            right_text.setTextColor(Color.parseColor("#FF666666"));
            collection_bottom_layout.setVisibility(View.VISIBLE);
            mycollectionfragment.adapter.setIsEdit(true);
            myfootprintfragment.adapter.setIsEdit(true);
        } else {
            right_text.setText("编辑");
            right_text.setTextColor(Color.parseColor("#FF666666"));
            collection_bottom_layout.setVisibility(View.GONE);
            mycollectionfragment.adapter.setIsEdit(false);
            myfootprintfragment.adapter.setIsEdit(false);
        }
    }

    /**
     * 选择/取消 全选
     */
    @OnCheckedChanged(R.id.collectiond_all_checkbox)
    public void selectAllChanged(CompoundButton buttonView, boolean isChecked) {
        // Select-all applies to both pages, not only the visible one.
        mycollectionfragment.adapter.isSelectAll(isChecked);
        myfootprintfragment.adapter.isSelectAll(isChecked);
    }

    @OnClick(R.id.delButton)
    public void delButton() {
        // The delete goes ahead only when ClickUtils.isFastClick() returns true.
        if(!ClickUtils.isFastClick()){
            return;
        }
        // Only the visible page deletes; any index other than 0 goes to the footprint page.
        if (mycollection_viewpager.getCurrentItem() == 0) {
            mycollectionfragment.delItems();
        } else {
            myfootprintfragment.delItems();
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register in onViewCreated; EventBus rejects a subscriber registered twice,
        // so each rebuilt view needs this call.
        EventBus.getDefault().unregister(this);
    }
}
