// Stand-in for the SweetAlert dialog library: an AlertDialog with a type icon and two buttons.
package com.cazaea.sweetalert;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

public class SweetAlertDialog extends AlertDialog {
    // Types 1 (error) and 4 (custom image) are also passed by number.
    public static final int NORMAL_TYPE = 0;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog dialog);
    }

    private String confirmText;
    private String cancelText;
    private OnSweetClickListener confirmListener;
    private OnSweetClickListener cancelListener;

    public SweetAlertDialog(Context context, int type) {
        super(context);
        confirmText = context.getString(android.R.string.ok);
        if (type == 1 || type == WARNING_TYPE) {
            setIcon(android.R.drawable.ic_dialog_alert);
        } else if (type == SUCCESS_TYPE) {
            setIcon(android.R.drawable.checkbox_on_background);
        }
    }

    public SweetAlertDialog setTitleText(String text) {
        setTitle(text);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        setMessage(text);
        return this;
    }

    public SweetAlertDialog setCustomImage(int drawableId) {
        setIcon(drawableId);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmText = text;
        return this;
    }

    /** A cancel button is shown only once its text is set. */
    public SweetAlertDialog setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A button without a listener just closes the dialog.
        setButton(BUTTON_POSITIVE, confirmText, (d, which) -> {
            // An AlertDialog button closes the dialog after this runs, even when a listener is
            // set; in SweetAlert a set listener replaces the automatic dismiss, so the dialog
            // stays open until the listener closes it.
            if (confirmListener != null) confirmListener.onClick(this);
        });
        if (cancelText != null) {
            setButton(BUTTON_NEGATIVE, cancelText, (d, which) -> {
                if (cancelListener != null) cancelListener.onClick(this);
            });
        }
        super.onCreate(savedInstanceState);
    }
}
