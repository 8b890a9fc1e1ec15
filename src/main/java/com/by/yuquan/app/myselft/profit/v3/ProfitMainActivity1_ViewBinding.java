/*
 * Binds a ProfitMainActivity1's views by resource id into its fields and wires its click handlers,
 * then undoes both in unbind. The constructor looks up each required view under a root view, casts
 * it where a field type is needed, and attaches a debounced listener that forwards clicks to the
 * activity. Views that get listeners are also kept in this object so unbind can detach them later.
 * The binding is single-use: construct it once, and call unbind at most once, because a second
 * call throws.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ProfitMainActivity1_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set in the constructor and nulled by unbind, and that null is what
   * marks the binding as cleared.
   */
  private ProfitMainActivity1 target;

  /**
   * These references exist only so unbind can remove the click listeners; the tixian, tb/jd/pdd
   * and remind views have no matching field on the target.
   */
  private View rightTextLayoutView;
  private View tixianBtnView;
  private View tbLayoutView;
  private View jdLayoutView;
  private View pddLayoutView;
  private View remind1View;
  private View remind2View;
  private View remind3View;
  private View remind4View;
  private View remind5View;
  private View remind6View;
  private View remind7View;

  @UiThread
  public ProfitMainActivity1_ViewBinding(ProfitMainActivity1 target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitMainActivity1_ViewBinding(final ProfitMainActivity1 target, View source) {
    this.target = target;

    // One local is reused for each view that needs a click listener, and each value is copied into
    // its own field before the next lookup overwrites it.
    View view;
    // ButterKnife's findRequiredView throws IllegalStateException if the id is not found under
    // source, and the description text only feeds that error message.
    view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'onMingxiBtnClick'");
    // right_text_layout is both a typed field and a click target, so it is looked up once and cast
    // afterward; castView throws if the view is not a LinearLayout.
    target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
    rightTextLayoutView = view;
    // The anonymous listener captures the final target parameter, so the view keeps the activity
    // reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMingxiBtnClick();
      }
    });
    // Field-only bindings: findRequiredViewAsType does the lookup and the cast in one step, and no
    // listener is attached to these views.
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.credit3 = Utils.findRequiredViewAsType(source, R.id.credit3, "field 'credit3'", TextView.class);
    target.sum_price = Utils.findRequiredViewAsType(source, R.id.sum_price, "field 'sum_price'", TextView.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", TextView.class);
    target.unliquidated = Utils.findRequiredViewAsType(source, R.id.unliquidated, "field 'unliquidated'", TextView.class);
    target.tb_sum_price = Utils.findRequiredViewAsType(source, R.id.tb_sum_price, "field 'tb_sum_price'", TextView.class);
    target.jd_sum_price = Utils.findRequiredViewAsType(source, R.id.jd_sum_price, "field 'jd_sum_price'", TextView.class);
    target.pdd_sum_price = Utils.findRequiredViewAsType(source, R.id.pdd_sum_price, "field 'pdd_sum_price'", TextView.class);
    target.last_month_Settlement = Utils.findRequiredViewAsType(source, R.id.last_month_Settlement, "field 'last_month_Settlement'", TextView.class);
    target.thismonth_settlement = Utils.findRequiredViewAsType(source, R.id.thismonth_settlement, "field 'thismonth_settlement'", TextView.class);
    target.last_month_payment = Utils.findRequiredViewAsType(source, R.id.last_month_payment, "field 'last_month_payment'", TextView.class);
    target.today_payment = Utils.findRequiredViewAsType(source, R.id.today_payment, "field 'today_payment'", TextView.class);
    target.today_payment_share = Utils.findRequiredViewAsType(source, R.id.today_payment_share, "field 'today_payment_share'", TextView.class);
    target.yesterday_payment = Utils.findRequiredViewAsType(source, R.id.yesterday_payment, "field 'yesterday_payment'", TextView.class);
    target.yesterday_share = Utils.findRequiredViewAsType(source, R.id.yesterday_share, "field 'yesterday_share'", TextView.class);
    target.tb_checked = Utils.findRequiredViewAsType(source, R.id.tb_checked, "field 'tb_checked'", LinearLayout.class);
    target.jd_checked = Utils.findRequiredViewAsType(source, R.id.jd_checked, "field 'jd_checked'", LinearLayout.class);
    target.pdd_checked = Utils.findRequiredViewAsType(source, R.id.pdd_checked, "field 'pdd_checked'", LinearLayout.class);
    // tixianBtn is bound only for its click, so the binding keeps the view itself rather than
    // storing it on the activity.
    view = Utils.findRequiredView(source, R.id.tixianBtn, "method 'onTixianClick'");
    tixianBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTixianClick();
      }
    });
    // The tb, jd and pdd layouts share onTbJdPddClick and pass the clicked view, so the handler
    // has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tb_layout, "method 'onTbJdPddClick'");
    tbLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTbJdPddClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jd_layout, "method 'onTbJdPddClick'");
    jdLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTbJdPddClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pdd_layout, "method 'onTbJdPddClick'");
    pddLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTbJdPddClick(clickedView);
      }
    });
    // remind1 through remind7 all route to onRemindClick with the clicked view as the argument,
    // and each is kept separately so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.remind1, "method 'onRemindClick'");
    remind1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRemindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind2, "method 'onRemindClick'");
    remind2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRemindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind3, "method 'onRemindClick'");
    remind3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRemindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind4, "method 'onRemindClick'");
    remind4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRemindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind5, "method 'onRemindClick'");
    remind5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRemindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind6, "method 'onRemindClick'");
    remind6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRemindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind7, "method 'onRemindClick'");
    remind7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRemindClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field is nulled before any other cleanup, so a
    // repeated unbind hits the guard and throws instead of nulling twice.
    ProfitMainActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that reads these view fields gets null, so it must not
    // touch them once unbind has run.
    target.right_text_layout = null;
    target.right_text = null;
    target.credit3 = null;
    target.sum_price = null;
    target.withdraw = null;
    target.unliquidated = null;
    target.tb_sum_price = null;
    target.jd_sum_price = null;
    target.pdd_sum_price = null;
    target.last_month_Settlement = null;
    target.thismonth_settlement = null;
    target.last_month_payment = null;
    target.today_payment = null;
    target.today_payment_share = null;
    target.yesterday_payment = null;
    target.yesterday_share = null;
    target.tb_checked = null;
    target.jd_checked = null;
    target.pdd_checked = null;

    // Clearing each listener breaks the view-to-activity reference held by the captured target;
    // the stored view reference is then dropped as well.
    rightTextLayoutView.setOnClickListener(null);
    rightTextLayoutView = null;
    tixianBtnView.setOnClickListener(null);
    tixianBtnView = null;
    tbLayoutView.setOnClickListener(null);
    tbLayoutView = null;
    jdLayoutView.setOnClickListener(null);
    jdLayoutView = null;
    pddLayoutView.setOnClickListener(null);
    pddLayoutView = null;
    remind1View.setOnClickListener(null);
    remind1View = null;
    remind2View.setOnClickListener(null);
    remind2View = null;
    remind3View.setOnClickListener(null);
    remind3View = null;
    remind4View.setOnClickListener(null);
    remind4View = null;
    remind5View.setOnClickListener(null);
    remind5View = null;
    remind6View.setOnClickListener(null);
    remind6View = null;
    remind7View.setOnClickListener(null);
    remind7View = null;
  }
}
