/*
 * Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), which no registry serves: only the members
 * this project calls, written from those callers.
 */
package cn.droidlover.xdroidmvp.mvp;

/** A presenter bound to one view while the view lives. */
public interface IPresent<V> {

    void attachV(V view);

    void detachV();
}
