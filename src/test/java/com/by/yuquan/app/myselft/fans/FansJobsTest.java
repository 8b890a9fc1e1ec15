/*
 * Tests for the fans screens that log in as a given mobile number, walk from the welcome screen
 * through the main tab screen to the hosted fans screen, then check counts, row order, sorting,
 * clipboard contents and the screens each tap starts. find and names walk a view tree depth-first,
 * so the order they report is the order of the views in the tree. openFan climbs from a name to
 * its list row before tapping. page picks one tab's fragment by its "tab" argument.
 */
package com.by.yuquan.app.myselft.fans;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.app.AppTestCase;
import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.WelComeActivity;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.myselft.fans.v2.MyFanDetailActivity;
import com.by.yuquan.app.myselft.fans.v2.SearchFansActivity;
import com.by.yuquan.base.DateUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that every fan row of a list is laid out. */
@Config(qualifiers = "h1000dp")
public class FansJobsTest extends AppTestCase {

    /** Logs in, starts the app and opens the main screen's row of that name. */
    private static FragmentHostActivity open(String mobile, String row) {
        // The order matters: login comes first, the welcome screen must be finishing before the
        // main screen is started from the Intent it launched, and the host is then started from
        // the Intent the row tap launched.
        login(mobile);
        WelComeActivity welcome = start(WelComeActivity.class);
        waitFor(welcome::isFinishing);
        MainTabAcitivity main = start(MainTabAcitivity.class, next(welcome));
        click(find(main.findViewById(R.id.content), row));
        return start(FragmentHostActivity.class, next(main));
    }

    /** The view showing that text, or null. */
    private static TextView find(View root, String text) {
        // This is a pre-order, depth-first search, so the first matching view in child order wins.
        // Only whole-text equality counts, so "小虾" does not match "小虾虾". When nothing matches,
        // null comes back from the final line.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The names of the fan rows under the view. */
    private static List<String> names(View root) {
        List<String> out = new ArrayList<>();
        // Rows are found by id, not by type, and the view with that id is cast to TextView, so it
        // must be one. For example, a list with rows 小虾 then 小蟹 yields ["小虾", "小蟹"], the order the
        // row assertions below depend on.
        if (root.getId() == R.id.fans_name) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(names(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Taps the fan row with that name and returns the screen it starts. */
    private static MyFanDetailActivity openFan(android.app.Activity activity, View root, String name) {
        // The name must be on screen; otherwise row is null and the climb below fails.
        View row = find(root, name);
        // The climb goes from the name's TextView up to the RecyclerView's direct child, which is
        // the whole row item, and that item is what gets tapped.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        click(row);
        Intent intent = next(activity);
        // The target class is checked before the screen is started, so a tap that opened another
        // screen fails here rather than later.
        assertEquals(MyFanDetailActivity.class.getName(), intent.getComponent().getClassName());
        return start(MyFanDetailActivity.class, intent);
    }

    /** The fans list tab page ("self" or "team"). */
    private static View page(FragmentHostActivity host, String tab) {
        // The list fragment in fragment_container holds one child fragment per tab. Each child
        // needs non-null arguments for the lookup below to work.
        Fragment list = host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        for (Fragment f : list.getChildFragmentManager().getFragments()) {
            if (tab.equals(f.getArguments().getString("tab"))) {
                return f.getView();
            }
        }
        // A missing tab fails the test outright instead of handing back a null view.
        throw new AssertionError("no tab " + tab);
    }

    /**
     * The id must name a TextView in that activity.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void fansListShowsCountsAndTabsAndOpensFansSearchAndInviter() {
        FragmentHostActivity host = open("13800000001", "我的粉丝");
        SlidingTabLayout tabs = host.findViewById(R.id.stl_tabLayout);
        // Both tab titles are awaited until they carry the count 2, because they are set after the
        // screen starts.
        waitFor(() -> "专属粉丝（2）".equals(tabs.getTitleView(0).getText().toString())
                && "团队粉丝（2）".equals(tabs.getTitleView(1).getText().toString()));
        assertEquals("2", text(host, R.id.tv_myFansNum));
        View self = page(host, "self");
        View team = page(host, "team");
        waitFor(() -> names(self).equals(Arrays.asList("小虾", "小蟹")));
        // Each tab lists its own fans in a fixed order: two on the self tab and two on the team
        // tab.
        waitFor(() -> names(team).equals(Arrays.asList("小贝", "小鱼苗")));

        // A row on the team tab also opens the fan detail screen, and the fan's uid (here 4) is
        // passed as the "uid" extra.
        assertEquals(4, openFan(host, team, "小贝").getIntent().getExtras().getInt("uid"));

        // User 13800000001 has no inviter, so the tap only shows a toast and starts no screen.
        click(host.findViewById(R.id.tv_lookInviter));
        assertEquals("无邀请人", ShadowToast.getTextOfLatestToast());
        assertNull(next(host));

        // Tapping the search field opens SearchFansActivity instead of editing text in place.
        click(host.findViewById(R.id.search_edit));
        assertEquals(SearchFansActivity.class.getName(), next(host).getComponent().getClassName());
        click(host.findViewById(R.id.titleBar_back));
        assertTrue(host.isFinishing());
    }

    @Test
    public void inviterOfAFanOpensTheInvitersDetail() {
        // User 13800000002 has one fan and an inviter, so the same tap that only gave a toast
        // above now opens the inviter's detail.
        FragmentHostActivity host = open("13800000002", "我的粉丝");
        waitFor(() -> "1".equals(text(host, R.id.tv_myFansNum)));
        click(host.findViewById(R.id.tv_lookInviter));
        Intent inviter = next(host);
        assertEquals(MyFanDetailActivity.class.getName(), inviter.getComponent().getClassName());
        assertEquals(1, inviter.getExtras().getInt("uid"));
    }

    @Test
    public void fanDetailShowsTheFanAndCopiesWhatIsThere() {
        FragmentHostActivity host = open("13800000001", "我的粉丝");
        View self = page(host, "self");
        waitFor(() -> names(self).contains("小虾"));
        MyFanDetailActivity detail = openFan(host, self, "小虾");
        waitFor(() -> "小虾".equals(text(detail, R.id.tv_userName)));
        assertEquals("(UID:2)", text(detail, R.id.tv_userId));
        waitFor(() -> "9.90".equals(text(detail, R.id.tv_cumulativeEstimateProfit)));
        assertEquals("0.00", text(detail, R.id.tv_lastMonthEstimateProfit));
        assertEquals("D4E5F6", text(detail, R.id.tv_inviteIdValue));
        assertEquals("wx_xiaoxia", text(detail, R.id.tv_wxNumValue));
        assertEquals("13800000002", text(detail, R.id.tv_phoneNumValue));
        // The expected date is now minus 90 days, that is 90 × 86,400,000 = 7,776,000,000 ms,
        // which is why the factor is a long. It is formatted with the short pattern, and
        // startsWith allows text after the date.
        String registered = DateUtils.DateToString(new java.util.Date(System.currentTimeMillis() - 90L * 86400000),
                DateUtils.DATE_TO_STRING_SHORT_PATTERN);
        assertTrue(text(detail, R.id.tv_registerTime).startsWith("注册时间：" + registered));

        // Each copy button puts its field's value on the clipboard and shows the same success
        // toast.
        click(detail.findViewById(R.id.tv_copyPhoneNum));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800000002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(detail.findViewById(R.id.tv_copyInviteId));
        assertEquals("D4E5F6", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The host is still alive under the detail screen, so its team tab can be read again.
        View team = page(host, "team");
        waitFor(() -> names(team).contains("小鱼苗"));
        MyFanDetailActivity empty = openFan(host, team, "小鱼苗");
        // For a fan whose WeChat and invite fields are empty, the screen shows the placeholders
        // "未填写" and "未绑定" instead.
        waitFor(() -> "未填写".equals(text(empty, R.id.tv_wxNumValue)));
        assertEquals("未绑定", text(empty, R.id.tv_inviteIdValue));
        // Copying a placeholder only shows a toast. The clipboard keeps the earlier "D4E5F6", as
        // the assertion below proves.
        click(empty.findViewById(R.id.tv_copyWxNum));
        assertEquals("未填写", ShadowToast.getTextOfLatestToast());
        click(empty.findViewById(R.id.tv_copyInviteId));
        assertEquals("未填写", ShadowToast.getTextOfLatestToast());
        assertEquals("D4E5F6", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(empty.findViewById(R.id.iv_close));
        assertTrue(empty.isFinishing());
    }

    @Test
    public void fanSearchListsMatchesInTheChosenOrder() {
        FragmentHostActivity host = open("13800000001", "我的粉丝");
        click(host.findViewById(R.id.search_edit));
        SearchFansActivity search = start(SearchFansActivity.class, next(host));
        View list = search.findViewById(R.id.fans_listview);
        EditText edit = search.findViewById(R.id.search_fans_edit);
        // Typing starts the search with no button press. This prefix matches all four fans, who
        // come back in the default order.
        edit.setText("13800000");
        waitFor(() -> names(list).equals(Arrays.asList("小虾", "小蟹", "小贝", "小鱼苗")));

        // Tapping the same sort header twice flips the order, from 小蟹 first to the exact reverse.
        // The colour 0xFFD92121 marks the active header.
        click(search.findViewById(R.id.search_result_zongzhuan_layout));
        waitFor(() -> names(list).equals(Arrays.asList("小蟹", "小虾", "小贝", "小鱼苗")));
        assertEquals(0xFFD92121, ((TextView) search.findViewById(R.id.search_result_yjbl_txt)).getCurrentTextColor());
        click(search.findViewById(R.id.search_result_zongzhuan_layout));
        waitFor(() -> names(list).equals(Arrays.asList("小鱼苗", "小贝", "小虾", "小蟹")));

        // Picking another header sets the first header back to 0xFF666666 and colours the new one.
        click(search.findViewById(R.id.search_result_ddsl_layout));
        waitFor(() -> names(list).equals(Arrays.asList("小虾", "小蟹", "小贝", "小鱼苗")));
        assertEquals(0xFF666666, ((TextView) search.findViewById(R.id.search_result_yjbl_txt)).getCurrentTextColor());
        assertEquals(0xFFD92121, ((TextView) search.findViewById(R.id.search_result_ddsl_txt)).getCurrentTextColor());

        // This header opens a popup instead of sorting at once. Choosing an entry closes the popup
        // and reorders the list.
        click(search.findViewById(R.id.search_result_zh_layout));
        PopupWindow all = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(all.isShowing());
        click(find(all.getContentView(), "最新注册"));
        assertFalse(all.isShowing());
        waitFor(() -> names(list).equals(Arrays.asList("小鱼苗", "小贝", "小蟹", "小虾")));

        // The level header turns active as soon as its popup opens, before any entry is chosen.
        click(search.findViewById(R.id.search_result_yhdj_layout));
        PopupWindow levels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(0xFFD92121, ((TextView) search.findViewById(R.id.search_result_yhdj_txt)).getCurrentTextColor());
        click(find(levels.getContentView(), "等级从低到高"));
        waitFor(() -> names(list).equals(Arrays.asList("小蟹", "小贝", "小鱼苗", "小虾")));

        // Changing the text reruns the search: "0002" leaves one fan, and "99999" leaves none.
        edit.setText("0002");
        waitFor(() -> names(list).equals(Arrays.asList("小虾")));
        edit.setText("99999");
        // An empty result shows nodata_layout and leaves the list with no rows.
        waitFor(() -> search.findViewById(R.id.nodata_layout).getVisibility() == View.VISIBLE);
        assertTrue(names(list).isEmpty());
    }

    @Test
    public void fansListV3FiltersByCountRowAndSearchesByMobile() {
        // The v3 fans screen lists user 13800000002's two fans, with separate totals for all fans,
        // for myfans_zhitui and for myfans_jiantui.
        FragmentHostActivity host = open("13800000002", "我的粉丝（v3）");
        View list = host.findViewById(R.id.fans_listview);
        waitFor(() -> names(list).equals(Arrays.asList("小贝", "小鱼苗")));
        assertEquals("2", text(host, R.id.myfans_all));
        assertEquals("1", text(host, R.id.myfans_zhitui));
        assertEquals("1", text(host, R.id.myfans_jiantui));

        // Each count row filters the list to its own group, and all_fan brings back both fans.
        click(host.findViewById(R.id.zhishu_fans_layout));
        waitFor(() -> names(list).equals(Arrays.asList("小贝")));
        click(host.findViewById(R.id.jiantui_fans_layout));
        waitFor(() -> names(list).equals(Arrays.asList("小鱼苗")));
        click(host.findViewById(R.id.all_fan));
        waitFor(() -> names(list).size() == 2);

        ((EditText) host.findViewById(R.id.search_value_edt)).setText("00041");
        // Unlike the search screen, this one searches only when the button is pressed: "00041"
        // leaves one fan, "00004" both, and "0003" none.
        click(host.findViewById(R.id.seach_fans_btn));
        waitFor(() -> names(list).equals(Arrays.asList("小鱼苗")));
        ((EditText) host.findViewById(R.id.search_value_edt)).setText("00004");
        click(host.findViewById(R.id.seach_fans_btn));
        waitFor(() -> names(list).size() == 2);
        ((EditText) host.findViewById(R.id.search_value_edt)).setText("0003");
        click(host.findViewById(R.id.seach_fans_btn));
        waitFor(() -> host.findViewById(R.id.nodata_layout).getVisibility() == View.VISIBLE);
        assertTrue(names(list).isEmpty());

        // The referrer row opens the same detail screen, with uid 1 as the "uid" extra.
        click(host.findViewById(R.id.look_myreferrer_layout));
        Intent referrer = next(host);
        assertEquals(MyFanDetailActivity.class.getName(), referrer.getComponent().getClassName());
        assertEquals(1, referrer.getExtras().getInt("uid"));
    }
}
