/*
 * Shows a PDD product by reusing the Taobao page's loading and display and changing its hooks:
 * comment panel type 31, the PDD logo, a plain ShopCommentFragment and the basic ShareActivity.
 * After the inherited showGoods, it fills the shop header: name, icon, the platform logo and three
 * scores taken from the shop's "score" list. 进店 goes to the inherited gotoShopGoods.
 */
package com.by.yuquan.app.shopinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;

import java.util.ArrayList;
import java.util.HashMap;

import butterknife.OnClick;

/**
 * A PDD product page: the Taobao page's content with the shop and its three scores, 进店 and 复制.
 */
public class ShopPddInfoactivity extends ShopTaobaoInfoactivity {
    // Bound by the activity's _ViewBinding.
    public ImageView shopcomment_from_logo, shopIcon, form_shop_icon_img;
    public TextView shopName, score_1, score_2, score_3, score_1_txt, score_2_txt, score_3_txt, gotoShop;
    public RelativeLayout rl_score1, rl_score2, rl_score3;

    @Override
    protected int layoutId() {
        return R.layout.shoppddinfoactivity_layout;
    }

    @Override
    protected int shopType() {
        return 31;
    }

    @Override
    protected int logo() {
        return R.mipmap.pinduoduo_icon;
    }

    @Override
    protected ShopCommentFragment newCommentFragment() {
        return new ShopCommentFragment();
    }

    @Override
    protected Class<?> shareActivity() {
        return ShareActivity.class;
    }

    @Override
    protected void showGoods(HashMap goods) {
        // The super call runs first because it stores goods, which logo() and the shop lookup
        // below depend on.
        super.showGoods(goods);
        HashMap shop = (HashMap) goods.get("shop");
        shopName.setText(String.valueOf(shop.get("shopName")));
        // The platform logo is set as the view's background, not as its image.
        shopcomment_from_logo.setBackgroundResource(logo());
        Glide.with(this).load(String.valueOf(shop.get("shopIcon"))).into(shopIcon);
        // The list must hold at least three entries; they fill score_1 to score_3 in order.
        ArrayList score = (ArrayList) shop.get("score");
        score_1.setText(String.valueOf(score.get(0)));
        score_2.setText(String.valueOf(score.get(1)));
        score_3.setText(String.valueOf(score.get(2)));
    }

    @OnClick(R.id.gotoShop)
    public void gotoShop(View view) {
        // Passes the tapped view on to the inherited handler, which opens the shop's shopUrl.
        gotoShopGoods(view);
    }
}
