/*
 * Builds and shows a modal input dialog from a custom layout with a title, a text field and OK and
 * Cancel text views, then reports the result to the caller's listener. Cancel closes the dialog
 * before it notifies the listener. OK passes the dialog and the field's current text but does not
 * dismiss it, so the dialog stays open until the listener closes it.
 */
package com.valsavia.wechat.widget;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valsavia.wechat.R;

public class InputDialog {

    public static void showInputDialog(Activity activity, String title, String defaultStr, int inputType, OnInputDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View customView = LayoutInflater.from(activity).inflate(R.layout.wechat_input_dialog, null);
        TextView tvTitle = (TextView) customView.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView btnOk = (TextView) customView.findViewById(R.id.btn_ok);
        TextView btnCancel = (TextView) customView.findViewById(R.id.btn_cancel);
        EditText etInput = (EditText) customView.findViewById(R.id.et_input);
        // The caller's InputType flags control the keyboard and how the text is shown.
        etInput.setInputType(inputType);
        // With a null default, the field keeps the layout's own initial content.
        if (defaultStr != null)
            etInput.setText(defaultStr);

        builder.setView(customView);
        // The dialog is created before the click handlers, so both handlers can capture this same
        // instance.
        Dialog dialog = builder.create();

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancelClicked();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOKClicked(dialog, etInput.getText().toString());
            }
        });

        dialog.show();
    }

    public interface OnInputDialogListener {
        public void onCancelClicked();

        public void onOKClicked(Dialog dialog, String value);
    }
}
