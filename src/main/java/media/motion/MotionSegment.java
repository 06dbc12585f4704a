/*
 * A time span with a speed divisor. It is checked on construction to start strictly before it
 * ends, and it is compared and hashed over all three fields.
 */
package media.motion;

import java.util.Locale;
import java.util.Objects;

public final class MotionSegment {
    public final long startTimeMs;
    public final long endTimeMs;
    public final int speedDivisor;

    /**
     * The divisor comes first in the arguments and is not checked; start 1000 with end 1000 fails
     * the check below, while 1000 to 1001 passes.
     */
    public MotionSegment(final int speedDivisor, final long startTimeMs, final long endTimeMs) {
        // A segment must start before it ends.
        I2.a_2.d(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MotionSegment.class != o.getClass()) {
            return false;
        }
        final MotionSegment motionSegment = (MotionSegment)o;
        return this.startTimeMs == motionSegment.startTimeMs && this.endTimeMs == motionSegment.endTimeMs && this.speedDivisor == motionSegment.speedDivisor;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the two longs and the int and combines them in the same order that
        // equals checks them.
        return Objects.hash(this.startTimeMs, this.endTimeMs, this.speedDivisor);
    }

    @Override
    public final String toString() {
        final int value = I2.A_2.a;
        final Locale locale = Locale.US;
        return "Segment: startTimeMs=" + this.startTimeMs + ", endTimeMs=" + this.endTimeMs + ", speedDivisor=" + this.speedDivisor;
    }
}
