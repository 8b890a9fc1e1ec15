/*
 * Builds the share screen for a product that the product page passes in as the map extra "goods".
 * onCreate fills a horizontal strip with the product's picture URLs and sets the title and price
 * lines, then calls the showGoods hook, which subclasses replace to fill their own views.
 * shareText reads the on-screen texts back, so copying and the share sheet send what the user
 * sees. The chosen list starts as the same list as pictures; savePictures downloads whatever it
 * holds on a worker thread and posts the result toast back to the main thread.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Shares the product of the extra "goods": shows its pictures, title, prices, share text and token; copies the
 * text, sends it through the system share sheet or saves the pictures. The PDD page opens it.
 */
public class ShareActivity extends BaseActivity {
    // Bound by the activity's _ViewBinding.
    public RecyclerView listView;
    public TextView fuzhi, title, tv_before_price, tv_after_price, yang_icon_text, home_tuijian_jiage, tishi;
    public ImageView from_logo;

    /**
     * The product map from the intent; every text on the screen is read from it through get().
     */
    protected HashMap goods;
    /**
     * Picture URLs from the product's "pictures" entry; the strip shows all of them, whatever
     * chosen holds.
     */
    protected ArrayList<String> pictures;
    /** The pictures that 保存图片 saves: all of them unless the screen lets the user choose. */
    protected ArrayList<String> chosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        unbinder = ButterKnife.bind(this);
        setTitleName("分享商品");
        // The intent must carry "goods", or the next line fails when it reads "pictures".
        goods = (HashMap) getIntent().getSerializableExtra("goods");
        pictures = (ArrayList<String>) goods.get("pictures");
        // Same list object as pictures, so by default 保存 downloads every picture; ShareActivity_2
        // replaces it when its 全选 box changes.
        chosen = pictures;
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                // Thumbnails are square at the strip's height; before layout the parent height is
                // 0, so 300 px is used instead.
                int size = parent.getHeight() > 0 ? parent.getHeight() : 300;
                image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setPadding(4, 4, 4, 4);
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Glide fetches the URL at this position and puts it into the holder's ImageView,
                // which is the whole item view.
                Glide.with(ShareActivity.this).load(pictures.get(position)).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return pictures.size();
            }
        });
        // These texts are read back by shareText, so their prefixes become part of the shared
        // text; for example, a price of 39.9 shows and is shared as "原价：¥39.9".
        title.setText(get("title"));
        tv_before_price.setText("原价：¥" + get("price"));
        tv_after_price.setText("券后价：¥" + get("coupon_price"));
        // Runs only after the base views are filled, so a subclass's override can rely on them.
        showGoods();
    }

    /**
     * Called by onCreate before ButterKnife binds, so each subclass's override decides which
     * layout the bound fields come from.
     */
    protected int layoutId() {
        return R.layout.shareactivity_layout;
    }

    protected String get(String key) {
        // String.valueOf turns a missing key or a null value into the text "null".
        return String.valueOf(goods.get(key));
    }

    protected void showGoods() {
        home_tuijian_jiage.setText(get("coupon_price"));
        // The token goes on its own line below the share text.
        tishi.setText(get("share_text") + "\n【口令】" + get("token"));
    }

    /** The text to share: the lines the screen shows. */
    protected String shareText() {
        // Built from the views rather than from goods, so whatever the screen shows is exactly
        // what is shared.
        return title.getText() + "\n" + tv_before_price.getText() + "\n" + tv_after_price.getText() + "\n"
                + tishi.getText();
    }

    protected void copy(String text, String toast) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the clipboard's content with the text; "share" is only the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText("share", text));
        ToastUtils.showCenter(this, toast);
    }

    /** 复制 (R.id.fuzhi; copy_wenan_button on the larger screens). */
    @OnClick(R.id.fuzhi)
    public void onFuzhiClick() {
        copy(shareText(), "文案复制成功");
    }

    /** 保存 saves the pictures, 下载并复制 also copies the text; the other rows send the text through the share sheet. */
    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout})
    public void shareLayoutClick(View view) {
        // A case without a break falls through: that row copies the text and then also reaches the
        // save below.
        switch (view.getId()) {
            case R.id.down_copy_wenan_layout:
                onFuzhiClick();
                // and saves the pictures too
            case R.id.bc_layout:
                savePictures();
                break;
            default:
                // Every row without its own case sends the share text as plain text through
                // ACTION_SEND.
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, shareText());
                // The chooser titled 分享到 makes the user pick the target app each time, instead of
                // a default app taking over.
                startActivity(Intent.createChooser(send, "分享到"));
        }
    }

    /** Downloads the chosen pictures into the public Pictures folder, off the main thread, and says how many it saved. */
    private void savePictures() {
        // A yuquan folder under the public Pictures directory; it is final so the worker thread
        // can use it.
        final File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "yuquan");
        new Thread(new Runnable() {
            @Override
            public void run() {
                int saved = 0;
                // mkdirs does nothing when the folder already exists; its result is not checked,
                // and a failed write shows up later as a failed picture.
                dir.mkdirs();
                // When chosen is empty, which happens when ShareActivity_2's box is unchecked,
                // nothing downloads and saved stays 0.
                for (String picture : chosen) {
                    // The file name is everything after the URL's last '/', so a URL ending
                    // "/img/p1.jpg" is saved as p1.jpg.
                    File file = new File(dir, picture.substring(picture.lastIndexOf('/') + 1));
                    // Both streams are closed by try-with-resources, whether the copy succeeds or
                    // throws.
                    try (InputStream in = new URL(picture).openStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                        // Asks the media scanner to index the new file so it appears in the
                        // gallery.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        saved++;
                    } catch (Exception e) {
                        // On any failure the partly written file is removed, that picture is not
                        // counted and the loop goes on to the next one.
                        file.delete();
                    }
                }
                // For example, when 3 of 4 pictures download, the toast reads "已保存3张图片到相册"; it
                // reads 图片保存失败 only when none do.
                final String result = saved > 0 ? "已保存" + saved + "张图片到相册" : "图片保存失败";
                // The toast is posted back to the main thread because this code runs on the worker
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showCenter(ShareActivity.this, result);
                    }
                });
            }
        }).start();
    }
}
