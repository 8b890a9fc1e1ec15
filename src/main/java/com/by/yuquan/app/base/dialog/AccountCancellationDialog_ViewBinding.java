/*
 * Wires AccountCancellationDialog's views and clicks. It looks up tv_account, et_verification and
 * tv_get_verification into the dialog's fields. It routes clicks on tv_get_verification, iv_close
 * and btn_go to onViewClicked with the clicked view, and the view's id picks the branch there. The
 * clicked views are kept so that a single unbind can detach their listeners and clear the fields.
 */
package com.by.yuquan.app.base.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class AccountCancellationDialog_ViewBinding implements Unbinder {
  private AccountCancellationDialog target;

  private View tvGetVerificationView;

  private View ivCloseView;

  private View btnGoView;

  @UiThread
  public AccountCancellationDialog_ViewBinding(AccountCancellationDialog target) {
    // Uses the dialog window's decor view as the search root, so binding only works after
    // setContentView; the dialog's onCreate binds after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCancellationDialog_ViewBinding(final AccountCancellationDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    // This view is both a field and a click source, so it is looked up once and then cast to
    // TextView. Utils.findRequiredView throws if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_get_verification, "field 'tvGetVerification' and method 'onViewClicked'");
    target.tvGetVerification = Utils.castView(view, R.id.tv_get_verification, "field 'tvGetVerification'", TextView.class);
    tvGetVerificationView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click from any
    // such listener is still being dispatched. The dialog's ClickUtils check is applied on top of
    // this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'onViewClicked'");
    btnGoView = view;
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
    AccountCancellationDialog target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
    target.etVerification = null;
    target.tvGetVerification = null;

    tvGetVerificationView.setOnClickListener(null);
    tvGetVerificationView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnGoView.setOnClickListener(null);
    btnGoView = null;
  }
}
