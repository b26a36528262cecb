package com.valmerix.adapter;

/**
 * The chapter list of the test-course screen. The screen registers as its selection listener; no
 * selection callback is left for it to take.
 */
public final class ChapterListAdapter {

    /** Marks the screen that follows the chapters picked in the list. */
    public interface ChapterSelectionListener {
    }
}
