/*
 * Three composable slot lambdas, chosen by kind, render a user's actions, menu or details. Each
 * reads ChatComponentsRenderer from a composition local and delegates to the matching method. Each
 * receives a button scope, a user, a composer and an integer of change flags, and the three
 * branches differ only in the renderer method they call. Missing change bits are filled in from
 * the composer, and the work is skipped when both arguments are known to be unchanged.
 */
package ui.userlist

import io.getstream.chat.android.models.User
import layout.ButtonScope
import runtime.Composer
import runtime.ComposerImpl
import theme.ChatComponentsRenderer
import theme.ChatStyleLocals
import theme.localRenderer
import runtime.isSkipping

class UserItemContent(private val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    companion object {
        val actionsContent = UserItemContent(0)
        val menuContent = UserItemContent(1)
        val detailsContent = UserItemContent(2)
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as ButtonScope
                val user = p2 as User
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                // Mask 6 holds the scope's state: 4 if the composer saw it change, 2 if not.
                if ((changed and 6) == 0) changed =
                    changed or if (composer.changed(scope)) 4 else 2
                // Mask 48 holds the user's state. Example: if the caller passes 128 and both
                // arguments are unchanged, the flags become 128|2|16 = 146, which matches the skip
                // test below under mask 147.
                if ((changed and 48) == 0) changed =
                    changed or if (composer.changed(user)) 32 else 16
                // Skip when neither argument changed and the composer allows skipping.
                if ((changed and 147) != 146 || !composer.isSkipping()) {
                    (composer.consume(ChatStyleLocals.localRenderer) as ChatComponentsRenderer).actionsContent(
                        scope,
                        user,
                        composer,
                        changed and 126
                    )
                } else {
                    // Reached only when both arguments are unchanged and the composer is skipping,
                    // so the previous output stays in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val scope = p1 as ButtonScope
                val user = p2 as User
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                if ((changed and 6) == 0) changed =
                    changed or if (composer.changed(scope)) 4 else 2
                if ((changed and 48) == 0) changed =
                    changed or if (composer.changed(user)) 32 else 16
                // This is the same skip test as the actions branch; mask 126 below forwards only
                // the scope and user bits.
                if ((changed and 147) != 146 || !composer.isSkipping()) {
                    (composer.consume(ChatStyleLocals.localRenderer) as ChatComponentsRenderer).menuContent(
                        scope,
                        user,
                        composer,
                        changed and 126
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Kind 2 and any unlisted kind render the details content.
                val scope = p1 as ButtonScope
                val user = p2 as User
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                if ((changed and 6) == 0) changed =
                    changed or if (composer.changed(scope)) 4 else 2
                if ((changed and 48) == 0) changed =
                    changed or if (composer.changed(user)) 32 else 16
                if ((changed and 147) != 146 || !composer.isSkipping()) {
                    (composer.consume(ChatStyleLocals.localRenderer) as ChatComponentsRenderer).detailsContent(
                        scope,
                        user,
                        composer,
                        changed and 126
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
