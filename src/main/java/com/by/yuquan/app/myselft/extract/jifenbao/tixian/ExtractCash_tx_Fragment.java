/*
 * Loads the withdraw info and shows the withdrawable credit3 balance, each bound account with a
 * bind link when that account is empty, and the real name. Two rows select between the Alipay and
 * WeChat check boxes, and the submit button reads which box is checked. The static withdraw method
 * does the checks and the request for this screen and for ExtractCashFragment, and reports success
 * through a Runnable that both screens use to reload the info.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * 提现: the withdrawable balance and a withdrawal of an amount within it to the chosen Alipay or WeChat account.
 */
public class ExtractCash_tx_Fragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.ketixian)
    TextView ketixian;
    @BindView(R.id.tixian_guize)
    TextView tixian_guize;
    @BindView(R.id.cash_number)
    EditText cash_number;
    @BindView(R.id.zhifubao_num_txt)
    TextView zhifubao_num_txt;
    @BindView(R.id.zhifubao_layout)
    RelativeLayout zhifubao_layout;
    @BindView(R.id.weixin_layout)
    RelativeLayout weixin_layout;
    @BindView(R.id.gobing_wx)
    TextView gobing_wx;
    @BindView(R.id.gobing_zfb)
    TextView gobing_zfb;
    @BindView(R.id.check_zfb)
    CheckBox check_zfb;
    @BindView(R.id.check_wx)
    CheckBox check_wx;
    @BindView(R.id.weixin_num_txt)
    TextView weixin_num_txt;
    @BindView(R.id.tixian_name)
    TextView tixian_name;
    @BindView(R.id.submit)
    Button submit;

    /**
     * Text of the last loaded credit3 value, "0.00" before the first load; it fills the field on
     * the all tap and is the upper limit in withdraw.
     */
    private String balance = "0.00";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcash_tx_fragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleName("提现");
        right_text.setText("提现明细");
        // Tapping a row checks its box and clears the other; the starting state of both boxes
        // comes from the layout.
        zhifubao_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_zfb.setChecked(true);
                check_wx.setChecked(false);
            }
        });
        weixin_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_wx.setChecked(true);
                check_zfb.setChecked(false);
            }
        });
        loadInfo();
    }

    private void loadInfo() {
        MySelfService.getInstance(getContext()).getWithdrawInfo(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                HashMap data = (HashMap) msg.get("data");
                balance = String.valueOf(data.get("credit3"));
                ketixian.setText(balance);
                showAccount(String.valueOf(data.get("alipay")), zhifubao_num_txt, gobing_zfb);
                showAccount(String.valueOf(data.get("wechat")), weixin_num_txt, gobing_wx);
                tixian_name.setText("提现人：" + data.get("realname"));
            }

            @Override
            public void fail(HashMap msg) {
                ToastUtils.showCenter(getContext(), String.valueOf(msg.get("msg")));
            }
        }, this));
    }

    /**
     * An empty account shows 未绑定 and makes the bind link visible; otherwise the account is shown
     * and the link hidden.
     */
    private static void showAccount(String account, TextView number, TextView bind) {
        number.setText(TextUtils.isEmpty(account) ? "未绑定" : account);
        bind.setVisibility(TextUtils.isEmpty(account) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        startActivity(new Intent(getContext(), ExtractcashDetailed_tx_Activity.class));
    }

    @OnClick(R.id.gobing_wx)
    public void gobing_wxClick() {
        openPage("/bind/wechat", "绑定微信");
    }

    @OnClick(R.id.gobing_zfb)
    public void gobing_zfbClick() {
        openPage("/bind/alipay", "绑定支付宝");
    }

    @OnClick(R.id.show_guize_layout)
    public void showGuizeClick() {
        openPage("/withdraw/rules", tixian_guize.getText().toString());
    }

    /**
     * Packs the path and the title into a map under the url and label keys for
     * ActivityManager.startActivity.
     */
    private void openPage(String url, String label) {
        HashMap<String, String> page = new HashMap<>();
        page.put("url", url);
        page.put("label", label);
        ActivityManager.getInstance().startActivity(getContext(), page);
    }

    @OnClick(R.id.tiquAll_layout)
    public void tiquAll_layout() {
        cash_number.setText(balance);
    }

    @OnClick(R.id.submit)
    public void tixian() {
        // Goes on only when ClickUtils.isFastClick() returns true.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // If neither box is checked the type falls to wechat, since only check_zfb is tested.
        withdraw(this, cash_number, balance, check_zfb.isChecked() ? "alipay" : "wechat", new Runnable() {
            @Override
            public void run() {
                loadInfo();
            }
        });
    }

    /**
     * Withdraws the amount of the field, if given and within the balance, to the account type (alipay or wechat);
     * then empties the field and runs done. Also the 集分宝 cash-out's submit.
     */
    public static void withdraw(BaseFragment owner, final EditText field, String balance, String type, final Runnable done) {
        // The context is taken once here and captured by the callbacks, which run after the
        // request returns.
        final Context context = owner.getContext();
        String amount = field.getText().toString().trim();
        // Checks run in order: empty, then not above the balance, then the request; any failed
        // check shows a toast and returns without calling the service.
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showCenter(context, "请输入提现金额");
            return;
        }
        try {
            // BigDecimal compares by value, not scale: "100" against a balance of "100.00" gives 0
            // and passes, while "100.01" gives 1 and is refused.
            if (new BigDecimal(amount).compareTo(new BigDecimal(balance)) > 0) {
                ToastUtils.showCenter(context, "提现金额不能大于可提现余额");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtils.showCenter(context, "请输入正确的提现金额");
            return;
        }
        // The service receives the trimmed text as the amount, not the parsed number.
        MySelfService.getInstance(context).withdraw(amount, type, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                ToastUtils.showCenter(context, "提现申请已提交");
                // The field is cleared and done is run only on success; on failure the typed
                // amount stays so it can be corrected.
                field.setText("");
                done.run();
            }

            @Override
            public void fail(HashMap msg) {
                ToastUtils.showCenter(context, String.valueOf(msg.get("msg")));
            }
        }, owner));
    }
}
