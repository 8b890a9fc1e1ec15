/*
 * Reaches each money screen from the main screen's rows and checks its figures against the
 * server's data, along with the screens and dialogs it opens and how its lists page and filter.
 * open restarts the app for each screen and keeps the new main screen in main, and follow starts
 * whatever activity an intent names, so a test can walk several screens deep. Every wait goes
 * through await, which runs only the main looper and sleeps in real time. shows and waitText
 * compare figures as displayed text. Lists are checked through their adapters' item counts, which
 * include a load-more footer row, and through the rows laid out at given positions.
 */
package com.by.yuquan.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Activity;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.FanyongActivity;
import com.by.yuquan.app.myselft.profit.v3.MyProfitDetailV3Activity;
import com.by.yuquan.app.myselft.profit.v3.ProfitRecordV3Activity;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.bycc.loadmorewrapper.LoadMoreAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Profit report, profit detail, profit main, income records, withdrawal, 集分宝 cash-out and withdrawal history, each
 * from the app's start, logged in as user 1 (12 income records, 12 withdrawals, balance 24.50).
 */
public class ProfitCashJobsTest extends AppTestCase {

    /**
     * open sets this on every call and it is null before that, so only code that runs after open
     * may use it.
     */
    private MainTabAcitivity main;

    /**
     * waitFor without moving the clock on: once it has moved on about a second past a shown ScrollView (the main
     * screen's), its scroll bars start to fade and Robolectric draws that window at the same instant for ever. So
     * login (waitFor) comes before the main screen in each test.
     */
    private static void await(BooleanSupplier condition) {
        // The deadline is ten seconds of wall time. The condition is tried again on each round
        // before the deadline is checked, so a condition that becomes true late still passes.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Only tasks already due are run, and the Robolectric clock stays where it is.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The short sleep gives background work time to finish and post its results to the
                // main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption becomes an unchecked exception, so callers need no throws
                // clause.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Starts the app and opens the main screen's row of that name. */
    private Activity open(String row) {
        WelComeActivity welcome = start(WelComeActivity.class);
        await(welcome::isFinishing);
        // main is replaced each time, so it always holds the screen whose row was just followed.
        main = start(MainTabAcitivity.class, next(welcome));
        return follow(row(main, row));
    }

    /** Starts the Activity that the given one started. */
    private static Activity follow(Activity from) {
        return follow(next(from));
    }

    private static Activity follow(Intent intent) {
        try {
            // The class is loaded by the name in the intent and must be an Activity, or asSubclass
            // throws ClassCastException.
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            // A class that cannot be found fails the test instead of being declared as thrown.
            throw new AssertionError(e);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Asserts the texts of the given views: id, text, id, text... */
    private static void shows(Activity screen, Object... idsAndTexts) {
        // Arguments are read in pairs. Each even slot must be an Integer id, and an odd count
        // throws ArrayIndexOutOfBoundsException on the last id.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            assertEquals(idsAndTexts[i + 1], text(screen, (Integer) idsAndTexts[i]));
        }
    }

    private static void waitText(Activity screen, int id, String expected) {
        // The text is read again on every round, so the field may be filled at any moment before
        // the deadline.
        await(() -> expected.equals(text(screen, id)));
    }

    private static String opened(Activity from) {
        return next(from).getComponent().getClassName();
    }

    @Test
    public void profitReportShowsTheServersFiguresAndOpensItsScreens() {
        login("13800000001");
        Activity report = open("收益报表");
        // The balance is awaited first, and the other report figures are asserted right after it.
        waitText(report, R.id.tv_top_price, "24.50");
        shows(report, R.id.tv_ljdz_value, "129.50", R.id.tv_ytx_value, "105.00", R.id.tv_djs_value, "28.60",
                R.id.tv_ygsy_value_01, "28.70", R.id.tv_zcygyj_value_01, "18.80", R.id.tv_xjygyj_value_01, "9.90",
                R.id.tv_ygsy_value_02, "6.30", R.id.tv_zcygyj_value_02, "4.80", R.id.tv_xjygyj_value_02, "1.50");
        // The order count is filled separately, so it gets its own wait.
        waitText(report, R.id.all_order_num, "8");

        click(report.findViewById(R.id.tv_mx));
        assertEquals(ProfitRecordV3Activity.class.getName(), opened(report));
        click(report.findViewById(R.id.tv_cash));
        assertEquals(ExtractCash_tx_Activity.class.getName(), opened(report));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        int[] views = {R.id.tv_ckxq_01, R.id.tv_ckxq_02, R.id.tv_ckxq_03};
        String[] types = {"day", "day", "month"};
        // The first two links open day views for today and yesterday, and the third opens a month
        // view for this month. Yesterday is computed with Calendar, so the day before the first of
        // a month or year comes out right.
        String[] dates = {DateUtils.DateToString(new Date(), "yyyy-MM-dd"),
                DateUtils.DateToString(yesterday.getTime(), "yyyy-MM-dd"), DateUtils.DateToString(new Date(), "yyyy-MM")};
        for (int i = 0; i < 3; i++) {
            click(report.findViewById(views[i]));
            Intent detail = next(report);
            assertEquals(MyProfitDetailV3Activity.class.getName(), detail.getComponent().getClassName());
            assertEquals(types[i], detail.getStringExtra("type"));
            assertEquals(dates[i], detail.getStringExtra("date"));
        }

        // The profit panel's 查看明细 opens the same report.
        click(main.findViewById(R.id.lookDetails));
        // main is the screen kept by open, and it still exists under the report, so its panel can
        // be used again.
        waitText(follow(main), R.id.tv_top_price, "24.50");
    }

    @Test
    public void profitDetailShowsOwnAndTeamFiguresPerPlatform() {
        login("13800000001");
        Activity report = open("收益报表");
        waitText(report, R.id.tv_top_price, "24.50");
        click(report.findViewById(R.id.tv_ckxq_02));
        Activity detail = follow(report);
        // Yesterday: own Tmall order 4.80; the team's valid PDD order 1.50 (its invalid one left out).
        waitText(detail, R.id.tv_ygsy_value_1, "4.80");
        shows(detail, R.id.tv_tbdds_value_1, "1", R.id.tv_tbygsy_value_1, "4.80", R.id.tv_jddds_value_1, "0",
                R.id.tv_ygsy_value_2, "1.50", R.id.tv_tbdds_value_2, "0", R.id.tv_pdddds_value_2, "1",
                R.id.tv_pddygsy_value_2, "1.50");
        click(detail.findViewById(R.id.right_text_layout));
        assertEquals(ProfitRecordV3Activity.class.getName(), opened(detail));
    }

    @Test
    public void profitMainShowsItsFiguresAndSwitchesPlatform() {
        login("13800000001");
        // Both rows open a profit main screen with the same figures, so the whole check runs once
        // for each. Each round calls open again and works on a fresh main screen.
        for (String row : new String[] {"收益", "收益1"}) {
            Activity screen = open(row);
            waitText(screen, R.id.credit3, "24.50");
            shows(screen, R.id.unliquidated, "28.60", R.id.tb_sum_price, "37.30", R.id.jd_sum_price, "13.55",
                    R.id.pdd_sum_price, "20.00", R.id.today_payment, "12.50", R.id.today_payment_share, "9.90",
                    R.id.yesterday_payment, "4.80");

            // Picking another platform moves the tick and reloads the day figures, hence the wait
            // on today's payment before the others are read.
            click(screen.findViewById(R.id.jd_layout));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.jd_checked).getVisibility());
            assertEquals(View.INVISIBLE, screen.findViewById(R.id.tb_checked).getVisibility());
            waitText(screen, R.id.today_payment, "6.30");
            shows(screen, R.id.today_payment_share, "0.00", R.id.yesterday_payment, "0.00");

            click(screen.findViewById(R.id.remind4));
            Dialog remind = ShadowDialog.getLatestDialog();
            assertEquals("已付款、还未结算的订单佣金", ((TextView) remind.findViewById(R.id.content)).getText().toString());
            click(remind.findViewById(R.id.submit));
            assertFalse(remind.isShowing());
            click(screen.findViewById(R.id.right_text_layout));
            assertEquals(ProfitRecordV3Activity.class.getName(), opened(screen));
            click(screen.findViewById(R.id.tixianBtn));
            assertEquals(ExtractCash_tx_Activity.class.getName(), opened(screen));
        }
    }

    private static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /** Scrolls the list to its last row and waits until it holds that many rows. */
    private static void scrollUntil(RecyclerView list, int rows) {
        await(() -> {
            // Scrolling to the last adapter item brings the footer into view, which asks for the
            // next page. Repeating the scroll on every round keeps paging until the count matches.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() == rows;
        });
    }

    private static View row(RecyclerView list, int position) {
        // This uses adapter positions and returns null for a row that is not laid out.
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void incomeRecordsPageFoldAndFilterByMonth() {
        login("13800000001");
        Activity report = open("收益报表");
        click(report.findViewById(R.id.tv_mx));
        Activity records = follow(report);
        RecyclerView list = list(records, R.id.profit_record_listview);
        // 11 is the 10 records of page 1 plus the footer row. 12 records make 13 once page 2 is
        // in.
        await(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("全部", text(records, R.id.tv_date));
        TextView first = row(list, 0).findViewById(R.id.tv_price);
        assertEquals("6.00", first.getText().toString());
        // An income shows in red and a refund in dark grey, so the colour is checked along with
        // the sign.
        assertEquals(Color.parseColor("#D92121"), first.getCurrentTextColor());
        TextView refund = row(list, 1).findViewById(R.id.tv_price);
        assertEquals("-10.00", refund.getText().toString());
        assertEquals(Color.parseColor("#2F2F2F"), refund.getCurrentTextColor());

        View reasonText = row(list, 0).findViewById(R.id.reason_txt);
        assertEquals("邀请奖励", ((TextView) reasonText).getText().toString());
        // Each tap on the reason layout toggles the reason text, so two taps bring it back to
        // hidden.
        click(row(list, 0).findViewById(R.id.reason_layout));
        assertEquals(View.VISIBLE, reasonText.getVisibility());
        click(row(list, 0).findViewById(R.id.reason_layout));
        assertEquals(View.GONE, reasonText.getVisibility());

        // Page 2 holds the last 2 records; the empty page 3 ends the list with the no-more row.
        scrollUntil(list, 13);
        await(() -> texts(list).contains("没有更多了"));

        Calendar month = Calendar.getInstance();
        // Sixty days back falls in an earlier month. Calendar.MONTH is zero-based, so one is added
        // for both the picker and the label.
        month.add(Calendar.DATE, -60);
        pickMonth(records, month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        String label = month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月";
        assertEquals(label, text(records, R.id.tv_date));
        assertEquals(View.VISIBLE, records.findViewById(R.id.cleardata_layout).getVisibility());
        String prefix = DateUtils.DateToString(month.getTime(), "yyyy-MM");
        // The list counts as filtered once it has fewer than 10 items, so it cannot be the
        // unfiltered first page, and its first row's date starts with the picked month. Every
        // laid-out row is then checked.
        await(() -> list.getAdapter().getItemCount() >= 2 && list.getAdapter().getItemCount() < 10
                && ((TextView) row(list, 0).findViewById(R.id.tv_end_time)).getText().toString().startsWith(prefix));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView date = list.getChildAt(i).findViewById(R.id.tv_end_time);
            assertTrue(date.getText().toString().startsWith(prefix));
        }

        pickMonth(records, 2009, 5);
        // A month with no records hides the list behind the no-data layout.
        await(() -> records.findViewById(R.id.nomessage_layout).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", text(records, R.id.nomessage_txt));

        // Clearing the filter puts back 全部, hides the clear button and reloads the first page of
        // 11.
        click(records.findViewById(R.id.cleardata_layout));
        assertEquals("全部", text(records, R.id.tv_date));
        assertEquals(View.GONE, records.findViewById(R.id.cleardata_layout).getVisibility());
        await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 11);
    }

    private static void pickMonth(Activity records, int year, int month) {
        click(records.findViewById(R.id.tv_date_layout));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        ((NumberPicker) picker.findViewById(R.id.date_picker_year)).setValue(year);
        NumberPicker months = picker.findViewById(R.id.date_picker_month);
        // NumberPicker keeps its value within its range, so the minimum is lowered to 1 first to
        // let any month be set.
        months.setMinValue(1);
        months.setValue(month);
        click(picker.findViewById(R.id.date_picker_confirm));
        assertFalse(picker.isShowing());
    }

    @Test
    public void withdrawalWithinTheBalanceIsRecordedOthersRefused() {
        login("13800000001");
        Activity cash = open("提现");
        waitText(cash, R.id.ketixian, "24.50");
        assertEquals("138****0001", text(cash, R.id.zhifubao_num_txt));
        assertEquals(View.GONE, cash.findViewById(R.id.gobing_zfb).getVisibility());
        assertEquals("提现人：张三", text(cash, R.id.tixian_name));
        EditText amount = cash.findViewById(R.id.cash_number);

        // With an empty amount the screen refuses without a request. 24.51 is one cent over the
        // 24.50 balance and is refused as well.
        click(cash.findViewById(R.id.submit));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        amount.setText("24.51");
        click(cash.findViewById(R.id.submit));
        assertEquals("提现金额不能大于可提现余额", ShadowToast.getTextOfLatestToast());
        click(cash.findViewById(R.id.tiquAll_layout));
        assertEquals("24.50", amount.getText().toString());

        amount.setText("4.50");
        click(cash.findViewById(R.id.weixin_layout));
        assertTrue(((CheckBox) cash.findViewById(R.id.check_wx)).isChecked());
        assertFalse(((CheckBox) cash.findViewById(R.id.check_zfb)).isChecked());
        click(cash.findViewById(R.id.submit));
        // After the 4.50 withdrawal to the WeChat option, the balance reloads to 24.50 − 4.50 =
        // 20.00.
        waitText(cash, R.id.ketixian, "20.00");
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());

        click(cash.findViewById(R.id.right_text_layout));
        Activity history = follow(cash);
        RecyclerView list = list(history, R.id.listView);
        // The new withdrawal comes first in the list. 11 rows are the 10 of the first page plus
        // the footer.
        await(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("提现到微信", ((TextView) row(list, 0).findViewById(R.id.tixian_item_title)).getText().toString());
        assertEquals("-4.50", ((TextView) row(list, 0).findViewById(R.id.tixian_item_amount)).getText().toString());
        assertEquals("审核中", ((TextView) row(list, 0).findViewById(R.id.tixian_item_status)).getText().toString());

        // The cash screen is still alive under the history, so its rules and binding links can be
        // tried afterwards.
        click(cash.findViewById(R.id.show_guize_layout));
        Intent rules = next(cash);
        assertEquals(AutoWebViewActivity1.class.getName(), rules.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/h5/withdraw/rules", rules.getStringExtra("url"));
        click(cash.findViewById(R.id.gobing_wx));
        assertEquals("http://127.0.0.1:18080/h5/bind/wechat", next(cash).getStringExtra("url"));
    }

    @Test
    public void jifenbaoCashOutSwitchesAccountAndWithdraws() {
        login("13800000001");
        Activity cash = open("集分宝提现");
        waitText(cash, R.id.ketixian, "24.50");
        shows(cash, R.id.jifenbaoNum, "29.50", R.id.tixianzhong, "5.00", R.id.zhifuName, "支付宝",
                R.id.zhanghao, "138****0001");
        // The switch flips the account shown to the other one, and tapping the pay layout brings
        // the first account back.
        click(cash.findViewById(R.id.changedZhiFuType));
        shows(cash, R.id.zhifuName, "微信", R.id.zhanghao, "wx_xiaoyu");
        click(cash.findViewById(R.id.zhifu_layout));
        assertEquals("支付宝", text(cash, R.id.zhifuName));

        EditText amount = cash.findViewById(R.id.tixian_edt);
        click(cash.findViewById(R.id.submit));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // 30 is over the 24.50 that can be withdrawn.
        amount.setText("30");
        click(cash.findViewById(R.id.submit));
        assertEquals("提现金额不能大于可提现余额", ShadowToast.getTextOfLatestToast());
        click(cash.findViewById(R.id.tiquAll_layout));
        assertEquals("24.50", amount.getText().toString());
        amount.setText("10");
        click(cash.findViewById(R.id.submit));
        // 10 leaves 24.50 − 10 = 14.50 available and raises the pending amount from 5.00 to 15.00.
        waitText(cash, R.id.ketixian, "14.50");
        assertEquals("15.00", text(cash, R.id.tixianzhong));
        click(cash.findViewById(R.id.right_text_layout));
        assertEquals(ExtractcashDetailed_tx_Activity.class.getName(), opened(cash));
    }

    @Test
    public void withdrawalHistoryPagesAndShowsOperatorRebate() {
        login("13800000001");
        Activity history = open("提现明细");
        RecyclerView list = list(history, R.id.listView);
        await(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("运营商返佣", text(history, R.id.right_text));
        assertTrue(texts(history.getWindow().getDecorView()).contains("提现到支付宝"));
        // Row 10 is the loading footer; coming into view, it asks for the next page. The server refuses it (the
        // login has run out), so the failed row shows; a tap asks for that page again.
        String token = String.valueOf(SharedPreferencesUtils.get(history, "TOKEN", ""));
        SharedPreferencesUtils.put(history, "TOKEN", "");
        list.scrollToPosition(10);
        ShadowLooper.idleMainLooper();
        // Right after the scroll, before any answer has come, the footer shows its loading text.
        // It is read straight from the adapter's mFooterView.
        assertEquals("[正在加载…]", texts(((LoadMoreAdapter) list.getAdapter()).mFooterView).toString());
        await(() -> texts(list).contains("加载失败，点击重试"));
        SharedPreferencesUtils.put(history, "TOKEN", token);
        click(row(list, 10));
        // The retry uses the restored token. Paging then goes on to 13 rows, the 12 withdrawals
        // plus the footer.
        scrollUntil(list, 13);
        await(() -> texts(list).contains("没有更多了"));
        click(history.findViewById(R.id.right_text_layout));
        assertEquals(FanyongActivity.class.getName(), opened(history));
    }

    @Test
    public void withdrawalHistoryOfAUserWithoutWithdrawalsShowsNoData() {
        login("13800000004");
        Activity empty = open("提现明细");
        // User 4 has no withdrawals, so the list and the rebate link are hidden and the no-data
        // layout shows instead.
        await(() -> empty.findViewById(R.id.nomessage_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.listView).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.right_text).getVisibility());
    }
}
