/*
 * Robolectric tests for the three search screens, each reached by tapping its row on the main
 * screen. A test types a keyword, taps the search button and waits for either the result list or
 * the no-data view. It then checks titles, row texts, sort order, sort-key colours and arrow
 * images, and the product page each tapped result opens. The product ids and titles come from the
 * server's seed data. The tabbed screen is driven through the Tabs helper, which keeps its tab
 * strip and pager together.
 */
package com.by.yuquan.app.home.search;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.AppTestCase;
import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.WelComeActivity;
import com.by.yuquan.app.base.tablayout.SlidingTabLayoutWithNoPreLoad;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;
import com.by.yuquan.app.shopinfo.ShopPddInfoactivity;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;
import com.by.yuquan.base.view.NoPreloadViewPager;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The three search screens, each opened from its row of the main screen.
 */
public class SearchJobsTest extends AppTestCase {

    /** Starts the app and opens the search screen of the main screen's row with that name. */
    private static FragmentHostActivity open(String row) {
        WelComeActivity welcome = start(WelComeActivity.class);
        waitFor(welcome::isFinishing);
        MainTabAcitivity main = start(MainTabAcitivity.class, next(welcome));
        ViewGroup content = main.findViewById(R.id.content);
        // Child 0 is never compared, and every later child is cast to TextView. Any child whose
        // text matches the name is tapped.
        for (int i = 1; i < content.getChildCount(); i++) {
            if (row.equals(((TextView) content.getChildAt(i)).getText().toString())) {
                click(content.getChildAt(i));
            }
        }
        // Whatever the tap started is opened as a fragment host.
        return start(FragmentHostActivity.class, next(main));
    }

    /** Types the keyword, taps search and waits until the list (or its no-data view) shows an answer. */
    private static void search(View screen, String keyword) {
        ((EditText) screen.findViewById(R.id.search_edit)).setText(keyword);
        // This button submits the search. The waiting is done by listed or none.
        click(screen.findViewById(R.id.search_quxiao_btn));
    }

    /** Waits for the list to hold these titles, in order (each scrolled into view), with the no-data view hidden. */
    private static RecyclerView listed(View page, String... titles) {
        RecyclerView list = page.findViewById(R.id.search_result_listview);
        // Waiting for the first title as well as the count keeps a previous list of the same
        // length from passing.
        waitFor(() -> list.getAdapter().getItemCount() == titles.length && list.getChildCount() > 0
                && texts(list).contains(titles[0]));
        for (int i = 0; i < titles.length; i++) {
            // A row's first text is its title. Each row is fetched through row, which scrolls it
            // into view, so rows below the screen can be checked too.
            assertEquals(titles[i], texts(row(list, i)).get(0));
        }
        assertEquals(View.GONE, page.findViewById(R.id.nomessage_layout).getVisibility());
        return list;
    }

    /** The row of that position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // A scrolled-to position has no view holder until layout has run, so the test waits for
        // one.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void none(View page) {
        // An empty answer must show the no-data view, lay out no rows and show the no-data text.
        waitFor(() -> page.findViewById(R.id.nomessage_layout).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.search_result_listview)).getChildCount());
        assertTrue(texts(page).contains("暂无数据"));
    }

    /** Taps a result and checks that its product page opened with its id. */
    private static void opens(Activity host, View row, Class<?> page, String id) {
        click(row);
        // The product page receives the result's id in the "id" extra.
        Intent intent = next(host);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
    }

    @Test
    public void searchListsMatchesOfEveryPlatformAndOpensTheirPages() {
        FragmentHostActivity host = open("搜索");
        View screen = host.findViewById(R.id.search_content);
        // Searching with an empty box shows a toast and makes no request.
        click(screen.findViewById(R.id.search_quxiao_btn));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        search(screen, "纯棉");
        RecyclerView list = listed(screen, "纯棉短袖T恤男夏季宽松", "纯棉四件套全棉床单被套", "纯棉T恤女短袖宽松上衣");
        // A row's texts in order: title, coupon, price after coupon, original price.
        assertEquals(Arrays.asList("纯棉短袖T恤男夏季宽松", "券 ¥30.00", "券后 ¥99.00", "原价 ¥129.00"),
                texts(row(list, 0)));
        // Results from different platforms open different product pages: ids 101 and 202 the
        // Taobao page, 403 the Pinduoduo page, and 303 below the JD page.
        opens(host, row(list, 0), ShopTaobaoInfoactivity.class, "101");
        opens(host, row(list, 1), ShopTaobaoInfoactivity.class, "202");
        opens(host, row(list, 2), ShopPddInfoactivity.class, "403");

        search(screen, "蓝牙耳机");
        opens(host, row(listed(screen, "蓝牙耳机无线运动降噪", "蓝牙耳机半入耳式长续航"), 1),
                ShopJingDongInfoactivity.class, "303");

        search(screen, "不存在的商品");
        none(screen);

        click(screen.findViewById(R.id.titleBar_back));
        assertTrue(host.isFinishing());
    }

    /** The sort keys' texts and their arrows, each up arrow before its down arrow. */
    private static final int[] KEYS = {R.id.search_result_zh_text, R.id.search_result_yjbl_txt,
            R.id.search_result_qhj_txt, R.id.search_result_xl_txt};
    /**
     * Up and down arrows are paired: even indices are up arrows and odd indices down arrows, for
     * the three keys after the first. The first key has no arrows.
     */
    private static final int[] ARROWS = {R.id.yongjin_1, R.id.yongjin_2, R.id.youhuiquan_1, R.id.youhuiquan_2,
            R.id.xiaoliang_1, R.id.xiaoliang_2};

    /**
     * Taps the sort key, waits for the results in this order and checks that the key's text is marked and that the
     * arrow given (0: none) alone is orange.
     */
    private static void sort(View screen, int key, int text, int arrow, String... titles) {
        click(screen.findViewById(key));
        RecyclerView list = screen.findViewById(R.id.search_result_listview);
        List<String> shown = new ArrayList<>();
        // Only laid-out children are read, so every row must be on screen, hence the tall-screen
        // test.
        waitFor(() -> {
            shown.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                shown.add(texts(list.getChildAt(i)).get(0));
            }
            return shown.equals(Arrays.asList(titles));
        });
        for (int id : KEYS) {
            // The tapped key's text takes the marked colour 0xFFE5342E and every other key
            // 0xFF333333.
            assertEquals(id == text ? 0xFFE5342E : 0xFF333333, ((TextView) screen.findViewById(id)).getCurrentTextColor());
        }
        for (int i = 0; i < ARROWS.length; i++) {
            // Even indices pick the up images and odd the down ones. Only the arrow equal to the
            // given id uses the orange image, so passing 0 expects all of them grey.
            int[] images = i % 2 == 0 ? new int[] {R.mipmap.searchresultctrl_upgray, R.mipmap.searchresultctrl_uporange}
                    : new int[] {R.mipmap.searchresultctrl_downgray, R.mipmap.searchresultctrl_downorange};
            assertEquals(images[ARROWS[i] == arrow ? 1 : 0],
                    shadowOf(screen.findViewById(ARROWS[i]).getBackground()).getCreatedFromResId());
        }
    }

    /** A tall screen, so that the rows are all laid out. */
    @Test
    @Config(qualifiers = "h1400dp")
    public void searchSortBarOrdersTheResultsAndReversesOnASecondTap() {
        // Taps on one key alternate: the first lights that key's down arrow and gives one order,
        // the second lights its up arrow and reverses that order. The first key restores the
        // original order with no arrow lit.
        FragmentHostActivity host = open("搜索");
        View screen = host.findViewById(R.id.search_content);
        String shirt = "纯棉短袖T恤男夏季宽松";
        String bedding = "纯棉四件套全棉床单被套";
        String tee = "纯棉T恤女短袖宽松上衣";
        search(screen, "纯棉");
        listed(screen, shirt, bedding, tee);

        // Sales: the down arrow gives tee, shirt, bedding; the up arrow gives the reverse.
        sort(screen, R.id.search_result_xl_layout, R.id.search_result_xl_txt, R.id.xiaoliang_2, tee, shirt, bedding);
        sort(screen, R.id.search_result_xl_layout, R.id.search_result_xl_txt, R.id.xiaoliang_1, bedding, shirt, tee);
        sort(screen, R.id.search_result_yjbl_layout, R.id.search_result_yjbl_txt, R.id.yongjin_2, bedding, tee, shirt);
        sort(screen, R.id.search_result_yjbl_layout, R.id.search_result_yjbl_txt, R.id.yongjin_1, shirt, bedding, tee);
        sort(screen, R.id.search_result_qhj_layout, R.id.search_result_qhj_txt, R.id.youhuiquan_2, bedding, shirt, tee);
        sort(screen, R.id.search_result_qhj_layout, R.id.search_result_qhj_txt, R.id.youhuiquan_1, tee, shirt, bedding);
        sort(screen, R.id.search_result_zh_layout, R.id.search_result_zh_text, 0, shirt, bedding, tee);
    }

    @Test
    public void tianmaoSearchListsTmallProductsOnly() {
        // The Tmall search lists only the bedding product (id 202) for the keyword and nothing for
        // the earbuds.
        FragmentHostActivity host = open("天猫搜索");
        View screen = host.findViewById(R.id.search_content);
        search(screen, "纯棉");
        opens(host, listed(screen, "纯棉四件套全棉床单被套").getChildAt(0), ShopTaobaoInfoactivity.class, "202");

        search(screen, "蓝牙耳机");
        none(screen);

        click(screen.findViewById(R.id.titleBar_back));
        assertTrue(host.isFinishing());
    }

    @Test
    public void tabbedSearchListsTheKeywordOnEachPlatformTab() {
        // The keyword is searched on each platform tab in turn. Taobao and JD each list one
        // earbud, while Tmall and Pinduoduo show the no-data view.
        FragmentHostActivity host = open("分平台搜索");
        View screen = host.findViewById(R.id.search_content);
        Tabs tabs = new Tabs(screen);
        search(screen, "蓝牙耳机");
        listed(tabs.page(), "蓝牙耳机无线运动降噪");

        tabs.show(1);
        none(tabs.page());

        tabs.show(2);
        opens(host, listed(tabs.page(), "蓝牙耳机半入耳式长续航").getChildAt(0), ShopJingDongInfoactivity.class, "303");

        tabs.show(3);
        none(tabs.page());

        click(screen.findViewById(R.id.titleBar_back));
        assertTrue(host.isFinishing());
    }

    /** The platform tabs and the page the pager shows. */
    private static class Tabs {
        final SlidingTabLayoutWithNoPreLoad tabs;
        final NoPreloadViewPager pager;

        /**
         * Waits until the pager holds its first page, then checks the four tab titles in order.
         */
        Tabs(View screen) {
            tabs = screen.findViewById(R.id.tkq_tablayout);
            pager = screen.findViewById(R.id.tkq_viewpager);
            waitFor(() -> pager.getChildCount() == 1);
            assertEquals(Arrays.asList("淘宝", "天猫", "京东", "拼多多"), texts(tabs));
        }

        void show(int tab) {
            // After each switch the pager still holds exactly one child, so only the shown tab's
            // page exists and page reads it.
            click(tabs.getTitleView(tab));
            assertEquals(1, pager.getChildCount());
        }

        View page() {
            return pager.getChildAt(0);
        }
    }
}
