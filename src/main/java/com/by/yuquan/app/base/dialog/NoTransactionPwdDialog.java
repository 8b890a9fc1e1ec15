/*
 * Shows a message and one labelled button in a platform dialog. Unlike CommomDialog, the button
 * does not close it, so dismissing is up to the listener.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * A message with one button; the button hands the dialog to the listener.
 */
public class NoTransactionPwdDialog extends Dialog {
    private final String content;
    private final String buttonText;
    private final OnCloseListener listener;

    public NoTransactionPwdDialog(Context context, int themeResId, String content, String buttonText, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.buttonText = buttonText;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_transaction_pwd);
        ((TextView) findViewById(R.id.content)).setText(content);
        TextView submit = findViewById(R.id.submit);
        submit.setText(buttonText);
        // The tap never dismisses the dialog, and with a null listener it does nothing at all.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // confirm is always true here, as there is no second button that could report
                    // false.
                    listener.onClick(NoTransactionPwdDialog.this, true);
                }
            }
        });
    }

    /**
     * Declared apart from CommomDialog's listener of the same shape, and it receives an
     * android.app.Dialog.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
