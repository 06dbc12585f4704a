/*
 * Derives integer facts about doubles from their IEEE 754 parts: the unbiased exponent from
 * Math.getExponent and the significand bits from ChatComposeUtils.toMantissaBits. log2 starts from
 * the exponent and uses isPowerOfTwo to decide, per rounding mode, whether to add one.
 */
package app.math;

import app.chat.conscrypt.ChatComposeUtils;

import com.google.android.gms.internal.measurement.x1_2;

import java.math.RoundingMode;

/**
 * Arithmetic on doubles that is not covered by Math.
 */
public abstract class DoubleArithmetic {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0);
    }

    /**
     * Returns {@code true} if {@code x} represents a mathematical integer.
     */
    public static boolean isMathematicalInteger(double x) {
        // 52 minus the significand's trailing zeros counts the binary places after the point, and
        // the value is whole when the exponent covers them. 3.0 needs 1 place with exponent 1, so
        // it is true; 2.5 needs 2 places, so it is false.
        return ChatComposeUtils.isNormal(x)
                && (x == 0.0
                || (52 - Long.numberOfTrailingZeros(ChatComposeUtils.toMantissaBits(x))
                <= Math.getExponent(x)));
    }

    /**
     * Returns {@code true} if {@code x} is positive and its significand bits form a power of two.
     */
    public static boolean isPowerOfTwo(double x) {
        if (!(x > 0.0) || !ChatComposeUtils.isNormal(x)) {
            return false;
        }
        long significand = ChatComposeUtils.toMantissaBits(x);
        // Subtracting one clears the lowest set bit, so the AND is zero only when at most one bit
        // is set.
        return (significand & (significand - 1L)) == 0L;
    }

    /**
     * Returns the base-2 logarithm of {@code x}, rounded according to the specified rounding mode.
     */
    public static int log2(double x, RoundingMode mode) {
        x1_2.u("x must be positive and finite", x > 0.0 && ChatComposeUtils.isNormal(x));
        int exponent = Math.getExponent(x);
        // Math.getExponent gives -1023 for subnormals. Scaling by 2^52 makes them normal and
        // subtracting 52 undoes it, so 2^-1074 yields -1074 under FLOOR.
        if (exponent < -1022) {
            // Do the calculation on a normal value.
            return log2(x * 4.503599627370496E15, mode) - 52;
        }
        // x is positive, finite, and normal

        boolean increment = false;
        switch (mode) {
            case UNNECESSARY:
                if (!isPowerOfTwo(x)) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                // fall through
            case FLOOR:
                increment = false;
                break;
            case CEILING:
                increment = !isPowerOfTwo(x);
                break;
            case DOWN:
                // Below 1 the logarithm is negative, so rounding toward zero means rounding up:
                // 0.75 gives 0.
                increment = ((exponent < 0) & !isPowerOfTwo(x));
                break;
            case UP:
                increment = ((exponent >= 0) & !isPowerOfTwo(x));
                break;
            // 3.0 scales to 1.5 and 2.25 > 2, so it rounds to 2; 5.0 scales to 1.25 and stays 2.
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN:
                // x scaled into [1, 2) by keeping only its significand bits
                double xScaled = Double.longBitsToDouble(Double.doubleToRawLongBits(x)
                        & 0xfffffffffffffL | 0x3ff0000000000000L);
                // sqrt(2) is irrational, and the spec is relative to the "exact numerical result,"
                // so log2(x) is never exactly exponent + 0.5.
                increment = (xScaled * xScaled > 2.0);
                break;
            default:
                throw new AssertionError();
        }
        return increment ? exponent + 1 : exponent;
    }
}
