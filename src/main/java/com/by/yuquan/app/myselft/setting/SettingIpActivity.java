/*
 * Lets the user pick which server the app talks to: one of two fixed base addresses or a custom
 * one, along with an H5 address. The three check boxes behave as a radio group. Each box's
 * listener records its address in service_url and its mode in IPSTATE, then unchecks the other
 * two. initView uses the bound views, so it must run after ButterKnife.bind. onSubmitClick copies
 * the choice into the Url singleton, saves the mode and the addresses to SharedPreferences, and
 * then calls setAttributeValue.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

public class SettingIpActivity extends BaseActivity {
    @BindView(R.id.zhengshi)
    public CheckBox zhengshi;  //正式版本
    @BindView(R.id.ceshi)
    public CheckBox ceshi;  //测试版本
    @BindView(R.id.zidingyi)
    public CheckBox zidingyi;  //自定义版本
    @BindView(R.id.zidingyi_layout)
    public LinearLayout zidingyi_layout;  //自定义版本

    @BindView(R.id.h5Url)
    public EditText h5Url;  //H5地址
    @BindView(R.id.serviceUrl)
    public EditText serviceUrl;  //服务器地址

    /**
     * Starts from the singleton's current base address, which stays in place if no listener fires
     * before submit.
     */
    private String service_url = Url.getInstance().BASEURL;  //服务器
    private String h5_url = Url.getInstance().BASE_HTML_URL;   //H5地址
    /**
     * Replaced by the saved "ip_state" in initView and by each listener, then written back on
     * submit.
     */
    private int IPSTATE = 2;  //1位正式线上版本  2位测试线上版本  3为自定义版本

    @Override
    public void onClick(View v) {

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.settingipactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("服务IP设置");
        zhengshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Only the checking event acts. Unchecking a box, whether by a tap or by
                        // another listener, changes nothing, so IPSTATE keeps the last mode even
                        // when no box is checked.
                        if (isChecked){
                            service_url = "http://prod.example";
                            zidingyi_layout.setVisibility(View.GONE);
                            IPSTATE = 1;
                            // Unchecking the other boxes fires their listeners with isChecked
                            // false, and those return at once, so the calls cannot loop.
                            ceshi.setChecked(false);
                            zidingyi.setChecked(false);
                        }
            }
        });

        ceshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    service_url = "http://test.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 2;
                    zhengshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });

        zidingyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    zidingyi_layout.setVisibility(View.VISIBLE);
                    // Each time this box gets checked, the saved custom address fills the box, or
                    // the default if none is saved, and any unsaved typing is lost.
                    String ip_zdy_url = String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this,"ip_zdy_url","http://test.example"));
                    serviceUrl.setText(ip_zdy_url);
                    service_url = ip_zdy_url;
                    IPSTATE = 3;
                    zhengshi.setChecked(false);
                    ceshi.setChecked(false);
                }
            }
        });

      String ip_h5_url = String.valueOf(SharedPreferencesUtils.get(this,"ip_h5_url","http://test.example/dist/#"));
        h5Url.setText(ip_h5_url);
        // The cast expects an Integer, which is the type onSubmitClick stores under "ip_state".
        // With no saved value, the mode is 2.
        IPSTATE = (Integer) SharedPreferencesUtils.get(this,"ip_state",2);

        // setChecked(true) runs the matching listener when the box changes state, so restoring
        // sets service_url and the custom layout as a tap would. A value outside 1..3 checks no
        // box and keeps the initial BASEURL.
        switch (IPSTATE){
            case 1:
                zhengshi.setChecked(true);
                ceshi.setChecked(false);
                zidingyi.setChecked(false);
                break;
            case 2:
                zhengshi.setChecked(false);
                ceshi.setChecked(true);
                zidingyi.setChecked(false);
                break;
            case 3:
                zhengshi.setChecked(false);
                ceshi.setChecked(false);
                zidingyi.setChecked(true);
                break;
        }
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        // When isFastClick returns false, the tap is dropped and nothing is saved.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // In mode 3 this is replaced below by the edit box text, because service_url holds the
        // value loaded when the box was checked, not later typing.
        Url.getInstance().BASEURL = service_url ;
        Url.getInstance().BASE_HTML_URL = h5Url.getText()+"" ;
        SharedPreferencesUtils.put(SettingIpActivity.this,"ip_state" ,IPSTATE);
        SharedPreferencesUtils.put(SettingIpActivity.this,"ip_h5_url" , Url.getInstance().BASE_HTML_URL);
        if (IPSTATE ==3){
            Url.getInstance().BASEURL = serviceUrl.getText()+"" ;
            // The custom address is saved only in mode 3, so choosing a fixed mode keeps the last
            // custom address for later.
            SharedPreferencesUtils.put(SettingIpActivity.this,"ip_zdy_url", Url.getInstance().BASEURL);
        }
        Url.getInstance().setAttributeValue();
        Toast.makeText(SettingIpActivity.this,"修改成功",Toast.LENGTH_SHORT).show();
    }


}
