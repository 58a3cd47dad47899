/*
 * Stand-in for ExpandTabView (com.warmtel.expandtab), which no registry serves: only the members
 * this project calls, written from those callers.
 */
package com.warmtel.expandtab;

/** An option of a drop-down list: the id it reports and the name it shows. */
public interface PopItem {

    String getData_id();

    String getName();
}
