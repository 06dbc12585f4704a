/*
 * Holds a capture frame rate and an SVC temporal layer count as an immutable value, with equality
 * and hash over both fields.
 */
package media.motion;

import F2.F_2;

public final class SmtaMetadata implements F_2 {
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    /**
     * The count comes first in the arguments, the reverse of the field order.
     */
    public SmtaMetadata(final int svcTemporalLayerCount, final float captureFrameRate) {
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean result;
        // Both flags start true, so the same reference returns true with no field comparison.
        final boolean equal = result = true;
        if (this != o) {
            if (o == null || SmtaMetadata.class != o.getClass()) {
                return false;
            }
            final SmtaMetadata smtaMetadata = (SmtaMetadata)o;
            if (this.captureFrameRate == smtaMetadata.captureFrameRate && this.svcTemporalLayerCount == smtaMetadata.svcTemporalLayerCount) {
                result = equal;
            }
            else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode uses the float's bit pattern; for 0.0f with 4 layers the hash is (0 +
        // 527)*31 + 4 = 16341.
        return (Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31 + this.svcTemporalLayerCount;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("smta: captureFrameRate=");
        sb.append(this.captureFrameRate);
        sb.append(", svcTemporalLayerCount=");
        sb.append(this.svcTemporalLayerCount);
        return sb.toString();
    }
}
