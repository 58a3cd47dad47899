/*
 * Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), which no registry serves: only the members
 * this project calls, written from those callers.
 */
package cn.droidlover.xdroidmvp.kit;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Binds @BindView fields: of an activity to its content view, or of a holder/fragment to source. */
public class KnifeKit {

    public static Unbinder bind(Activity target) {
        return ButterKnife.bind(target);
    }

    public static Unbinder bind(Object target, View source) {
        return ButterKnife.bind(target, source);
    }
}
