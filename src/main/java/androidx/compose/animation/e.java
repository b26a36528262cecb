/*
 * Adapts the fling calculator to the w decay interface. From a start value and velocity it reports
 * position and velocity at a play time, total duration in nanoseconds, and the final resting
 * value. Play time is converted from nanoseconds to milliseconds and divided by the fling
 * duration, giving the fraction that indexes the table in b.
 */
package androidx.compose.animation;

import androidx.compose.animation.core.w;

public final class e implements w {
    public final c a;

    public e(androidx.compose.ui.unit.c density) {
        this.a = new c(f.a, density);
    }

    @Override
    public final float a(float initialValue, float initialVelocity, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1000000L;
        c.a flingInfo = this.a.a(initialVelocity);
        long duration = flingInfo.c;
        // A zero duration yields fraction 1, the end of the curve, instead of dividing by zero.
        float fraction = duration > 0L ? ((float) playTimeMillis) / duration : 1.0f;
        // The velocity's sign sets the direction; the curve coefficient scales the full distance
        // from the start value.
        return (Math.signum(flingInfo.a) * flingInfo.b * b.a(fraction).a_4) + initialValue;
    }

    @Override
    public final long b(float initialVelocity) {
        // Same duration formula as c.a, truncated to milliseconds and then scaled to nanoseconds.
        return ((long) (Math.exp(this.a.b(initialVelocity) / (d.a - 1.0d)) * 1000.0d)) * 1000000L;
    }

    @Override
    public final float c(float initialValue, float initialVelocity) {
        c calculator = this.a;
        double logDecay = calculator.b(initialVelocity);
        double rate = d.a;
        double scale = calculator.a * calculator.c;
        float distance = (float) (Math.exp(rate / (rate - 1.0d) * logDecay) * scale);
        return (Math.signum(initialVelocity) * distance) + initialValue;
    }

    @Override
    public final float d(long playTimeNanos, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000L;
        c.a flingInfo = this.a.a(initialVelocity);
        long duration = flingInfo.c;
        b.a flingResult = b.a(duration > 0L ? ((float) playTimeMillis) / duration : 1.0f);
        // Slope per unit fraction times distance over duration in milliseconds, times 1000, gives
        // units per second.
        return Math.signum(flingInfo.a) * flingResult.b * flingInfo.b / duration * 1000.0f;
    }
}
