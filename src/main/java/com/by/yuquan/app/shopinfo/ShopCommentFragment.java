/*
 * Shows one item's shop details and its first buyer review in a fragment, and opens web pages for
 * the shop and for the full review list. onCreateView inflates and binds the views, after which
 * the host fills them. initShopLogo chooses the source logo and records the type code that
 * gotoShop checks later. setOrigin_id supplies the item id that lookcomment needs, and initData
 * copies a nested map into the views and keeps the shop address for gotoShop. Both click handlers
 * share one timestamp, so a click on either blocks the other for one second.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.Theme;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopCommentFragment extends BaseFragment {
    @BindView(R.id.shopcomment_layout_nine_grid)
    public MyNineGridLayout shopcomment_layout_nine_grid;
    @BindView(R.id.totalCount)
    public TextView totalCount;
    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.time_goodinfo)
    public TextView time_goodinfo;
    @BindView(R.id.userName)
    public TextView userName;
    @BindView(R.id.pinglun_content)
    public TextView pinglun_content;
    @BindView(R.id.gotoShop)
    public TextView gotoShop;
    @BindView(R.id.shopName)
    public TextView shopName;
    @BindView(R.id.shopIcon)
    public ImageView shopIcon;
    @BindView(R.id.score_1)
    public TextView score_1;
    @BindView(R.id.score_2)
    public TextView score_2;
    @BindView(R.id.score_3)
    public TextView score_3;
    @BindView(R.id.score_1_txt)
    public TextView score_1_txt;
    @BindView(R.id.score_2_txt)
    public TextView score_2_txt;
    @BindView(R.id.score_3_txt)
    public TextView score_3_txt;
    @BindView(R.id.shopcomment_from_logo)
    public ImageView shopcomment_from_logo;
    /**
     * Shared by gotoShop and lookcomment; holds the time of the last accepted click in
     * milliseconds, 0 until the first.
     */
    private long mLastClickTime = 0;
    /**
     * Defaults to 11, the same as the fallback in initShopLogo, so without a call to it gotoShop
     * still treats the item as type 11.
     */
    private int type = 11;
    private String shopUrl = "";


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters from the container are not applied to
        // the root here.
        mView = inflater.inflate(R.layout.shopcommentfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        // Must follow bind(), because gotoShop stays null until ButterKnife assigns it.
        Theme.setThemeColor(gotoShop, 5);
        super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Item id for the review-list page; lookcomment opens nothing while it is null or empty.
     */
    private String origin_id;

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    /**
     * Needs bound views, so call it only after onCreateView; unlike in initData, a failure here is
     * not caught.
     */
    public void initShopLogo(int type) {
        this.type = type;
        switch (type) {
            case 11:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
            case 12:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.tianmao_icon);
                break;
            case 21:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.jidong_icon);
                break;
            case 31:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.pinduoduo_icon);
                break;
            // Any unknown code, for example 40, shows the same logo as 11 while type still stores
            // 40, so gotoShop will not open the shop page.
            default:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
        }
    }

    /**
     * Expects shop to hold a map under "rate" with "totalCount" and an optional "rateList", plus
     * "shopIcon", "shopName", "shopUrl" and a "score" list. Views are filled in order, and the
     * outer catch silently stops at the first missing or mistyped entry, leaving later views as
     * they were.
     */
    public void initData(HashMap shop) {
        try {
            ArrayList rateList = new ArrayList();
            // A failed lookup keeps the empty list, so the review block below is skipped.
            try {
                rateList = (ArrayList) ((HashMap) shop.get("rate")).get("rateList");
            } catch (Exception e) {

            }
            totalCount.setText("宝贝评论(" + ((HashMap) shop.get("rate")).get("totalCount") + ")");
            Glide.with(getContext()).load(shop.get("shopIcon") + "").into(shopIcon);
            shopName.setText(String.valueOf(shop.get("shopName")));
            // A missing key gives an empty address, so the go-to-shop button shows the error toast.
            shopUrl = shop.get("shopUrl") == null ? "" : String.valueOf(shop.get("shopUrl"));
            ArrayList score = (ArrayList) shop.get("score");
            // Each of the three score views is set only if the list reaches that index; a
            // two-entry list sets score_1 and score_2 and leaves score_3 untouched.
            if (score.size() > 0) {

                score_1.setText(String.valueOf(score.get(0)));
            }
            if (score.size() > 1) {

                score_2.setText(String.valueOf(score.get(1)));
            }
            if (score.size() > 2) {

                score_3.setText(String.valueOf(score.get(2)));
            }
            // Only the first review is shown, with its date and item variant joined by two spaces.
            if (rateList != null && rateList.size() > 0) {
                HashMap hashMap = (HashMap) rateList.get(0);
                pinglun_content.setText(String.valueOf(hashMap.get("content")));
                time_goodinfo.setText(hashMap.get("dateTime") + "  " + hashMap.get("skuInfo"));
                GlideUrl glideUrl = null;
                try {
                    glideUrl = new GlideUrl("http:" + hashMap.get("headPic"), new LazyHeaders.Builder().build());
                } catch (Exception e) {
                }
                // The corner radius is 16 dp converted to pixels for this screen; decoded images
                // are kept on disk and the memory cache stays on.
                RequestOptions options = RequestOptions
                        .bitmapTransform(new RoundedCorners(ScreenTools.instance(getContext()).dip2px(16)))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .skipMemoryCache(false)
                        .transform(new CenterCropRoundCornerTransform(ScreenTools.instance(getContext()).dip2px(16)));
                Glide.with(getContext())
                        .load(glideUrl)
                        .apply(options)
                        .into(user_logo);
                userName.setText(String.valueOf(hashMap.get("userName")));
                ArrayList userImgs = new ArrayList<>();
                // Without "images" the grid gets an empty list; each entry that is present gets
                // the same "http:" prefix as the head picture.
                if (hashMap.get("images") != null) {
                    for (int i = 0; i < ((ArrayList) hashMap.get("images")).size(); i++) {
                        userImgs.add("http:" + ((ArrayList) hashMap.get("images")).get(i));

                    }
                }

                shopcomment_layout_nine_grid.setUrlList(userImgs);

            }
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.gotoShop)
    public void gotoShop() {
        // Returns whenever ClickUtils.isFastClick reports false, before the one-second check below
        // is reached.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // For example, an accepted click at 5000 ms blocks one at 5800 ms, since 800 is not above
        // 1000, and allows one at 6001 ms.
        if ((currentTime - mLastClickTime) > 1000) {
            mLastClickTime = currentTime;
        } else {
            return;
        }
        if (!TextUtils.isEmpty(shopUrl)) {
            // Only codes 11 and 12 open the shop page; other codes with an address fall through
            // and do nothing.
            switch (type) {
                case 11:
                case 12:
                    if (TextUtils.isEmpty(shopUrl)) {
                        ToastUtils.showCenter(getContext(), "店铺地址获取失败");
                        return;
                    }
                    // The address travels to the web view in the "url" extra.
                    Intent intent = new Intent(getContext(), AutoTitleWebViewActivity1.class);
                    intent.putExtra("url", shopUrl);
                    startActivity(intent);
                    break;

            }
        } else {
            ToastUtils.showCenter(getContext(), "获取店铺地址失败");
        }
    }

    @OnClick(R.id.lookcomment)
    public void lookcomment() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - mLastClickTime) > 1000) {
            mLastClickTime = currentTime;
        } else {
            return;
        }
        // With no item id the click has still updated mLastClickTime, so the shared one-second
        // window starts anyway.
        if (!TextUtils.isEmpty(origin_id)) {
            // The item id is appended unchanged as the auctionNumId query value of a fixed
            // review-list page.
            String url = "https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId=" + origin_id;
            Intent intent = new Intent(getContext(), AutoTitleWebViewActiuvity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }
}
