package com.by.yuquan.app.shopinfo;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.by.yuquan.app.R;

import java.util.ArrayList;

import butterknife.OnCheckedChanged;
import butterknife.OnClick;

/**
 * The larger share screen (the JD page opens it): four boxes add or drop the earnings, link, token and
 * recommendation lines of the text, the token can be copied alone and 全选 chooses the pictures to save.
 */
public class ShareActivity_2 extends ShareActivity {
    // Bound by the activity's _ViewBinding.
    public TextView coupon_money_txt, zaisheng_left_txt, zaisheng_txt, downloadpath_left_txt, downloadpath_txt,
            lingquan_txt, tuijian_txt, selectImg_txt;
    public RelativeLayout top_coupon_money_layout;
    public Button cope_tkl;
    public LinearLayout show_path_box_layout, zaisheng_layout, downloadpath_layout, tishi_layout, tuijian_layout,
            quanxuan_layout, tkl_checkbox_layout, show_tjwa_box_layout;
    public CheckBox quanxuan_box;
    public ScrollView scrollview_layout;

    @Override
    protected int layoutId() {
        return R.layout.shareactivity_2_layout;
    }

    @Override
    protected void showGoods() {
        choose(quanxuan_box.isChecked());
        quanxuan_box.setOnCheckedChangeListener((box, all) -> choose(all));
        coupon_money_txt.setText(get("coupon") + "元券");
        zaisheng_txt.setText("¥" + get("commission"));
        downloadpath_txt.setText(get("coupon_url"));
        tishi.setText(get("token"));
        tuijian_txt.setText(get("share_text"));
    }

    @Override
    protected String shareText() {
        StringBuilder text = new StringBuilder(title.getText() + "\n" + tv_before_price.getText() + "\n"
                + tv_after_price.getText());
        TextView[][] lines = {{zaisheng_left_txt, zaisheng_txt}, {downloadpath_left_txt, downloadpath_txt},
                {lingquan_txt, tishi}, {tuijian_txt}};
        for (TextView[] line : lines) {
            if (((View) line[0].getParent()).getVisibility() == View.VISIBLE) {
                text.append('\n');
                for (TextView part : line) {
                    text.append(part.getText());
                }
            }
        }
        return text.toString();
    }

    /** 全选 chooses all the pictures or none; the count shows how many are chosen. */
    private void choose(boolean all) {
        chosen = all ? pictures : new ArrayList<String>();
        selectImg_txt.setText("已选" + chosen.size() + "张");
    }

    @OnClick(R.id.cope_tkl)
    public void cope_tkl() {
        copy(get("token"), "口令复制成功");
    }

    /** Shows or hides the line of the text that the box stands for. */
    @OnCheckedChanged({R.id.show_shouyi_box, R.id.show_path_box, R.id.show_tkl_box, R.id.show_tjwa_box})
    public void onCheckBoxCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        View line;
        switch (buttonView.getId()) {
            case R.id.show_shouyi_box:
                line = zaisheng_layout;
                break;
            case R.id.show_path_box:
                line = downloadpath_layout;
                break;
            case R.id.show_tkl_box:
                line = tishi_layout;
                break;
            default:
                line = tuijian_layout;
        }
        line.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
