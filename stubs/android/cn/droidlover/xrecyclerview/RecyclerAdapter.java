/*
 * Stand-in for XRecyclerView (cn.droidlover.xrecyclerview), which no registry serves: only the
 * members this project calls, written from those callers.
 */
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Base adapter over a list of T; subclasses read data and context directly. */
public abstract class RecyclerAdapter<T, F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<F> {

    protected Context context;
    protected List<T> data = new ArrayList<>();
    private RecyclerItemCallback<T, F> recItemClick;

    public RecyclerAdapter(Context context) {
        this.context = context;
    }

    /** Shows list: the adapter keeps the caller's list itself. */
    public void setData(List<T> list) {
        data = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    /** Appends list after the current rows. */
    public void addData(List<T> list) {
        if (list != null && !list.isEmpty()) {
            data.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public List<T> getDataSource() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setRecItemClick(RecyclerItemCallback<T, F> recItemClick) {
        this.recItemClick = recItemClick;
    }

    public RecyclerItemCallback<T, F> getRecItemClick() {
        return recItemClick;
    }

    protected int getColor(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    protected Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
