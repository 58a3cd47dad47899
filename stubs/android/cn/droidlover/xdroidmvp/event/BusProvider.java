/*
 * Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), which no registry serves: only the members
 * this project calls, written from those callers.
 */
package cn.droidlover.xdroidmvp.event;

import com.blankj.rxbus.RxBus;

/** The app-wide event bus. */
public class BusProvider {

    private static final RxBus bus = new RxBus();

    public static RxBus getBus() {
        return bus;
    }
}
