/*
 * Logs in as user 1, walks from the main screen's rows into the collections, order menu, own
 * orders and team orders screens, and checks the lists they load and the screens they open. Lists
 * are read through shown, which walks a view tree depth-first and collects the text of every view
 * with a given id. page finds a fragment whether the host holds it directly or through one level
 * of child fragments. waitForTitles waits for a list's titles and reports a readable difference if
 * they never match. Several checks reach into private fields through ReflectionHelpers, and the
 * team orders test depends on static state of MyOrderMainActivity that it resets first.
 */
package com.by.yuquan.app;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.app.myselft.mycollection.MyCollectionFragment;
import com.by.yuquan.app.myselft.mycollection.MyFootprintFragment;
import com.by.yuquan.app.myselft.myorder.MyOrderMainActivity;
import com.by.yuquan.app.myselft.myorder.MyOrderMainFragment;
import com.by.yuquan.app.myselft.myorder.MyTeamOrderFragment;
import com.by.yuquan.app.webview.AutoWebViewActivity1;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that every order of a list is laid out. */
@Config(qualifiers = "h1400dp")
public class CollectionOrderJobsTest extends AppTestCase {

    /** Logs in as user 1, starts the app and opens the main screen's row of that name. */
    private Intent openRow(String name) {
        return row(startApp(), name);
    }

    /**
     * The login comes before the welcome screen, so the main screen starts logged in. Unlike a
     * bare start, this does not check which class the welcome intent names.
     */
    private MainTabAcitivity startApp() {
        login("13800000001");
        WelComeActivity welcome = start(WelComeActivity.class);
        waitFor(welcome::isFinishing);
        return start(MainTabAcitivity.class, next(welcome));
    }

    /** The texts of the views with that id under root, in order. */
    private static List<String> shown(View root, int id) {
        List<String> out = new ArrayList<>();
        // A null root gives an empty list, so a fragment whose view does not exist yet simply
        // shows no titles.
        if (root == null) {
            return out;
        }
        // A matching view is cast to TextView, so a match on a non-text view throws
        // ClassCastException. Each match is added before its children are visited, which gives the
        // tree's pre-order.
        if (root.getId() == id) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(shown(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /** The screen's fragment of that type, or the page of that type that its fragment holds. */
    private static <T extends Fragment> T page(FragmentHostActivity host, Class<T> type) {
        // Each top-level fragment is checked before its own children, which is why it goes to the
        // front of the copied list. Only one level of child fragments is searched, and the class
        // must match exactly, so a subclass is not found.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            List<Fragment> shown = new ArrayList<>(f.getChildFragmentManager().getFragments());
            shown.add(0, f);
            for (Fragment g : shown) {
                if (g.getClass() == type) {
                    return type.cast(g);
                }
            }
        }
        // If no fragment matches, the test fails with the wanted class name as the message.
        throw new AssertionError(type.getName());
    }

    private static View item(Fragment page, int position) {
        // getChildAt counts laid-out children, not adapter positions. The tall-screen config keeps
        // every row of these short lists laid out, so the two agree here.
        return ((RecyclerView) page.getView().findViewById(R.id.collection_listview)).getChildAt(position);
    }

    private static void waitForTitles(View root, int id, String... titles) {
        try {
            // On a time-out the same comparison is repeated with assertEquals, so the failure
            // shows the expected and actual titles. With no titles given, it waits for an empty
            // list.
            waitFor(() -> shown(root, id).equals(Arrays.asList(titles)));
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(titles), shown(root, id));
        }
    }

    @Test
    public void collectionsListBothTabsAndOpenTheProductPages() {
        FragmentHostActivity screen = start(FragmentHostActivity.class, openRow("收藏"));
        assertEquals("收藏", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        MyCollectionFragment collections = page(screen, MyCollectionFragment.class);
        MyFootprintFragment footprints = page(screen, MyFootprintFragment.class);
        // The two tabs load separately, so each list is awaited on its own before the prices are
        // read.
        waitForTitles(collections.getView(), R.id.collection_item_title, "抽纸整箱家用30包", "移动电源20000毫安充电宝", "保温杯316不锈钢大容量");
        assertEquals(Arrays.asList("¥49.90", "¥129.00", "¥89.00"), shown(collections.getView(), R.id.collection_item_price));
        waitForTitles(footprints.getView(), R.id.collection_item_title, "蓝牙耳机半入耳式长续航", "洗发水去屑控油750ml");

        // Each item opens the detail screen for its own platform with the product id as an extra,
        // so rows of both tabs are tried.
        click(item(collections, 0));
        Intent product = next(screen);
        assertEquals("com.by.yuquan.app.shopinfo.ShopPddInfoactivity", product.getComponent().getClassName());
        assertEquals("402", product.getStringExtra("id"));
        click(item(collections, 1));
        assertEquals("com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity", next(screen).getComponent().getClassName());
        click(item(footprints, 1));
        product = next(screen);
        assertEquals("com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity", product.getComponent().getClassName());
        assertEquals("201", product.getStringExtra("id"));
    }

    @Test
    public void collectionsEditTickSelectAllDeleteAndLeaveEditMode() {
        FragmentHostActivity screen = start(FragmentHostActivity.class, openRow("收藏"));
        MyCollectionFragment collections = page(screen, MyCollectionFragment.class);
        MyFootprintFragment footprints = page(screen, MyFootprintFragment.class);
        waitForTitles(collections.getView(), R.id.collection_item_title, "抽纸整箱家用30包", "移动电源20000毫安充电宝", "保温杯316不锈钢大容量");
        waitForTitles(footprints.getView(), R.id.collection_item_title, "蓝牙耳机半入耳式长续航", "洗发水去屑控油750ml");
        TextView edit = screen.findViewById(R.id.right_text);
        View bottom = screen.findViewById(R.id.collection_bottom_layout);
        TextView selected = screen.findViewById(R.id.selectedNum);
        CheckBox all = screen.findViewById(R.id.collectiond_all_checkbox);

        // This layout toggles edit mode. The header text switches between 取消 and 编辑, and the
        // bottom bar and item ticks show or hide together.
        click(screen.findViewById(R.id.right_text_layout));
        assertEquals("取消", edit.getText().toString());
        assertEquals(View.VISIBLE, bottom.getVisibility());
        CheckBox tick = item(collections, 0).findViewById(R.id.collection_item_checkbox);
        assertEquals(View.VISIBLE, tick.getVisibility());
        click(item(collections, 0));
        click(item(collections, 2));
        assertEquals("2件", selected.getText().toString());
        assertTrue(((CheckBox) item(collections, 2).findViewById(R.id.collection_item_checkbox)).isChecked());
        // In edit mode a tap ticks the item instead of opening it, so no screen is started.
        assertEquals(null, next(screen));

        click(screen.findViewById(R.id.right_text_layout));
        assertEquals("编辑", edit.getText().toString());
        assertEquals(View.GONE, bottom.getVisibility());
        assertEquals(View.GONE, item(collections, 0).findViewById(R.id.collection_item_checkbox).getVisibility());

        click(screen.findViewById(R.id.right_text_layout));
        // Select-all is clicked directly and the main looper is then run so the count updates. It
        // ticks the footprints tab's items as well.
        all.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("3件", selected.getText().toString());
        assertTrue(((CheckBox) item(footprints, 1).findViewById(R.id.collection_item_checkbox)).isChecked());
        click(screen.findViewById(R.id.delButton));
        // The delete empties the collections list and ends edit mode. The footprints stay even
        // though they were ticked.
        waitForTitles(collections.getView(), R.id.collection_item_title);
        assertEquals("编辑", edit.getText().toString());
        assertEquals(View.GONE, bottom.getVisibility());
        assertEquals(Arrays.asList("蓝牙耳机半入耳式长续航", "洗发水去屑控油750ml"), shown(footprints.getView(), R.id.collection_item_title));

        // Nothing ticked on the footprints tab: the server refuses and the items stay.
        ViewPager pager = screen.findViewById(R.id.mycollection_viewpager);
        pager.setCurrentItem(1);
        click(screen.findViewById(R.id.right_text_layout));
        assertFalse(((CheckBox) item(footprints, 0).findViewById(R.id.collection_item_checkbox)).isChecked());
        click(screen.findViewById(R.id.delButton));
        waitFor(() -> "请选择要删除的商品".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("取消", edit.getText().toString());

        // Switching tabs leaves edit mode by itself.
        pager.setCurrentItem(0);
        assertEquals("编辑", edit.getText().toString());
        assertEquals(View.GONE, bottom.getVisibility());
    }

    @Test
    public void orderMenuShowsTheServersRowsAndOpensThem() {
        Intent opened = openRow("订单");
        MyOrderMainActivity menu = start(MyOrderMainActivity.class, opened);
        // The menu rows come from the server, so the test waits until they exist. Then only the
        // two rows the server gave are visible.
        waitFor(() -> menu.findViewById(R.id.taoke_layout) != null);
        assertEquals("订单类型", ((TextView) menu.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.taoke_layout).getVisibility());
        assertEquals("淘客订单", ((TextView) menu.findViewById(R.id.taokeName)).getText().toString());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.shangcheng_layout).getVisibility());
        assertEquals("商城订单", ((TextView) menu.findViewById(R.id.shangchengName)).getText().toString());
        assertEquals(View.GONE, menu.findViewById(R.id.oto_layout).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.xingyongka_layout).getVisibility());

        click(menu.findViewById(R.id.taoke_layout));
        Intent orders = next(menu);
        assertEquals(MyOrderMainActivity.class.getName(), orders.getComponent().getClassName());
        // The 淘客 row reopens this same activity with notmenu set, which the next test starts to
        // reach the order list instead of the menu.
        assertTrue(orders.getBooleanExtra("notmenu", false));
        click(menu.findViewById(R.id.shangcheng_layout));
        Intent mall = next(menu);
        assertEquals(AutoWebViewActivity1.class.getName(), mall.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/h5/mall/order", mall.getStringExtra("url"));

        // Rebuilt by the system, as after a rotation, the menu keeps the server's rows.
        ActivityController<MyOrderMainActivity> rebuilt = Robolectric.buildActivity(MyOrderMainActivity.class, opened).setup();
        waitFor(() -> rebuilt.get().findViewById(R.id.taoke_layout) != null);
        // recreate destroys the activity and builds it again from saved state, and the rows must
        // be back at once, without another wait.
        rebuilt.recreate();
        assertEquals(View.VISIBLE, rebuilt.get().findViewById(R.id.taoke_layout).getVisibility());
        assertEquals("商城订单", ((TextView) rebuilt.get().findViewById(R.id.shangchengName)).getText().toString());
    }

    @Test
    public void myOrdersListByStatusSearchByDateAndOpenTheSearch() {
        MyOrderMainActivity menu = start(MyOrderMainActivity.class, openRow("订单"));
        waitFor(() -> menu.findViewById(R.id.taoke_layout) != null);
        click(menu.findViewById(R.id.taoke_layout));
        MyOrderMainActivity screen = start(MyOrderMainActivity.class, next(menu));
        waitFor(() -> screen.findViewById(R.id.myorder_top_viewpager) != null);
        MyOrderMainFragment orders = (MyOrderMainFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // fragmentList is private, so it is read by reflection. Its order is the tab order, and
        // tab 1 holds the settled orders.
        List<Fragment> tabs = ReflectionHelpers.getField(orders, "fragmentList");
        waitForTitles(tabs.get(0).getView(), R.id.order_item_title, "纯棉短袖T恤", "蓝牙耳机", "手机支架", "保温杯",
                "运动鞋", "电动牙刷", "洗发水", "床上四件套");
        waitForTitles(tabs.get(1).getView(), R.id.order_item_title, "运动鞋", "电动牙刷", "床上四件套");
        assertEquals("已结算", shown(tabs.get(1).getView(), R.id.order_item_status).get(0));

        orders.myorder_top_viewpager.setCurrentItem(1);
        click(screen.findViewById(R.id.timeSearch_layout));
        assertEquals(View.VISIBLE, orders.selectDate_layout.getVisibility());
        // The date listener sits in CalendarView's private delegate. It is taken out by reflection
        // and called as a tap on a day would call it.
        CalendarView.OnDateChangeListener pick = ReflectionHelpers.getField(
                ReflectionHelpers.getField(orders.selectDate, "mDelegate"), "mOnDateChangeListener");
        LocalDate day = LocalDate.now().minusDays(28);
        // Months are zero-based in this callback, hence the minus one. A day 28 days back narrows
        // tab 1 to one order.
        pick.onSelectedDayChange(orders.selectDate, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        assertEquals(View.GONE, orders.selectDate_layout.getVisibility());
        waitForTitles(tabs.get(1).getView(), R.id.order_item_title, "运动鞋");
        // Tab 0 still shows all 8 orders, so the picked date reached only the current tab.
        assertEquals(8, shown(tabs.get(0).getView(), R.id.order_item_title).size());

        click(screen.findViewById(R.id.sousou_layout));
        Intent search = next(screen);
        assertEquals(AutoWebViewActivity1.class.getName(), search.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/h5/order/search", search.getStringExtra("url"));
        assertEquals("订单搜索", search.getStringExtra("title"));
    }

    @Test
    public void teamOrdersListByStatusAndFilterEveryTabByPlatform() {
        // ORDER_TYPES is static and outlives a test, so it is cleared here. Opening the order
        // screen once fills it again, and the test waits for that before it opens the team orders.
        MyOrderMainActivity.ORDER_TYPES = null;
        MainTabAcitivity main = startApp();
        start(MyOrderMainActivity.class, row(main, "订单"));
        waitFor(() -> MyOrderMainActivity.ORDER_TYPES != null);
        FragmentHostActivity screen = start(FragmentHostActivity.class, row(main, "团队订单"));
        MyTeamOrderFragment team = page(screen, MyTeamOrderFragment.class);
        List<Fragment> tabs = ReflectionHelpers.getField(team, "fragmentList");
        waitForTitles(tabs.get(0).getView(), R.id.order_item_title, "零食大礼包", "数据线", "抽纸", "充电宝");
        waitForTitles(tabs.get(1).getView(), R.id.order_item_title, "充电宝");
        team.myteamorder_viewpager.setCurrentItem(3);
        waitForTitles(tabs.get(3).getView(), R.id.order_item_title, "数据线");

        click(screen.findViewById(R.id.shaixuan_layout));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ViewGroup types = popup.getContentView().findViewById(R.id.oredtype_listview);
        // The popup's platform list fills asynchronously, hence the wait for its three rows.
        waitFor(() -> types.getChildCount() == 3);
        assertEquals(Arrays.asList("淘宝/天猫", "京东", "拼多多"), texts(types));
        // Picking the third platform closes the popup, gives the pick the highlight colour, resets
        // the other rows and stores "3" in the static ORDER_TYPE_INTO.
        click(types.getChildAt(2));
        assertFalse(popup.isShowing());
        assertEquals(0xFFFF5847, ((TextView) types.getChildAt(2)).getCurrentTextColor());
        assertEquals(0xFF333333, ((TextView) types.getChildAt(1)).getCurrentTextColor());
        assertEquals("3", MyOrderMainActivity.ORDER_TYPE_INTO);

        // The filter reaches every tab. The current tab empties, each other tab shows only that
        // platform's orders once it is shown, and tab 1 holds none of them.
        waitForTitles(tabs.get(3).getView(), R.id.order_item_title);
        team.myteamorder_viewpager.setCurrentItem(0);
        waitForTitles(tabs.get(0).getView(), R.id.order_item_title, "抽纸");
        team.myteamorder_viewpager.setCurrentItem(2);
        waitForTitles(tabs.get(2).getView(), R.id.order_item_title, "抽纸");
        waitForTitles(tabs.get(1).getView(), R.id.order_item_title);
    }
}
