/*
 * Wires the profit-detail activity's views to its fields and its one click handler, and later
 * undoes that wiring. The two-argument constructor looks up seventeen TextViews under the given
 * root. It also puts a debounced click listener on the right-hand text layout, which forwards to
 * target.onViewClicked(). The one-argument form uses the activity window's decor view as that
 * root. unbind() can succeed only once after construction: it nulls every bound field, detaches
 * the listener and drops the references it kept.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyProfitDetailV3Activity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind() sets it to null, which is how a second unbind() call
   * is detected.
   */
  private MyProfitDetailV3Activity target;

  /**
   * Kept only so unbind() can remove the click listener set on this view.
   */
  private View rightTextLayoutView;

  @UiThread
  public MyProfitDetailV3Activity_ViewBinding(MyProfitDetailV3Activity target) {
    // Looks up ids in the whole window, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfitDetailV3Activity_ViewBinding(final MyProfitDetailV3Activity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view is not a TextView,
    // so the layout must contain all seventeen ids.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvYgsy1 = Utils.findRequiredViewAsType(source, R.id.tv_ygsy_1, "field 'tvYgsy1'", TextView.class);
    target.tvYgsyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_ygsy_value_1, "field 'tvYgsyValue1'", TextView.class);
    target.tvTbddsValue1 = Utils.findRequiredViewAsType(source, R.id.tv_tbdds_value_1, "field 'tvTbddsValue1'", TextView.class);
    target.tvTbygsyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_tbygsy_value_1, "field 'tvTbygsyValue1'", TextView.class);
    target.tvJdddsValue1 = Utils.findRequiredViewAsType(source, R.id.tv_jddds_value_1, "field 'tvJdddsValue1'", TextView.class);
    target.tvJdygsyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_jdygsy_value_1, "field 'tvJdygsyValue1'", TextView.class);
    target.tvPddddsValue1 = Utils.findRequiredViewAsType(source, R.id.tv_pdddds_value_1, "field 'tvPddddsValue1'", TextView.class);
    target.tvPddygsyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_pddygsy_value_1, "field 'tvPddygsyValue1'", TextView.class);
    target.tvYgsy2 = Utils.findRequiredViewAsType(source, R.id.tv_ygsy_2, "field 'tvYgsy2'", TextView.class);
    target.tvYgsyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_ygsy_value_2, "field 'tvYgsyValue2'", TextView.class);
    target.tvTbddsValue2 = Utils.findRequiredViewAsType(source, R.id.tv_tbdds_value_2, "field 'tvTbddsValue2'", TextView.class);
    target.tvTbygsyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_tbygsy_value_2, "field 'tvTbygsyValue2'", TextView.class);
    target.tvJdddsValue2 = Utils.findRequiredViewAsType(source, R.id.tv_jddds_value_2, "field 'tvJdddsValue2'", TextView.class);
    target.tvJdygsyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_jdygsy_value_2, "field 'tvJdygsyValue2'", TextView.class);
    target.tvPddddsValue2 = Utils.findRequiredViewAsType(source, R.id.tv_pdddds_value_2, "field 'tvPddddsValue2'", TextView.class);
    target.tvPddygsyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_pddygsy_value_2, "field 'tvPddygsyValue2'", TextView.class);
    // This layout has no field on the activity; it is looked up only to attach the click handler.
    View view = Utils.findRequiredView(source, R.id.right_text_layout, "method 'onViewClicked'");
    rightTextLayoutView = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so rapid taps reach
    // onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfitDetailV3Activity target = this.target;
    // Reading then clearing target makes a repeated unbind() fail fast instead of touching an
    // already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.tvYgsy1 = null;
    target.tvYgsyValue1 = null;
    target.tvTbddsValue1 = null;
    target.tvTbygsyValue1 = null;
    target.tvJdddsValue1 = null;
    target.tvJdygsyValue1 = null;
    target.tvPddddsValue1 = null;
    target.tvPddygsyValue1 = null;
    target.tvYgsy2 = null;
    target.tvYgsyValue2 = null;
    target.tvTbddsValue2 = null;
    target.tvTbygsyValue2 = null;
    target.tvJdddsValue2 = null;
    target.tvJdygsyValue2 = null;
    target.tvPddddsValue2 = null;
    target.tvPddygsyValue2 = null;

    // Clearing the listener drops the view's hold on the anonymous listener, which references the
    // activity.
    rightTextLayoutView.setOnClickListener(null);
    rightTextLayoutView = null;
  }
}
