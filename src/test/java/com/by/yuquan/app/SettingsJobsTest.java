/*
 * Robolectric tests for the settings hub and the screens it opens, and for the about,
 * customer-service and weighted-dividend rows of the main screen. Most tests log in as MOBILE,
 * start the welcome activity, follow it to the main tab screen and tap a row by its text. They
 * then drive that screen's views and check toasts, stored preferences, started intents and the
 * server's state. The server comes from a JVM system property and also supplies the texted codes,
 * which smsCode reads back. Screens that must come back with a result get that result handed to
 * them by hand with the original request.
 */
package com.by.yuquan.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.myselft.AboutAgreementActivity;
import com.by.yuquan.app.myselft.jiaquan.JiaquanFenhongActivity;
import com.by.yuquan.app.myselft.jiaquan.JiaquanGuizeActivity;
import com.by.yuquan.app.myselft.setting.ChangePWDActivity;
import com.by.yuquan.app.myselft.setting.ChangePhoneActivity;
import com.by.yuquan.app.myselft.setting.ChangeRealNameActivity;
import com.by.yuquan.app.myselft.setting.SettingIpActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.myselft.setting.WeixNumberActivity;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsJobsTest extends AppTestCase {
    /**
     * The account every test logs in with. The hub shows it, the password screen and cancellation
     * dialog show it, and smsCode uses it to look up codes on the server.
     */
    private static final String MOBILE = "13800000001";

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Passes "" as the default and wraps the value with String.valueOf, so cleared keys such as
     * TOKEN compare equal to "".
     */
    private static String pref(String key) {
        return String.valueOf(SharedPreferencesUtils.get(app(), key, ""));
    }

    /**
     * Looked up under the "stub.server" system property, so it must be stored there before a test
     * calls smsCode. The cast yields null if nothing was stored.
     */
    private static StubServer server() {
        return (StubServer) System.getProperties().get("stub.server");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Starts the app as it starts and taps the main screen's row of that name; returns what it started. */
    private static Intent openRow(String name) {
        WelComeActivity welcome = start(WelComeActivity.class);
        // The welcome activity has to finish before the intent it started is read. That intent
        // then starts the main tab screen, whose named row is tapped.
        waitFor(welcome::isFinishing);
        return row(start(MainTabAcitivity.class, next(welcome)), name);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checks the target class before starting, so a row that opens the wrong screen fails here
        // with both class names shown.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    private static SettingMainActivity hub() {
        // Logging in first makes the hub show the account's fields instead of empty ones.
        login(MOBILE);
        return open(SettingMainActivity.class, openRow("设置"));
    }

    private static Intent nextWhenStarted(Activity activity) {
        // A one-slot array lets the lambda keep the intent from the very call that passed the
        // check, rather than calling next a second time afterwards.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = next(activity)) != null);
        return started[0];
    }

    /** Gives the server time to answer a request whose answer shows nothing. */
    private static void settle() {
        // A fixed 500 ms of wall time. It is used where a test asserts that nothing changed, so
        // there is no change to wait for.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private static void assertCountdown(TextView button) {
        // Right after the tap the label reads "60S". One idled second gives "59S", and after 60
        // more seconds (61 in all) the original label is back. This only works if the countdown is
        // posted to the main looper.
        assertEquals("60S", button.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("59S", button.getText().toString());
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("获取验证码", button.getText().toString());
    }

    private static String smsCode(String type) throws Exception {
        // Polls until the server holds a code of this type for MOBILE. The checked exception is
        // rethrown unchecked because the lambda cannot throw it.
        waitFor(() -> {
            try {
                return server().smsCode(MOBILE, type) != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return server().smsCode(MOBILE, type);
    }

    private static void loginAs(String mobile, String password) {
        // Only types and taps. Callers read the outcome from the latest toast or from the TOKEN
        // preference.
        MyLoginSelectActivity login = start(MyLoginSelectActivity.class);
        ((EditText) login.findViewById(R.id.login_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        click(login.findViewById(R.id.login_btn));
    }

    @Test
    public void hubShowsTheAccountAndOpensEachRowsPage() throws Exception {
        login(MOBILE);
        // A 2048-byte file in the cache directory gives the cache-size row a known value. It is
        // compared through Formatter.formatFileSize so the expected text is formatted the same way
        // the screen formats it.
        try (FileOutputStream out = new FileOutputStream(new File(app().getCacheDir(), "cached"))) {
            out.write(new byte[2048]);
        }
        SettingMainActivity hub = open(SettingMainActivity.class, openRow("设置"));
        assertEquals("设置", text(hub, R.id.tv_title));
        assertEquals("1", text(hub, R.id.userid));
        assertEquals("小鱼", text(hub, R.id.nicheng_text));
        assertEquals("wx_xiaoyu", text(hub, R.id.wxNumber_text));
        assertEquals("张三", text(hub, R.id.realname_text));
        assertEquals(MOBILE, text(hub, R.id.bingding_mobile_txt));
        assertEquals("1.0.0", text(hub, R.id.versionName));
        assertEquals(Formatter.formatFileSize(hub, 2048), text(hub, R.id.totalcachesize));
        assertEquals("编辑资料", text(hub, R.id.right_text));
        // The masked payment account arrives later from the server, so the test waits for it
        // before checking the two binding labels.
        waitFor(() -> "138****0001".equals(text(hub, R.id.zfbNumber_text)));
        assertEquals("已绑定支付宝", text(hub, R.id.bingding_zfb_txt));
        assertEquals("已绑定", text(hub, R.id.weixin_binding_right_txt));

        // Rows and screens are paired by index: the i-th row's tap must start the i-th class.
        int[] rows = {R.id.chagedPWD, R.id.chagedPhone, R.id.changeRealname, R.id.weixNumber_layout, R.id.setting_ip};
        Class<?>[] screens = {ChangePWDActivity.class, ChangePhoneActivity.class, ChangeRealNameActivity.class,
                WeixNumberActivity.class, SettingIpActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(hub.findViewById(rows[i]));
            assertEquals(screens[i].getName(), next(hub).getComponent().getClassName());
        }
        // Each of these rows opens the same web activity with a URL under BASE_HTML_URL. The
        // nickname row is checked again below for its exact URL and title.
        for (int id : new int[] {R.id.right_text_layout, R.id.bingding_mobile_layout, R.id.changeNickname,
                R.id.messageremind_layout, R.id.bingding_zfb_layout, R.id.bingding_wx_layout, R.id.myLabelLayout,
                R.id.rl_set_password, R.id.taobaorenzheng}) {
            click(hub.findViewById(id));
            Intent page = next(hub);
            assertEquals(AutoWebViewActivity1.class.getName(), page.getComponent().getClassName());
            assertTrue(page.getStringExtra("url").startsWith(Url.getInstance().BASE_HTML_URL + "/"));
        }
        click(hub.findViewById(R.id.changeNickname));
        Intent nickname = next(hub);
        assertEquals("http://127.0.0.1:18080/h5/user/nickname", nickname.getStringExtra("url"));
        assertEquals("修改昵称", nickname.getStringExtra("title"));

        click(hub.findViewById(R.id.checkappupdate));
        // The view intent is started only once the server's version answer arrives, so the test
        // waits until something has been started.
        Intent download = nextWhenStarted(hub);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1:18080/download/yuquan-1.1.0.apk", download.getDataString());

        click(hub.findViewById(R.id.setting_clear));
        // Clearing deletes the 2048-byte file written above and resets the label to the formatted
        // size of 0.
        assertEquals(0, app().getCacheDir().list().length);
        assertEquals(Formatter.formatFileSize(hub, 0), text(hub, R.id.totalcachesize));

        click(hub.findViewById(R.id.exit_login));
        // Logging out empties the token and stored user info, starts the login screen and finishes
        // the hub.
        assertEquals("", pref("TOKEN"));
        assertEquals("", pref("USERINFO"));
        assertEquals(MyLoginSelectActivity.class.getName(), next(hub).getComponent().getClassName());
        assertTrue(hub.isFinishing());
    }

    @Test
    public void changePasswordNeedsAValidPasswordAndTheTextedCode() throws Exception {
        SettingMainActivity hub = hub();
        click(hub.findViewById(R.id.chagedPWD));
        ChangePWDActivity screen = open(ChangePWDActivity.class, next(hub));
        assertEquals("修改密码", text(screen, R.id.tv_title));
        assertEquals(MOBILE, text(screen, R.id.userPhone));
        // The phone number is shown read-only, taken from the logged-in account.
        assertFalse(screen.findViewById(R.id.userPhone).isEnabled());

        click(screen.findViewById(R.id.getYzmBtn));
        assertCountdown(screen.getYzmBtn);
        // The "reset" code is read only after the countdown check, which idles the looper past the
        // request.
        String code = smsCode("reset");

        // Checks run in this order: five characters fail the six-character minimum, then an empty
        // code is refused, then a wrong code. The wrong code is "000000", or "111111" when the
        // real one is "000000", so it can never match.
        screen.userNewPWD.setText("12345");
        click(screen.findViewById(R.id.submit));
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        screen.userNewPWD.setText("newpass1");
        click(screen.findViewById(R.id.submit));
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        screen.userYZM.setText("000000".equals(code) ? "111111" : "000000");
        click(screen.findViewById(R.id.submit));
        // A refused code shows nothing the test checks, so it waits a fixed time and then confirms
        // the screen is still open.
        settle();
        assertFalse(screen.isFinishing());

        screen.userYZM.setText(code);
        click(screen.findViewById(R.id.submit));
        waitFor(screen::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        // The old password "123456" is now refused and the new one logs in, which proves the
        // server changed it.
        loginAs(MOBILE, "123456");
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        loginAs(MOBILE, "newpass1");
        waitFor(() -> !pref("TOKEN").isEmpty());
    }

    @Test
    public void changePhoneOnlyCountsDown() {
        SettingMainActivity hub = hub();
        click(hub.findViewById(R.id.chagedPhone));
        ChangePhoneActivity screen = open(ChangePhoneActivity.class, next(hub));
        assertEquals("修改手机号", text(screen, R.id.tv_title));
        click(screen.findViewById(R.id.getYzmBtn));
        assertCountdown(screen.getYzmBtn);
        click(screen.findViewById(R.id.submit));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    /** Edits one profile field on its screen and returns it to the hub as the hub asks for it. */
    private static void editProfileField(int row, Class<? extends Activity> type, int edit, String was,
            String emptyToast, String okToast, int resultCode, String key, int hubField) {
        // Used by the real-name and WeChat tests, which differ only in the ids, texts, result code
        // and user-info key passed in.
        SettingMainActivity hub = hub();
        click(hub.findViewById(row));
        Intent request = next(hub);
        Activity screen = open(type, request);
        EditText field = screen.findViewById(edit);
        View clear = screen.findViewById(R.id.clearEdit);
        assertEquals(was, field.getText().toString());

        // Clearing empties the field and hides the clear button, and submitting the empty field
        // gives the screen's own empty-field toast.
        click(clear);
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        click(screen.findViewById(R.id.submit));
        assertEquals(emptyToast, ShadowToast.getTextOfLatestToast());

        field.setText("新值");
        // Typing makes the clear button visible again.
        assertEquals(View.VISIBLE, clear.getVisibility());
        click(screen.findViewById(R.id.submit));
        waitFor(screen::isFinishing);
        assertEquals(okToast, ShadowToast.getTextOfLatestToast());
        // Each screen returns its own result code (3 for real name, 2 for WeChat). The new value
        // comes back in an extra named after its user-info key and is written into the stored
        // USERINFO JSON.
        assertEquals(resultCode, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("新值", result.getStringExtra(key));
        assertTrue(pref("USERINFO").contains("\"" + key + "\":\"新值\""));
        // The result is delivered to the hub by hand with the original request, so the hub's
        // result handling is what updates its field.
        shadowOf(hub).receiveResult(request, resultCode, result);
        assertEquals("新值", text(hub, hubField));

        // After a fresh login the stored user info still holds the new value, so the change
        // reached the server and not only the local copy.
        login(MOBILE);
        assertTrue(pref("USERINFO").contains("\"" + key + "\":\"新值\""));
    }

    @Test
    public void realNameIsSavedAndShownOnTheHub() {
        editProfileField(R.id.changeRealname, ChangeRealNameActivity.class, R.id.userRealName, "张三",
                "真实姓名不能为空", "修改成功", 3, "realname", R.id.realname_text);
    }

    @Test
    public void weChatNumberIsSavedAndShownOnTheHub() {
        editProfileField(R.id.weixNumber_layout, WeixNumberActivity.class, R.id.weixNumber, "wx_xiaoyu",
                "微信号不能为空", "微信号修改成功", 2, "wx_number", R.id.wxNumber_text);
    }

    @Test
    public void passwordNameAndWeChatScreensOpenEmptyWithNoStoredUser() {
        // Started directly with no logged-in user, each screen still sets its title and leaves its
        // field empty.
        ChangePWDActivity password = start(ChangePWDActivity.class);
        assertEquals("修改密码", text(password, R.id.tv_title));
        assertEquals("", text(password, R.id.userPhone));
        ChangeRealNameActivity name = start(ChangeRealNameActivity.class);
        assertEquals("真实姓名", text(name, R.id.tv_title));
        assertEquals("", text(name, R.id.userRealName));
        WeixNumberActivity weChat = start(WeixNumberActivity.class);
        assertEquals("微信号", text(weChat, R.id.tv_title));
        assertEquals("", text(weChat, R.id.weixNumber));
    }

    @Test
    public void serverSettingSwitchesTheServerAtOnceAndIsRestored() throws Exception {
        // A second server is seeded from a copy of the seed file in which the no-data text is
        // replaced, so a request can tell which server answered it. "stub.seed" is set only while
        // it starts, and port 0 lets it take a free port.
        String seed = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        File otherSeed = File.createTempFile("seed", ".json");
        Files.write(otherSeed.toPath(), seed.replace("暂无数据", "第二服务器").getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.seed", otherSeed.getPath());
        StubServer other = StubServer.start(0);
        System.clearProperty("stub.seed");
        try {
            SettingMainActivity hub = hub();
            click(hub.findViewById(R.id.setting_ip));
            SettingIpActivity screen = open(SettingIpActivity.class, next(hub));
            CheckBox zhengshi = screen.zhengshi;
            CheckBox ceshi = screen.ceshi;
            CheckBox zidingyi = screen.zidingyi;
            // The screen opens with the test-server box checked and the custom-address panel
            // hidden.
            assertTrue(ceshi.isChecked() && !zhengshi.isChecked() && !zidingyi.isChecked());
            assertEquals(View.GONE, screen.zidingyi_layout.getVisibility());

            zidingyi.performClick();
            assertTrue(zidingyi.isChecked() && !zhengshi.isChecked() && !ceshi.isChecked());
            assertEquals(View.VISIBLE, screen.zidingyi_layout.getVisibility());
            assertEquals("http://test.example", screen.serviceUrl.getText().toString());
            zhengshi.performClick();
            assertTrue(zhengshi.isChecked() && !zidingyi.isChecked());
            assertEquals(View.GONE, screen.zidingyi_layout.getVisibility());

            String address = "http://127.0.0.1:" + other.port();
            zidingyi.performClick();
            screen.serviceUrl.setText(address);
            screen.h5Url.setText(address + "/h5");
            // Submitting a custom address stores ip_state 3 and both URLs, and switches the Url
            // singleton right away with no restart.
            click(screen.findViewById(R.id.submit));
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            assertEquals(3, SharedPreferencesUtils.get(app(), "ip_state", 0));
            assertEquals(address, pref("ip_zdy_url"));
            assertEquals(address + "/h5", pref("ip_h5_url"));
            assertEquals(address, Url.getInstance().BASEURL);
            assertEquals(address + "/h5", Url.getInstance().BASE_HTML_URL);

            // A fresh welcome run loads the no-data text from the second server, which shows that
            // requests now go to it.
            WelComeActivity welcome = start(WelComeActivity.class);
            waitFor(welcome::isFinishing);
            assertEquals("第二服务器", AppApplication.NODATA_TEXT);

            // Reopening the screen restores the custom choice and both addresses from the stored
            // preferences.
            SettingIpActivity again = start(SettingIpActivity.class);
            assertTrue(again.zidingyi.isChecked() && !again.ceshi.isChecked() && !again.zhengshi.isChecked());
            assertEquals(address, again.serviceUrl.getText().toString());
            assertEquals(address + "/h5", again.h5Url.getText().toString());
        } finally {
            // Runs even when an assertion fails, so the second server does not outlive the test
            // and its temporary seed file is removed.
            other.stop();
            otherSeed.delete();
        }
    }

    @Test
    public void accountCancellationNeedsTheTextedCodeThenLogsOut() throws Exception {
        SettingMainActivity hub = hub();
        // The cancellation dialog shows the account number, and its close icon dismisses it.
        click(hub.findViewById(R.id.privacy_settings_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(MOBILE, ((TextView) dialog.findViewById(R.id.tv_account)).getText().toString());
        click(dialog.findViewById(R.id.iv_close));
        assertFalse(dialog.isShowing());

        click(hub.findViewById(R.id.privacy_settings_layout));
        dialog = ShadowDialog.getLatestDialog();
        // Going on without a code gives the enter-a-code toast before any request is made.
        click(dialog.findViewById(R.id.btn_go));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(dialog.findViewById(R.id.tv_get_verification));
        assertCountdown(dialog.findViewById(R.id.tv_get_verification));
        String code = smsCode("cancellation");

        EditText entry = dialog.findViewById(R.id.et_verification);
        // A wrong code, picked to differ from the real one, gets the server's error toast. The
        // real code closes the dialog, logs out, finishes the hub and starts the login screen.
        entry.setText("000000".equals(code) ? "111111" : "000000");
        click(dialog.findViewById(R.id.btn_go));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        entry.setText(code);
        click(dialog.findViewById(R.id.btn_go));
        waitFor(hub::isFinishing);
        assertFalse(dialog.isShowing());
        assertEquals("", pref("TOKEN"));
        assertEquals("", pref("USERINFO"));
        assertEquals(MyLoginSelectActivity.class.getName(), next(hub).getComponent().getClassName());

        // The account is deleted on the server, so logging in now reports that no such account
        // exists.
        loginAs(MOBILE, "123456");
        waitFor(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aboutShowsTheVersionUpdateAndAgreements() {
        login(MOBILE);
        // The about row opens a fragment host whose version reads 1.0.0, the installed
        // versionName.
        Activity about = open(FragmentHostActivity.class, openRow("关于我们"));
        assertEquals("关于我们", text(about, R.id.tv_title));
        assertEquals("1.0.0", text(about, R.id.version));
        // The update label depends on the server's answer. Once it says a newer version exists,
        // the update button opens the APK download URL.
        waitFor(() -> "发现新版本".equals(text(about, R.id.isupdate_app_txt)));
        click(about.findViewById(R.id.updateApp));
        assertEquals("http://127.0.0.1:18080/download/yuquan-1.1.0.apk", nextWhenStarted(about).getDataString());

        click(about.findViewById(R.id.rl_version));
        Dialog versions = ShadowDialog.getLatestDialog();
        // The version dialog shows the app and API versions and has only its confirm button, which
        // closes it.
        assertEquals("App版本：1.0.0\n接口版本：1.0", ((TextView) versions.findViewById(R.id.content)).getText().toString());
        assertEquals(View.GONE, versions.findViewById(R.id.cancel).getVisibility());
        click(versions.findViewById(R.id.submit));
        assertFalse(versions.isShowing());

        // Rows, type extras and page paths are paired by index. Each agreement page loads
        // BASE_HTML_URL plus its path.
        int[] rows = {R.id.userxieyi, R.id.yinsizhengce, R.id.jiaoyixieyi};
        String[] types = {"2", "1", "3"};
        String[] pages = {"/agreement/user", "/agreement/privacy", "/agreement/trade"};
        for (int i = 0; i < rows.length; i++) {
            click(about.findViewById(rows[i]));
            Intent intent = next(about);
            assertEquals(types[i], intent.getStringExtra("type"));
            AboutAgreementActivity page = open(AboutAgreementActivity.class, intent);
            WebView web = page.findViewById(R.id.webview);
            assertEquals(Url.getInstance().BASE_HTML_URL + pages[i], shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void aboutSaysThereIsNoUpdateForTheNewestVersion() {
        // The installed versionName is set to the server's newest version, so the label says there
        // is no update. Tapping update starts nothing, which the fixed settle wait then confirms.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = "1.1.0";
        Activity about = open(FragmentHostActivity.class, openRow("关于我们"));
        waitFor(() -> "暂无更新".equals(text(about, R.id.isupdate_app_txt)));
        click(about.findViewById(R.id.updateApp));
        settle();
        assertNull(next(about));
    }

    @Test
    public void customerServiceShowsTheServiceAndCopiesTheWeChatId() {
        login(MOBILE);
        Activity service = open(FragmentHostActivity.class, openRow("联系客服"));
        assertEquals("联系客服", text(service, R.id.tv_title));
        waitFor(() -> "服务时间：周一至周五 09:00-18:00".equals(text(service, R.id.service_time)));
        assertEquals("yuquan_kefu", text(service, R.id.service_weixin));

        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the service id on the clipboard and starts an activity in the messaging
        // app's package.
        click(service.findViewById(R.id.fuzhi));
        assertEquals("yuquan_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("com.tencent.mm", next(service).getComponent().getPackageName());

        // With activity checking on, starting an activity that nothing resolves fails. The add
        // button therefore shows its open-failed toast, yet it has still copied the id onto the
        // emptied clipboard.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        clipboard.setText("");
        click(service.findViewById(R.id.btn_goAdd));
        assertEquals("yuquan_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("打开微信失败", ShadowToast.getTextOfLatestToast());
        View panel = service.findViewById(R.id.rl_partA);
        // The panel starts hidden. The test shows it by hand so it can check that the close icon
        // hides it again.
        assertEquals(View.GONE, panel.getVisibility());
        panel.setVisibility(View.VISIBLE);
        click(service.findViewById(R.id.iv_closeWin));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void weightedDividendOpensItsRules() {
        login(MOBILE);
        JiaquanFenhongActivity screen = open(JiaquanFenhongActivity.class, openRow("加权分红"));
        assertEquals("加权分红", text(screen, R.id.tv_title));
        assertEquals("规则", text(screen, R.id.right_text));
        // The right-hand "rules" text opens the rules page, which loads BASE_HTML_URL plus
        // /jiaquan/rule.
        click(screen.findViewById(R.id.right_text_layout));
        JiaquanGuizeActivity rules = open(JiaquanGuizeActivity.class, next(screen));
        WebView web = rules.findViewById(R.id.webview);
        assertEquals(Url.getInstance().BASE_HTML_URL + "/jiaquan/rule", shadowOf(web).getLastLoadedUrl());
    }
}
