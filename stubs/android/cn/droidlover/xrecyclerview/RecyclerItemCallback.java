/*
 * Stand-in for XRecyclerView (cn.droidlover.xrecyclerview), which no registry serves: only the
 * members this project calls, written from those callers.
 */
package cn.droidlover.xrecyclerview;

/** Click callback of a RecyclerAdapter row; tag tells which part of the row was clicked. */
public abstract class RecyclerItemCallback<T, F> {

    public void onItemClick(int position, T model, int tag, F holder) {
    }
}
