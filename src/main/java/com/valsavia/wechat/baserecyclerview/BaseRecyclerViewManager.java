/*
 * Wires a RecyclerView to a BaseQuickAdapter supplied by a subclass, and forwards list, click,
 * empty-view and load-more calls to that adapter. Every constructor first finds or receives the
 * RecyclerView and records a Context. It then builds the adapter through initAdapter, sets the
 * adapter's load animation, installs the layout manager and optional divider, binds the adapter
 * and drops the item animator, always in that order. Subclasses must supply initAdapter and may
 * override the layout manager, divider and load-more footer hooks. The constructors call all of
 * these hooks before any subclass constructor body has run.
 */
package com.valsavia.wechat.baserecyclerview;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.CustomLoadMoreView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * description: recyclerView adapter操作类
 */

public abstract class BaseRecyclerViewManager<T, k extends BaseViewHolder> extends RecyclerView.OnScrollListener {
    /**
     * Found by id in the constructors or passed in directly; every later call assumes it is
     * non-null.
     */
    RecyclerView recyclerView;
    public Context context;
    /**
     * Created once per instance by initAdapter; all data, click and load-more methods delegate to
     * it.
     */
    BaseQuickAdapter<T, k> adapter;

    /**
     * Looks up the view with id recyclerView in the activity; only this constructor uses the
     * slide-in-from-bottom animation, while the others fade in.
     */
    public BaseRecyclerViewManager(Activity activity) {
        recyclerView = (RecyclerView) activity.findViewById(R.id.recyclerView);
        this.context = activity;
        // initAdapter runs from the superclass constructor, so subclass field initializers have
        // not run yet and it must not depend on them; the adapter must exist before openAnimation,
        // which calls into it.
        adapter = initAdapter();
        openAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recyclerView.setLayoutManager(getLayoutManager());
        // The hook is called once for the check and again for the add, so an override should give
        // the same kind of result each time, or null to skip dividers.
        if (getItenDecoration() != null) {
            recyclerView.addItemDecoration(getItenDecoration());
        }
        // Binding comes after the layout manager is set, and it must come before any data or
        // load-more call goes to the adapter.
        adapter.bindToRecyclerView(recyclerView);
        // With a null animator, inserts, removals and changes apply without the default item
        // animations, leaving only the adapter's load animation.
        recyclerView.setItemAnimator(null);
    }

    public BaseRecyclerViewManager(Activity activity, @IdRes int recyclerViewRes) {
        recyclerView = activity.findViewById(recyclerViewRes);
        this.context = activity;
        adapter = initAdapter();
        openAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setLayoutManager(getLayoutManager());
        if (getItenDecoration() != null) {
            recyclerView.addItemDecoration(getItenDecoration());
        }
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
    }


    public BaseRecyclerViewManager(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        context = rootView.getContext();
        adapter = initAdapter();
        openAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setLayoutManager(getLayoutManager());
        if (getItenDecoration() != null) {
            recyclerView.addItemDecoration(getItenDecoration());
        }
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
    }

    public BaseRecyclerViewManager(View rootView, @IdRes int recyclerViewRes) {
        recyclerView = rootView.findViewById(recyclerViewRes);
        context = rootView.getContext();
        adapter = initAdapter();
        openAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setLayoutManager(getLayoutManager());
        if (getItenDecoration() != null) {
            recyclerView.addItemDecoration(getItenDecoration());
        }
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
    }

    /**
     * getView() must be non-null here, so this constructor can run only after the fragment has
     * created its view.
     */
    public BaseRecyclerViewManager(Fragment fragment) {
        recyclerView = (RecyclerView) fragment.getView().findViewById(R.id.recyclerView);
        context = fragment.getContext();
        adapter = initAdapter();
        openAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setLayoutManager(getLayoutManager());
        if (getItenDecoration() != null) {
            recyclerView.addItemDecoration(getItenDecoration());
        }
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
    }

    public BaseRecyclerViewManager(Fragment fragment, @IdRes int recyclerViewRes) {
        recyclerView = (RecyclerView) fragment.getView().findViewById(recyclerViewRes);
        context = fragment.getContext();
        adapter = initAdapter();
        openAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setLayoutManager(getLayoutManager());
        if (getItenDecoration() != null) {
            recyclerView.addItemDecoration(getItenDecoration());
        }
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
    }

    /**
     * Uses the given view without any lookup; mContext is what the layout manager and divider
     * hooks receive.
     */
    public BaseRecyclerViewManager(Context mContext, RecyclerView recyclerView) {
        this.context = mContext;
        this.recyclerView = recyclerView;
        adapter = initAdapter();
        openAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setLayoutManager(getLayoutManager());
        if (getItenDecoration() != null) {
            recyclerView.addItemDecoration(getItenDecoration());
        }
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
    }

    protected void openAnimation(int i) {
        adapter.openLoadAnimation(i);
    }

    /**
     * 初始化adapter
     *
     * @return
     */
    public abstract BaseQuickAdapter<T, k> initAdapter();

    /**
     * getLayoutManager方法
     *
     * @return
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Default is a vertical, non-reversed list; override this for grids or horizontal lists.
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * 分割线
     *
     * @return
     */
    protected RecyclerView.ItemDecoration getItenDecoration() {
        // Half a dp, converted to pixels for the current screen density, drawn in the black_02
        // colour resource.
        return new HorizontalDividerItemDecoration.Builder(context)
                .size(SizeUtils.dp2px(0.5f))
                .color(ContextCompat.getColor(context, R.color.black_02)).build();
    }


    /**
     * addData method
     *
     * @param ts
     */
    public void addData(List<T> ts) {
        adapter.addData(ts);
    }

    /**
     * addData method
     *
     * @param position
     * @param ts
     */
    public void addData(int position, List<T> ts) {
        // Inserts the list starting at position and shifts later items down, so position must lie
        // within the current data range.
        adapter.addData(position, ts);
    }

    /**
     * additem method
     *
     * @param t
     */
    public void additem(T t) {
        adapter.addData(t);
    }

    /**
     * removeItem method
     *
     * @param position
     */
    public void removeItem(int position) {
        adapter.remove(position);
    }

    /**
     * replaceData method
     *
     * @param t
     */
    public void replaceData(List<T> t) {
        // Replaces the whole data set with t in one call instead of clearing and then adding.
        adapter.replaceData(t);
    }


    /**
     * 设置点击事件
     *
     * @param onItemClickListener
     */
    public void setOnItemClick(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        adapter.setOnItemClickListener(onItemClickListener);
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /**
     * getData method
     *
     * @return
     */
    public List<T> getData() {
        return adapter.getData();
    }


    public void clearData() {
        // Empties the list returned by getData in place, then notifies the adapter so every row is
        // redrawn; if the list is null, nothing happens.
        List<T> ts = getData();
        if (ts != null) {
            ts.clear();
            adapter.notifyDataSetChanged();
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLoadMoreEnable(boolean loadMore) {
        adapter.setEnableLoadMore(loadMore);
    }

    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    public void loadMoreFail() {
        adapter.loadMoreFail();
    }

    public void loadMoreEnd(boolean... isFooter) {
        // Only the first flag is read: loadMoreEnd() passes false, loadMoreEnd(true) passes true,
        // and any extra arguments are ignored.
        adapter.loadMoreEnd(isFooter.length > 0 ? isFooter[0] : false);
    }


    /**
     * Footer used by addOnLoadMoreListener; override it to change the load-more row.
     */
    protected CustomLoadMoreView getLoadMoreView() {
        return new CustomLoadMoreView();
    }

    /**
     * 设置空界面
     *
     * @param mEmptyView
     */
    public void setEmptyView(View mEmptyView) {
        adapter.setEmptyView(mEmptyView);
    }

    /**
     * 添加加载更多监听
     *
     * @param requestLoadMoreListener
     */
    public void addOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener requestLoadMoreListener) {
        // Sets the footer from the overridable hook, then registers the listener against this
        // manager's RecyclerView.
        adapter.setLoadMoreView(getLoadMoreView());
        adapter.setOnLoadMoreListener(requestLoadMoreListener, getRecyclerView());
    }


    /**
     * Both scroll callbacks only write a log entry with the tag recyclerView.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Log.i("recyclerView", "onScrollStateChanged");
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Log.i("recyclerView", "onScrolled");
    }
}
