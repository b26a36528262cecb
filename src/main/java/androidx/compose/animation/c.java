/*
 * Computes fling distance and duration from an initial velocity, using a friction value and a
 * deceleration constant scaled by screen density. b gives the log of scaled speed over friction
 * times that constant. a turns that log into a distance and a millisecond duration using the
 * exponent d.a, then packs both with the velocity into the nested value class.
 */
package androidx.compose.animation;

public final class c {
    public final float a;
    public final androidx.compose.ui.unit.c b_4;
    public final float c;

    public c(float friction, androidx.compose.ui.unit.c density) {
        this.a = friction;
        this.b_4 = density;
        float densityValue = density.getDensity();
        float rate = d.a;
        // The constant is fixed per instance: density 2 gives 2 * 386.0878 * 160 * 0.84, about
        // 103,780.
        this.c = densityValue * 386.0878f * 160.0f * 0.84f;
    }

    public final a a(float velocity) {
        double logDecay = b(velocity);
        double rate = d.a;
        double rateMinusOne = rate - 1.0d;
        double scale = this.a * this.c;
        // Distance is exp(rate / (rate - 1) * logDecay) times friction times the constant;
        // duration is exp(logDecay / (rate - 1)) seconds, converted to whole milliseconds.
        float distance = (float) (Math.exp(rate / rateMinusOne * logDecay) * scale);
        long duration = (long) (Math.exp(logDecay / rateMinusOne) * 1000.0d);
        return new a(velocity, distance, duration);
    }

    public final double b(float velocity) {
        float[] table = b.a_4;
        float scale = this.a * this.c;
        // Only the speed's magnitude matters here; callers reapply the direction through the sign
        // of the velocity.
        return Math.log((double) (Math.abs(velocity) * 0.35f) / scale);
    }

    public static final class a {
        public final float a;
        public final float b;
        public final long c;

        public a(float initialVelocity, float distance, long duration) {
            this.a = initialVelocity;
            this.b = distance;
            this.c = duration;
        }

        @Override
        public final int hashCode() {
            int hash = Float.floatToIntBits(this.a) * 31;
            int combined = androidx.appcompat.graphics.drawable.d.f(this.b, hash, 31);
            long duration = this.c;
            // Folds the 64-bit duration into an int the same way Long.hashCode does.
            return combined + (int) (duration ^ (duration >>> 32));
        }

        @Override
        public final String toString() {
            return "FlingInfo(initialVelocity=" + this.a + ", distance=" + this.b + ", duration=" + this.c + ")";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof a)) {
                    return false;
                }
                a other = (a) obj;
                if (Float.compare(this.a, other.a) != 0 || Float.compare(this.b, other.b) != 0 || this.c != other.c) {
                    return false;
                }
            }
            return true;
        }
    }
}
