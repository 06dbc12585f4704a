/*
 * Puts a loaded bitmap into the holder's ZoomageView with styling chosen by shape.
 * Taller-than-wide bitmaps get one padding and a rounded-corner drawable, and all others get a
 * different padding and the plain bitmap.
 */
package app.ui

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Paint

import com.jsibbold.zoomage.ZoomageView

import app.ui.MediaViewHolder
import app.drawables.RoundedDrawable
import app.imagetarget.BitmapViewTarget

class ZoomageBitmapTarget(
	@JvmField val host: MediaViewHolder,
	imageView: ZoomageView,
) : BitmapViewTarget(imageView, 0) {
	/**
	 * Resources delivered through applyResource take the same path as applyBitmap, and a null
	 * bitmap leaves the view unchanged.
	 */
	override fun applyResource(resource: Bitmap?) = applyBitmap(resource)
	override fun applyBitmap(bitmap: Bitmap?) {
		bitmap?.let {
			// Only strictly taller bitmaps take the rounded branch. For example, 1080x1920 is
			// rounded, while a 1000x1000 square gets the plain branch.
			if (bitmap.height > bitmap.width) {
				val padding = host.binding.rootView.resources.getDimensionPixelSize(2131166027)
				val cornerRadius = host.binding.rootView.resources.getDimension(2131166028)
				host.binding.imageView.setPadding(padding, padding, padding, padding)
				val resources: Resources = host.binding.rootView.resources
				val drawable = RoundedDrawable(resources, bitmap)
				// Rounded corners; the bitmap shader is only used for a visible radius.
				if (drawable.cornerRadius != cornerRadius) {
					drawable.isCircular = false
					val paint: Paint = drawable.paint
					if (cornerRadius > 0.05f) {
						paint.shader = drawable.shader
					} else {
						paint.shader = null
					}
					drawable.cornerRadius = cornerRadius
					drawable.invalidateSelf()
				}
				host.binding.imageView.setImageDrawable(drawable)
			} else {
				val padding = host.binding.rootView.resources.getDimensionPixelSize(2131165388)
				host.binding.imageView.setPadding(padding, padding, padding, padding)
				host.binding.imageView.setImageBitmap(bitmap)
			}
		}
	}
}
