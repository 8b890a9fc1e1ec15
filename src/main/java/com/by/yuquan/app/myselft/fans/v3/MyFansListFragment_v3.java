/*
 * Shows the user's fans in a list under three counts and the user's avatar, all filled from one
 * getMyFans request for the current tab. Tapping a count row stores its tab and reloads it.
 * Pull-to-refresh and an empty search both reload that same tab. A non-empty search replaces the
 * list with searchFans results, while the counts and avatar stay as last loaded. Every answer,
 * success or failure, goes through showFans, which stops the refresh spinner and toggles the
 * no-data layout, and the referrer id kept from the last load decides what the referrer row opens.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.fans.v2.FansAdapter;
import com.by.yuquan.app.myselft.fans.v2.MyFanDetailActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.HashMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The fans list with the counts of all, direct and indirect fans on top: each count row shows its fans, the
 * search button the fans whose mobile contains the typed text; 我的推荐人 opens the user's referrer.
 */
public class MyFansListFragment_v3 extends BaseFragment {
    @BindView(R.id.fans_listview)
    RecyclerView fans_listview;
    @BindView(R.id.titlebar_layout)
    LinearLayout titlebarLayout;
    @BindView(R.id.titlebar_back_icon)
    ImageView titlebar_back_icon;
    @BindView(R.id.titleBar_title)
    TextView titleBar_title;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.titleBarLayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.search_fans_tishi_layout)
    LinearLayout search_fans_tishi_layout;
    @BindView(R.id.fans_user_info_layout)
    LinearLayout fans_user_info_layout;
    @BindView(R.id.user_logo_layout)
    RelativeLayout user_logo_layout;
    @BindView(R.id.myfans_all)
    TextView myfans_all;
    @BindView(R.id.myfans_zhitui)
    TextView myfans_zhitui;
    @BindView(R.id.myfans_jiantui)
    TextView myfans_jiantui;
    @BindView(R.id.search_value_edt)
    EditText search_value_edt;
    @BindView(R.id.iv_nodata_logo)
    ImageView ivNodataLogo;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.nodata_layout)
    LinearLayout nodataLayout;
    @BindView(R.id.riv_img)
    RoundImageView userLogo;
    @BindView(R.id.fanstop_layout)
    RelativeLayout fanstop_layout;
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    @BindView(R.id.recentcontactsfragment_layout)
    FrameLayout recentcontactsfragment_layout;

    /**
     * Shared by the tab lists and the search results; both only swap its data through showFans.
     */
    private FansAdapter adapter;
    /** "all", "self" (direct) or "team" (indirect): the count row last chosen. */
    private String tab = "all";
    /**
     * Referrer id as text from the last successful load: "" before that, and "null" when the
     * server sends none. The referrer click cannot parse either of these, so it returns without
     * doing anything.
     */
    private String referrer = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_my_fans_list_v3, container, false);
        unbinder = ButterKnife.bind(this, mView);
        titleBar_title.setText("我的粉丝");
        titlebar_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Keeps the layout's own empty-list text unless the app-wide text is set and is not the
        // literal "null".
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            tvNodataTxt.setText(AppApplication.NODATA_TEXT);
        }
        fans_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        adapter = new FansAdapter(getContext());
        fans_listview.setAdapter(adapter);
        // Pulling down reloads the current tab, not the last search, even when search results are
        // showing.
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFans();
            }
        });
        // The first load uses the default tab "all".
        loadFans();
        return mView;
    }

    private void loadFans() {
        // Each request's answer replaces the list, so if a tap starts a second request while one
        // is out, whichever success arrives later is what stays shown.
        MySelfService.getInstance(getContext()).getMyFans(tab, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // Expects data to hold userInfo, the three counts and list; each count goes
                // through String.valueOf, so a missing one reads "null".
                HashMap data = (HashMap) msg.get("data");
                HashMap userInfo = (HashMap) data.get("userInfo");
                referrer = String.valueOf(userInfo.get("referrer"));
                // The app logo shows both when there is no avatar and when loading it fails.
                Glide.with(getContext()).load(String.valueOf(userInfo.get("avatar")))
                        .fallback(R.mipmap.logo).error(R.mipmap.logo).into(userLogo);
                myfans_all.setText(String.valueOf(data.get("allCount")));
                // team1Count feeds the direct figure and team3Count the indirect one.
                myfans_zhitui.setText(String.valueOf(data.get("team1Count")));
                myfans_jiantui.setText(String.valueOf(data.get("team3Count")));
                showFans((ArrayList<HashMap>) data.get("list"));
            }

            @Override
            public void fail(HashMap msg) {
                // A failed load leaves the counts, avatar and referrer as they were and hands null
                // to the adapter as the list.
                showFans(null);
            }
        }, this));
    }

    /**
     * Common end of every load and search. The spinner stops first, so a failed pull does not
     * leave it spinning. The no-data layout then shows exactly when the adapter counts zero items
     * after setData.
     */
    private void showFans(ArrayList<HashMap> list) {
        swiperefreshlayout.setRefreshing(false);
        adapter.setData(list);
        nodataLayout.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.all_fan, R.id.zhishu_fans_layout, R.id.jiantui_fans_layout, R.id.look_myreferrer_layout,
            R.id.seach_fans_btn})
    public void onViewClickLister(View view) {
        // Each count row only stores its tab before reloading, so later refreshes and empty
        // searches use that tab too.
        switch (view.getId()) {
            case R.id.all_fan:
                tab = "all";
                loadFans();
                break;
            case R.id.zhishu_fans_layout:
                tab = "self";
                loadFans();
                break;
            case R.id.jiantui_fans_layout:
                tab = "team";
                loadFans();
                break;
            case R.id.look_myreferrer_layout:
                // The server's "0" means there is no referrer, so the user only gets a toast.
                if ("0".equals(referrer)) {
                    ToastUtils.showCenter(getContext(), "无推荐人");
                    return;
                }
                int uid;
                // Any other text that is not an integer, such as "" before the first load or
                // "null", ends the click silently.
                try {
                    uid = Integer.valueOf(referrer);
                } catch (Exception e) {
                    return;
                }
                Intent intent = new Intent(getContext(), MyFanDetailActivity.class);
                intent.putExtra("uid", uid);
                startActivity(intent);
                break;
            case R.id.seach_fans_btn:
                // Trimmed, so text of only spaces counts as empty and reloads the current tab
                // instead of searching.
                String mobile = search_value_edt.getText().toString().trim();
                if (mobile.isEmpty()) {
                    loadFans();
                    return;
                }
                // Searches by the typed mobile text. The result's data list replaces the shown
                // fans, while the counts, avatar, referrer and tab stay unchanged.
                MySelfService.getInstance(getContext()).searchFans(mobile, 1, 0, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap msg) {
                        showFans((ArrayList<HashMap>) msg.get("data"));
                    }

                    @Override
                    public void fail(HashMap msg) {
                        showFans(null);
                    }
                }, this));
                break;
            default:
                break;
        }
    }
}
