/*
 * Shared helpers the shrinker gathered under this holder name (app.shared.utils.W): v scales a
 * colour's brightness, y is the JVM internal name of a Kotlin class, b and k mark a frozen and a hidden channel, a is a
 * picked contact's chip, G an image attachment's preview URL.
 */
package app.shared.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfiguration
import kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt

object W {
    /** [color] (ARGB) with red, green and blue multiplied by [factor], each kept within 0..255; alpha unchanged. */
    @JvmStatic
    fun v(color: Int, factor: Float): Int {
        fun scale(channel: Int) = (channel * factor).toInt().coerceIn(0, 255)
        val alpha = color ushr 24
        val red = scale((color shr 16) and 0xff)
        val green = scale((color shr 8) and 0xff)
        val blue = scale(color and 0xff)
        return (alpha shl 24) or (red shl 16) or (green shl 8) or blue
    }

    /** The internal name (slashes, dollars for nested classes) of [klass] under [configuration]. */
    @JvmStatic
    fun y(klass: ClassDescriptor, configuration: TypeMappingConfiguration<*>): String =
        DescriptorBasedTypeSignatureMappingKt.computeInternalName(klass, configuration)

    /** The URL an image attachment is previewed from: its image, else its thumbnail (app.actions.AttachmentPreview). */
    @JvmStatic
    fun G(attachment: io.getstream.chat.android.models.Attachment): String? = attachment.imageUrl ?: attachment.thumbUrl

    /** The mark of a frozen channel (a lock), in [modifier]. */
    @JvmStatic
    fun b(modifier: Modifier, composer: Composer, changed: Int) = channelMark(Icons.Filled.Lock, "Frozen", modifier, composer, changed)

    /** The mark of a hidden channel (a cross), in [modifier]. */
    @JvmStatic
    fun k(modifier: Modifier, composer: Composer, changed: Int) = channelMark(Icons.Filled.Clear, "Hidden", modifier, composer, changed)

    private fun channelMark(icon: ImageVector, description: String, modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Icon(icon, contentDescription = description, modifier = modifier.size(16.dp)) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * A picked contact's chip (a): the contact's avatar ([image]: their image, or their name for its initials) beside
     * [label]; a tap runs [onClick].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(label: String, image: String, onClick: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            androidx.compose.foundation.layout.Row(
                modifier.clickable { onClick.invoke() },
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                avatar.Avatar(
                    24.dp,
                    if (image.startsWith("http")) image else "",
                    label.ifEmpty { image },
                    androidx.compose.material3.MaterialTheme.colorScheme.onPrimaryContainer,
                    androidx.compose.material3.MaterialTheme.colorScheme.primaryContainer,
                )
                androidx.compose.material3.Text(label, androidx.compose.ui.Modifier.padding(start = 4.dp, end = 8.dp))
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
