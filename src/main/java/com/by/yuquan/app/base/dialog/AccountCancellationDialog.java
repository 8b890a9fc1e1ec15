/*
 * Shows a dialog that covers the window from the bottom, in which the user confirms cancelling the
 * account for a given mobile number with an SMS code. Tapping the get-code label checks the
 * number, then starts a CountDownTime with the dialog's Handler and a callback that calls
 * requestSMS; the Handler turns countdown messages into label text. Tapping the submit button
 * hands the trimmed code to OnGoCancelListener. The dialog does not send the code anywhere itself
 * and does not dismiss on submit. onStop stops the countdown.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.PhoneUtil;

public class AccountCancellationDialog extends Dialog {
    private String mobile;
    Context mContext;
    /**
     * Created with the dialog and kept for its whole life, so each get-code tap reuses the same
     * countdown object.
     */
    private CountDownTime countdowntime = new CountDownTime();
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.tv_get_verification)
    TextView tvGetVerification;
    private Handler handler;

    private OnGoCancelListener listener;

    /**
     * listener is stored without a null check and is called on each accepted submit, so it must be
     * non-null.
     */
    public AccountCancellationDialog(@NonNull Context context, int themeResId, String mobile, OnGoCancelListener listener) {
        super(context, themeResId);
        mContext = context;
        this.listener = listener;
        this.mobile = mobile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, and
        // changeDialogStyle and ButterKnife.bind both need the content view in place, so this
        // order must be kept.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_account_cancel_layout);
        changeDialogStyle();
        this.setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvAccount.setText(mobile);

        // The Handler is created on the thread running onCreate. Message 0 shows the remaining
        // count, so arg1 = 60 gives "60S", and message 1 restores the "获取验证码" label. Returning
        // false lets Handler fall through to its own handleMessage.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        tvGetVerification.setText(msg.arg1 + "S");
                        break;
                    case 1:
                        tvGetVerification.setText("获取验证码");
                        break;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.tv_get_verification, R.id.btn_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_get_verification:
                // 获取验证码
                if (!ClickUtils.isFastClick()) {
                    // Reached when ClickUtils.isFastClick() returns false, so the tap is ignored;
                    // the get-code and submit branches continue only when it returns true.
                    return;
                }
                // mobile comes from the constructor, not from user input, so an invalid value
                // shows this toast on every tap and never starts a countdown or an SMS request.
                if (!PhoneUtil.isMobileNO(mobile)) {
                    Toast toast = Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
                    @Override
                    public void execute() {
                        requestSMS();
                    }
                });
                break;
            case R.id.btn_go:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // Whitespace-only input trims to empty and is refused with a toast, so the
                // listener only ever gets a non-empty code.
                String verificationCode = etVerification.getText().toString().trim();
                if (!TextUtils.isEmpty(verificationCode)) {
                    listener.onGoClick(verificationCode);
                } else {
                    Toast toast = Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
        }
    }

    private void changeDialogStyle() {
        Window win = this.getWindow();
        if (win != null) {
            WindowManager.LayoutParams params = win.getAttributes();
            if (params != null) {
                // MATCH_PARENT on both sides with BOTTOM gravity makes the window span the whole
                // screen.
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.BOTTOM;
                win.setAttributes(params);
            }
        }
    }

    public void requestSMS() {
        // Asks for a code for the constructor's mobile, tagged "cancellation". The dialog reads no
        // result from this call, so neither success nor failure reaches it.
        LoginService.getInstance(mContext).getSmsCode(mobile, "cancellation");
    }

    @Override
    protected void onStop() {
        // Dialog.onStop also runs on dismiss, so closing through iv_close stops the countdown as
        // well.
        super.onStop();
        if (countdowntime != null) {
            countdowntime.stop();
        }
    }

    /**
     * The dialog's only output: the host receives the entered code through this callback.
     */
    public interface OnGoCancelListener {
        void onGoClick(String code);
    }
}
