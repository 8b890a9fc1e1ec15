/*
 * Drives the app under Robolectric from the welcome screen to the main tab screen, then checks the
 * profit panel, where rows lead and the login screen, both logged out and logged in. startApp
 * waits until the welcome screen is finishing before it takes the intent that screen started,
 * asserts that the intent leads to the main tab screen, and starts that screen. A login before
 * startApp makes the panel load that user's figures. A login afterwards still changes where rows
 * lead, and pref reads back what the login screen stored.
 */
package com.by.yuquan.app;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.component.MySelftProfitViewV3;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.myselft.profit.v4.MyProfitV4Activity;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BaseJobsTest extends AppTestCase {

    /**
     * String.valueOf turns whatever is stored into text, and a key that was never written comes
     * back as the default given here.
     */
    private static String pref(String key) {
        return String.valueOf(SharedPreferencesUtils.get(RuntimeEnvironment.getApplication(), key, ""));
    }

    private MainTabAcitivity startApp() {
        WelComeActivity welcome = start(WelComeActivity.class);
        waitFor(welcome::isFinishing);
        Intent main = next(welcome);
        assertEquals(MainTabAcitivity.class.getName(), main.getComponent().getClassName());
        return start(MainTabAcitivity.class, main);
    }

    private static TextView text(MainTabAcitivity main, int id) {
        return main.findViewById(id);
    }

    @Test
    public void startLoadsConfigAndShowsTheProfitPanel() {
        MainTabAcitivity main = startApp();
        // These static values are filled during start-up, so they show that the config was loaded
        // before the main screen was used.
        assertEquals("1", AppApplication.USER_CONFIG.get("IS_MONEY"));
        assertEquals("暂无数据", AppApplication.NODATA_TEXT);
        assertEquals(1, Url.getInstance().BIZID);
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.contains("累计预估收益"));
        assertTrue(shown.contains("查看明细 >"));
        assertEquals("0.00", text(main, R.id.tv_ljygsy).getText().toString());
    }

    @Test
    public void rowsOfTheUsersScreensAskForLoginWhileLoggedOut() {
        MainTabAcitivity main = startApp();
        // While logged out, the first two rows lead to the login selection screen. 关于我们 is not
        // gated and names its fragment in the extra instead.
        assertEquals(MyLoginSelectActivity.class.getName(), row(main, "设置").getComponent().getClassName());
        assertEquals(MyLoginSelectActivity.class.getName(), row(main, "联系客服").getComponent().getClassName());
        assertEquals(AboutFragment.class.getName(), row(main, "关于我们").getStringExtra("fragment"));

        // Logging in after the screen is built still changes the row's target, so the target is
        // decided when the row is opened, not when the screen is laid out.
        login("13800000001");
        assertEquals(SettingMainActivity.class.getName(), row(main, "设置").getComponent().getClassName());
    }

    @Test
    public void loginStoresTokenAndUserInfoOrShowsTheRefusal() {
        MainTabAcitivity main = startApp();
        click(main.findViewById(R.id.lookDetails));
        Intent intent = next(main);
        assertEquals(MyLoginSelectActivity.class.getName(), intent.getComponent().getClassName());
        MyLoginSelectActivity login = start(MyLoginSelectActivity.class, intent);
        EditText mobile = login.findViewById(R.id.login_mobile);
        EditText password = login.findViewById(R.id.login_password);

        // Empty fields are refused without a request, so the toast can be read at once. The wrong
        // password below needs the server's answer, hence the wait for its toast.
        click(login.findViewById(R.id.login_btn));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        mobile.setText("13800000001");
        password.setText("wrong");
        click(login.findViewById(R.id.login_btn));
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", pref("TOKEN"));
        assertFalse(login.isFinishing());

        password.setText("123456");
        click(login.findViewById(R.id.login_btn));
        // A success closes the login screen, and only after that are the token and the stored user
        // JSON checked.
        waitFor(login::isFinishing);
        assertFalse(pref("TOKEN").isEmpty());
        assertTrue(pref("USERINFO").contains("\"mobile\":\"13800000001\""));
    }

    @Test
    public void profitPanelShowsTheUsersFiguresOnceLoggedIn() {
        login("13800000001");
        MainTabAcitivity main = startApp();
        // The figures load asynchronously. The first field of each group is awaited, and the
        // fields after it are asserted directly.
        waitFor(() -> "70.85".equals(text(main, R.id.tv_ljygsy).getText().toString()));
        assertEquals("18.80", text(main, R.id.one_numer).getText().toString());
        waitFor(() -> "8".equals(text(main, R.id.all_order_num).getText().toString()));
        waitFor(() -> "24.50".equals(text(main, R.id.balance_tv).getText().toString()));
        assertEquals("余额", text(main, R.id.balance_des).getText().toString());
        assertEquals("120", text(main, R.id.exchange_gold_tv).getText().toString());
        assertEquals("积分", text(main, R.id.exchange_gold_des).getText().toString());

        click(main.findViewById(R.id.lookDetails));
        assertEquals(MyProfitV4Activity.class.getName(), next(main).getComponent().getClassName());

        click(main.findViewById(R.id.exchange_gold_ll));
        Intent points = next(main);
        assertEquals(AutoWebViewActivity1.class.getName(), points.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/h5/mall/myPoints", points.getStringExtra("url"));
        // Starting the web screen from that same intent checks that the url extra becomes the page
        // its WebView loads and that the title is set.
        AutoWebViewActivity1 web = start(AutoWebViewActivity1.class, points);
        assertEquals("积分兑换", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://127.0.0.1:18080/h5/mall/myPoints",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        click(main.findViewById(R.id.helf_layout));
        android.app.Dialog help = ShadowDialog.getLatestDialog();
        assertEquals("在平台累计赚取的佣金金额", ((TextView) help.findViewById(R.id.content)).getText().toString());
        click(help.findViewById(R.id.submit));
        assertFalse(help.isShowing());
        // Null here shows that the help dialog's taps started no further screen after the points
        // page.
        assertNull(next(main));
    }
}
