/*
 * Shows one fan's profile for the uid passed in the launching intent's extras. onCreate binds the
 * views, then dealData reads the uid and calls requestData, which asks MySelfService.userTeamInfo
 * for the record. The success callback moves to the main thread through handler and fills each
 * TextView and the avatar from the response's "data" map. onViewClicked copies the invite code,
 * wx_number or phone shown on screen to the clipboard, skipping placeholder text, or closes the
 * screen.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class MyFanDetailActivity extends BaseActivity {
    /**
     * Fan id read once from the "uid" extra in dealData; it is sent with the request and shown in
     * the UID label.
     */
    private int uid;
    /**
     * Created in dealData, which runs from onCreate on the main thread, so runnables posted to it
     * may update views.
     */
    private Handler handler;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_userId)
    TextView tvUserId;
    @BindView(R.id.tv_lastMonthEstimateProfit)
    TextView tvLastMonthEstimateProfit;
    @BindView(R.id.tv_cumulativeEstimateProfit)
    TextView tvCumulativeEstimateProfit;
    @BindView(R.id.tv_inviteIdValue)
    TextView tvInviteIdValue;
    @BindView(R.id.tv_wxNumValue)
    TextView tvWxNumValue;
    @BindView(R.id.tv_phoneNumValue)
    TextView tvPhoneNumValue;
    @BindView(R.id.tv_registerTime)
    TextView tvRegisterTime;
    @BindView(R.id.riv_img)
    RoundImageView rivImg;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fan_detail);
        // Binding must come before dealData because the response handler writes to the @BindView
        // fields, which stay null until bind runs; the Unbinder goes into the inherited unbinder
        // field.
        unbinder = ButterKnife.bind(this);
        dealData();
    }

    private void dealData() {
        // The no-argument Handler attaches to the Looper of the current thread, here the UI
        // thread.
        handler = new Handler();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // getInt returns 0 when the key is absent, so a launch without "uid" requests uid 0;
        // MyFansListFragment puts the referrer id here.
        uid = bundle.getInt("uid");
        requestData();
    }

    /**
     * 请求网络数据
     */
    private void requestData() {
        // Only success updates the screen; fail is empty, so on failure the views keep their
        // layout defaults.
        MySelfService.getInstance(this).userTeamInfo(uid, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // The callback thread is not assumed; posting to handler runs all view updates on
                // the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            // Expected shape: data holds moneying, moneyed and a userInfo map with
                            // nickname, mobile, invite_code, wx_number, avatar and created_at. A
                            // null or empty data map leaves the screen unchanged.
                            HashMap dataMap = (HashMap) msg.get("data");
                            if (dataMap != null && dataMap.size() > 0) {
                                HashMap userInfo = (HashMap) dataMap.get("userInfo");
                                //上月预估 moneying  累计预估 moneyed
                                String moneying = String.valueOf(dataMap.get("moneying"));
                                String moneyed = String.valueOf(dataMap.get("moneyed"));
                                tvUserName.setText(String.valueOf(userInfo.get("nickname")));
                                tvUserId.setText("(" + "UID:" + uid + ")");
                                // A null mobile becomes "", so isEmpty shows the placeholder "未填写"
                                // (not filled in); wx_number follows the same rule, while
                                // invite_code uses "未绑定" (not bound). onViewClicked tests for
                                // these placeholders before copying.
                                String mobile = userInfo.get("mobile") == null ? "" : String.valueOf(userInfo.get("mobile"));
                                tvPhoneNumValue.setText(TextUtils.isEmpty(mobile) ? "未填写" : mobile);

                                tvInviteIdValue.setText(userInfo.get("invite_code") == null || TextUtils.isEmpty(String.valueOf(userInfo.get("invite_code"))) ? "未绑定" : String.valueOf(userInfo.get("invite_code")));
                                String wx_number = userInfo.get("wx_number") == null ? "" : String.valueOf(userInfo.get("wx_number"));
                                tvWxNumValue.setText(TextUtils.isEmpty(wx_number) ? "未填写" : wx_number);

                                String avatar = String.valueOf(userInfo.get("avatar"));
                                // fallback covers a null model and error a failed load, both
                                // showing R.mipmap.logo; the image is sized to 200x200 and a
                                // thumbnail at 10% size is shown first.
                                Glide.with(MyFanDetailActivity.this).load(avatar)
                                        .fallback(R.mipmap.logo)
                                        .error(R.mipmap.logo)
                                        .override(200, 200)
                                        .thumbnail(0.1f).into(rivImg);
                                //将时间戳转化为字符串
                                String data = DateUtils.longToString(Long.valueOf(String.valueOf(userInfo.get("created_at"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
                                // created_at above is parsed with Long.valueOf and formatted by
                                // DateUtils; a missing or non-numeric value throws there, and the
                                // catch ends the update before the register time and both profit
                                // values are set.
                                tvRegisterTime.setText(TextUtils.isEmpty(data) ? "" : "注册时间：" + data);
                                // Profits are shown as the plain String.valueOf text of moneying
                                // and moneyed, with no formatting.
                                tvLastMonthEstimateProfit.setText(moneying);
                                tvCumulativeEstimateProfit.setText(moneyed);
                            }
                        } catch (Exception e) {
                            // Any cast or parse failure stops the update here; views already set
                            // keep their new text.
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    /**
     * Each copy branch reads the text currently displayed, so it copies exactly what the response
     * handler put on screen, placeholders excluded.
     */
    @OnClick({R.id.tv_copyInviteId, R.id.tv_copyWxNum, R.id.tv_copyPhoneNum, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copyInviteId:
                // Continues only when ClickUtils.isFastClick() returns true; otherwise the click
                // is dropped with no feedback.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                String inviteId = tvInviteIdValue.getText().toString().trim();
                // "未绑定" is the placeholder set for a missing invite code; it, or an empty label,
                // shows the "未填写" toast instead of copying.
                if ("未绑定".equals(inviteId) || TextUtils.isEmpty(inviteId)) {
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                //将内容保存到系统剪切板中
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The value goes on the clipboard with label "text", replacing the current primary
                // clip; a centered "复制成功" (copied) toast confirms.
                ClipData mClipData = ClipData.newPlainText("text", inviteId);
                cm.setPrimaryClip(mClipData);
                Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                break;
            case R.id.tv_copyWxNum:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                String wxNum = tvWxNumValue.getText().toString().trim();
                // Tests for "未填写", the placeholder the handler sets when wx_number is null or
                // empty.
                if ("未填写".equals(wxNum) || TextUtils.isEmpty(wxNum)) {
                    Toast toast1 = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast1.setGravity(Gravity.CENTER, 0, 0);
                    toast1.show();
                    return;
                }
                //将内容保存到系统剪切板中
                ClipboardManager cm1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData1 = ClipData.newPlainText("text", wxNum);
                cm1.setPrimaryClip(mClipData1);
                Toast toast1 = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                toast1.setGravity(Gravity.CENTER, 0, 0);
                toast1.show();
                break;
            case R.id.tv_copyPhoneNum:
                // Unlike the other two copy branches, this one has no ClickUtils gate.
                String phone = tvPhoneNumValue.getText().toString().trim();
                if ("未填写".equals(phone) || TextUtils.isEmpty(phone)) {
                    Toast toast2 = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast2.setGravity(Gravity.CENTER, 0, 0);
                    toast2.show();
                    return;
                }
                //将内容保存到系统剪切板中
                ClipboardManager cm2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData2 = ClipData.newPlainText("text", phone);
                cm2.setPrimaryClip(mClipData2);
                Toast toast2 = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                toast2.setGravity(Gravity.CENTER, 0, 0);
                toast2.show();
                break;
            case R.id.iv_close:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Left empty; clicks on this screen reach onViewClicked through the bindings.
     */
    @Override
    public void onClick(View v) {

    }
}
