/*
 * Runs the about screen. onCreateView inflates and binds the layout, fills the version label,
 * wires a dialog onto the version row and creates a Handler before asking UpdateAppUtil to check
 * for updates. The check reports back through that Handler, where code 0 and code 201 each put a
 * different status string into isupdate_app_txt. That label is the only state shared with
 * updateApp, which starts a second update call only while the label holds the code-0 string. The
 * three agreement rows all open AboutAgreementActivity and differ only in the "type" extra they
 * pass.
 */
package com.by.yuquan.app.myselft;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;

/**
 * 关于我们
 */
public class AboutFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing a null parent means the root view's layout attributes are not applied against
        // the container.
        mView = inflater.inflate(R.layout.aboutfragment_layout, null);
        // Binding has to come before initView, which dereferences version and rl_version; the
        // Unbinder goes into the inherited unbinder field.
        unbinder = ButterKnife.bind(this, mView);
        initView();
        try {
            // An exception here is only printed, so the screen still loads and handler is left
            // null.
            initHandler();
        }catch (Exception es){
            es.printStackTrace();
        }
        // Runs after initHandler so the handler passed here already exists; if initHandler had
        // thrown, null would be passed instead.
        UpdateAppUtil.getInstance(getContext()).updateApp(false, handler);
        return mView;
    }

    private void initHandler() throws Exception{
        // The Handler(Callback) constructor uses the calling thread's Looper, which here is the
        // thread running onCreateView.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    // Codes other than 0 and 201 leave the label untouched. Any exception, such as
                    // isupdate_app_txt being null after unbinding, is silently swallowed.
                    switch (msg.what){
                        case 0:
                            isupdate_app_txt.setText("发现新版本");
                            break;
                        case 201:
                            isupdate_app_txt.setText("暂无更新");
                            break;

                    }
                } catch (Exception es) {
                }
                // Returning false lets the Handler also run its own handleMessage, which a plain
                // Handler leaves empty.
                return false;
            }
        });
    }
    private Handler handler;
    @BindView(R.id.version)
    public TextView version;
    @BindView(R.id.rl_version)
    public RelativeLayout rl_version;
    @BindView(R.id.isupdate_app_txt)
    public TextView isupdate_app_txt;
    private void initView(){
        setTitleName("关于我们");
        version.setText(AppUtils.getVerName(getContext()));
        rl_version.setOnClickListener(view->{
            // The HTML puts a break between the app version and the interface version. Appending
            // "" turns the Spanned result into a plain String, so the break survives only as a
            // newline. The close listener ignores both buttons.
            CommomDialog commomDialog = new CommomDialog(getContext(), R.style.dialog, Html.fromHtml("App版本："+AppUtils.getVerName(getContext())+"<br/>接口版本："+AppUtils.getAppVersion())+"", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(com.by.yuquan.app.base.dialog.Dialog dialog, boolean confirm) {

                }
            }).setTitle("");
            commomDialog.isShowCancel(View.GONE);
            commomDialog.show();
        });
    }

    @OnClick(R.id.userxieyi)
    public void userxieyi(){
        // The handler continues only when ClickUtils.isFastClick() returns true, and the same gate
        // guards every click method below.
        if(!ClickUtils.isFastClick()){
            return;
        }
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        // Values "1", "2" and "3" separate the three agreement screens this fragment opens.
        intent.putExtra("type","2");
        startActivity(intent);
    }

    @OnClick(R.id.yinsizhengce)
    public void yinsizhengce(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type","1");
        startActivity(intent);
    }
    @OnClick(R.id.jiaoyixieyi)
    public void jiaoyixieyi(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type","3");
        startActivity(intent);
    }

    @OnClick(R.id.updateApp)
    public void updateApp(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        // The label text acts as the update flag, so after a 201 reply, or before any reply
        // arrives, a tap does nothing. The follow-up call passes true and no handler, so its
        // outcome is not reflected back on this screen.
        if("发现新版本".equals(String.valueOf(isupdate_app_txt.getText()))){
            UpdateAppUtil.getInstance(getContext()).updateApp(true, null);
        }

    }


}
