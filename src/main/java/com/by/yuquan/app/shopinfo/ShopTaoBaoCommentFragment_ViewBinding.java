/*
 * Binds the fragment's layout views to its fields and wires three clickable views to fragment
 * methods, all looked up by resource id within the given source view. The constructor fills the
 * target's fields and keeps its own references to the three click sources. unbind is meant to run
 * once afterwards: it nulls the target's fields, detaches the three listeners and drops the
 * binding's own references, and a second call throws.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;

public class ShopTaoBaoCommentFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks bindings that were already
   * cleared.
   */
  private ShopTaoBaoCommentFragment target;

  /**
   * Keeps the gotoshopgoods_list view so unbind can detach its listener after the target's field
   * has been nulled.
   */
  private View view2131297082;

  /**
   * Keeps the gotoShop view for the same reason, since the target's gotoShop field is cleared
   * before listeners are removed.
   */
  private View view2131297079;

  /**
   * Keeps the lookcomment view, which the target has no field for, so this is the only reference
   * unbind can use to remove its listener.
   */
  private View view2131297706;

  /**
   * Each findRequiredViewAsType call throws, naming the field in its message, when the id is
   * absent from source or the view is not of the stated class, so a layout lacking any of these
   * ids fails here rather than later with a null field.
   */
  @UiThread
  public ShopTaoBaoCommentFragment_ViewBinding(final ShopTaoBaoCommentFragment target,
      View source) {
    this.target = target;

    View view;
    target.shopcomment_layout_nine_grid = Utils.findRequiredViewAsType(source, R.id.shopcomment_layout_nine_grid, "field 'shopcomment_layout_nine_grid'", MyNineGridLayout.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", TextView.class);
    target.user_logo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'user_logo'", ImageView.class);
    target.time_goodinfo = Utils.findRequiredViewAsType(source, R.id.time_goodinfo, "field 'time_goodinfo'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.pinglun_content = Utils.findRequiredViewAsType(source, R.id.pinglun_content, "field 'pinglun_content'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shopIcon, "field 'shopIcon'", ImageView.class);
    target.score_1 = Utils.findRequiredViewAsType(source, R.id.score_1, "field 'score_1'", TextView.class);
    target.score_2 = Utils.findRequiredViewAsType(source, R.id.score_2, "field 'score_2'", TextView.class);
    target.score_3 = Utils.findRequiredViewAsType(source, R.id.score_3, "field 'score_3'", TextView.class);
    target.rl_score1 = Utils.findRequiredViewAsType(source, R.id.rl_score1, "field 'rl_score1'", RelativeLayout.class);
    target.rl_score2 = Utils.findRequiredViewAsType(source, R.id.rl_score2, "field 'rl_score2'", RelativeLayout.class);
    target.rl_score3 = Utils.findRequiredViewAsType(source, R.id.rl_score3, "field 'rl_score3'", RelativeLayout.class);
    // The view is fetched once and serves both as a typed field via castView and as the click
    // source, which is why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.gotoshopgoods_list, "field 'gotoshopgoods_list' and method 'gotoShopGoods'");
    target.gotoshopgoods_list = Utils.castView(view, R.id.gotoshopgoods_list, "field 'gotoshopgoods_list'", TextView.class);
    view2131297082 = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap calls gotoShopGoods once; only this handler passes the clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoShopGoods(p0);
      }
    });
    target.score_1_txt = Utils.findRequiredViewAsType(source, R.id.score_1_txt, "field 'score_1_txt'", TextView.class);
    target.score_2_txt = Utils.findRequiredViewAsType(source, R.id.score_2_txt, "field 'score_2_txt'", TextView.class);
    target.score_3_txt = Utils.findRequiredViewAsType(source, R.id.score_3_txt, "field 'score_3_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gotoShop, "field 'gotoShop' and method 'gotoShop'");
    target.gotoShop = Utils.castView(view, R.id.gotoShop, "field 'gotoShop'", TextView.class);
    view2131297079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoShop();
      }
    });
    target.score_layout = Utils.findRequiredViewAsType(source, R.id.score_layout, "field 'score_layout'", LinearLayout.class);
    target.shopcomment_from_logo = Utils.findRequiredViewAsType(source, R.id.shopcomment_from_logo, "field 'shopcomment_from_logo'", ImageView.class);
    target.ll_no_pl_detail = Utils.findRequiredViewAsType(source, R.id.ll_no_pl_detail, "field 'll_no_pl_detail'", LinearLayout.class);
    target.ll_ok_pl_detail = Utils.findRequiredViewAsType(source, R.id.ll_ok_pl_detail, "field 'll_ok_pl_detail'", LinearLayout.class);
    target.ll_no_dp_detail = Utils.findRequiredViewAsType(source, R.id.ll_no_dp_detail, "field 'll_no_dp_detail'", LinearLayout.class);
    target.ll_ok_dp_detail = Utils.findRequiredViewAsType(source, R.id.ll_ok_dp_detail, "field 'll_ok_dp_detail'", LinearLayout.class);
    target.form_shop_icon_img = Utils.findRequiredViewAsType(source, R.id.form_shop_icon_img, "field 'form_shop_icon_img'", ImageView.class);
    // Bound only for its click, so no target field receives this view.
    view = Utils.findRequiredView(source, R.id.lookcomment, "method 'lookcomment'");
    view2131297706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookcomment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the clears below still reach the fragment after the field is
    // nulled.
    ShopTaoBaoCommentFragment target = this.target;
    // After the first call this.target is null, so a repeated unbind throws instead of clearing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopcomment_layout_nine_grid = null;
    target.totalCount = null;
    target.user_logo = null;
    target.time_goodinfo = null;
    target.userName = null;
    target.pinglun_content = null;
    target.shopName = null;
    target.shopIcon = null;
    target.score_1 = null;
    target.score_2 = null;
    target.score_3 = null;
    target.rl_score1 = null;
    target.rl_score2 = null;
    target.rl_score3 = null;
    target.gotoshopgoods_list = null;
    target.score_1_txt = null;
    target.score_2_txt = null;
    target.score_3_txt = null;
    target.gotoShop = null;
    target.score_layout = null;
    target.shopcomment_from_logo = null;
    target.ll_no_pl_detail = null;
    target.ll_ok_pl_detail = null;
    target.ll_no_dp_detail = null;
    target.ll_ok_dp_detail = null;
    target.form_shop_icon_img = null;

    // The saved views are used because the target's fields are already null and lookcomment never
    // had one; removing the anonymous listeners stops the views from keeping a reference to the
    // fragment.
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    view2131297079.setOnClickListener(null);
    view2131297079 = null;
    view2131297706.setOnClickListener(null);
    view2131297706 = null;
  }
}
