/*
 * Holds the gallery screen's navigation arguments: a start position and an optional array of image
 * strings. fromBundle reads them from a Bundle, and equals, hashCode and toString work on the two
 * fields.
 */
package app.ui

import android.os.Bundle
import app.arguments.BundleArgs
import androidx.navigation.NavArgs
import java.util.Arrays

class GalleryActivityArgs(
	@JvmField public val position: Int,
	@JvmField public val images: Array<String>?,
) : NavArgs {
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is GalleryActivityArgs) return false
		val that = other
		// The image arrays are compared by reference.
		if (images != that.images) return false
		return position == that.position
	}
	
	override fun hashCode(): Int {
		// Hashes the array contents, so equal instances, which share one array reference, always
		// hash alike. A null images array counts as 0.
		var hashCode: Int = (if (images != null) Arrays.hashCode(images) else 0)
		hashCode = 31 * hashCode + position
		return hashCode
	}
	
	override fun toString(): String {
		return "GalleryActivityArgs(images=" + Arrays.toString(images) +
				", position=" + position +
				")"
	}
	
	companion object {
		@JvmStatic
		public fun fromBundle(bundle: Bundle): GalleryActivityArgs {
			// Missing entries fall back to null images and position 0. images is read only when
			// BundleArgs.hasArgument reports it.
			var __images: Array<String>? = null
			if (BundleArgs.hasArgument(bundle, "bundle", GalleryActivityArgs::class.java, "images")) {
				__images = bundle.getStringArray("images")
			}
			var __position = 0
			if (bundle.containsKey("position")) {
				__position = bundle.getInt("position")
			}
			return GalleryActivityArgs(__position, __images)
		}
	}
}
