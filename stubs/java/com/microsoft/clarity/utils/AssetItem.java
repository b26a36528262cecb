// Stand-in for the Microsoft Clarity SDK (analytics), which no registry serves.
package com.microsoft.clarity.utils;

/** An asset of a recorded session; assets are ordered by sortKey. */
public class AssetItem {

    public float sortKey;
}
