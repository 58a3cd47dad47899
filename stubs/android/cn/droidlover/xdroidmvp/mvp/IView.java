/*
 * Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), which no registry serves: only the members
 * this project calls, written from those callers.
 */
package cn.droidlover.xdroidmvp.mvp;

import android.os.Bundle;

/** A screen that owns a presenter of type P. */
public interface IView<P> {

    int getLayoutId();

    void initData(Bundle savedInstanceState);

    P newP();

    boolean useEventBus();
}
