/*
 * Shows a menu of order categories built from a list of maps and opens the matching screen when a
 * row is tapped. The list arrives through the constructor, is copied into the fragment arguments,
 * and is read back in initView after the view is created. Each entry's "type" picks one of three
 * rows, which is made visible, labelled with "text" and tagged with "url". The click handler reads
 * that tag back to pass the URL to the web view screen.
 */
package com.by.yuquan.app.myselft.myorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MyOrderMenuFragment extends BaseFragment {

    @BindView(R.id.taoke_layout)
    public RelativeLayout taoke_layout;

    @BindView(R.id.shangcheng_layout)
    public RelativeLayout shangcheng_layout;

    @BindView(R.id.oto_layout)
    public RelativeLayout oto_layout;

    @BindView(R.id.xingyongka_layout)
    public RelativeLayout xingyongka_layout;

    @BindView(R.id.otoName)
    public TextView otoName;
    @BindView(R.id.shangchengName)
    public TextView shangchengName;
    @BindView(R.id.taokeName)
    public TextView taokeName;

    /**
     * Raw list of HashMap entries, each read for "type", "url" and "text" keys; it stays empty
     * when the no-argument constructor is used and no arguments are set.
     */
    private ArrayList menuList=new ArrayList();

    /**
     * Used by the system to rebuild the fragment; the list comes back from its arguments.
     */
    public MyOrderMenuFragment(){

    }

    /**
     * The list must be Serializable at runtime, because putSerializable stores it in the argument
     * Bundle.
     */
    @SuppressLint("ValidFragment")
    public MyOrderMenuFragment(ArrayList list){
        this.menuList=list;
        Bundle arguments=new Bundle();
        arguments.putSerializable("menuList",list);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the binder returned by ButterKnife is kept in the base class
        // field unbinder.
        this.mView=inflater.inflate(R.layout.myordermenufragment_layout,null);
        this.unbinder = ButterKnife.bind(this, mView);
        return mView;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        setTitleName("订单类型");
        // Arguments take precedence over the field, so after recreation the list comes from the
        // Bundle; with no arguments the field keeps its empty default and the loop does nothing.
        if (getArguments()!=null){
            menuList=(ArrayList) getArguments().getSerializable("menuList");
        }
        for (int i = 0; i < menuList.size(); i++) {
            // String.valueOf turns a missing key into the text "null", which matches no branch, so
            // such an entry is skipped. Example: {type=bbc, url=U, text=T} shows
            // shangcheng_layout, tags it with U and labels it T; a later entry with the same type
            // overwrites both.
            String type = String.valueOf(((HashMap) menuList.get(i)).get("type"));
            String url = String.valueOf(((HashMap) menuList.get(i)).get("url"));
            String name = String.valueOf(((HashMap) menuList.get(i)).get("text"));
            if ("amoy".equals(type)){
                taoke_layout.setVisibility(View.VISIBLE);
                taoke_layout.setTag(url);
                taokeName.setText(name);
            }else if ("bbc".equals(type)){
                shangcheng_layout.setVisibility(View.VISIBLE);
                shangcheng_layout.setTag(url);
                shangchengName.setText(name);
            }else if ("oto".equals(type)){
                oto_layout.setVisibility(View.VISIBLE);
                oto_layout.setTag(url);
                otoName.setText(name);
            }
        }
    }

    @OnClick({R.id.taoke_layout
            , R.id.shangcheng_layout
            , R.id.oto_layout
            , R.id.xingyongka_layout})
    public void onItemClickLister(View view) {
        Intent intent = new Intent();
        // Each branch fills the intent only when ClickUtils.isFastClick() returns true; otherwise
        // the intent has no target class and startActivity below throws, which the catch absorbs.
        switch (view.getId()) {
            case R.id.taoke_layout:
                if (ClickUtils.isFastClick()) {
                    // This row ignores its tag and opens MyOrderMainActivity with the "notmenu"
                    // extra instead of a URL.
                    intent.setClass(getActivity(), MyOrderMainActivity.class);
                    intent.putExtra("notmenu", true);
                }
                break;
            case R.id.shangcheng_layout:
                if (ClickUtils.isFastClick()) {
                    intent.setClass(getActivity(), AutoWebViewActivity1.class);
                    // The URL is the tag set in initView; String.valueOf turns an unset tag into
                    // "null".
                    intent.putExtra("url",String.valueOf(shangcheng_layout.getTag()));
                }
                break;
            case R.id.oto_layout:
                if (ClickUtils.isFastClick()) {
                    intent.setClass(getActivity(), AutoWebViewActivity1.class);
                    intent.putExtra("url",String.valueOf(oto_layout.getTag()));
                }
                break;
            case R.id.xingyongka_layout:
                if (ClickUtils.isFastClick()) {
                    intent.setClass(getActivity(), AutoWebViewActivity1.class);
                    intent.putExtra("url",String.valueOf(xingyongka_layout.getTag()));
                }
                break;
            default:
                break;
        }
        try {
            getContext().startActivity(intent);
        }catch (Exception e){

        }
    }

}
