// Stand-in for the maker's SDK fragment base (support-library Fragment).
package com.nil.sdk.ui;

import android.support.v4.app.Fragment;

public class BaseFragmentV4 extends Fragment {
}
