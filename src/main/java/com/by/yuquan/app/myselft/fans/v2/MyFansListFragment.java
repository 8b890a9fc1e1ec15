/*
 * Hosts the fan list screen: a header with the user's avatar and fan count, a search box that
 * opens SearchFansActivity, and a ViewPager with two ExclusiveTeamFansFragment tabs given "tab"
 * values "self" and "team". Header and tab counts are not fetched here; they arrive as
 * android.os.Message objects on EventBus and are handled on the main thread in onBindDataEvent,
 * which also stores the referrer id used by the inviter click. Registration happens in
 * onViewCreated after binding and is undone in onDestroy.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFansListFragment extends BaseFragment {
    @BindView(R.id.riv_userImg)
    RoundImageView rivUserImg;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_myFansNum)
    TextView tvMyFansNum;
    @BindView(R.id.tv_lookInviter)
    TextView tvLookInviter;
    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.stl_tabLayout)
    SlidingTabLayout stlTabLayout;
    @BindView(R.id.vp_viewPager)
    ViewPager vpViewPager;
    @BindView(R.id.titleBar_back)
    LinearLayout titleBarBack;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    // ViewPager的内容
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * Tab titles; entry i labels fragmentList entry i, which onBindDataEvent relies on when it
     * rewrites titles 0 and 1.
     */
    private ArrayList<String> list_Title = new ArrayList<>();
    /**
     * Referrer id as text, set from userInfo.referrer by the what 70 event; "0" means no inviter.
     */
    private String referrer="";
    public boolean isFansFirst=true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_fanslist, null);
        // Bound before onViewCreated runs, so initView and initViewPager can use the fields.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initViewPager();
    }

    private void initView() {

        titleBarBack.setOnClickListener(v -> {
            getActivity().finish();
        });
        searchEdit.setHint("输入手机号搜索");
        // Not focusable and not long-clickable, so touching the box goes to onViewClicked and
        // opens the search screen instead of taking input.
        searchEdit.setFocusable(false);
        searchEdit.setLongClickable(false);
        // Registered only after binding, so any event delivered from now on can reach stlTabLayout
        // and the header views.
        EventBus.getDefault().register(this);
    }
    //设置 ViewPager  切换
    private void initViewPager() {
        // Both lists are rebuilt here, so the adapter gets exactly two pages and two titles.
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        list_Title.add("专属粉丝");
        list_Title.add("团队粉丝");

        ExclusiveTeamFansFragment firstFansFragment = new ExclusiveTeamFansFragment();
        Bundle bundle=new Bundle();
        // The order of adding fixes "self" as tab 0 and "team" as tab 1, matching list_Title.
        bundle.putString("tab","self");
        firstFansFragment.setArguments(bundle);
        fragmentList.add(firstFansFragment);

        ExclusiveTeamFansFragment secondFansFragment = new ExclusiveTeamFansFragment();
        Bundle bundle1=new Bundle();
        bundle1.putString("tab","team");
        secondFansFragment.setArguments(bundle1);
        fragmentList.add(secondFansFragment);

        // Uses the child fragment manager because the pages live inside this fragment;
        // setViewPager then builds the tab titles from the adapter.
        vpViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), getActivity(), fragmentList, list_Title));
        stlTabLayout.setViewPager(vpViewPager);
    }
    @OnClick({R.id.rl_search, R.id.search_edit, R.id.tv_lookInviter, R.id.riv_userImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
            case R.id.search_edit:
                // Continues only when ClickUtils.isFastClick() returns true.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(getContext(), SearchFansActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_lookInviter:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // Example: referrer "0" shows the "无邀请人" (no inviter) toast; referrer "357" opens
                // MyFanDetailActivity with uid 357.
                if ("0".equals(referrer)) {
                    Toast toast = Toast.makeText(getContext(), "无邀请人", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                int uid;
                try {
                    // A non-numeric referrer, such as "" before any what 70 event or "null" from a
                    // missing key, throws here and the click ends silently.
                    uid = Integer.valueOf(referrer);

                } catch (Exception e) {

                    return;
                }
                Intent detailIntent = new Intent(getContext(), MyFanDetailActivity.class);
                Bundle detailBundle = new Bundle();
                detailBundle.putInt("uid", uid);
                detailIntent.putExtras(detailBundle);
                startActivity(detailIntent);
                break;
            default:
                break;
        }
    }

    /**
     * 订阅者处理函数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindDataEvent(Message msg) {
        // what 84 and 85 each update one tab count; 70 carries the whole header. Bad casts or
        // missing maps are caught and printed, leaving the views as they were.
        switch (msg.what) {
            case 84: {
                try {
                    HashMap map = (HashMap) msg.obj;
                    if (map.get("team1Count") != null) {
                        String team1Count = String.valueOf(map.get("team1Count"));
                        // Example: team1Count 12 gives the title "专属粉丝（12）" (exclusive fans).
                        stlTabLayout.getTitleView(0).setText("专属粉丝（" + team1Count + "）");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 85: {
                try {
                    HashMap map = (HashMap) msg.obj;
                    if (map.get("team3Count") != null) {
                        String team3Count = String.valueOf(map.get("team3Count"));
                        stlTabLayout.getTitleView(1).setText("团队粉丝（" + team3Count + "）");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 70: {
                try {
                    HashMap map = (HashMap) msg.obj;
                    HashMap userInfoMap = (HashMap) map.get("userInfo");
                    String avatar = String.valueOf(userInfoMap.get("avatar"));

                    // String.valueOf turns a missing referrer into "null", which the inviter click
                    // later rejects at Integer.valueOf.
                    referrer = String.valueOf(userInfoMap.get("referrer"));
                    Glide.with(getContext()).load(avatar)
                            .fallback(R.mipmap.logo)
                            .error(R.mipmap.logo)
                            .override(200, 200)
                            .thumbnail(0.1f).into(rivUserImg);

                    String team1Count = String.valueOf(map.get("team1Count"));
                    String team3Count = String.valueOf(map.get("team3Count"));
                    // The header number shows team1Count, the same count as tab 0, not team3Count.
                    tvMyFansNum.setText(team1Count);
                    stlTabLayout.getTitleView(0).setText("专属粉丝（" + team1Count + "）");
                    stlTabLayout.getTitleView(1).setText("团队粉丝（" + team3Count + "）");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initView, so EventBus stops delivering to this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
