/*
 * ButterKnife binder: the constructor looks up the WeChat number EditText and the clear layout,
 * stores them on the activity, and wires clearEdit and submit to debounced click listeners. unbind
 * reverses each of these steps.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

/**
 * Binds the WeChat number field, the clear button and submit for WeixNumberActivity; unbind may
 * run only once.
 */
public class WeixNumberActivity_ViewBinding implements Unbinder {
  private WeixNumberActivity target;

  /**
   * Kept only so that unbind can detach the clear listener.
   */
  private View view2131296663;

  private View view2131298626;

  @UiThread
  public WeixNumberActivity_ViewBinding(WeixNumberActivity target) {
    // The one-argument form binds against the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeixNumberActivity_ViewBinding(final WeixNumberActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing from the layout; the string names the
    // field or method in that error.
    target.weixNumber = Utils.findRequiredViewAsType(source, R.id.weixNumber, "field 'weixNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clearEdit, "field 'clearEdit' and method 'clearEdit'");
    target.clearEdit = Utils.castView(view, R.id.clearEdit, "field 'clearEdit'", LinearLayout.class);
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEdit();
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
    WeixNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weixNumber = null;
    target.clearEdit = null;

    // Detaching the listeners drops the anonymous classes' reference to target, so the activity
    // can be collected.
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131298626.setOnClickListener(null);
    view2131298626 = null;
  }
}
