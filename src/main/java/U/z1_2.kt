// Compose Material's theme shapes in the shape the decompiled composables read them (shrunk to U.z1_2): a small, b medium, c large.
package U

import androidx.compose.foundation.shape.CornerBasedShape

class z1_2(@JvmField val a: CornerBasedShape, @JvmField val b: CornerBasedShape, @JvmField val c: CornerBasedShape)
