// Stand-in for the maker's elder-mode patch activity base; screens read elder mode through APPMode.
package com.patch.oldmanmodel;

import com.nil.sdk.ui.BaseAppCompatActivity;

public class XBaseAppCompatActivity extends BaseAppCompatActivity {
}
