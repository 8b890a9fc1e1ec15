package com.by.yuquan.app.myselft.profit.v3;

/**
 * The same 收益 screen under its second name (bound by ProfitMainActivity1_ViewBinding).
 */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
