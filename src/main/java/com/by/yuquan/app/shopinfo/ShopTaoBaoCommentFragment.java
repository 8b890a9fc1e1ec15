/*
 * Adds a shop-goods row to the ShopCommentFragment comment panel. onCreateView inflates this
 * panel's own layout and binds the fields below. initData keeps the shop map before handing it to
 * the base class, so the row's click can open the shop's shopUrl through ActivityManager with
 * shopName as the title. Until initData has run, tapping the row does nothing.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.Theme;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The comment panel of a Taobao or Tmall product: the panel of ShopCommentFragment with a row that opens the
 * shop's goods.
 */
public class ShopTaoBaoCommentFragment extends ShopCommentFragment {
    @BindView(R.id.rl_score1)
    public RelativeLayout rl_score1;
    @BindView(R.id.rl_score2)
    public RelativeLayout rl_score2;
    @BindView(R.id.rl_score3)
    public RelativeLayout rl_score3;
    @BindView(R.id.gotoshopgoods_list)
    public TextView gotoshopgoods_list;
    @BindView(R.id.score_layout)
    public LinearLayout score_layout;
    @BindView(R.id.ll_no_pl_detail)
    public LinearLayout ll_no_pl_detail;
    @BindView(R.id.ll_ok_pl_detail)
    public LinearLayout ll_ok_pl_detail;
    @BindView(R.id.ll_no_dp_detail)
    public LinearLayout ll_no_dp_detail;
    @BindView(R.id.ll_ok_dp_detail)
    public LinearLayout ll_ok_dp_detail;
    @BindView(R.id.form_shop_icon_img)
    public ImageView form_shop_icon_img;
    /**
     * The shop map given to initData; null until then.
     */
    private HashMap shop;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.shoptaobaocommentfragment_layout, null);
        // Binds the @BindView fields and the click handler below to the inflated view; the binder
        // is kept in unbinder.
        unbinder = ButterKnife.bind(this, mView);
        Theme.setThemeColor(gotoShop, 5);
        return mView;
    }

    @Override
    public void initData(HashMap shop) {
        // Stored before the super call, so the shop is already available for gotoShopGoods when
        // the base class has finished with the map.
        this.shop = shop;
        super.initData(shop);
    }

    @OnClick(R.id.gotoshopgoods_list)
    public void gotoShopGoods(View view) {
        // Ignores taps that come before initData has supplied the shop.
        if (shop != null) {
            HashMap page = new HashMap();
            page.put("url", shop.get("shopUrl"));
            page.put("label", shop.get("shopName"));
            // ActivityManager opens the page from the map's url and label entries.
            ActivityManager.getInstance().startActivity(getContext(), page);
        }
    }
}
