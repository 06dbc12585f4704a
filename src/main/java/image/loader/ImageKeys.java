package image.loader;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import P2.b_2;

public abstract class ImageKeys {
    public static final b_2 optionKey;
    public static final b_2 bitmapConfigKey;
    public static final b_2 colorSpaceKey;
    public static final b_2 trueFlagKey;
    public static final b_2 nullDefaultKey;
    public static final b_2 secondTrueFlagKey;
    public static final b_2 falseFlagKey;

    static {
        optionKey = new b_2(s5.f_2.a);
        bitmapConfigKey = new b_2(t5.o_2.b);
        // colorSpaceKey and nullDefaultKey wrap null rather than a value.
        colorSpaceKey = new b_2(null);
        final Boolean trueValue = Boolean.TRUE;
        trueFlagKey = new b_2(trueValue);
        nullDefaultKey = new b_2(null);
        // This is a separate object from trueFlagKey, although both wrap Boolean.TRUE.
        secondTrueFlagKey = new b_2(trueValue);
        falseFlagKey = new b_2(Boolean.FALSE);
    }

    /**
     * The cast throws ClassCastException if this key holds a value of another type.
     */
    public static final Bitmap.Config getBitmapConfig(final p5.m_2 options) {
        return (Bitmap.Config)X4.o_2.e(options, ImageKeys.bitmapConfigKey);
    }

    public static final ColorSpace getColorSpace(final p5.m_2 options) {
        return (ColorSpace)X4.o_2.e(options, ImageKeys.colorSpaceKey);
    }
}
