// Stand-in for BaseRecyclerViewAdapterHelper 2.x IExpandable: an item with sub-items that can be
// expanded (inserted after it) or collapsed (removed) in the list.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
