/*
 * Shows a JD product by reusing the Taobao page's loading and display and changing its hooks:
 * comment panel type 21, the JD logo, a plain ShopCommentFragment and the ShareActivity_2 share
 * screen. After the inherited showGoods, it adds the shop's name and icon to the header, and 进店
 * opens the shop through the inherited gotoShopGoods.
 */
package com.by.yuquan.app.shopinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

import butterknife.OnClick;

/**
 * A JD product page: the Taobao page's content with the shop's header, 进店, 复制 and the product's detail page.
 */
public class ShopJingDongInfoactivity extends ShopTaobaoInfoactivity {
    // Bound by the activity's _ViewBinding.
    public RelativeLayout shopName_layout;
    public ImageView shopLogo, open_icon, form_shop_icon_img;
    public TextView shopName_txt, gotoShop, tv_detail_more;
    public WebView shopdetailsfragment_webveiw;
    public LinearLayout tv_detail_more_layout, goods_details_title_layout;
    public View v_line;

    @Override
    protected int layoutId() {
        return R.layout.shopjingdonginfoactivity_layout;
    }

    @Override
    protected int shopType() {
        return 21;
    }

    @Override
    protected int logo() {
        return R.mipmap.jidong_icon;
    }

    @Override
    protected ShopCommentFragment newCommentFragment() {
        // A plain ShopCommentFragment, so the inherited showGoods skips setOrigin_id, which it
        // sets only on the Taobao panel.
        return new ShopCommentFragment();
    }

    @Override
    protected Class<?> shareActivity() {
        return ShareActivity_2.class;
    }

    @Override
    protected void showGoods(HashMap goods) {
        // The super call runs first because it stores goods and fills the shared views.
        super.showGoods(goods);
        // The product's "shop" map must be present, or reading shopName fails.
        HashMap shop = (HashMap) goods.get("shop");
        shopName_txt.setText(String.valueOf(shop.get("shopName")));
        Glide.with(this).load(String.valueOf(shop.get("shopIcon"))).into(shopLogo);
    }

    @OnClick(R.id.gotoShop)
    public void gotoShop() {
        // Hands its own 进店 view to the inherited handler, which opens the shop's shopUrl with
        // shopName as the title.
        gotoShopGoods(gotoShop);
    }
}
