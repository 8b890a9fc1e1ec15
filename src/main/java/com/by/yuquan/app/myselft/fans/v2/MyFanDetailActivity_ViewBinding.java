/*
 * Connects MyFanDetailActivity to its layout: looks up nine views into the activity's @BindView
 * fields and attaches click listeners to the three copy buttons and the close icon, each
 * forwarding to onViewClicked. unbind reverses this by nulling those fields and detaching the
 * listeners, and may run only once per binding.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.RoundImageView;

public class MyFanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MyFanDetailActivity target;

  /**
   * Holds the tv_copyInviteId view so unbind can remove its listener; the next three fields do the
   * same for tv_copyWxNum, tv_copyPhoneNum and iv_close.
   */
  private View view7f0b02db;

  private View view7f0b02dd;

  private View view7f0b02dc;

  private View view7f0b00a4;

  @UiThread
  public MyFanDetailActivity_ViewBinding(MyFanDetailActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFanDetailActivity_ViewBinding(final MyFanDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist with the given type; the quoted text names the field
    // in the error raised when it does not.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_userId, "field 'tvUserId'", TextView.class);
    target.tvLastMonthEstimateProfit = Utils.findRequiredViewAsType(source, R.id.tv_lastMonthEstimateProfit, "field 'tvLastMonthEstimateProfit'", TextView.class);
    target.tvCumulativeEstimateProfit = Utils.findRequiredViewAsType(source, R.id.tv_cumulativeEstimateProfit, "field 'tvCumulativeEstimateProfit'", TextView.class);
    target.tvInviteIdValue = Utils.findRequiredViewAsType(source, R.id.tv_inviteIdValue, "field 'tvInviteIdValue'", TextView.class);
    target.tvWxNumValue = Utils.findRequiredViewAsType(source, R.id.tv_wxNumValue, "field 'tvWxNumValue'", TextView.class);
    target.tvPhoneNumValue = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumValue, "field 'tvPhoneNumValue'", TextView.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_registerTime, "field 'tvRegisterTime'", TextView.class);
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_copyInviteId, "method 'onViewClicked'");
    view7f0b02db = view;
    // Accepted clicks reach doClick, which passes the clicked view so onViewClicked can switch on
    // its id. The listener captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copyWxNum, "method 'onViewClicked'");
    view7f0b02dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copyPhoneNum, "method 'onViewClicked'");
    view7f0b02dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f0b00a4 = view;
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
    MyFanDetailActivity target = this.target;
    // A second unbind throws instead of acting on a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvUserId = null;
    target.tvLastMonthEstimateProfit = null;
    target.tvCumulativeEstimateProfit = null;
    target.tvInviteIdValue = null;
    target.tvWxNumValue = null;
    target.tvPhoneNumValue = null;
    target.tvRegisterTime = null;
    target.rivImg = null;

    // Removing the listeners drops the views' references to the activity captured inside them;
    // each field is then cleared.
    view7f0b02db.setOnClickListener(null);
    view7f0b02db = null;
    view7f0b02dd.setOnClickListener(null);
    view7f0b02dd = null;
    view7f0b02dc.setOnClickListener(null);
    view7f0b02dc = null;
    view7f0b00a4.setOnClickListener(null);
    view7f0b00a4 = null;
  }
}
