/*
 * Turns AdapterView item selection into one abstract onSelected hook: the parent, view, position
 * and id are dropped, so implementers must read the spinner themselves, and a cleared selection
 * does nothing.
 */
package com.valsavia.wechat.definterface;

import android.view.View;
import android.widget.AdapterView;

public abstract class SimpleSpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        onSelected();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public abstract void onSelected();
}
