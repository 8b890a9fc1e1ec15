/*
 * Requests the fans for its tab from MySelfService each time the view is created, fills a
 * FansAdapter, and shows the no-data layout when the list is empty or the request fails. The whole
 * data map of the response travels on the default EventBus inside an android.os.Message, so
 * listeners read the figures they need from message.obj.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One tab of the fans list: the user's direct fans (argument "tab" = "self") or team fans ("team"). After loading
 * it tells MyFansListFragment its count (message 84 or 85); the "self" tab also sends the user's avatar and
 * inviter with both counts (message 70).
 */
public class ExclusiveTeamFansFragment extends BaseFragment {
    private String tab;
    private FansAdapter adapter;
    private View nodataLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_exclusive_team_fans, container, false);
        // Read here, before loadData uses it; a missing argument sends a null tab, and
        // "self".equals(null) is false, so that tab posts message 85.
        tab = getArguments().getString("tab");
        nodataLayout = mView.findViewById(R.id.nodata_layout);
        RecyclerView listView = mView.findViewById(R.id.fans_listview);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        adapter = new FansAdapter(getContext());
        listView.setAdapter(adapter);
        loadData();
        return mView;
    }

    private void loadData() {
        MySelfService.getInstance(getContext()).getMyFans(tab, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                HashMap data = (HashMap) msg.get("data");
                adapter.setData((ArrayList<HashMap>) data.get("list"));
                // Visibility follows the adapter after setData, so a null or missing list also
                // shows the no-data layout.
                nodataLayout.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                if ("self".equals(tab)) {
                    // For the self tab, message 70 is posted before message 84, and both carry the
                    // same data map.
                    post(70, data);
                }
                post("self".equals(tab) ? 84 : 85, data);
            }

            @Override
            public void fail(HashMap msg) {
                // The list keeps whatever it showed before; only the no-data layout changes.
                nodataLayout.setVisibility(View.VISIBLE);
            }
        }, this));
    }

    private static void post(int what, HashMap data) {
        // Message.obtain takes a message from the platform pool instead of allocating a new one.
        Message message = Message.obtain();
        message.what = what;
        message.obj = data;
        EventBus.getDefault().post(message);
    }
}
