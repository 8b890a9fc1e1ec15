/*
 * Connects ChangePhoneActivity to its layout by looking up the old number, new number and code
 * fields plus the code button by id. It also wires the code button and the submit view to
 * getYzmBtn and submit. unbind clears those fields and removes both listeners, and may run only
 * once.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * Kept so unbind can detach the code button's listener; the next field holds the submit view for
   * the same reason.
   */
  private View view2131297021;

  private View view2131298626;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Uses the window's decor view as the search root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or of another type.
    target.userOldPhone = Utils.findRequiredViewAsType(source, R.id.userOldPhone, "field 'userOldPhone'", EditText.class);
    target.userYZM = Utils.findRequiredViewAsType(source, R.id.userYZM, "field 'userYZM'", EditText.class);
    target.userNewPhone = Utils.findRequiredViewAsType(source, R.id.userNewPhone, "field 'userNewPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getYzmBtn, "field 'getYzmBtn' and method 'getYzmBtn'");
    target.getYzmBtn = Utils.castView(view, R.id.getYzmBtn, "field 'getYzmBtn'", TextView.class);
    view2131297021 = view;
    // Debounced listeners drop a repeat click that arrives before the main thread has finished the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getYzmBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view2131298626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userOldPhone = null;
    target.userYZM = null;
    target.userNewPhone = null;
    target.getYzmBtn = null;

    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131298626.setOnClickListener(null);
    view2131298626 = null;
  }
}
