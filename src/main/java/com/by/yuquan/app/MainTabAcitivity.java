/*
 * Builds the main screen in code. onCreate puts the profit panel at the top of the content layout,
 * then appends one tappable text row per destination, in the order listed. Each destination is
 * either an Activity started directly or a fragment wrapped by FragmentHostActivity.intent. addRow
 * inflates each row, and the row's click handler decides at tap time, from the stored USERINFO
 * preference, whether to open the destination or the login screen.
 */
package com.by.yuquan.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.component.MySelftProfitViewV3;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.myselft.mycollection.MyCollectionMainFragment;
import com.by.yuquan.app.myselft.myorder.MyOrderMainActivity;
import com.by.yuquan.app.myselft.myorder.MyTeamOrderFragment;
import com.by.yuquan.app.myselft.fans.v2.MyFansListFragment;
import com.by.yuquan.app.myselft.fans.v3.MyFansListFragment_v3;
import com.by.yuquan.app.home.search.HomeSearchFragment;
import com.by.yuquan.app.home.search.HomeTabLayoutSearchFragment;
import com.by.yuquan.app.home.search.HomeTianmaoSearchFragment;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.myselft.CustomerServiceFragment;
import com.by.yuquan.app.myselft.jiaquan.JiaquanFenhongActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Activity;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
import com.by.yuquan.app.myselft.profit.v3.MyProfitV3Fragment;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;

/**
 * The main screen: the profit panel and a row for each screen that nothing else opens.
 */
public class MainTabAcitivity extends BaseActivity {
    /**
     * The vertical container that receives the panel and every row; it must be assigned before the
     * first addRow call.
     */
    private LinearLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maintabacitivity_layout);
        content = findViewById(R.id.content);
        // Added before any row, so the panel stays first on the screen.
        content.addView(new MySelftProfitViewV3(this));
        // The third argument marks rows that need a signed-in user; the search rows and 关于我们 pass
        // false and open even while logged out.
        addRow("收藏", FragmentHostActivity.intent(this, MyCollectionMainFragment.class), true);
        addRow("订单", new Intent(this, MyOrderMainActivity.class), true);
        addRow("团队订单", FragmentHostActivity.intent(this, MyTeamOrderFragment.class), true);
        addRow("我的粉丝", FragmentHostActivity.intent(this, MyFansListFragment.class), true);
        addRow("我的粉丝（v3）", FragmentHostActivity.intent(this, MyFansListFragment_v3.class), true);
        addRow("搜索", FragmentHostActivity.intent(this, HomeSearchFragment.class), false);
        addRow("天猫搜索", FragmentHostActivity.intent(this, HomeTianmaoSearchFragment.class), false);
        addRow("分平台搜索", FragmentHostActivity.intent(this, HomeTabLayoutSearchFragment.class), false);
        addRow("设置", new Intent(this, SettingMainActivity.class), true);
        addRow("加权分红", new Intent(this, JiaquanFenhongActivity.class), true);
        addRow("联系客服", FragmentHostActivity.intent(this, CustomerServiceFragment.class), true);
        addRow("关于我们", FragmentHostActivity.intent(this, AboutFragment.class), false);
        addRow("收益报表", FragmentHostActivity.intent(this, MyProfitV3Fragment.class), true);
        addRow("收益", new Intent(this, ProfitMainActivity.class), true);
        addRow("收益1", new Intent(this, ProfitMainActivity1.class), true);
        addRow("提现", new Intent(this, ExtractCash_tx_Activity.class), true);
        addRow("提现明细", new Intent(this, ExtractcashDetailed_tx_Activity.class), true);
        addRow("集分宝提现", FragmentHostActivity.intent(this, ExtractCashFragment.class), true);
    }

    /**
     * Adds a row that opens the screen; a row of the user's own data opens the login screen while logged out.
     */
    private void addRow(String name, final Intent intent, final boolean needsLogin) {
        // Inflated against content only for its layout params and not attached (false), since
        // addView below attaches it; the layout's root must be a TextView or the cast throws.
        TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.item_main_row, content, false);
        row.setText(name);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read on every tap, not when the row is built, so signing in or
                // out later takes effect without rebuilding the screen; an empty stored value
                // counts as logged out.
                boolean loggedOut = TextUtils.isEmpty(String.valueOf(SharedPreferencesUtils.get(MainTabAcitivity.this, "USERINFO", "")));
                // Example: tapping 订单 (needsLogin true) while USERINFO is empty opens
                // MyLoginSelectActivity, while 搜索 (false) opens its search screen either way; the
                // same Intent object is reused on every tap.
                startActivity(needsLogin && loggedOut ? new Intent(MainTabAcitivity.this, MyLoginSelectActivity.class) : intent);
            }
        });
        content.addView(row);
    }
}
