/*
 * Tests for the product pages of three shop classes that start each page with only an "id" extra,
 * wait for the title, then check the fields, the comment panel fragment, collecting, copying and
 * the screens each tap starts. tap checks a started screen's class and "url" extra and returns its
 * Intent, so the test can start that share screen and check it in turn. copied reads the clipboard
 * and the latest toast. shared checks the text inside a system share chooser. Collecting is
 * checked by opening the page again, since the state must outlive the page that set it.
 */
package com.by.yuquan.app.shopinfo;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.yuquan.app.AppTestCase;
import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The product pages, their comment panels and the share screens, each opened as the app opens it.
 */
public class ProductJobsTest extends AppTestCase {

    /** Opens a product page as a search result or a collected item does: its class and the product id. */
    private static <T extends Activity> T open(Class<T> page, String id) {
        // The returned page already shows its product, because the wait below holds until goodName
        // has text. A page for an unknown id never gets a title, so open cannot be used for one.
        T activity = start(page, new Intent(RuntimeEnvironment.getApplication(), page).putExtra("id", id));
        waitFor(() -> text(activity.findViewById(R.id.goodName)).length() > 0);
        return activity;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Taps the view and returns the Intent of the screen it opened, checking the screen and its extra "url". */
    private static Intent tap(Activity activity, View view, Class<?> screen, String url) {
        // next yields the Intent the tap started. Passing a null url skips that check, for screens
        // whose Intent carries other extras such as "goods".
        click(view);
        Intent intent = next(activity);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        if (url != null) {
            assertEquals(url, intent.getStringExtra("url"));
        }
        return intent;
    }

    private static ShopCommentFragment panel(ShopTaobaoInfoactivity page) {
        // Every product page hosts its comment panel in pinlun_layout. The cast to
        // ShopCommentFragment covers each page's own panel subclass.
        return (ShopCommentFragment) page.getSupportFragmentManager().findFragmentById(R.id.pinlun_layout);
    }

    private static int logo(ShopTaobaoInfoactivity page) {
        // The shop logo is identified by the resource id its background drawable was created from,
        // as recorded by the Robolectric shadow.
        return shadowOf(panel(page).shopcomment_from_logo.getBackground()).getCreatedFromResId();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Something must already have been copied, because the first item of the primary clip is
        // read directly.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static void copied(View button, String text, String toast) {
        // Both the copied text and the toast are checked, since the screens use different toasts
        // for the copy text and for the token.
        click(button);
        assertEquals(text, clipboard());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Taps a share row and checks that the system share sheet got the text. */
    private static void shared(Activity share, int row, String text) {
        click(share.findViewById(row));
        Intent chooser = next(share);
        // A share row must open the system chooser, and the wrapped send Intent carries the full
        // share text as EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(text, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void taobaoPageShowsTheProductAndCollectsIt() {
        // This user is logged in because collecting needs a login; the logged-out case is tested
        // below.
        login("13800000001");
        ShopTaobaoInfoactivity page = open(ShopTaobaoInfoactivity.class, "201");
        assertEquals("洗发水去屑控油750ml", text(page.goodName));
        assertEquals("69.90", text(page.shopinfo_jiage_x));
        assertEquals("原价¥79.90", text(page.shopinfo_jiage_y));
        assertEquals("10.00元优惠券", text(page.shopinfo_yhq_num));
        assertEquals("预估收益¥4.19", text(page.yujishouyi));
        assertEquals(3, page.shopinfo_banner.getAdapter().getCount());
        ShopCommentFragment panel = panel(page);
        assertTrue(panel instanceof ShopTaoBaoCommentFragment);
        assertEquals(Arrays.asList("宝贝评论(5120)", "查看全部评价 >", "买家1**", "2024-06-01  规格:750ml",
                "味道清爽，洗完头发很蓬松。", "清逸个护旗舰店"), texts(panel.getView()).subList(0, 6));
        assertEquals(Arrays.asList("4.8", "4.9", "4.9"),
                Arrays.asList(text(panel.score_1), text(panel.score_2), text(panel.score_3)));
        // Two review pictures are expected in the panel's grid.
        assertEquals(2, panel.shopcomment_layout_nine_grid.getChildCount());
        assertEquals(R.mipmap.tianmao_icon, logo(page));

        // Each tap toggles collecting. Opening the same product again shows the new state, so it
        // is stored beyond this page instance.
        click(page.findViewById(R.id._colletion_layout));
        waitFor(() -> "已收藏".equals(text(page._colletion_txt)));
        assertEquals("已收藏", text(open(ShopTaobaoInfoactivity.class, "201")._colletion_txt));
        click(page.findViewById(R.id._colletion_layout));
        waitFor(() -> "收藏".equals(text(page._colletion_txt)));
        assertEquals("收藏", text(open(ShopTaobaoInfoactivity.class, "201")._colletion_txt));
    }

    @Test
    public void taobaoPageOpensItsPages() {
        ShopTaobaoInfoactivity page = open(ShopTaobaoInfoactivity.class, "101");
        assertEquals(R.mipmap.taobao_icon, logo(page));
        tap(page, page.ongetyhqlayout, AutoWebViewActivity1.class,
                "https://uland.taobao.com/coupon/edetail?itemId=600000000101");
        // The share Intent carries the product as a HashMap under "goods", with its "id" being the
        // page's id.
        Intent share = tap(page, page.share_layout, ShareActivityV3_2.class, null);
        assertEquals("101", ((HashMap) share.getSerializableExtra("goods")).get("id"));
        // All three send icons open the same share screen as the share button.
        for (int icon : new int[] {R.id.auto_send_paidui_iv, R.id.auto_send_chadui_iv, R.id.auto_send_pyq_iv}) {
            tap(page, page.findViewById(icon), ShareActivityV3_2.class, null);
        }
        tap(page, page.findViewById(R.id.home_layout), MainTabAcitivity.class, null);
        // Here the url is on the local host, unlike the shop links.
        tap(page, page.shegnjiyunyingshang, AutoWebViewActivity1.class, "http://127.0.0.1:18080/h5/user/upgrade");
        tap(page, page.shops_down_layout.getChildAt(0), AutoWebViewActivity1.class, "https://shop101.taobao.com");
        click(page.findViewById(R.id.back_layout));
        assertTrue(page.isFinishing());
    }

    @Test
    public void jdPageCopiesTheTitleAndOpensItsShopAndShareScreen() {
        ShopJingDongInfoactivity page = open(ShopJingDongInfoactivity.class, "301");
        assertEquals("199.00", text(page.shopinfo_jiage_x));
        assertEquals("洁齿电器自营店", text(page.shopName_txt));
        assertEquals("宝贝评论(20000)", text(panel(page).totalCount));
        assertEquals(R.mipmap.jidong_icon, logo(page));
        // copy_bu copies the product title and shows the plain success toast.
        copied(page.copy_bu, "电动牙刷声波成人", "复制成功");
        tap(page, page.gotoShop, AutoWebViewActivity1.class, "https://mall.jd.com/index-301.html");
        tap(page, page.share_layout, ShareActivity_2.class, null);
    }

    @Test
    public void pddPageShowsItsShopAndOpensItsShareScreen() {
        ShopPddInfoactivity page = open(ShopPddInfoactivity.class, "402");
        assertEquals("39.90", text(page.shopinfo_jiage_x));
        assertEquals("纸品工厂店", text(page.shopName));
        assertEquals(Arrays.asList("4.8", "4.7", "4.7"),
                Arrays.asList(text(page.score_1), text(page.score_2), text(page.score_3)));
        assertEquals("原生木浆，三层加厚，整箱30包", text(page.description));
        assertEquals(R.mipmap.pinduoduo_icon, logo(page));
        copied(page.copy_bu, "抽纸整箱家用30包", "复制成功");
        tap(page, page.gotoShop, AutoWebViewActivity1.class, "https://mobile.yangkeduo.com/mall_page.html?mall_id=402");
        tap(page, page.share_layout, ShareActivity.class, null);
    }

    @Test
    public void commentPanelOpensTheShopOfTaobaoAndTmallOnlyAndTheRateList() {
        ShopTaobaoInfoactivity taobao = open(ShopTaobaoInfoactivity.class, "102");
        ShopCommentFragment panel = panel(taobao);
        tap(taobao, panel.gotoShop, AutoTitleWebViewActivity1.class, "https://shop102.taobao.com");
        // The panel keeps the time of its last handled tap in mLastClickTime. It is zeroed so that
        // the next tap is not measured against the one just made.
        ReflectionHelpers.setField(panel, "mLastClickTime", 0L);
        tap(taobao, panel.getView().findViewById(R.id.lookcomment), AutoTitleWebViewActiuvity.class,
                "https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId=600000000102");

        ShopJingDongInfoactivity jd = open(ShopJingDongInfoactivity.class, "302");
        // On the ShopJingDongInfoactivity page, neither the review link nor the shop button in the
        // panel starts a screen.
        click(panel(jd).getView().findViewById(R.id.lookcomment));
        assertNull(next(jd));
        ReflectionHelpers.setField(panel(jd), "mLastClickTime", 0L);
        click(panel(jd).gotoShop);
        assertNull(next(jd));

        // A panel hosted alone has no product, so the shop button shows a failure toast and starts
        // nothing.
        FragmentHostActivity empty = start(FragmentHostActivity.class,
                FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), ShopCommentFragment.class));
        click(empty.findViewById(R.id.gotoShop));
        assertEquals("获取店铺地址失败", ShadowToast.getTextOfLatestToast());
        assertNull(next(empty));
    }

    @Test
    public void productPageSaysWhenTheProductIsUnknownOrTheUserIsLoggedOut() {
        // The page is started directly, not through open, because for id 999 goodName stays empty
        // and open would wait for it.
        ShopTaobaoInfoactivity unknown = start(ShopTaobaoInfoactivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopTaobaoInfoactivity.class).putExtra("id", "999"));
        waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(unknown.goodName));

        // No login is made in this test, so collecting only shows "请先登录" and the label stays
        // unchanged.
        ShopTaobaoInfoactivity page = open(ShopTaobaoInfoactivity.class, "101");
        click(page.findViewById(R.id._colletion_layout));
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("收藏", text(page._colletion_txt));
    }

    @Test
    public void shareScreenCopiesSharesAndSavesThePictures() throws Exception {
        ShopPddInfoactivity page = open(ShopPddInfoactivity.class, "401");
        ShareActivity share = start(ShareActivity.class, tap(page, page.share_layout, ShareActivity.class, null));
        // The first picture must have loaded before copying or saving, so the wait covers both the
        // row and its drawable.
        waitFor(() -> share.listView.getChildCount() > 0
                && ((ImageView) share.listView.getChildAt(0)).getDrawable() != null);
        // The share text is the title, the two prices, the description and the token line, joined
        // by newlines.
        String text = "手机支架桌面懒人支架\n原价：¥19.90\n券后价：¥14.90\n铝合金折叠，角度随意调，平板也能用，领券再减5元！"
                + "\n【口令】https://p.pinduoduo.com/yq401";
        copied(share.fuzhi, text, "文案复制成功");
        shared(share, R.id.weinxin_layout, text);

        // Saving writes three pictures under Pictures/yuquan, named g plus the product id, an
        // underscore, the index and .png. The first one must match stubs/server/placeholder.png
        // byte for byte.
        click(share.findViewById(R.id.bc_layout));
        waitFor(() -> "已保存3张图片到相册".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "yuquan/g401_1.png");
        assertTrue(Arrays.equals(Files.readAllBytes(Paths.get("stubs/server/placeholder.png")),
                Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void largerShareScreenAddsOrDropsLinesAndCopiesTheToken() {
        ShopJingDongInfoactivity page = open(ShopJingDongInfoactivity.class, "302");
        ShareActivity_2 share = start(ShareActivity_2.class, tap(page, page.share_layout, ShareActivity_2.class, null));
        String head = "移动电源20000毫安充电宝\n原价：¥129.00\n券后价：¥109.00";
        String earnings = "\n【下单再省】¥5.45";
        String link = "\n【领券下单】https://coupon.m.jd.com/coupons/show.action?key=yq302";
        String token = "\n【口令】https://u.jd.com/yq302";
        String tip = "\n双向快充，可带上飞机，两台手机同时充，领券再减20元！";
        // All three pictures start selected. quanxuan_box toggles between all and none, and saving
        // with none selected fails with a toast.
        assertEquals("已选3张", text(share.selectImg_txt));
        share.quanxuan_box.performClick();
        assertEquals("已选0张", text(share.selectImg_txt));
        click(share.findViewById(R.id.bc_layout));
        waitFor(() -> "图片保存失败".equals(ShadowToast.getTextOfLatestToast()));
        share.quanxuan_box.performClick();
        assertEquals("已选3张", text(share.selectImg_txt));
        View copy = share.findViewById(R.id.copy_wenan_button);
        // With every box ticked, the copied text is head, earnings, link, token and tip, in that
        // order.
        copied(copy, head + earnings + link + token + tip, "文案复制成功");
        // Unticking show_tkl_box and show_shouyi_box drops the token and earnings lines, leaving
        // head, link and tip, and also hides tishi_layout. Ticking the token box again restores
        // only the token line.
        share.findViewById(R.id.show_tkl_box).performClick();
        share.findViewById(R.id.show_shouyi_box).performClick();
        assertFalse(share.tishi_layout.isShown());
        copied(copy, head + link + tip, "文案复制成功");
        share.findViewById(R.id.show_tkl_box).performClick();
        shared(share, R.id.qq_layout, head + link + token + tip);
        // cope_tkl copies the bare token URL without its label, and has its own toast.
        copied(share.cope_tkl, "https://u.jd.com/yq302", "口令复制成功");
    }

    @Test
    public void taobaoShareScreenSendsToGroupsAndCopiesWhileSaving() {
        ShopTaobaoInfoactivity page = open(ShopTaobaoInfoactivity.class, "103");
        ShareActivityV3_2 share = start(ShareActivityV3_2.class,
                tap(page, page.share_layout, ShareActivityV3_2.class, null));
        // After these two boxes are clicked, the text is head, earnings and token only, and each
        // of the four rows shares that same text.
        share.findViewById(R.id.show_path_box).performClick();
        share.findViewById(R.id.show_tjwa_box).performClick();
        String text = "保温杯316不锈钢大容量\n原价：¥89.00\n券后价：¥69.00\n【下单再省】¥6.90\n【口令】￥AbYq103￥";
        for (int row : new int[] {R.id.auto_send_paidui_layout, R.id.auto_send_chadui_layout, R.id.auto_send_pyq_layout,
                R.id.pyq_layout}) {
            shared(share, row, text);
        }
        // This button copies the text and also saves the pictures: the clipboard is set at once,
        // and the save toast arrives later.
        click(share.findViewById(R.id.down_copy_wenan_layout));
        assertEquals(text, clipboard());
        waitFor(() -> "已保存3张图片到相册".equals(ShadowToast.getTextOfLatestToast()));
    }
}
