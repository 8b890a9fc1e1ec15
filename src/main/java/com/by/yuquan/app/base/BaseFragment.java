package com.by.yuquan.app.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;

import butterknife.Unbinder;

/**
 * Base of the app's fragments: the subclass inflates mView and binds it; this keeps the title bar and the unbinding.
 */
public class BaseFragment extends Fragment {
    protected View mView;
    protected Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return mView;
    }

    /**
     * Shows the title in the title bar of mView and lets its back button close the screen.
     */
    public void setTitleName(String title) {
        if (mView == null) {
            return;
        }
        TextView titleView = mView.findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = mView.findViewById(R.id.titleBar_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
