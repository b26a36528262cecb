// Stand-in for the Microsoft Clarity SDK (analytics), which no registry serves.
package com.microsoft.clarity.utils;

/** An item that is ordered by sortKey. */
public class SortableItem {

    public float sortKey;
}
