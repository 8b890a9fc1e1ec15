/*
 * Shows the user's withdrawal history (提现明细) as a paged list that grows as the user scrolls.
 * initListView wraps the adapter in a load-more wrapper whose callback increments page and calls
 * initData. initData asks MySelfService for that page, and on success it posts the JSON of the
 * "data" entry to handler. The handler parses it, appends the rows to the shared list and switches
 * the empty view or the no-more footer. Because page, list and loadMoreEnabled are shared by these
 * steps, the handler must exist before the first load, and loadMoreEnabled must be set before any
 * request is sent.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.TiXianDetaileAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;
import com.felipecsl.gifimageview.library.GifImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/***
 *
 * 提现明细
 *
 *
 */
public class ExtractcashDetailed_tx_Activity extends BaseActivity {
    /**
     * Created on the thread running onCreate, so messages posted from the service callback are
     * handled on that thread's looper, where the views can be touched.
     */
    private Handler handler;

    @BindView(R.id.listView)
    public RecyclerView listView;
    @BindView(R.id.nomessage_layout)
    public LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;
    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;

    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public  TextView right_text;
    private LoadMoreAdapter loadMoreAdapter;
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    private TiXianDetaileAdapter adapter;
    /**
     * The same instance the adapter reads. It is changed in place and never replaced, so the
     * adapter always sees the current rows.
     */
    private ArrayList<HashMap<String,String>> list=new ArrayList<>();
    /**
     * The last page requested. It starts at 0 so the first onLoadMore asks for page 1, and page 1
     * is the page that resets the list.
     */
    private int page=0;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extractcashdetailed_tx_activity_layout);
        // Binding has to come before initView, which reads the bound views.
        unbinder= ButterKnife.bind(ExtractcashDetailed_tx_Activity.this);
        // Runs before initView so the handler exists before initListView can start the first load.
        try{
            initHandler();
        }catch (Exception e){

        }
        initView();
    }


    private void initView(){
        initErrorView();
        setTitleName("提现明细");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        // USERINFO holds the user record as JSON, and its "lv" value decides whether the
        // right-hand text appears. An lv containing 运营商 shows it. A missing lv becomes the string
        // "null", which does not match, so the text is hidden. Any parse exception also hides it.
        String userLv = String.valueOf(SharedPreferencesUtils.get(ExtractcashDetailed_tx_Activity.this, "USERINFO", ""));
        try {
            HashMap<String, String> userLvMap = new Gson().fromJson(userLv, HashMap.class);
            String lv=String.valueOf(userLvMap.get("lv"));
            if(lv.contains("运营商")){
                right_text.setVisibility(View.VISIBLE);
                right_text.setText("运营商返佣");
            }else{
                right_text.setVisibility(View.GONE);
            }
        }catch(Exception e){
            right_text.setVisibility(View.GONE);
        }
        // The layout stays visible and clickable even when its text is hidden.
        right_text_layout.setVisibility(View.VISIBLE);
        initListView();
    }


    private void initErrorView() {
        nomessage_logo.setImageDrawable(ImageUtils.getNodata_img(this, R.mipmap.no_msg_bg));
        // Keeps the layout's default text unless the global no-data text is set and is not the
        // literal string "null".
        if(!TextUtils.isEmpty(AppApplication.NODATA_TEXT)&&!"null".equals(AppApplication.NODATA_TEXT)){
            nomessage_txt.setText(AppApplication.NODATA_TEXT);
        }
    }
    private void initHandler() throws  Exception{
        handler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch(msg.what){
                    case 0:
                        String result = (String) msg.obj;
                        Gson gson = new Gson();
                        // The handler receives a JSON array of string maps, one map per withdrawal
                        // row.
                        ArrayList<HashMap<String,String>> tempList = gson.fromJson(result,
                                new TypeToken<ArrayList<HashMap<String,String>>>(){}.getType());
                        // Page 1 replaces the whole list. An empty first page shows the no-message
                        // view in place of the list and returns without touching the footer.
                        if(page==1){
                            list.clear();
                            if(tempList.size()==0){
                                nomessage_layout.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                                return false;
                            }else {
                                nomessage_layout.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);
                            }
                        }
                        // An empty later page ends paging: load-more is switched off, the no-more
                        // footer is enabled, and the item at index list.size(), just past the last
                        // row, is refreshed.
                        if(tempList.size()==0&&page!=1){
                            loadMoreEnabled.setLoadMoreEnabled(false);
                            loadMoreAdapter.setShowNoMoreEnabled(true);
                            adapter.notifyItemChanged(list.size());
                            return false;
                        }
                        // Example: with 10 rows already shown and a new page of 10,
                        // currentPosition is 10, the list grows to 20, and the change notification
                        // starts at index 10.
                        int currentPosition=list.size();
                        list.addAll(tempList);
                        adapter.notifyItemRangeChanged(currentPosition,list.size());
                        break;
                }
                return false;
            }
        });
    }

    private void initData(int currentPage){
        Log.i("=page==",""+currentPage);
        // Records the requested page, so the handler's page==1 check and the rollback on failure
        // both refer to it.
        page=currentPage;
        MySelfService.getInstance(this).withdrawList_userMoney(currentPage, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                Message message=new Message();
                message.what=0;
                // Only the "data" entry is forwarded; a failed request steps page back and shows
                // the load-failed row, a tap on which asks for that page again.
                message.obj=new Gson().toJson(data.get("data"));
                handler.sendMessage(message);
            }

            @Override
            public void fail(HashMap data) {
                // Example: if page 3 fails, page falls back to 2, and the next ++page requests 3
                // again.
                page--;
                loadMoreEnabled.setLoadFailed(true);
            }
        },ExtractcashDetailed_tx_Activity.this));
    }



    private void initListView(){
        adapter=new TiXianDetaileAdapter(this,list);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        listView.setAdapter(adapter);
        // The wrapper adds footer, no-more and load-failed rows around the adapter's items, and it
        // is attached to the list through into(listView).
        loadMoreAdapter= LoadMoreWrapper.with(adapter)
                .setFooterView(R.layout.more_items_layout)
                .setNoMoreView(R.layout.item_load_complete)
                .setLoadFailedView(R.layout.item_load_failed)
                .setShowNoMoreEnabled(true)
                .setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                        // The loading animation uses the image bytes from ImageUtils when they
                        // exist, and falls back to the bundled loading_dialog drawable otherwise.
                        GifImageView more_img = loadMoreAdapter.mFooterView.findViewById(R.id.more_img);
                        byte[] loading_dialog = ImageUtils.getLoading_img(ExtractcashDetailed_tx_Activity.this);
                        if(loading_dialog!=null){
                            Glide.with(ExtractcashDetailed_tx_Activity.this).load(loading_dialog).into(more_img);
                        }else{
                            Glide.with(ExtractcashDetailed_tx_Activity.this).load(R.drawable.loading_dialog).into(more_img);
                        }
                        if(more_img!=null){
                            more_img.startAnimation();
                        }
                        // Stored before initData runs, because both the failure path and the
                        // handler's end-of-list branch use it.
                        loadMoreEnabled=enabled;
                        initData(++page);
                    }
                }).into(listView);
    }



    @Override
    public void onClick(View view) {




    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout(){
        startActivity(new Intent(ExtractcashDetailed_tx_Activity.this, FanyongActivity.class));

    }

}
