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

import butterknife.ButterKnife;

/**
 * Product search over every platform: the keyword in search_edit, searched on tapping search, lists the matching
 * products; a result opens its product page.
 */
public class HomeSearchFragment extends BaseFragment {
    LinearLayout titleBar_back;
    TextView title_left;
    EditText search_edit;
    LinearLayout search_quxiao_btn;
    TextView search_submit_text;
    TextView title_center;
    RelativeLayout search_layout;
    TextView search_result_zh_text;
    TextView search_result_yjbl_txt;
    TextView search_result_qhj_txt;
    TextView search_result_xl_txt;
    ImageView search_result_zh_img;
    ImageView search_result_chenged_img;
    ImageView yongjin_1;
    ImageView yongjin_2;
    ImageView youhuiquan_1;
    ImageView youhuiquan_2;
    ImageView xiaoliang_1;
    ImageView xiaoliang_2;
    LinearLayout search_result_chenged_layout;
    LinearLayout paixu_layout_2;
    LinearLayout search_result_zh_layout;
    LinearLayout search_result_yjbl_layout;
    LinearLayout search_result_qhj_layout;
    LinearLayout search_result_xl_layout;
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    LinearLayout nomessage_layout;
    TextView nomessage_txt;
    ImageView nomessage_logo;
    CoordinatorLayout coordinatorLayout;
    LinearLayout search_content;
    View top_bg_layout;
    ImageView iv_title_back;
    ImageView right_search_img;
    LinearLayout search_result_listview_layout;
    RecyclerView search_result_listview;

    private SearchResultAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(layoutId(), null);
        unbinder = ButterKnife.bind(this, mView);
        adapter = new SearchResultAdapter(this, search_result_listview, nomessage_layout, swiperefreshlayout, platform());
        return mView;
    }

    protected int layoutId() {
        return R.layout.homesearchfragment_layout;
    }

    /** The platform searched: "" for all. */
    protected String platform() {
        return "";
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
        adapter.search(keyword);
    }
}
