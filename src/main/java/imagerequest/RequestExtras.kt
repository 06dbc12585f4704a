package imagerequest

import coil3.Extras
import coil3.request.allowConversionToBitmap
import coil3.request.transformations
import coil3.transform.Transformation

/** The image-request extras the transformation step reads. */
object RequestExtras {
    @JvmField
    val TRANSFORMATIONS: Extras.Key<List<Transformation>> = Extras.Key.transformations

    /** Whether images that are not bitmaps are converted so they can be transformed too. */
    @JvmField
    val TRANSFORM_ALL_IMAGES: Extras.Key<Boolean> = Extras.Key.allowConversionToBitmap
}
