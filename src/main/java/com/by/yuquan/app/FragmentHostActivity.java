/*
 * Hosts one fragment chosen at run time. intent() stores the fragment's class name as an extra,
 * and onCreate instantiates that class by name, passes every Intent extra to it as its arguments,
 * and adds it to fragment_container.
 */
package com.by.yuquan.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.by.yuquan.app.base.BaseActivity;

/**
 * Shows one fragment, whose class the Intent names, as a whole screen.
 */
public class FragmentHostActivity extends BaseActivity {
    private static final String FRAGMENT = "fragment";

    public static Intent intent(Context context, Class<? extends Fragment> fragment) {
        return new Intent(context, FragmentHostActivity.class).putExtra(FRAGMENT, fragment.getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_host_layout);
        // Only on a fresh start: after recreation the fragment manager restores the fragment it
        // already holds, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra(FRAGMENT), getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
