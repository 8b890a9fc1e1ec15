/*
 * Drives a list of collected products given as server maps. Ticks are kept by item id in the
 * selected set rather than on views, so onBindViewHolder restores each checkbox from the set as
 * rows are recycled. Every change to edit mode or to the ticks goes through changed(), which
 * redraws all rows and reports the constructor's type with the current tick count. getSelectedIds
 * turns the set into a comma list for the caller.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * Collected or viewed products. Out of edit mode an item opens its product page; in edit mode it ticks, and the
 * listener hears how many are ticked.
 */
public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.Holder> {

    /**
     * The type argument echoes the constructor's value, so one listener can tell several lists
     * apart.
     */
    public interface OnSelectedLister {
        void onselected(int type, int num);
    }

    /**
     * The caller's own list, held as given; item count and positions follow it.
     */
    private final ArrayList<HashMap> list;
    private final int type;
    private final OnSelectedLister lister;
    /**
     * Ids as strings, kept in tick order; as a set it holds an id ticked twice only once, and rows
     * that share an id tick together.
     */
    private final LinkedHashSet<String> selected = new LinkedHashSet<>();
    private boolean edit;

    public CollectionAdapter(ArrayList<HashMap> list, int type, OnSelectedLister lister) {
        this.list = list;
        this.type = type;
        this.lister = lister;
    }

    public boolean isEdit() {
        return edit;
    }

    /**
     * Leaving edit mode unticks every item.
     */
    public void setIsEdit(boolean edit) {
        this.edit = edit;
        if (!edit) {
            selected.clear();
        }
        changed();
    }

    /**
     * Ticking all rebuilds the set from every item's id, so 3 items give a count of 3 (fewer if
     * ids repeat); unticking all empties the set and reports 0.
     */
    public void isSelectAll(boolean checked) {
        selected.clear();
        if (checked) {
            for (HashMap item : list) {
                selected.add(String.valueOf(item.get("id")));
            }
        }
        changed();
    }

    /**
     * @return the ids of the ticked items, comma-separated
     */
    public String getSelectedIds() {
        // Example: ticking ids 7 and then 12 gives "7,12"; with nothing ticked the result is an
        // empty string.
        return TextUtils.join(",", selected);
    }

    private void changed() {
        // Redraws every row, because a mode change or a select-all touches the checkbox of any
        // row.
        notifyDataSetChanged();
        if (lister != null) {
            lister.onselected(type, selected.size());
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final HashMap item = list.get(position);
        // String.valueOf turns a missing id into the text "null", which all such items then share.
        final String id = String.valueOf(item.get("id"));
        holder.checkBox.setVisibility(edit ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(selected.contains(id));
        holder.title.setText(String.valueOf(item.get("title")));
        holder.price.setText("¥" + item.get("price"));
        Glide.with(holder.itemView.getContext()).load(String.valueOf(item.get("pict_url"))).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edit) {
                    // remove returns false when the id was not ticked, so this toggles: a ticked
                    // item is unticked and an unticked one is ticked.
                    if (!selected.remove(id)) {
                        selected.add(id);
                    }
                    changed();
                } else {
                    openProduct(v.getContext(), item);
                }
            }
        });
    }

    /**
     * Opens the product page of the item's platform with the product id.
     */
    private static void openProduct(Context context, HashMap item) {
        // Both values pass through String.valueOf, so a missing key reaches the product page as
        // the text "null".
        context.startActivity(ShopTaobaoInfoactivity.intent(context, String.valueOf(item.get("platform")),
                String.valueOf(item.get("product_id"))));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;
        final ImageView image;
        final TextView title;
        final TextView price;

        Holder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.collection_item_checkbox);
            image = view.findViewById(R.id.collection_item_img);
            title = view.findViewById(R.id.collection_item_title);
            price = view.findViewById(R.id.collection_item_price);
        }
    }
}
