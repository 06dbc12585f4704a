/*
 * Groups the summary data for one flag. The data is set once through the constructor and then read
 * through public fields. The counters map stays mutable, so a summary's contents and equality can
 * change after it is built.
 */
package app.flags.summary;

import com.launchdarkly.sdk.LDValue;

import java.util.HashSet;

/**
 * State kept for a single flag while events are summarized: its default value, the counters
 * per variation and the context kinds.
 */
public final class FlagSummary {
    public final LDValue defaultValue;
    public final IntKeyMap counters;
    public final HashSet contextKinds;

    public FlagSummary(
            LDValue defaultValue,
            IntKeyMap counters,
            HashSet contextKinds
    ) {
        this.defaultValue = defaultValue;
        this.counters = counters;
        this.contextKinds = contextKinds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FlagSummary)) {
            return false;
        }
        FlagSummary o = (FlagSummary) obj;
        // Counters are compared through IntKeyMap.equals, which ignores the order in which keys
        // were added.
        return o.defaultValue.equals(defaultValue) &&
                o.counters.equals(counters) &&
                o.contextKinds.equals(contextKinds);
    }

    @Override
    public final int hashCode() {
        int h = defaultValue.hashCode();
        h = counters.hashCode() * 31 + h;
        return h;
    }

    @Override
    public final String toString() {
        // Context kinds are joined with commas in HashSet iteration order, which is not fixed.
        // String.join throws ClassCastException if an element is not a CharSequence.
        return "(default=" + defaultValue +
                ", counters=" + counters +
                ", contextKinds=" + String.join(",", contextKinds) + ")";
    }
}
