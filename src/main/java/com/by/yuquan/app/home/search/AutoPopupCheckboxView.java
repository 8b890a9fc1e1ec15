/*
 * Shows sort choices as a drop-down of check boxes built from the caller's SortModel list, which
 * also holds the selection state. A row tap sets each model's checked flag so that only the tapped
 * one is set. It then redraws the boxes from the models and passes the index to the listener, and
 * the popup stays open.
 */
package com.by.yuquan.app.home.search;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.by.yuquan.app.R;

import java.util.LinkedList;

/**
 * A drop-down list of sort choices, the chosen one checked; a tap on a choice checks it and reports its index, a
 * tap on the dimmed rest closes the list.
 */
public class AutoPopupCheckboxView extends PopupWindow {
    private final LinkedList<SortModel> list;
    private final LinearLayout rows;
    private OnpopupWindowClick clickListener;

    public AutoPopupCheckboxView(Context context, int width, int height, LinkedList<SortModel> list) {
        super(LayoutInflater.from(context).inflate(R.layout.auto_popup_checkbox_layout, null), width, height);
        this.list = list;
        setFocusable(true);
        setOutsideTouchable(true);
        // Half-transparent black fill behind the rows, seen as the dimmed area.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        // Taps on the content view outside any row close the popup; rows handle their own clicks,
        // so a row tap does not reach here.
        getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rows = getContentView().findViewById(R.id.popup_rows);
        for (int i = 0; i < list.size(); i++) {
            CheckBox row = (CheckBox) LayoutInflater.from(context).inflate(R.layout.item_popup_checkbox, rows, false);
            row.setText(list.get(i).getName());
            final int which = i;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < AutoPopupCheckboxView.this.list.size(); j++) {
                        // Writes into the caller's models: tapping index 2 of four leaves false,
                        // false, true, false.
                        AutoPopupCheckboxView.this.list.get(j).setChecked(j == which);
                    }
                    // A CheckBox toggles itself on click, so tapping the row already chosen would
                    // uncheck it; redrawing from the models keeps it checked.
                    showChecks();
                    if (clickListener != null) {
                        clickListener.click(which);
                    }
                }
            });
            rows.addView(row);
        }
        showChecks();
    }

    /**
     * Relies on child i of rows being the box for list item i.
     */
    private void showChecks() {
        for (int i = 0; i < list.size(); i++) {
            ((CheckBox) rows.getChildAt(i)).setChecked(list.get(i).isChecked());
        }
    }

    public void setClickListener(OnpopupWindowClick clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Whether the list has anything to choose, so that opening it shows something.
     */
    public boolean isSwitch() {
        return !list.isEmpty();
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    public interface OnpopupWindowClick {
        void click(int which);
    }
}
