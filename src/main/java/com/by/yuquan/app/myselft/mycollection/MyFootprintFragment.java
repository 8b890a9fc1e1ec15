package com.by.yuquan.app.myselft.mycollection;

import com.by.yuquan.app.adapter.CollectionAdapter;

/**
 * The products the user has viewed.
 */
public class MyFootprintFragment extends MyCollectionFragment {

    public MyFootprintFragment(CollectionAdapter.OnSelectedLister lister) {
        super(2, lister);
    }
}
