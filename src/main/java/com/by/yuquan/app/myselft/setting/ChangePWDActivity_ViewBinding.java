/*
 * Connects ChangePWDActivity to its layout by looking up the three input fields and the code
 * button by id. It also wires the code button and the submit view to getYzmBtn and submit. unbind
 * reverses every step, nulling the activity's view fields and removing both click listeners.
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

public class ChangePWDActivity_ViewBinding implements Unbinder {
  private ChangePWDActivity target;

  /**
   * Held only so unbind can detach the code button's listener; the next field does the same for
   * the submit view.
   */
  private View view2131297021;

  private View view2131298626;

  @UiThread
  public ChangePWDActivity_ViewBinding(ChangePWDActivity target) {
    // With no root given, the activity's decor view is searched, so any id in the window is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePWDActivity_ViewBinding(final ChangePWDActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is absent or has another type, so layout ids and field
    // types must stay in step.
    target.userOldPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userOldPhone'", EditText.class);
    target.userYZM = Utils.findRequiredViewAsType(source, R.id.userYZM, "field 'userYZM'", EditText.class);
    target.userNewPWD = Utils.findRequiredViewAsType(source, R.id.userNewPWD, "field 'userNewPWD'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getYzmBtn, "field 'getYzmBtn' and method 'getYzmBtn'");
    target.getYzmBtn = Utils.castView(view, R.id.getYzmBtn, "field 'getYzmBtn'", TextView.class);
    view2131297021 = view;
    // A debounced listener ignores a further click that arrives before the main thread has
    // finished handling the current one.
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
    ChangePWDActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userOldPhone = null;
    target.userYZM = null;
    target.userNewPWD = null;
    target.getYzmBtn = null;

    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131298626.setOnClickListener(null);
    view2131298626 = null;
  }
}
