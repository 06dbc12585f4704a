@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
/*
 * Compose's composer under the name and shrunk members that the first commit's ContactsContentComposable casts its
 * composer to and calls: A (skipping), T (skipToGroupEnd), Z (startReplaceGroup), h (changedInstance), L
 * (rememberedValue, an empty slot read as this package's e0.j_2.a), k0 (updateRememberedValue) and p (end a node, or
 * else the replace group). Compose's own ComposerImpl carries none of these names, so the lambda runs with this one,
 * which hands every call on to the composer it wraps. A restart group started through it gives back this wrapper, and
 * the group's recomposition runs with a wrapper too, so the lambda's bodies always get one.
 */
package app.messages.contacts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

class ComposerImpl private constructor(@JvmField val composer: Composer) : Composer by composer {

    fun A(): Boolean = composer.skipping

    fun T() = composer.skipToGroupEnd()

    fun Z(key: Int) = composer.startReplaceGroup(key)

    fun h(value: Any?): Boolean = composer.changedInstance(value)

    fun L(): Any? = composer.rememberedValue().let { if (it === Composer.Empty) app.messages.contacts.e0.j_2.a else it }

    fun k0(value: Any?) = composer.updateRememberedValue(value)

    fun p(isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()

    override fun startRestartGroup(key: Int): Composer {
        composer.startRestartGroup(key)
        return this
    }

    override fun endRestartGroup(): ScopeUpdateScope? = composer.endRestartGroup()?.let { scope ->
        object : ScopeUpdateScope {
            override fun updateScope(block: (Composer, Int) -> Unit) = scope.updateScope { c, changed -> block(of(c), changed) }
        }
    }

    companion object {
        @JvmStatic
        fun of(composer: Composer): ComposerImpl = composer as? ComposerImpl ?: ComposerImpl(composer)

        /** The composer a wrapper hands on to (the composer itself when it is no wrapper). */
        @JvmStatic
        fun unwrap(composer: Composer): Composer = (composer as? ComposerImpl)?.composer ?: composer
    }
}
