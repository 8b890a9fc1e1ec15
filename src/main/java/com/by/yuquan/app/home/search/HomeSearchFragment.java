/*
 * Runs a product search screen: a keyword from the edit box and a sort choice from four keys go to
 * a SearchResultAdapter, which fetches and lists the results. The current sort code is kept in
 * sortIndex, so a second tap on the same key reverses the order, and the key texts and arrows are
 * recolored to match. layoutId and platform let subclasses reuse the flow with another layout and
 * a single platform.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Product search over every platform: the keyword in search_edit, searched on tapping search, lists the matching
 * products in the order chosen on the sort bar; a result opens its product page.
 */
public class HomeSearchFragment extends BaseFragment {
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
    @BindView(R.id.search_result_zh_text)
    TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_qhj_txt)
    TextView search_result_qhj_txt;
    @BindView(R.id.search_result_xl_txt)
    TextView search_result_xl_txt;
    @BindView(R.id.search_result_zh_img)
    ImageView search_result_zh_img;
    @BindView(R.id.search_result_chenged_img)
    ImageView search_result_chenged_img;
    @BindView(R.id.yongjin_1)
    ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    ImageView yongjin_2;
    @BindView(R.id.youhuiquan_1)
    ImageView youhuiquan_1;
    @BindView(R.id.youhuiquan_2)
    ImageView youhuiquan_2;
    @BindView(R.id.xiaoliang_1)
    ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    ImageView xiaoliang_2;
    @BindView(R.id.search_result_chenged_layout)
    LinearLayout search_result_chenged_layout;
    @BindView(R.id.paixu_layout_2)
    LinearLayout paixu_layout_2;
    @BindView(R.id.search_result_zh_layout)
    LinearLayout search_result_zh_layout;
    @BindView(R.id.search_result_yjbl_layout)
    LinearLayout search_result_yjbl_layout;
    @BindView(R.id.search_result_qhj_layout)
    LinearLayout search_result_qhj_layout;
    @BindView(R.id.search_result_xl_layout)
    LinearLayout search_result_xl_layout;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.nomessage_layout)
    LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_txt)
    TextView nomessage_txt;
    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.search_content)
    LinearLayout search_content;
    @BindView(R.id.top_bg_layout)
    View top_bg_layout;
    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.right_search_img)
    ImageView right_search_img;
    @BindView(R.id.search_result_listview_layout)
    LinearLayout search_result_listview_layout;
    @BindView(R.id.search_result_listview)
    RecyclerView search_result_listview;

    /**
     * Created in onCreateView once the views are bound, and replaced each time the view is
     * recreated.
     */
    private SearchResultAdapter adapter;
    /** The order of the list: 0 the server's, else as MySelfService.searchGoods takes it. */
    private int sortIndex;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent and ButterKnife binds the annotated fields and
        // click methods right after, so every view the fields name must exist in the layout.
        mView = inflater.inflate(layoutId(), null);
        unbinder = ButterKnife.bind(this, mView);
        // Built after binding because it takes the bound list, empty view and refresh layout;
        // platform() is read once here, so a subclass's choice is fixed for this adapter.
        adapter = new SearchResultAdapter(this, search_result_listview, nomessage_layout, swiperefreshlayout, platform());
        for (View key : new View[] {search_result_zh_layout, search_result_yjbl_layout, search_result_qhj_layout,
                search_result_xl_layout}) {
            // The four sort keys share one handler, which tells them apart by view id.
            key.setOnClickListener(this::onSortClick);
        }
        return mView;
    }

    protected int layoutId() {
        return R.layout.homesearchfragment_layout;
    }

    /** The platform searched: "" for all. */
    protected String platform() {
        return "";
    }

    @OnClick(R.id.titleBar_back)
    void back() {
        getActivity().finish();
    }

    /**
     * Runs on a tap of the edit box or of search_quxiao_btn; a blank or all-space keyword only
     * shows the hint as a toast.
     */
    @OnClick({R.id.search_edit, R.id.search_quxiao_btn})
    void onSearchClick() {
        String keyword = search_edit.getText().toString().trim();
        if (keyword.isEmpty()) {
            ToastUtils.showCenter(getActivity(), getString(R.string.search_hint));
            return;
        }
        // Each search starts again from the first page in the current sort.
        adapter.search(keyword);
    }

    /**
     * The sort bar, like SearchFansViewFragment's: 综合 is the server's order; 佣金比例, 销量 and 券后价 sort highest first
     * and, tapped again, lowest first.
     */
    void onSortClick(View view) {
        // Codes by key: 佣金比例 1 then 2, 销量 3 then 4, 券后价 5 then 6, 综合 0. A key gives its second
        // code only when sortIndex holds its first. So from 销量 at 3 a tap gives 4 and the next tap
        // gives 3, and switching from 销量 to 佣金比例 starts at 1.
        switch (view.getId()) {
            case R.id.search_result_yjbl_layout:
                sort(2, sortIndex == 1 ? 2 : 1);
                break;
            case R.id.search_result_xl_layout:
                sort(3, sortIndex == 3 ? 4 : 3);
                break;
            case R.id.search_result_qhj_layout:
                sort(4, sortIndex == 5 ? 6 : 5);
                break;
            // 综合, and any other view, resets to type 1, the server's order.
            default:
                sort(1, 0);
                break;
        }
    }

    /** Marks the key's text and its arrow (down: highest first, up: lowest first) and lists the results in that order. */
    private void sort(int type, int index) {
        sortIndex = index;
        // Slot k of texts belongs to type k+1: 综合 1, 佣金比例 2, 销量 3, 券后价 4, the same types
        // onSortClick passes.
        TextView[] texts = {search_result_zh_text, search_result_yjbl_txt, search_result_xl_txt, search_result_qhj_txt};
        // Slot 0 belongs to 综合, which has no arrows, so the arrow loop starts at 1.
        ImageView[] ups = {null, yongjin_1, xiaoliang_1, youhuiquan_1};
        ImageView[] downs = {null, yongjin_2, xiaoliang_2, youhuiquan_2};
        for (int i = 0; i < texts.length; i++) {
            texts[i].setTextColor(getResources().getColor(i + 1 == type ? R.color.colorPrimary : R.color.text_main));
        }
        for (int i = 1; i < ups.length; i++) {
            // Arrow slot i lights up for code 2i and down for 2i-1: index 4 lights only
            // xiaoliang's up arrow, and index 0 leaves all gray.
            ups[i].setBackgroundResource(index == 2 * i ? R.mipmap.searchresultctrl_uporange : R.mipmap.searchresultctrl_upgray);
            downs[i].setBackgroundResource(index == 2 * i - 1 ? R.mipmap.searchresultctrl_downorange : R.mipmap.searchresultctrl_downgray);
        }
        // The adapter reloads only once a keyword has been searched; before that it keeps the
        // order for the first search.
        adapter.sort(type, index);
    }
}
