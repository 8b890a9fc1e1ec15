/*
 * Connects ShareActivity's annotated fields and click handlers to the views of its layout, and
 * later disconnects them. The constructor looks up each required view under the given root and
 * casts it into the activity's field. For clickable views it also installs a debouncing listener
 * that calls back into the activity, and keeps those views in this object's fields. unbind() must
 * run at most once, after binding, and reverses both steps so no view or listener still refers to
 * the activity.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the bindings as released and makes a second unbind()
   * throw.
   */
  private ShareActivity target;

  /**
   * Kept only so unbind() can remove the listener installed on this view; the same holds for the
   * other View fields below.
   */
  private View view2131297018;

  private View view2131296413;

  private View view2131298073;

  private View view2131299502;

  private View view2131298079;

  private View view2131298080;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window; the window must already hold the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view is not a RecyclerView; the quoted text only labels
    // that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    // The copy view is needed both as a field and as a click source, so it is found once as a
    // plain View and then cast, instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.fuzhi, "field 'fuzhi' and method 'onFuzhiClick'");
    target.fuzhi = Utils.castView(view, R.id.fuzhi, "field 'fuzhi'", TextView.class);
    view2131297018 = view;
    // The listener captures target, which is why unbind() must detach it; the debouncing base
    // drops a click that arrives while an earlier debounced click is still pending on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFuzhiClick();
      }
    });
    target.from_logo = Utils.findRequiredViewAsType(source, R.id.from_logo, "field 'from_logo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_before_price = Utils.findRequiredViewAsType(source, R.id.tv_before_price, "field 'tv_before_price'", TextView.class);
    target.tv_after_price = Utils.findRequiredViewAsType(source, R.id.tv_after_price, "field 'tv_after_price'", TextView.class);
    target.yang_icon_text = Utils.findRequiredViewAsType(source, R.id.yang_icon_text, "field 'yang_icon_text'", TextView.class);
    target.home_tuijian_jiage = Utils.findRequiredViewAsType(source, R.id.home_tuijian_jiage, "field 'home_tuijian_jiage'", TextView.class);
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
    // The five share entries are bound only for clicks, not as fields, and all call the same
    // shareLayoutClick with the clicked view, so the activity can tell them apart only by that
    // view.
    view = Utils.findRequiredView(source, R.id.bc_layout, "method 'shareLayoutClick'");
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pyq_layout, "method 'shareLayoutClick'");
    view2131298073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weinxin_layout, "method 'shareLayoutClick'");
    view2131299502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_layout, "method 'shareLayoutClick'");
    view2131298079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qqkongjian_layout, "method 'shareLayoutClick'");
    view2131298080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // Stops a second call here, before it could reach the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.fuzhi = null;
    target.from_logo = null;
    target.title = null;
    target.tv_before_price = null;
    target.tv_after_price = null;
    target.yang_icon_text = null;
    target.home_tuijian_jiage = null;
    target.tishi = null;

    // Detaching each listener removes the last path from the view hierarchy to the activity
    // through the captured target.
    view2131297018.setOnClickListener(null);
    view2131297018 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131298073.setOnClickListener(null);
    view2131298073 = null;
    view2131299502.setOnClickListener(null);
    view2131299502 = null;
    view2131298079.setOnClickListener(null);
    view2131298079 = null;
    view2131298080.setOnClickListener(null);
    view2131298080 = null;
  }
}
