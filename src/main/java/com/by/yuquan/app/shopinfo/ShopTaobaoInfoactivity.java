/*
 * Shows a Taobao or Tmall product and serves as the base for the JD and PDD pages. onCreate binds
 * the layout chosen by layoutId() and asks MySelfService for the product of the extra "id"; on
 * success, showGoods stores the map in goods, fills the views and attaches the comment panel.
 * Subclasses change the layout, panel type, logo, panel class and share screen through the small
 * protected hooks. Handlers that need the product return early until goods is set, and the collect
 * button keeps collected in step with the server's reply.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.banner.Banner;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashMap;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * A Taobao or Tmall product page. Loads the product that the extra "id" names and shows its title, prices, coupon,
 * commission and pictures, its reviews and shop in the comment panel and its page (item_url) under 宝贝详情. The JD
 * and PDD pages extend it.
 */
public class ShopTaobaoInfoactivity extends BaseActivity {
    /**
     * The product page of the platform (tb/tm, jd or pdd) for the product id.
     */
    public static Intent intent(Context context, String platform, String id) {
        // "jd" and "pdd" choose their own page; anything else, including null, "tb" or "tm", opens
        // this page. For example, intent(ctx, "tm", "42") opens this class with id "42".
        Class<?> page = "jd".equals(platform) ? ShopJingDongInfoactivity.class
                : "pdd".equals(platform) ? ShopPddInfoactivity.class : ShopTaobaoInfoactivity.class;
        return new Intent(context, page).putExtra("id", id);
    }

    // Bound by the activity's _ViewBinding.
    public ImageView good_from_logo, titleBar_close_btn, back_icon, _colletion_img, shengjizhuan_icon_img,
            righ_row_shengji;
    public TabLayout shopinfo_tablayout;
    public Banner shopinfo_banner;
    public NestedScrollView shopinfo_scrollView;
    public FloatingActionButton gotoTop_btn;
    public RelativeLayout superTitleLayout, rl_shengji, yugushouyi_layout, pinlun_layout;
    public LinearLayout layout_shopping_detail_share, rightTextLayout, titleBar_close, shops_down_layout, purchase_btn,
            left_row_layout, yujishouyi_layout_bg, baobei_content, ongetyhqlayout, pl_webView_layout, titleBar_back,
            youhuaquan_layout_1, youhuaquan_layout, share_layout, new_share_zhuan_layout, sale_num_layout,
            goods_name_layout, yugushouyi_layout_new;
    public TextView volume, shopinfo_jiage_x, shopinfo_jiage_x_yang, yujishouyi, shopinfo_jiage_y, shopinfo_yhq_num,
            shopinfo_yhq_num_1, coupon_at_time, coupon_at_time_1, description, shengjizhuan, shengjizhuan_zhuan,
            share_zhuan, zigou_zhuan, goodName, copy_bu, shegnjiyunyingshang, yujishouyi_gone, _colletion_txt,
            noquna_txt, noquna_txt_1, titleBar_title, rightText, share_zhuan_new, momeny_txt_1_yang, momeny_txt_1,
            momeny_jia, momeny_txt_2_yang, momeny_txt_2, description_title_txt, sale_num_txt, quanhou_tishi_txt,
            buy_fan, pingtai_fan;

    /** The product as the server gives it; null until it has loaded. */
    protected HashMap goods;
    /**
     * Whether the product is in the user's collections, as the server last reported; it decides
     * between add and cancel.
     */
    private boolean collected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        unbinder = ButterKnife.bind(this);
        // 复制 shows only where the page's binding gives it its handler (the JD and PDD pages).
        copy_bu.setVisibility(copy_bu.hasOnClickListeners() ? View.VISIBLE : View.GONE);
        // The floating button scrolls the page back to the top.
        gotoTop_btn.setOnClickListener(v -> shopinfo_scrollView.smoothScrollTo(0, 0));
        MySelfService.getInstance(this).getGoodsDetail(getIntent().getStringExtra("id"),
                new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap msg) {
                        // The product map is the reply's "data" entry.
                        showGoods((HashMap) msg.get("data"));
                    }

                    @Override
                    public void fail(HashMap msg) {
                        // On failure the server's "msg" is shown, and the page stays empty.
                        ToastUtils.showCenter(ShopTaobaoInfoactivity.this, String.valueOf(msg.get("msg")));
                    }
                }, this));
    }

    protected int layoutId() {
        return R.layout.shoptaobaoinfoactivity_layout;
    }

    /** The comment panel's type: 11 Taobao, 12 Tmall. */
    protected int shopType() {
        // Reads goods, so it can be called only after showGoods has stored the product: "tm" gives
        // 12, any other value gives 11.
        return "tm".equals(goods.get("platform")) ? 12 : 11;
    }

    protected int logo() {
        // Follows shopType, so a subclass that overrides shopType but not logo would get the
        // Taobao logo.
        return shopType() == 12 ? R.mipmap.tianmao_icon : R.mipmap.taobao_icon;
    }

    protected ShopCommentFragment newCommentFragment() {
        return new ShopTaoBaoCommentFragment();
    }

    protected Class<?> shareActivity() {
        return ShareActivityV3_2.class;
    }

    /**
     * String.valueOf turns a missing key or a null value into the text "null".
     */
    protected String get(String key) {
        return String.valueOf(goods.get(key));
    }

    protected void showGoods(HashMap goods) {
        // Stored first, because get(), shopType() and every handler read the field.
        this.goods = goods;
        String commission = "¥" + get("commission");
        goodName.setText(get("title"));
        shopinfo_jiage_x.setText(get("coupon_price"));
        shopinfo_jiage_y.setText("原价¥" + get("price"));
        volume.setText("已售" + get("volume"));
        yujishouyi.setText("预估收益" + commission);
        share_zhuan.setText("分享赚" + commission);
        zigou_zhuan.setText("自购省" + commission);
        momeny_txt_1.setText(get("commission"));
        momeny_txt_2.setText(get("coupon"));
        shopinfo_yhq_num.setText(get("coupon") + "元优惠券");
        description.setText(get("description"));
        shopinfo_banner.setImages((ArrayList<String>) goods.get("pictures"));
        good_from_logo.setImageResource(logo());
        // Only the exact text "1" counts as collected.
        showCollected("1".equals(get("is_collect")));

        ShopCommentFragment comment = newCommentFragment();
        // commitNow runs the replace right away, so the new panel is attached before the calls
        // below reach it; each load replaces any earlier panel.
        getSupportFragmentManager().beginTransaction().replace(R.id.pinlun_layout, comment).commitNow();
        if (comment instanceof ShopTaoBaoCommentFragment) {
            // Its 查看全部评价 opens Taobao's rate list, which has only Taobao and Tmall products.
            comment.setOrigin_id(get("origin_id"));
        }
        // The panel is told the platform type: 11 or 12 here, 21 for JD, 31 for PDD.
        comment.initShopLogo(shopType());
        // The shop map is copied so that adding the product's "rate" to it does not change the map
        // inside goods.
        HashMap shop = new HashMap((HashMap) goods.get("shop"));
        shop.put("rate", goods.get("rate"));
        comment.initData(shop);
        WebView detail = findViewById(R.id.shopdetailsfragment_layout);
        // Only layouts that contain this WebView id load the product page.
        if (detail != null) {
            detail.loadUrl(get("item_url"));
        }
    }

    private void showCollected(boolean collected) {
        // Keeps the flag, the label and the icon's selected state in step.
        this.collected = collected;
        _colletion_txt.setText(collected ? "已收藏" : "收藏");
        _colletion_img.setSelected(collected);
    }

    /** Opens the page at url (absolute or under the H5 base) with label as its title. */
    protected void open(Object url, String label) {
        HashMap page = new HashMap();
        page.put("url", url);
        page.put("label", label);
        // ActivityManager opens the page from the map's url and label entries.
        ActivityManager.getInstance().startActivity(this, page);
    }

    @OnClick(R.id.onGetYhqLayout)
    public void startApp() {
        if (goods != null) {
            // Opens coupon_url, or item_url when coupon_url's text is empty, titled 领券购买; before
            // the product loads, it does nothing.
            open(TextUtils.isEmpty(get("coupon_url")) ? get("item_url") : get("coupon_url"), "领券购买");
        }
    }

    @OnClick(R.id.shegnjiyunyingshang)
    public void shegnjiyunyingshang() {
        // A relative path, which open() resolves against the H5 base.
        open("/user/upgrade", "升级运营商");
    }

    /** 复制 of the JD and PDD pages (R.id.copy_bu): copies the title. */
    public void copyDes() {
        if (goods != null) {
            // Copies only the title, not the prices or the token.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("title", get("title")));
            ToastUtils.showCenter(this, "复制成功");
        }
    }

    @OnClick(R.id.share_layout)
    public void shareOnClick() {
        if (goods != null) {
            // The whole product map goes as the Serializable extra "goods", which the share screen
            // reads back; shareActivity() picks the screen: ShareActivityV3_2 here,
            // ShareActivity_2 for JD, ShareActivity for PDD.
            startActivity(new Intent(this, shareActivity()).putExtra("goods", goods));
        }
    }

    /** The three share icons of the top bar: each opens the share screen. */
    @OnClick({R.id.auto_send_paidui_iv, R.id.auto_send_chadui_iv, R.id.auto_send_pyq_iv})
    public void onTopShareBtnClick(View view) {
        shareOnClick();
    }

    @OnClick(R.id.gotoshopgoods_list)
    public void gotoShopGoods(View view) {
        if (goods != null) {
            HashMap shop = (HashMap) goods.get("shop");
            // Opens the shop's shopUrl titled with shopName; the product's "shop" entry must be
            // present.
            open(shop.get("shopUrl"), String.valueOf(shop.get("shopName")));
        }
    }

    /** Adds the product to the user's collections, or takes it out when it is in them. */
    @OnClick(R.id._colletion_layout)
    public void _colletion_layout() {
        // isFastClick returns true only when a second has passed since the last allowed tap, so
        // quicker repeats are dropped.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        if (goods == null) {
            return;
        }
        OnLoadListener<HashMap> listener = new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // The new state comes from the server's is_collect rather than from flipping the
                // flag, so the icon shows what the server recorded.
                showCollected("1".equals(((HashMap) msg.get("data")).get("is_collect")));
                // The toast is chosen from the state just set.
                ToastUtils.showCenter(ShopTaobaoInfoactivity.this, collected ? "收藏成功" : "已取消收藏");
            }

            @Override
            public void fail(HashMap msg) {
                ToastUtils.showCenter(ShopTaobaoInfoactivity.this, String.valueOf(msg.get("msg")));
            }
        }, this);
        // The current state decides the request: cancel when collected, add otherwise; both use
        // the product's "id".
        if (collected) {
            MySelfService.getInstance(this).cancelCollection(get("id"), listener);
        } else {
            MySelfService.getInstance(this).addCollection(get("id"), listener);
        }
    }

    @OnClick(R.id.home_layout)
    public void gohome() {
        // Opens the main tab screen.
        startActivity(new Intent(this, MainTabAcitivity.class));
    }

    @OnClick(R.id.back_layout)
    public void onBackClick() {
        finish();
    }
}
