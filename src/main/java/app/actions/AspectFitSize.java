/*
 * Computes, when invoked, the area an image should fill inside a width by height box. With known
 * dimensions it scales them evenly by the tighter of the two axis ratios; with none it returns the
 * box itself.
 */
package app.actions;

import kotlin.jvm.functions.Function0;

// Fits the image dimensions into width x height while keeping their aspect ratio.
public final class AspectFitSize implements Function0 {
    public final imaging.ImageDimensions size;
    public final geometry.Density density;
    public final float width;
    public final float height;

    public AspectFitSize(imaging.ImageDimensions size, geometry.Density density, float width, float height, float maxWidth, float maxHeight) {
        imaging.ScaleMode mode = imaging.ScaleMode.ADAPTIVE;
        this.size = size;
        this.density = density;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke() {
        imaging.ImageDimensions maxSize = this.size;
        float maxWidth = this.width;
        float maxHeight = this.height;
        long size;
        if (maxSize != null) {
            geometry.Density density = this.density;
            float desiredWidth = density.toPx(maxSize.width);
            float desiredHeight = density.toPx(maxSize.height);
            imaging.ScaleMode method = imaging.ScaleMode.ADAPTIVE;
            imaging.ScaleMode fallback = imaging.ScaleMode.ADAPTIVE;
            float wScale = maxWidth / desiredWidth;
            float hScale = maxHeight / desiredHeight;
            // The smaller ratio keeps the whole image inside the box. For example, a 300 by 300
            // box and a 100 by 50 pixel image give ratios 3 and 6, so the factor is 3 and the
            // result is 300 by 150.
            float scaleFactor = Math.min(wScale, hScale);
            float scaledWidth = desiredWidth * scaleFactor;
            float scaledHeight = desiredHeight * scaleFactor;
            // The limiting axis takes the box's exact value rather than the float product, so that
            // side matches the box even if the product rounds slightly off.
            if (wScale < hScale) {
                size = app.ui.support.ChipRowComposables.sizeOf(maxWidth, scaledHeight);
            } else {
                size = app.ui.support.ChipRowComposables.sizeOf(scaledWidth, maxHeight);
            }
        }else {
            size = app.ui.support.ChipRowComposables.sizeOf(maxWidth, maxHeight);
        }
        return new geometry.Size(size);
    }

}
