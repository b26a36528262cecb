/*
 * Precomputes a 101-entry table of a parametric cubic curve sampled at fractions 0 to 1, then
 * interpolates it to give a distance coefficient and slope for any fraction. The static block
 * fills the table once at class load, and a reads only a_4. The nested a is the value pair that a
 * returns.
 */
package androidx.compose.animation;

public final class b {
    public static final float[] a_4 = new float[101];

    public static final class a {
        public final float a_4;
        public final float b;

        public a(float distanceCoefficient, float velocityCoefficient) {
            this.a_4 = distanceCoefficient;
            this.b = velocityCoefficient;
        }

        @Override
        public final int hashCode() {
            // Uses the floats' bit patterns, so values equal under Float.compare always hash
            // alike.
            return Float.floatToIntBits(this.b) + (Float.floatToIntBits(this.a_4) * 31);
        }

        @Override
        public final String toString() {
            return androidx.compose.animation.a.g(new StringBuilder("FlingResult(distanceCoefficient=").append(this.a_4).append(", velocityCoefficient="), this.b, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof a)) {
                    return false;
                }
                a other = (a) obj;
                if (Float.compare(this.a_4, other.a_4) != 0 || Float.compare(this.b, other.b) != 0) {
                    return false;
                }
            }
            return true;
        }
    }

    // Bisects the cubic curve for each of the 100 sample points to build the position tables.
    static {
        float[] secondaryTable = new float[101];
        // The lower bounds carry over between iterations: targets rise with i and both curves rise
        // with their parameter, so each new root lies above the last one and bisection can start
        // there.
        float lower = 0.0f;
        float secondaryLower = 0.0f;
        for (int i = 0; i < 100; i++) {
            float target = (float) i / 100;
            float upper = 1.0f;
            float t;
            float oneMinusT;
            float weight;
            float cube;
            while (true) {
                t = ((upper - lower) / 2.0f) + lower;
                oneMinusT = 1.0f - t;
                weight = t * 3.0f * oneMinusT;
                cube = t * t * t;
                // x is a cubic Bezier in t with inner control values 0.175 and 0.35; bisection
                // halves the interval until x is within 1e-5 of target.
                float x = (((t * 0.35000002f) + (oneMinusT * 0.175f)) * weight) + cube;
                if (Math.abs(x - target) < 1.0E-5d) {
                    break;
                }
                if (x > target) {
                    upper = t;
                } else {
                    lower = t;
                }
            }
            // Evaluates a second Bezier with inner control values 0.5 and 1 at the found t. The
            // table therefore maps x to y along the curve; for example, target 0.5 stores the y
            // reached where x equals 0.5.
            a_4[i] = (((oneMinusT * 0.5f) + t) * weight) + cube;
            float secondaryUpper = 1.0f;
            float s;
            float oneMinusS;
            float secondaryWeight;
            float secondaryCube;
            while (true) {
                s = ((secondaryUpper - secondaryLower) / 2.0f) + secondaryLower;
                oneMinusS = 1.0f - s;
                secondaryWeight = s * 3.0f * oneMinusS;
                secondaryCube = s * s * s;
                float y = (((oneMinusS * 0.5f) + s) * secondaryWeight) + secondaryCube;
                if (Math.abs(y - target) < 1.0E-5d) {
                    break;
                }
                if (y > target) {
                    secondaryUpper = s;
                } else {
                    secondaryLower = s;
                }
            }
            secondaryTable[i] = (((s * 0.35000002f) + (oneMinusS * 0.175f)) * secondaryWeight) + secondaryCube;
        }
        // The loop fills indices 0 to 99 only; at parameter 1 both curves equal 1, so the last
        // entry is set directly.
        secondaryTable[100] = 1.0f;
        a_4[100] = 1.0f;
    }

    public static a a(float fraction) {
        float scale = 100;
        // Truncation picks the sample below the fraction: 0.257 gives index 25, slope (a_4[26] -
        // a_4[25]) / 0.01, and start 0.25 passed on with the fraction and a_4[25].
        int index = (int) (scale * fraction);
        float velocityCoefficient;
        float distanceCoefficient;
        // An index of 100 or more, meaning a fraction of at least 1, returns the end state: full
        // distance and zero velocity.
        if (index < 100) {
            float start = index / scale;
            int next = index + 1;
            float[] table = a_4;
            float startValue = table[index];
            velocityCoefficient = (table[next] - startValue) / (next / scale - start);
            distanceCoefficient = androidx.appcompat.graphics.drawable.d.e(fraction, start, velocityCoefficient, startValue);
        } else {
            distanceCoefficient = 1.0f;
            velocityCoefficient = 0.0f;
        }
        return new a(distanceCoefficient, velocityCoefficient);
    }
}
