/*
 * Binds ExtractcashDetailed_tx_Activity's views and its one click handler, and releases them on
 * unbind. The one-argument constructor passes the window's decor view as the search root to the
 * two-argument constructor. That constructor finds each id, casts the match and stores it on the
 * activity, and it gives right_text_layout a debounced listener that calls right_text_layout().
 * unbind clears those fields and that listener, and throws if it is called twice.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ExtractcashDetailed_tx_Activity_ViewBinding implements Unbinder {
  private ExtractcashDetailed_tx_Activity target;

  private View rightTextLayoutView;

  @UiThread
  public ExtractcashDetailed_tx_Activity_ViewBinding(ExtractcashDetailed_tx_Activity target) {
    // The decor view is the window's top view, so every id set by setContentView can be found
    // under it. setContentView must therefore have been called before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtractcashDetailed_tx_Activity_ViewBinding(final ExtractcashDetailed_tx_Activity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, with the quoted description in the error message.
    view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'right_text_layout'");
    target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
    rightTextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_text_layout();
      }
    });
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.nomessage_layout = Utils.findRequiredViewAsType(source, R.id.nomessage_layout, "field 'nomessage_layout'", LinearLayout.class);
    target.nomessage_txt = Utils.findRequiredViewAsType(source, R.id.nomessage_txt, "field 'nomessage_txt'", TextView.class);
    target.nomessage_logo = Utils.findRequiredViewAsType(source, R.id.nomessage_logo, "field 'nomessage_logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtractcashDetailed_tx_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_text_layout = null;
    target.right_text = null;
    target.listView = null;
    target.nomessage_layout = null;
    target.nomessage_txt = null;
    target.nomessage_logo = null;

    // Removing the listener drops its captured reference to the activity.
    rightTextLayoutView.setOnClickListener(null);
    rightTextLayoutView = null;
  }
}
