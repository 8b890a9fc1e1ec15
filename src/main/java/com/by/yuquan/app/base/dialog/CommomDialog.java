/*
 * Shows a titled message with cancel and confirm buttons in the app's Dialog. The title and cancel
 * visibility are held in fields and applied only in onCreate, so the chained setters take effect
 * only when called before the dialog is first shown.
 */
package com.by.yuquan.app.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * A message with a title, a cancel and a confirm button. Either button closes the dialog and tells
 * the listener which one was pressed.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {
    private final String content;
    private final OnCloseListener listener;
    /**
     * Empty by default, which hides the title view.
     */
    private String title = "";
    private int cancelVisibility = View.VISIBLE;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Takes a View visibility constant such as View.GONE and applies it to the cancel button as
     * given.
     */
    public CommomDialog isShowCancel(int visibility) {
        cancelVisibility = visibility;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom_layout);
        TextView titleView = findViewById(R.id.title);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.content)).setText(content);
        findViewById(R.id.cancel).setVisibility(cancelVisibility);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Closes first, then reports; confirm is true only for the submit button, so cancel
        // reports false.
        dismiss();
        if (listener != null) {
            listener.onClick(this, v.getId() == R.id.submit);
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
