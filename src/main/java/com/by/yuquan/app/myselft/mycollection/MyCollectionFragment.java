/*
 * Lists the user's collected or viewed products, chosen by the type given to the constructor, in a
 * CollectionAdapter built around this fragment's own list. The list reloads from the server on
 * every onResume. delItems deletes the adapter's ticked ids on the server, then reloads the list
 * and posts an EventBus message numbered by type.
 */
package com.by.yuquan.app.myselft.mycollection;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.CollectionAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The user's collected products (type 1); MyFootprintFragment shows the viewed ones (type 2) the same way.
 */
public class MyCollectionFragment extends BaseFragment {

    /**
     * Built in the constructor around list, so list is only cleared and refilled in place, never
     * replaced, which keeps the adapter reading the same object.
     */
    public CollectionAdapter adapter;
    private final int type;
    private final ArrayList<HashMap> list = new ArrayList<>();

    /**
     * The public constructor always means collections (type 1); MyFootprintFragment uses the
     * package-private one with type 2.
     */
    public MyCollectionFragment(CollectionAdapter.OnSelectedLister lister) {
        this(1, lister);
    }

    /**
     * type is passed both to the adapter and to every server call of this fragment.
     */
    MyCollectionFragment(int type, CollectionAdapter.OnSelectedLister lister) {
        this.type = type;
        adapter = new CollectionAdapter(list, type, lister);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.mycollectionfragment_layout, null);
        RecyclerView listView = mView.findViewById(R.id.collection_listview);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        listView.setAdapter(adapter);
        return mView;
    }

    /** Loads the list each time the page shows, so that a product uncollected on its page is gone on return. */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        MySelfService.getInstance(getContext()).getCollectionList(type, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // Cleared and refilled in place so that the adapter shows the new rows on
                // notifyDataSetChanged.
                list.clear();
                list.addAll((ArrayList) msg.get("data"));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void fail(HashMap msg) {
                // On failure the old rows stay and the server's msg is toasted.
                ToastUtils.showCenter(getContext(), String.valueOf(msg.get("msg")));
            }
        }, this));
    }

    /**
     * Deletes the ticked items on the server, then reloads the list and tells the screen to leave edit mode
     * (message 73 for collections, 74 for footprints).
     */
    public void delItems() {
        // The ids are the adapter's current ticks. On failure nothing is reloaded, no message is
        // posted, and the edit state stays as it was.
        MySelfService.getInstance(getContext()).delCollection(type, adapter.getSelectedIds(), new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                initData();
                Message message = Message.obtain();
                // Type 1 sends 73; any other type, such as 2, sends 74.
                message.what = type == 1 ? 73 : 74;
                EventBus.getDefault().post(message);
            }

            @Override
            public void fail(HashMap msg) {
                ToastUtils.showCenter(getContext(), String.valueOf(msg.get("msg")));
            }
        }, this));
    }
}
