/*
 * Geometry helpers that the shrinker gathered under this borrowed name (nothing of kotlin-reflect's):
 * the rectangle of an item from its integer offset and its packed size, and the rectangle between
 * two corners.
 */
package kotlin.reflect.jvm.internal.impl.resolve.scopes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntOffset

object r_2 {
    /** Rect(offset, size), the offset given in whole pixels and the size packed. */
    @JvmStatic
    fun b(offset: IntOffset, size: Long): Rect = Rect(Offset(offset.x.toFloat(), offset.y.toFloat()), Size(size))

    /** Rect(topLeft, bottomRight), the top left corner given packed. */
    @JvmStatic
    fun a(topLeft: Long, bottomRight: Offset): Rect = Rect(Offset(topLeft), bottomRight)

    /** The scope's descriptors of the filter's kinds (app.chat.util6.ChatUtils); mask bit 2 leaves every name in. */
    @JvmStatic
    fun e(scope: ResolutionScope, kindFilter: DescriptorKindFilter, @Suppress("UNUSED_PARAMETER") mask: Int): Collection<kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor> =
        scope.getContributedDescriptors(kindFilter) { true }
}
