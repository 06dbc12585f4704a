/*
 * y0.r_2 whose a() returns the stored long. Variant 0, variant 1 and every other variant return
 * that same value, so variant never changes the result.
 */
package app.ui2;

public final class ConstantProvider implements y0.r_2 {
    public final int variant;
    public final long value;

    public ConstantProvider(int variant, long value) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final long a() {
        switch (this.variant) {
            case 0:
                return this.value;
            case 1:
                return this.value;
            default:
                return this.value;
        }
    }
}
