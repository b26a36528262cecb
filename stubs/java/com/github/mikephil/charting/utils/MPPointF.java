// Stand-in for the MPAndroidChart library, which no registry serves.
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

/** A point in pixels; getInstance and recycleInstance reuse instances. */
public class MPPointF {

    private static final ArrayDeque<MPPointF> POOL = new ArrayDeque<>();

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        MPPointF point;
        synchronized (POOL) {
            point = POOL.poll();
        }
        if (point == null) {
            return new MPPointF(x, y);
        }
        point.x = x;
        point.y = y;
        return point;
    }

    /** Gives the point back for reuse; the caller must not use it afterwards. */
    public static void recycleInstance(MPPointF point) {
        synchronized (POOL) {
            POOL.push(point);
        }
    }

    @Override
    public String toString() {
        return "MPPointF(" + x + ", " + y + ")";
    }
}
