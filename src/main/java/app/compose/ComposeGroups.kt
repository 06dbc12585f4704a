// The composer steps the shrinker outlined out of ContactsContentComposable: end the current group (a node when
// [isNode]), start the replace group [key] and read its remembered value, as the lambda's ComposerImpl names them.
package app.compose

import androidx.compose.runtime.Composer
import app.messages.contacts.ComposerImpl

object ComposeGroups {
    @JvmStatic
    fun rememberedValueInGroup(key: Int, composer: Composer, isNode: Boolean): Any? {
        val groups = ComposerImpl.of(composer)
        groups.p(isNode)
        groups.Z(key)
        return groups.L()
    }
}
