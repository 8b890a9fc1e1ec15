/*
 * Runs the customer service screen. onCreateView inflates and binds the layout, then onViewCreated
 * creates the Handler, sets the title and requests service details from MySelfService, in that
 * order. On success the callback posts the response's "data" map with what 0, and the Handler
 * writes the service time and the service_weixin text into the labels. The fuzhi and btn_goAdd
 * clicks copy whatever service_weixin shows to the clipboard and try to open the com.tencent.mm
 * launcher activity. The close icon and btn_goAdd both hide the rlPartA panel.
 */
package com.by.yuquan.app.myselft;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 客服咨询
 */
public class CustomerServiceFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.customerservicefragment_layout, null);
        // Binding must happen here because onViewCreated and the click methods use the bound
        // views.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initHandler must run before initData, because the success callback calls
        // handler.sendMessage and would throw on a null handler.
        initHandler();
        initView();
        initData();
    }



    private void initView(){
        setTitleName("联系客服");
    }

    @OnClick(R.id.fuzhi)
    public void fuzhi(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        // Copying does not hide rlPartA, unlike onBtnGoAddClicked.
        copyAndGoWx();
    }

    @BindView(R.id.iv_closeWin)
    ImageView ivCloseWin;
    @OnClick(R.id.iv_closeWin)
    public void onIvCloseWinClicked() {
        // This hides the panel without touching the clipboard.
        rlPartA.setVisibility(View.GONE);
    }

    @BindView(R.id.btn_goAdd)
    Button btnGoAdd;
    @OnClick(R.id.btn_goAdd)
    public void onBtnGoAddClicked() {
        if(!ClickUtils.isFastClick()){
            return;
        }
        copyAndGoWx();
        // The panel is hidden even when opening the other app fails, because copyAndGoWx catches
        // that failure itself.
        rlPartA.setVisibility(View.GONE);
    }

    private void copyAndGoWx(){
        // getActivity() must be non-null, so this is valid only while the fragment is attached.
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("text", service_weixin.getText().toString()));
        try {
            // The explicit ComponentName targets one launcher activity in package com.tencent.mm.
            // If it cannot be started, the exception is caught and a toast is shown, while the
            // clipboard copy made above stays in place.
            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // FLAG_ACTIVITY_NEW_TASK starts the target in its own task rather than on top of this
            // app's stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (Exception es) {
            ToastUtils.showCenter(getContext(), "打开微信失败");
        }
    }

    @BindView(R.id.riv_imageview)
    RoundImageView rivImageview;

    @BindView(R.id.rl_partA)
    RelativeLayout rlPartA;
    private Handler handler;
    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if(msg.what==0) {
                    // msg.obj is the "data" value cast to HashMap, and a non-map value would throw
                    // ClassCastException here.
                    HashMap hashMap = (HashMap) msg.obj;
                    // String.valueOf turns a missing key into the text "null". For example, with
                    // openday absent and opentime "9-18", the time label ends in "null 9-18".
                    String openday = String.valueOf(hashMap.get("openday"));
                    String opentime = String.valueOf(hashMap.get("opentime"));
                    String wechat = String.valueOf(hashMap.get("wechat"));
                    service_time.setText("服务时间："+openday+" "+opentime);
                    service_weixin.setText(wechat);
                }
                // Returning false lets the Handler's own handleMessage run after this callback.
                return false;
            }
        });
    }
    @BindView(R.id.service_weixin)
    public TextView service_weixin;
    @BindView(R.id.service_time)
    public TextView service_time;
    private void initData(){
        // The listener is wrapped in OnLoadLifefulListener together with this fragment.
        MySelfService.getInstance(getContext()).user_service_qrcode(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                Object o = hashMap.get("data");
                // A response without "data" sends nothing, and fail is empty, so in both cases the
                // labels keep their layout text.
                if(o!=null){
                    Message message = new Message();
                    message.what=0;
                    message.obj = hashMap.get("data");
                    handler.sendMessage(message);
                }
            }

            @Override
            public void fail(HashMap hashMap) {

            }
        },CustomerServiceFragment.this));
    }

}
