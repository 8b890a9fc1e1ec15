/*
 * Fills the settings screen from the USERINFO JSON kept in shared preferences and from the
 * withdrawal-account request, then routes each row click to a native screen, an H5 page through
 * ActivityManager, the update check, cache clearing, logout or account cancellation. The mobile
 * read in initView is kept in a field and handed to the cancellation dialog, so initView must run
 * before that dialog can open. Logout and a successful cancellation both end in logout(), which
 * blanks TOKEN and USERINFO and replaces this screen with the login choice.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.AccountCancellationDialog;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;

/**
 * The settings hub: the user's account data from USERINFO, the app version and cache size, and a
 * row for each setting. Rows with no screen of their own open their H5 pages.
 */
public class SettingMainActivity extends BaseActivity {
    /**
     * Request code used for both profile editors started from this screen.
     */
    private static final int REQUEST_EDIT = 1;

    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.userid)
    public TextView userid;
    @BindView(R.id.nicheng_text)
    public TextView nicheng_text;
    @BindView(R.id.wxNumber_text)
    public TextView wxNumber_text;
    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.totalcachesize)
    public TextView totalcachesize;
    @BindView(R.id.weixin_right_txt)
    public TextView weixin_right_txt;
    @BindView(R.id.bingding_mobile_layout)
    public RelativeLayout bingding_mobile_layout;
    @BindView(R.id.bingding_mobile_txt)
    public TextView bingding_mobile_txt;
    @BindView(R.id.bingding_zfb_txt)
    public TextView bingding_zfb_txt;
    @BindView(R.id.zfbNumber_text)
    public TextView zfbNumber_text;
    @BindView(R.id.weixin_binding_right_txt)
    public TextView weixin_binding_right_txt;
    @BindView(R.id.versionName)
    public TextView versionName;
    @BindView(R.id.taobao_shouquan)
    public TextView taobao_shouquan;
    @BindView(R.id.realname_label)
    public TextView realname_label;
    @BindView(R.id.realname_text)
    public TextView realname_text;
    @BindView(R.id.changeRealname)
    public TextView changeRealname;
    @BindView(R.id.setting_ip)
    public RelativeLayout setting_ip;

    /**
     * Bound mobile from USERINFO, "" when absent; set in initView and passed to the cancellation
     * dialog.
     */
    private String mobile = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingmainactivity_layout);
        // Bind first: initView and loadAccounts write to the injected views, which stay null until
        // this call.
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        right_text.setText("编辑资料");
        initView();
        loadAccounts();
    }

    /**
     * Shows the Alipay and WeChat accounts that the user has bound for withdrawals.
     */
    private void loadAccounts() {
        MySelfService.getInstance(this).getWithdrawInfo(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // value() turns a missing key into "", so an unbound account shows the bind
                // prompt; for example, data holding only alipay "x" shows x, 已绑定支付宝, and 去绑定 for
                // WeChat.
                HashMap data = (HashMap) msg.get("data");
                String alipay = value(data, "alipay");
                zfbNumber_text.setText(alipay);
                bingding_zfb_txt.setText(TextUtils.isEmpty(alipay) ? "绑定支付宝" : "已绑定支付宝");
                weixin_binding_right_txt.setText(TextUtils.isEmpty(value(data, "wechat")) ? "去绑定" : "已绑定");
            }

            @Override
            public void fail(HashMap msg) {
                // String.valueOf keeps a missing msg from throwing; the toast then reads "null".
                ToastUtils.showCenter(SettingMainActivity.this, String.valueOf(msg.get("msg")));
            }
        }, this));
    }

    private void initView() {
        // An empty stored value makes Gson return null, hence the fallback to an empty map, so
        // that every field below reads as "".
        HashMap userInfo = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", "")), HashMap.class);
        if (userInfo == null) {
            userInfo = new HashMap();
        }
        mobile = value(userInfo, "mobile");
        userid.setText(value(userInfo, "id"));
        nicheng_text.setText(value(userInfo, "nickname"));
        wxNumber_text.setText(value(userInfo, "wx_number"));
        realname_text.setText(value(userInfo, "realname"));
        bingding_mobile_txt.setText(mobile);
        String avatar = value(userInfo, "avatar");
        // With no avatar URL, the layout's default image stays.
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(this).load(avatar).into(user_logo);
        }
        versionName.setText(AppUtils.getVerName(this));
        showCacheSize();
    }

    /**
     * Reads a map entry as text: absent or null becomes "", anything else its String.valueOf, so
     * callers can test it with TextUtils.isEmpty.
     */
    private static String value(HashMap map, String key) {
        Object value = map.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen that finishes without a result Intent delivers null data; nothing changes then.
        if (data == null) {
            return;
        }
        // Both screens always answer; an empty value means nothing was saved.
        if (resultCode == 3 && !TextUtils.isEmpty(data.getStringExtra("realname"))) {
            // Result code 3 carries a new real name and code 2 a new WeChat number; requestCode is
            // not checked because both editors are started with REQUEST_EDIT.
            realname_text.setText(data.getStringExtra("realname"));
        } else if (resultCode == 2 && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            wxNumber_text.setText(data.getStringExtra("wx_number"));
        }
    }

    @OnClick(R.id.chagedPWD)
    public void chagedPWD() {
        startActivity(new Intent(this, ChangePWDActivity.class));
    }

    @OnClick(R.id.chagedPhone)
    public void chagedPhone() {
        startActivity(new Intent(this, ChangePhoneActivity.class));
    }

    @OnClick(R.id.changeRealname)
    public void changeRealname() {
        startActivityForResult(new Intent(this, ChangeRealNameActivity.class), REQUEST_EDIT);
    }

    @OnClick(R.id.weixNumber_layout)
    public void addWeiNumber() {
        startActivityForResult(new Intent(this, WeixNumberActivity.class), REQUEST_EDIT);
    }

    @OnClick(R.id.setting_ip)
    public void onSettingIPClcik(View view) {
        startActivity(new Intent(this, SettingIpActivity.class));
    }

    @OnClick(R.id.checkappupdate)
    public void checkappupdate() {
        UpdateAppUtil.getInstance(this).updateApp(true, null);
    }

    @OnClick(R.id.setting_clear)
    public void clearMemory() {
        // Both the internal and the external cache directory are emptied before the label is
        // recomputed; getExternalCacheDir may return null without external storage, which clear()
        // and size() treat as empty.
        clear(getCacheDir());
        clear(getExternalCacheDir());
        showCacheSize();
    }

    @OnClick(R.id.exit_login)
    public void exitLoginClick() {
        logout();
    }

    /**
     * Cancels the account with an SMS code sent to the stored mobile, then logs out.
     */
    @OnClick(R.id.privacy_settings_layout)
    public void setPrivacy() {
        // A one-element array lets the anonymous listener reach the dialog, which does not yet
        // exist while the listener is being built.
        final AccountCancellationDialog[] dialog = new AccountCancellationDialog[1];
        dialog[0] = new AccountCancellationDialog(this, R.style.dialog, mobile, new AccountCancellationDialog.OnGoCancelListener() {
            @Override
            public void onGoClick(String code) {
                LoginService.getInstance(SettingMainActivity.this).cancelAccount(code, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap msg) {
                        // Dismiss before logout(), which finishes this activity, so that the
                        // dialog's window is not left attached to a finished activity.
                        dialog[0].dismiss();
                        logout();
                    }

                    @Override
                    public void fail(HashMap msg) {
                        // On failure the dialog stays open, so the code can be entered again.
                        ToastUtils.showCenter(SettingMainActivity.this, String.valueOf(msg.get("msg")));
                    }
                }, SettingMainActivity.this));
            }
        });
        dialog[0].show();
    }

    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
        openH5("/user/edit", "编辑资料");
    }

    @OnClick(R.id.bingding_mobile_layout)
    public void setMobile() {
        openH5("/user/mobile", "绑定手机");
    }

    @OnClick(R.id.changeNickname)
    public void changeNickname() {
        openH5("/user/nickname", "修改昵称");
    }

    @OnClick(R.id.messageremind_layout)
    public void settingMsgRemid() {
        openH5("/setting/remind", "消息提醒");
    }

    @OnClick(R.id.bingding_zfb_layout)
    public void bindingZFB() {
        openH5("/user/alipay", "绑定支付宝");
    }

    @OnClick(R.id.bingding_wx_layout)
    public void bindingWX() {
        openH5("/user/wechat", "绑定微信");
    }

    @OnClick(R.id.myLabelLayout)
    public void myLabelClick() {
        openH5("/user/label", "我的标签");
    }

    @OnClick(R.id.rl_set_password)
    public void setTransactionPWD() {
        openH5("/user/transactionPwd", "交易密码");
    }

    @OnClick(R.id.taobaorenzheng)
    public void taobaorenzheng() {
        openH5("/user/taobaoAuth", "淘宝授权");
    }

    /**
     * Builds the url/label map that ActivityManager.startActivity takes to open an in-app page;
     * for example, "/user/edit" is passed as given with the title 编辑资料.
     */
    private void openH5(String path, String label) {
        HashMap<String, String> page = new HashMap<>();
        page.put("url", path);
        page.put("label", label);
        ActivityManager.getInstance().startActivity(this, page);
    }

    private void logout() {
        // Blanking rather than removing keeps later reads equal to their "" defaults, as in
        // initView and BaseService.post.
        SharedPreferencesUtils.put(this, "TOKEN", "");
        SharedPreferencesUtils.put(this, "USERINFO", "");
        startActivity(new Intent(this, MyLoginSelectActivity.class));
        // Finishing takes settings off the back stack, so going back from login does not return to
        // this logged-out screen.
        finish();
    }

    private void showCacheSize() {
        totalcachesize.setText(Formatter.formatFileSize(this, size(getCacheDir()) + size(getExternalCacheDir())));
    }

    /**
     * Recursive byte count: null or missing gives 0, a file its length, a directory the sum of its
     * children. listFiles returns null for an unreadable directory, which counts as 0. For
     * example, a directory with files of 100 and 250 bytes and an empty subdirectory gives 350.
     */
    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    /**
     * Deletes what the directory holds and keeps the directory itself.
     */
    private static void clear(File dir) {
        // Depth first: each child is emptied before its own delete, since File.delete fails on a
        // non-empty directory; a plain file's listFiles is null, which ends the recursion there.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            clear(child);
            child.delete();
        }
    }
}
