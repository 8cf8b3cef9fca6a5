/*
 * Callbacks for a PYQTrendsBean list: click and remove report the item with its position, while
 * drag hands over the row's view holder.
 */
package com.valsavia.wechat.definterface;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.bean.PYQTrendsBean;

public interface OnPYQTrendsDelegateListener {

    void onItemClick(PYQTrendsBean pyqTrendsBean, int position);

    void onItemRemove(PYQTrendsBean pyqTrendsBean, int position);

    void onItemDrag(BaseViewHolder holder);
}
