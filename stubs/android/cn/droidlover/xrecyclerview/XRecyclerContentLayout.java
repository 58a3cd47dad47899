/*
 * Stand-in for XRecyclerView (cn.droidlover.xrecyclerview), which no registry serves: only the
 * members this project calls, written from those callers.
 */
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holds one XRecyclerView under pull-to-refresh, and switches between it, a loading view and an
 * empty view. When the adapter's data changes it shows the list, or the empty view if no rows.
 */
public class XRecyclerContentLayout extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout swipeRefreshLayout;
    private XRecyclerView recyclerView;
    private View loadingView;
    private View emptyView;

    public XRecyclerContentLayout(Context context) {
        this(context, null);
    }

    public XRecyclerContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new XRecyclerView(context);
        recyclerView.owner = this;
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setEnabled(recyclerView.isRefreshEnabled());
        addView(swipeRefreshLayout, matchParent());

        FrameLayout loading = new FrameLayout(context);
        loading.addView(new ProgressBar(context), new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadingView = loading;
        loadingView.setVisibility(GONE);
        addView(loadingView, matchParent());

        TextView empty = new TextView(context);
        empty.setGravity(Gravity.CENTER);
        empty.setText("暂无数据");
        emptyView = empty;
        emptyView.setVisibility(GONE);
        addView(emptyView, matchParent());
    }

    private static LayoutParams matchParent() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** Replaces the view shown when the list has no rows. */
    public void emptyView(View view) {
        int visibility = emptyView.getVisibility();
        removeView(emptyView);
        emptyView = view;
        emptyView.setVisibility(visibility);
        addView(emptyView, matchParent());
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showContent() {
        show(swipeRefreshLayout);
    }

    public void showEmpty() {
        show(emptyView);
    }

    private void show(View shown) {
        swipeRefreshLayout.setVisibility(shown == swipeRefreshLayout ? VISIBLE : GONE);
        loadingView.setVisibility(shown == loadingView ? VISIBLE : GONE);
        emptyView.setVisibility(shown == emptyView ? VISIBLE : GONE);
    }

    /** Pull to refresh, or a first load started by the caller: asks the listener for page 1. */
    @Override
    public void onRefresh() {
        recyclerView.refresh();
    }

    /** Shows or hides the pull-to-refresh spinner. */
    public void refreshState(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    void setSwipeEnabled(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
    }

    void dataChanged(boolean empty) {
        refreshState(false);
        if (empty) {
            showEmpty();
        } else {
            showContent();
        }
    }
}
