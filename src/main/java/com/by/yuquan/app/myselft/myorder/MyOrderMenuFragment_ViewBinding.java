/*
 * Binds MyOrderMenuFragment's four clickable rows and three label views, and routes every row
 * click to one handler, passing the clicked view. Each row is found, cast to RelativeLayout and
 * stored both in the fragment field and in a binder field. That second reference lets unbind
 * detach the listener after the fragment field has been cleared. The three TextViews are plain
 * lookups with no listener.
 */
package com.by.yuquan.app.myselft.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyOrderMenuFragment_ViewBinding implements Unbinder {
  private MyOrderMenuFragment target;

  private View taokeLayoutView;

  private View shangchengLayoutView;

  private View otoLayoutView;

  private View xingyongkaLayoutView;

  @UiThread
  public MyOrderMenuFragment_ViewBinding(final MyOrderMenuFragment target, View source) {
    this.target = target;

    View view;
    // The same view serves both the field and the listener, so one lookup covers both.
    view = Utils.findRequiredView(source, R.id.taoke_layout, "field 'taoke_layout' and method 'onItemClickLister'");
    target.taoke_layout = Utils.castView(view, R.id.taoke_layout, "field 'taoke_layout'", RelativeLayout.class);
    taokeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through lets onItemClickLister switch on the view ID to tell the four rows
        // apart.
        target.onItemClickLister(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shangcheng_layout, "field 'shangcheng_layout' and method 'onItemClickLister'");
    target.shangcheng_layout = Utils.castView(view, R.id.shangcheng_layout, "field 'shangcheng_layout'", RelativeLayout.class);
    shangchengLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClickLister(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oto_layout, "field 'oto_layout' and method 'onItemClickLister'");
    target.oto_layout = Utils.castView(view, R.id.oto_layout, "field 'oto_layout'", RelativeLayout.class);
    otoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClickLister(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xingyongka_layout, "field 'xingyongka_layout' and method 'onItemClickLister'");
    target.xingyongka_layout = Utils.castView(view, R.id.xingyongka_layout, "field 'xingyongka_layout'", RelativeLayout.class);
    xingyongkaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClickLister(p0);
      }
    });
    target.otoName = Utils.findRequiredViewAsType(source, R.id.otoName, "field 'otoName'", TextView.class);
    target.shangchengName = Utils.findRequiredViewAsType(source, R.id.shangchengName, "field 'shangchengName'", TextView.class);
    target.taokeName = Utils.findRequiredViewAsType(source, R.id.taokeName, "field 'taokeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderMenuFragment target = this.target;
    // Guards against a second unbind: the first call nulls target, so calling again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taoke_layout = null;
    target.shangcheng_layout = null;
    target.oto_layout = null;
    target.xingyongka_layout = null;
    target.otoName = null;
    target.shangchengName = null;
    target.taokeName = null;

    // Listener removal comes after the fragment fields are nulled, which is why the binder kept
    // its own copies of the row views.
    taokeLayoutView.setOnClickListener(null);
    taokeLayoutView = null;
    shangchengLayoutView.setOnClickListener(null);
    shangchengLayoutView = null;
    otoLayoutView.setOnClickListener(null);
    otoLayoutView = null;
    xingyongkaLayoutView.setOnClickListener(null);
    xingyongkaLayoutView = null;
  }
}
