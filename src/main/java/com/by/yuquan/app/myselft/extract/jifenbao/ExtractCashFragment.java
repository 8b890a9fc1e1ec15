/*
 * Loads the withdraw info from MySelfService, fills the total, withdrawable and withdrawing
 * figures, and keeps the response map in info so the pay row can show the Alipay or WeChat account
 * it holds. Tapping the pay row or the switch text flips alipay and redraws the row, and the all
 * button copies the withdrawable balance into the amount field. Submitting passes the field, the
 * balance and the chosen type to ExtractCash_tx_Fragment.withdraw, whose success callback reloads
 * the info.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Fragment;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 集分宝提现: the account's total, the withdrawable part and what is being paid out, and a withdrawal to the Alipay
 * or WeChat account, switched by the pay row.
 */
public class ExtractCashFragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.jifenbaoNum)
    TextView jifenbaoNum;
    @BindView(R.id.ketixian)
    TextView ketixian;
    @BindView(R.id.tixianzhong)
    TextView tixianzhong;
    @BindView(R.id.zhifubao_logo)
    ImageView zhifubao_logo;
    @BindView(R.id.zhifuName)
    TextView zhifuName;
    @BindView(R.id.changedZhiFuType)
    TextView changedZhiFuType;
    @BindView(R.id.tixian_guize)
    TextView tixian_guize;
    @BindView(R.id.tishi_guize)
    TextView tishi_guize;
    @BindView(R.id.zhanghao)
    TextView zhanghao;
    @BindView(R.id.tixian_edt)
    EditText tixian_edt;
    @BindView(R.id.jifenbaoNum_txt)
    TextView jifenbaoNum_txt;
    @BindView(R.id.ketixian_txt)
    TextView ketixian_txt;
    @BindView(R.id.tixianzhong_txt)
    TextView tixianzhong_txt;

    /**
     * Withdrawable amount as text, from the credit3 key; until the first load it stays "0.00", and
     * that is what the all button and withdraw see.
     */
    private String balance = "0.00";
    /**
     * Starts empty so showPayType can run before the response arrives, showing 未绑定 for either
     * account.
     */
    private HashMap info = new HashMap();
    /** The chosen account: Alipay, else WeChat. */
    private boolean alipay = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcash_fragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleName("集分宝提现");
        right_text.setText("提现明细");
        // Draws the pay row once from the empty map, so the default Alipay choice is visible while
        // loadInfo is pending.
        showPayType();
        loadInfo();
    }

    private void loadInfo() {
        MySelfService.getInstance(getContext()).getWithdrawInfo(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // Replaces the whole map; the pay row is redrawn below so the account text matches
                // the new data.
                info = (HashMap) msg.get("data");
                balance = String.valueOf(info.get("credit3"));
                jifenbaoNum.setText(String.valueOf(info.get("total")));
                ketixian.setText(balance);
                tixianzhong.setText(String.valueOf(info.get("withdrawing")));
                showPayType();
            }

            @Override
            public void fail(HashMap msg) {
                ToastUtils.showCenter(getContext(), String.valueOf(msg.get("msg")));
            }
        }, this));
    }

    private void showPayType() {
        zhifubao_logo.setImageResource(alipay ? R.mipmap.zhifubao_icon : R.mipmap.weixin_icon);
        zhifuName.setText(alipay ? "支付宝" : "微信");
        Object account = info.get(alipay ? "alipay" : "wechat");
        // A missing key and empty text both read as 未绑定; e.g. with alipay false and a map without
        // a wechat key, the row shows the WeChat icon, 微信 and 未绑定.
        zhanghao.setText(account == null || TextUtils.isEmpty(account.toString()) ? "未绑定" : account.toString());
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        startActivity(new Intent(getContext(), ExtractcashDetailed_tx_Activity.class));
    }

    @OnClick(R.id.changedZhiFuType)
    public void changedZhiFuType() {
        alipay = !alipay;
        showPayType();
    }

    @OnClick(R.id.zhifu_layout)
    public void zhifuLayoutClick() {
        // Reuses the switch handler, so tapping the whole row flips the account the same way.
        changedZhiFuType();
    }

    @OnClick(R.id.tiquAll_layout)
    public void onAllClick() {
        tixian_edt.setText(balance);
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Goes on only when ClickUtils.isFastClick() returns true; otherwise the tap is ignored.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // The type string matches the info keys, and the callback reloads so the figures reflect
        // the submitted withdrawal.
        ExtractCash_tx_Fragment.withdraw(this, tixian_edt, balance, alipay ? "alipay" : "wechat", new Runnable() {
            @Override
            public void run() {
                loadInfo();
            }
        });
    }
}
