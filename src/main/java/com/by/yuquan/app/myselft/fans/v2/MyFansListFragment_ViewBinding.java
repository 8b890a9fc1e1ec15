/*
 * Connects MyFansListFragment to its inflated view: fills nine @BindView fields and routes clicks
 * on tv_lookInviter, riv_userImg, search_edit and rl_search to onViewClicked. Three of those four
 * are also fields, so each is found once with findRequiredView and then cast, while rl_search only
 * gets a listener. unbind clears the fields and listeners and throws if called twice.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;

public class MyFansListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null to mark the binding cleared.
   */
  private MyFansListFragment target;

  /**
   * Keeps the tv_lookInviter view for unbind; the next three fields hold riv_userImg, search_edit
   * and rl_search in that order.
   */
  private View view7f0b014c;

  private View view7f0b01da;

  private View view7f0b00ca;

  private View view7f0b012a;

  @UiThread
  public MyFansListFragment_ViewBinding(MyFansListFragment target, View source) {
    this.target = target;

    View view;
    target.tvMyFansNum = Utils.findRequiredViewAsType(source, R.id.tv_myFansNum, "field 'tvMyFansNum'", TextView.class);
    // One lookup serves both the field and the listener; castView checks the type and names the
    // field in its error.
    view = Utils.findRequiredView(source, R.id.tv_lookInviter, "field 'tvLookInviter' and method 'onViewClicked'");
    target.tvLookInviter = Utils.castView(view, R.id.tv_lookInviter, "field 'tvLookInviter'", TextView.class);
    view7f0b014c = view;
    // Each accepted click passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // onViewClicked has no case for riv_userImg, so its clicks fall to the default branch and do
    // nothing.
    view = Utils.findRequiredView(source, R.id.riv_userImg, "field 'rivUserImg' and method 'onViewClicked'");
    target.rivUserImg = Utils.castView(view, R.id.riv_userImg, "field 'rivUserImg'", RoundImageView.class);
    view7f0b01da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collapsingToolBar = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar, "field 'collapsingToolBar'", CollapsingToolbarLayout.class);
    target.stlTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_tabLayout, "field 'stlTabLayout'", SlidingTabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'vpViewPager'", ViewPager.class);
    target.titleBarBack = Utils.findRequiredViewAsType(source, R.id.titleBar_back, "field 'titleBarBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchEdit' and method 'onViewClicked'");
    target.searchEdit = Utils.castView(view, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view7f0b00ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener only, with no field; onViewClicked handles rl_search together with search_edit.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    view7f0b012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansListFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyFansNum = null;
    target.tvLookInviter = null;
    target.rivUserImg = null;
    target.collapsingToolBar = null;
    target.stlTabLayout = null;
    target.appbar = null;
    target.vpViewPager = null;
    target.titleBarBack = null;
    target.searchEdit = null;

    // Detaching each listener drops the view's reference to the fragment captured inside it.
    view7f0b014c.setOnClickListener(null);
    view7f0b014c = null;
    view7f0b01da.setOnClickListener(null);
    view7f0b01da = null;
    view7f0b00ca.setOnClickListener(null);
    view7f0b00ca = null;
    view7f0b012a.setOnClickListener(null);
    view7f0b012a = null;
  }
}
