package com.by.yuquan.app.shopinfo;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * The share screen of the Taobao and Tmall pages: ShareActivity_2 with the rows that send the text to the
 * user's groups (排队, 插队, 朋友圈), which go through the share sheet like the others.
 */
public class ShareActivityV3_2 extends ShareActivity_2 {
    // Bound by the activity's _ViewBinding.
    public LinearLayout share_layout, fadan_layout;
    public ImageView qq_kongjian_img;
    public TextView qq_kongjian_txt;

    @Override
    protected int layoutId() {
        return R.layout.shareactivityv3_2_layout;
    }
}
