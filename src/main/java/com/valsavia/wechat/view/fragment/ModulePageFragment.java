/*
 * Builds a module page: after inflating the layout, initViews finds the column and calls
 * addEntries, and each addEntry call inflates one labelled row that starts its activity when
 * tapped.
 */
package com.valsavia.wechat.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseFragment;

/**
 * A module page: a column of labelled entries, each opening one screen of the module.
 */
@SuppressLint("ValidFragment")
public abstract class ModulePageFragment extends BaseFragment {

    private LinearLayout mEntries;

    public ModulePageFragment() {
        super(R.layout.fragment_module_page);
    }

    @Override
    protected void initViews(View view) {
        mEntries = view.findViewById(R.id.ll_entries);
        // mEntries must be set first, because every addEntry call adds to it.
        addEntries();
    }

    protected abstract void addEntries();

    protected void addEntry(String label, final Class<? extends Activity> screen) {
        // With attachToRoot false, inflate returns the row itself rather than the parent, so the
        // cast succeeds and addView adds the row once.
        TextView entry = (TextView) inflater.inflate(R.layout.item_module_entry, mEntries, false);
        entry.setText(label);
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target class is captured per row, so each row keeps its own screen.
                startActivity(new Intent(getActivity(), screen));
            }
        });
        mEntries.addView(entry);
    }
}
