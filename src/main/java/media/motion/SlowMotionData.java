/*
 * Wraps a list of MotionSegment and, on construction, checks that each segment starts no earlier
 * than the one before it ends; equality and hash follow the list, element order included.
 */
package media.motion;

import F2.F_2;

import java.util.ArrayList;

public final class SlowMotionData implements F_2 {
    public final ArrayList segments;

    public SlowMotionData(final ArrayList segments) {
        this.segments = segments;
        final boolean empty = segments.isEmpty();
        boolean overlapping = false;
        // An empty list, or one with a single segment, never enters the loop and passes.
        if (!empty) {
            long endTimeMs = ((MotionSegment)segments.get(0)).endTimeMs;
            // Only neighbours are compared, and touching is allowed: [0,100] then [100,200]
            // passes, [0,100] then [50,150] fails, and [100,200] then [0,50] fails too, so the
            // list must be in time order.
            for (int i = 1; i < segments.size(); i++) {
                if (((MotionSegment)segments.get(i)).startTimeMs < endTimeMs) {
                    overlapping = true;
                    break;
                }
                endTimeMs = ((MotionSegment)segments.get(i)).endTimeMs;
            }
        }
        // Segments must not overlap.
        I2.a_2.d(!overlapping);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o != null && SlowMotionData.class == o.getClass() && this.segments.equals(((SlowMotionData)o).segments));
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SlowMotion: segments=");
        sb.append(this.segments);
        return sb.toString();
    }
}
