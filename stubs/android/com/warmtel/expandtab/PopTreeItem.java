/*
 * Stand-in for ExpandTabView (com.warmtel.expandtab), which no registry serves: only the members
 * this project calls, written from those callers.
 */
package com.warmtel.expandtab;

import java.util.List;

/** An option with a next level (null or empty when it has none). */
public interface PopTreeItem extends PopItem {

    List<? extends PopTreeItem> getChildren();
}
