/*
 * Holds four nullable, mutable drawing objects: an image bitmap, a canvas, its draw scope and a
 * path. Two caches are equal when each field compares equal, and hashCode folds the same four
 * fields, so equal caches hash alike.
 */
package app.border

class BorderCache {
    var imageBitmap: androidx.compose.ui.graphics.ImageBitmap? = null
    var canvas: androidx.compose.ui.graphics.Canvas? = null
    var canvasDrawScope: androidx.compose.ui.graphics.drawscope.CanvasDrawScope? = null
    var borderPath: androidx.compose.ui.graphics.Path? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderCache) return false

        if (imageBitmap != other.imageBitmap) return false
        if (canvas != other.canvas) return false
        if (canvasDrawScope != other.canvasDrawScope) return false
        if (borderPath != other.borderPath) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0. For example, an all-null cache hashes to 0, because 31 * 0 + 0
        // stays 0 at every step.
        var result = imageBitmap?.hashCode() ?: 0
        result = 31 * result + (canvas?.hashCode() ?: 0)
        result = 31 * result + (canvasDrawScope?.hashCode() ?: 0)
        result = 31 * result + (borderPath?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BorderCache(imageBitmap=$imageBitmap, canvas=$canvas, " +
                "canvasDrawScope=$canvasDrawScope, borderPath=$borderPath)"
    }
}
