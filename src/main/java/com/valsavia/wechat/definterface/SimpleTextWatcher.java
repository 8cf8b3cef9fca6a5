package com.valsavia.wechat.definterface;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that hands over only the whole text, untrimmed, after each change.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        onTextChangedFinish(s.toString());
    }

    public abstract void onTextChangedFinish(String text);
}
