/*
 * Defines coil Extras keys with their defaults, plus two readers that look up the bitmap config
 * and color space on request Options through ExtrasKt.getExtra.
 */
package image.loader;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import coil3.Extras;
import coil3.ExtrasKt;
import coil3.request.ImageRequestsKt;
import coil3.request.ImageRequests_androidKt;
import coil3.request.Options;

public abstract class ImageKeys {
    public static final Extras.Key optionKey;
    public static final Extras.Key bitmapConfigKey;
    public static final Extras.Key colorSpaceKey;
    public static final Extras.Key trueFlagKey;
    public static final Extras.Key nullDefaultKey;
    public static final Extras.Key secondTrueFlagKey;
    public static final Extras.Key falseFlagKey;
    // The request's largest decoded bitmap size: coil's own key, so it reads what requests set
    public static final Extras.Key MAX_SIZE = ImageRequestsKt.getMaxBitmapSize(Extras.Key.Companion);

    static {
        optionKey = new Extras.Key(kotlin.collections.CollectionsKt.emptyList());
        // The default is copied from coil's own bitmapConfig key, so an unset value reads the same
        // as coil's default, though this is a separate key object.
        bitmapConfigKey = new Extras.Key(ImageRequests_androidKt.getBitmapConfig(Extras.Key.Companion).getDefault());
        // With a null default, getColorSpace returns null when the options carry no value under
        // this key.
        colorSpaceKey = new Extras.Key(null);
        final Boolean trueValue = Boolean.TRUE;
        trueFlagKey = new Extras.Key(trueValue);
        nullDefaultKey = new Extras.Key(null);
        // A separate key object from trueFlagKey, even though both default to true.
        secondTrueFlagKey = new Extras.Key(trueValue);
        falseFlagKey = new Extras.Key(Boolean.FALSE);
    }

    public static final Bitmap.Config getBitmapConfig(final Options options) {
        return (Bitmap.Config)ExtrasKt.getExtra(options, ImageKeys.bitmapConfigKey);
    }

    public static final ColorSpace getColorSpace(final Options options) {
        return (ColorSpace)ExtrasKt.getExtra(options, ImageKeys.colorSpaceKey);
    }
}
