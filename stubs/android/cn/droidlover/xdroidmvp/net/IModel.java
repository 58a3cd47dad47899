/*
 * Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), which no registry serves: only the members
 * this project calls, written from those callers.
 */
package cn.droidlover.xdroidmvp.net;

/** A server answer that can say itself whether it failed; XApi.getApiTransformer checks it. */
public interface IModel {

    boolean isNull();

    boolean isAuthError();

    boolean isBizError();

    String getErrorMsg();
}
