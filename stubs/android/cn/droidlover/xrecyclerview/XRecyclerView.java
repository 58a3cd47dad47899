/*
 * Stand-in for XRecyclerView (cn.droidlover.xrecyclerview), which no registry serves: only the
 * members this project calls, written from those callers.
 */
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView with layout shortcuts, header views, a divider, and paging: after setPage(current,
 * total) with current < total, scrolling to the end asks the listener for page current + 1.
 */
public class XRecyclerView extends RecyclerView {

    private static final int TYPE_HEADER = -10000;
    private static final int TYPE_FOOTER = -20000;

    private final List<View> headers = new ArrayList<>();
    private final WrapAdapter wrapAdapter = new WrapAdapter();
    private Adapter adapter;

    private OnRefreshAndLoadMoreListener listener;
    private int currentPage = 1;
    private int totalPage = 1;
    private boolean loadingMore;
    private boolean refreshEnabled = true;

    private LinearLayout loadMoreView;
    private ProgressBar loadMoreProgress;
    private TextView loadMoreText;

    // 外面包着的 XRecyclerContentLayout，没有时为 null
    XRecyclerContentLayout owner;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    public interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore(int page);
    }

    public XRecyclerView verticalLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        return this;
    }

    public XRecyclerView gridLayoutManager(Context context, int spanCount) {
        final GridLayoutManager manager = new GridLayoutManager(context, spanCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 头部和加载更多占满一行
                return wrapAdapter.isInner(position) ? 1 : manager.getSpanCount();
            }
        });
        setLayoutManager(manager);
        return this;
    }

    public XRecyclerView verticalStaggeredLayoutManager(int spanCount) {
        setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        return this;
    }

    /** A line of the given color resource and height (dimen resource) under each row. */
    public XRecyclerView horizontalDivider(int colorRes, int dimenRes) {
        final Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), colorRes));
        final int size = getResources().getDimensionPixelSize(dimenRes);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                outRect.set(0, 0, 0, size);
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, State state) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    LayoutParams lp = (LayoutParams) child.getLayoutParams();
                    int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                    c.drawRect(left, top, right, top + size, paint);
                }
            }
        });
        return this;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            // 先卸下包装，让旧 adapter 收到 onDetachedFromRecyclerView
            super.setAdapter(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            super.setAdapter(wrapAdapter);
        }
    }

    /** Puts view above the rows, at header position index. */
    public void addHeaderView(int index, View view) {
        headers.add(Math.max(0, Math.min(index, headers.size())), view);
        wrapAdapter.notifyDataSetChanged();
    }

    /** Shows a "loading / no more" row under the rows. */
    public void useDefLoadMoreView() {
        if (loadMoreView == null) {
            Context context = getContext();
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            loadMoreView = new LinearLayout(context);
            loadMoreView.setGravity(Gravity.CENTER);
            loadMoreView.setPadding(0, pad, 0, pad);
            loadMoreView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            loadMoreProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            loadMoreText = new TextView(context);
            loadMoreText.setPadding(pad, 0, 0, 0);
            loadMoreView.addView(loadMoreProgress);
            loadMoreView.addView(loadMoreText);
        }
        updateLoadMoreView();
        wrapAdapter.notifyDataSetChanged();
    }

    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        this.listener = listener;
    }

    /** The page just shown and the last page; more pages are asked for while current < total. */
    public void setPage(int currentPage, int totalPage) {
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        loadingMore = false;
        updateLoadMoreView();
        if (owner != null) {
            owner.refreshState(false);
        }
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
        if (owner != null) {
            owner.setSwipeEnabled(enabled);
        }
    }

    boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    /** Asks the listener for the first page again (pull to refresh). */
    void refresh() {
        loadingMore = false;
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void updateLoadMoreView() {
        if (loadMoreView == null) {
            return;
        }
        boolean more = currentPage < totalPage;
        loadMoreProgress.setVisibility(more ? VISIBLE : GONE);
        loadMoreText.setText(more ? "加载中..." : "没有更多了");
    }

    private void checkLoadMore() {
        if (listener == null || loadingMore || currentPage >= totalPage || adapter == null
                || adapter.getItemCount() == 0) {
            return;
        }
        if (lastVisiblePosition() < wrapAdapter.getItemCount() - 1) {
            return;
        }
        loadingMore = true;
        final int page = currentPage + 1;
        // 不在滚动/布局过程中直接回调
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoadMore(page);
                }
            }
        });
    }

    private int lastVisiblePosition() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            int last = -1;
            for (int p : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
            return last;
        }
        return -1;
    }

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeChanged(positionStart + headers.size(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            wrapAdapter.notifyItemRangeChanged(positionStart + headers.size(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            dataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            dataChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            dataChanged();
        }
    };

    private void dataChanged() {
        wrapAdapter.notifyDataSetChanged();
        if (owner != null && adapter != null) {
            owner.dataChanged(adapter.getItemCount() == 0);
        }
    }

    /** The adapter actually set on the RecyclerView: headers, then the caller's rows, then the load-more row. */
    private class WrapAdapter extends Adapter<ViewHolder> {

        private int innerCount() {
            return adapter == null ? 0 : adapter.getItemCount();
        }

        private boolean hasFooter() {
            return loadMoreView != null && innerCount() > 0;
        }

        boolean isInner(int position) {
            return position >= headers.size() && position < headers.size() + innerCount();
        }

        @Override
        public int getItemCount() {
            return headers.size() + innerCount() + (hasFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) {
                return TYPE_HEADER - position;
            } else if (isInner(position)) {
                return adapter.getItemViewType(position - headers.size());
            }
            return TYPE_FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                return new FixedHolder(loadMoreView);
            } else if (viewType <= TYPE_HEADER && viewType > TYPE_HEADER - headers.size()) {
                return new FixedHolder(headers.get(TYPE_HEADER - viewType));
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (isInner(position)) {
                adapter.onBindViewHolder(holder, position - headers.size());
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (holder instanceof FixedHolder) {
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
                }
            } else if (adapter != null) {
                adapter.onViewAttachedToWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (!(holder instanceof FixedHolder) && adapter != null) {
                adapter.onViewDetachedFromWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!(holder instanceof FixedHolder) && adapter != null) {
                adapter.onViewRecycled(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            if (adapter != null) {
                adapter.onAttachedToRecyclerView(recyclerView);
            }
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            if (adapter != null) {
                adapter.onDetachedFromRecyclerView(recyclerView);
            }
        }
    }

    private static class FixedHolder extends ViewHolder {
        FixedHolder(View itemView) {
            super(itemView);
        }
    }
}
