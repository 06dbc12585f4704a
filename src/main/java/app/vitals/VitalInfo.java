/*
 * Immutable summary of a set of samples (count, minimum, maximum and mean) that compares, hashes
 * and prints by the values of all four fields.
 */
package app.vitals;

public final class VitalInfo {
    /**
     * Zero samples, with minValue at Double.MAX_VALUE and maxValue at its negative, so every
     * finite sample is no larger than minValue and no smaller than maxValue. The mean is 0.
     */
    public static final VitalInfo EMPTY = new VitalInfo(0, Double.MAX_VALUE, -1.7976931348623157E308d, 0.0d);
    public final int sampleCount;
    public final double minValue;
    public final double maxValue;
    public final double meanValue;

    public VitalInfo(int count, double min, double max, double mean) {
        this.sampleCount = count;
        this.minValue = min;
        this.maxValue = max;
        this.meanValue = mean;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VitalInfo)) {
            return false;
        }
        VitalInfo o = (VitalInfo) other;
        if (this.sampleCount != o.sampleCount) {
            return false;
        }
        // Double.compare rather than == is used, so two NaN values count as equal and 0.0 differs
        // from -0.0, which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.minValue, o.minValue) != 0) {
            return false;
        }
        if (Double.compare(this.maxValue, o.maxValue) != 0) {
            return false;
        }
        return Double.compare(this.meanValue, o.meanValue) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order, multiplying the running total by 31 before
        // each next field is added, so equal objects get equal hashes.
        int result = Integer.hashCode(this.sampleCount) * 31;
        result = (Double.hashCode(this.minValue) + result) * 31;
        result = (Double.hashCode(this.maxValue) + result) * 31;
        return Double.hashCode(this.meanValue) + result;
    }

    @Override
    public final String toString() {
        return "VitalInfo(sampleCount=" + this.sampleCount + ", minValue=" + this.minValue + ", maxValue=" + this.maxValue + ", meanValue=" + this.meanValue + ")";
    }
}
