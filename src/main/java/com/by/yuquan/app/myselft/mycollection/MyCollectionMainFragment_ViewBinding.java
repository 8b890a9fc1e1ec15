/*
 * Takes the fragment's inflated root and assigns each bound view to the fragment's public fields.
 * It wires three listeners: debounced clicks on the right text layout to onEditBtnClick, check
 * changes on the select-all box to selectAllChanged, and debounced clicks on the delete button to
 * delButton. unbind nulls those fields, detaches each listener and refuses to run twice.
 */
package com.by.yuquan.app.myselft.mycollection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;

public class MyCollectionMainFragment_ViewBinding implements Unbinder {
  private MyCollectionMainFragment target;

  private View rightTextLayoutView;

  private View collectiondAllCheckboxView;

  private View delButtonView;

  @UiThread
  public MyCollectionMainFragment_ViewBinding(final MyCollectionMainFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'onEditBtnClick'");
    target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
    rightTextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditBtnClick();
      }
    });
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.mycollection_top_tablayout = Utils.findRequiredViewAsType(source, R.id.mycollection_top_tablayout, "field 'mycollection_top_tablayout'", SlidingTabLayout.class);
    target.mycollection_viewpager = Utils.findRequiredViewAsType(source, R.id.mycollection_viewpager, "field 'mycollection_viewpager'", ViewPager.class);
    target.collection_bottom_layout = Utils.findRequiredViewAsType(source, R.id.collection_bottom_layout, "field 'collection_bottom_layout'", RelativeLayout.class);
    // This listener is not debounced, so every change to the checked state, including one made
    // from code, reaches selectAllChanged.
    view = Utils.findRequiredView(source, R.id.collectiond_all_checkbox, "field 'collectiond_all_checkbox' and method 'selectAllChanged'");
    target.collectiond_all_checkbox = Utils.castView(view, R.id.collectiond_all_checkbox, "field 'collectiond_all_checkbox'", CheckBox.class);
    collectiondAllCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.selectAllChanged(p0, p1);
      }
    });
    target.selectedNum = Utils.findRequiredViewAsType(source, R.id.selectedNum, "field 'selectedNum'", TextView.class);
    // The delete button has no field in the fragment; it is looked up only to attach the click
    // handler and is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.delButton, "method 'delButton'");
    delButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionMainFragment target = this.target;
    // A second unbind call fails here instead of reaching listeners that are already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_text_layout = null;
    target.right_text = null;
    target.mycollection_top_tablayout = null;
    // With this set to null, later selection callbacks in the fragment return early.
    target.mycollection_viewpager = null;
    target.collection_bottom_layout = null;
    target.collectiond_all_checkbox = null;
    target.selectedNum = null;

    rightTextLayoutView.setOnClickListener(null);
    rightTextLayoutView = null;
    ((CompoundButton) collectiondAllCheckboxView).setOnCheckedChangeListener(null);
    collectiondAllCheckboxView = null;
    // Removing the listener drops the anonymous handler's reference to the fragment.
    delButtonView.setOnClickListener(null);
    delButtonView = null;
  }
}
