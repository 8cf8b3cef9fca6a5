// Stand-in for the maker's SDK tip dialog: only its button callbacks are used.
package com.nil.sdk.ui.aid;

public class MyTipDialog {
    public interface IDialogMethod {
        void sure();

        void cancel();
    }

    public static abstract class DialogMethod implements IDialogMethod {
        @Override
        public void cancel() {
        }
    }
}
