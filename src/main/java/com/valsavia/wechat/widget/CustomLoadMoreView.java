package com.valsavia.wechat.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The lists' loading footer; it keeps the adapter library's footer layout.
 */
public class CustomLoadMoreView extends LoadMoreView {
}
