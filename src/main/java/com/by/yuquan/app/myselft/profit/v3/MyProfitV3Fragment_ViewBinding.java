/*
 * Binds the profit fragment's views to its fields and routes five click targets to its
 * onViewClicked(View). The constructor looks up every field by id under the given root. For
 * tv_cash, the three tv_ckxq views and tv_mx it also attaches a debounced listener that passes the
 * clicked view, which the fragment switches on by id. Those five views are kept here so that
 * unbind(), which succeeds once, can detach their listeners after nulling the fields.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyProfitV3Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), marking this binding as released.
   */
  private MyProfitV3Fragment target;

  /**
   * Views holding this binding's listeners, kept only so unbind() can detach them.
   */
  private View tvCashView;

  private View tvCkxq01View;

  private View tvCkxq02View;

  private View tvCkxq03View;

  /**
   * tv_mx has no fragment field, so this is the only reference to it here.
   */
  private View tvMxView;

  /**
   * The only constructor: the caller supplies the inflated root, as onCreateView does with mView.
   */
  @UiThread
  public MyProfitV3Fragment_ViewBinding(final MyProfitV3Fragment target, View source) {
    this.target = target;

    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.tvTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_top_price, "field 'tvTopPrice'", TextView.class);
    View view;
    // Views that are both fields and click targets are looked up once and then cast, so the field
    // and the listener share one view; castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cash, "field 'tvCash' and method 'onViewClicked'");
    target.tvCash = Utils.castView(view, R.id.tv_cash, "field 'tvCash'", TextView.class);
    tvCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes p0, the clicked view, so the fragment can tell the five targets apart by id.
        target.onViewClicked(p0);
      }
    });
    // Fields without clicks use findRequiredViewAsType, so a missing id throws at bind time rather
    // than at first use.
    target.tvLjdzValue = Utils.findRequiredViewAsType(source, R.id.tv_ljdz_value, "field 'tvLjdzValue'", TextView.class);
    target.tvYtxValue = Utils.findRequiredViewAsType(source, R.id.tv_ytx_value, "field 'tvYtxValue'", TextView.class);
    target.tvDjsValue = Utils.findRequiredViewAsType(source, R.id.tv_djs_value, "field 'tvDjsValue'", TextView.class);
    target.titleBarBack = Utils.findRequiredViewAsType(source, R.id.titleBar_back, "field 'titleBarBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ckxq_01, "field 'tvCkxq01' and method 'onViewClicked'");
    target.tvCkxq01 = Utils.castView(view, R.id.tv_ckxq_01, "field 'tvCkxq01'", TextView.class);
    tvCkxq01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYgsyValue01 = Utils.findRequiredViewAsType(source, R.id.tv_ygsy_value_01, "field 'tvYgsyValue01'", TextView.class);
    target.tvZcygyjValue01 = Utils.findRequiredViewAsType(source, R.id.tv_zcygyj_value_01, "field 'tvZcygyjValue01'", TextView.class);
    target.tvXjygyjValue01 = Utils.findRequiredViewAsType(source, R.id.tv_xjygyj_value_01, "field 'tvXjygyjValue01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ckxq_02, "field 'tvCkxq02' and method 'onViewClicked'");
    target.tvCkxq02 = Utils.castView(view, R.id.tv_ckxq_02, "field 'tvCkxq02'", TextView.class);
    tvCkxq02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYgsyValue02 = Utils.findRequiredViewAsType(source, R.id.tv_ygsy_value_02, "field 'tvYgsyValue02'", TextView.class);
    target.tvZcygyjValue02 = Utils.findRequiredViewAsType(source, R.id.tv_zcygyj_value_02, "field 'tvZcygyjValue02'", TextView.class);
    target.tvXjygyjValue02 = Utils.findRequiredViewAsType(source, R.id.tv_xjygyj_value_02, "field 'tvXjygyjValue02'", TextView.class);
    target.tvTdygyjValue02 = Utils.findRequiredViewAsType(source, R.id.tv_tdygyj_value_02, "field 'tvTdygyjValue02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ckxq_03, "field 'tvCkxq03' and method 'onViewClicked'");
    target.tvCkxq03 = Utils.castView(view, R.id.tv_ckxq_03, "field 'tvCkxq03'", TextView.class);
    tvCkxq03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYgsyValue03 = Utils.findRequiredViewAsType(source, R.id.tv_ygsy_value_03, "field 'tvYgsyValue03'", TextView.class);
    target.tvZcygyjValue03 = Utils.findRequiredViewAsType(source, R.id.tv_zcygyj_value_03, "field 'tvZcygyjValue03'", TextView.class);
    target.tvXjygyjValue03 = Utils.findRequiredViewAsType(source, R.id.tv_xjygyj_value_03, "field 'tvXjygyjValue03'", TextView.class);
    target.tvTdygyjValue03 = Utils.findRequiredViewAsType(source, R.id.tv_tdygyj_value_03, "field 'tvTdygyjValue03'", TextView.class);
    target.tvBtygyjValue03 = Utils.findRequiredViewAsType(source, R.id.tv_btygyj_value_03, "field 'tvBtygyjValue03'", TextView.class);
    // The order block and its two counters are bound here, before getOrders runs in onViewCreated
    // and sets their visibility.
    target.order_content_layout = Utils.findRequiredViewAsType(source, R.id.order_content_layout, "field 'order_content_layout'", LinearLayout.class);
    target.benyue_order_num = Utils.findRequiredViewAsType(source, R.id.benyue_order_num, "field 'benyue_order_num'", TextView.class);
    target.all_order_num = Utils.findRequiredViewAsType(source, R.id.all_order_num, "field 'all_order_num'", TextView.class);
    // tv_mx is click-only, so there is no field cast after the lookup.
    view = Utils.findRequiredView(source, R.id.tv_mx, "method 'onViewClicked'");
    tvMxView = view;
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
    MyProfitV3Fragment target = this.target;
    // A second unbind() throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.tvTopPrice = null;
    target.tvCash = null;
    target.tvLjdzValue = null;
    target.tvYtxValue = null;
    target.tvDjsValue = null;
    target.titleBarBack = null;
    target.tvTitle = null;
    target.tvCkxq01 = null;
    target.tvYgsyValue01 = null;
    target.tvZcygyjValue01 = null;
    target.tvXjygyjValue01 = null;
    target.tvCkxq02 = null;
    target.tvYgsyValue02 = null;
    target.tvZcygyjValue02 = null;
    target.tvXjygyjValue02 = null;
    target.tvTdygyjValue02 = null;
    target.tvCkxq03 = null;
    target.tvYgsyValue03 = null;
    target.tvZcygyjValue03 = null;
    target.tvXjygyjValue03 = null;
    target.tvTdygyjValue03 = null;
    target.tvBtygyjValue03 = null;
    target.order_content_layout = null;
    target.benyue_order_num = null;
    target.all_order_num = null;

    // Clearing each listener drops the view's hold on the anonymous listener, which references the
    // fragment; these five views are non-null once the constructor has finished.
    tvCashView.setOnClickListener(null);
    tvCashView = null;
    tvCkxq01View.setOnClickListener(null);
    tvCkxq01View = null;
    tvCkxq02View.setOnClickListener(null);
    tvCkxq02View = null;
    tvCkxq03View.setOnClickListener(null);
    tvCkxq03View = null;
    tvMxView.setOnClickListener(null);
    tvMxView = null;
  }
}
