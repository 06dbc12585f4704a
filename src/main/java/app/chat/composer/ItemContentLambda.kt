/*
 * Supplies Compose item content as shared four-argument functions, one per kind: mention
 * suggestions, thread separators and system messages, plus two kinds that emit nothing. invoke
 * treats the third argument as the Composer and the fourth as the changed flags. Kinds 0, 2 and 3
 * fold whether their value changed into those flags, then either skip the group or draw, while
 * kinds 1 and 4 can only skip. Every call returns Unit.
 */
package app.chat.composer

import androidx.compose.runtime.Composer
import app.chat.thread.ThreadSeparators
import app.chat.util2.ChatUtils
import io.getstream.chat.android.models.User

class ItemContentLambda(
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, value: Any?, content: Any?, flags: Any?): Any? {
        val composer = content as Composer
        val changed = (flags as Number).toInt()
        when (kind) {
            // Mention suggestion showing the user's avatar
            0 -> {
                val user = value as User
                // When bits 0x30 are clear the caller gave no answer about user, so the composer
                // is asked, and 32 (changed) or 16 (same) is added. Example: changed 0x80 with an
                // unchanged user gives 0x90, which matches 144 under mask 0x91, so the group is
                // skipped if the composer is skipping; a set 0x1 bit or a changed user forces
                // drawing.
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if (composer.changed(user)) 32 else 16)
                } else {
                    changed
                }
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    android.support.v4.media.session.b_2.d(
                        user.image, user.name, null, 0.0f, null, 0L,
                        null, null, false, null, null, composer, 0, 2044
                    )
                }
            }

            // Empty mention suggestion content
            1 -> {
                // With 0x81 set, masking gives 129 rather than 128, so there is no skip; either
                // way this branch emits nothing.
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }

            // Thread separator item
            2 -> {
                val message = value as Or.C_2
                val dirty = if ((changed and 0x30) == 0) {
                    // Bit 0x40 picks changedInstance, a reference comparison, instead of changed,
                    // which compares with equals.
                    val stateChanged = if ((changed and 0x40) == 0) {
                        composer.changed(message)
                    } else {
                        composer.changedInstance(message)
                    }
                    changed or (if (stateChanged) 32 else 16)
                } else {
                    changed
                }
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ThreadSeparators.ThreadSeparator(message.b, composer, 0)
                }
            }

            // System message item
            3 -> {
                val messageItem = value as Or.B_2
                val dirty = if ((changed and 0x30) == 0) {
                    val stateChanged = if ((changed and 0x40) == 0) {
                        composer.changed(messageItem)
                    } else {
                        composer.changedInstance(messageItem)
                    }
                    changed or (if (stateChanged) 32 else 16)
                } else {
                    changed
                }
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ChatUtils.ScreenContent(messageItem.a.text, composer, 0)
                }
            }

            // Empty message composer content
            else -> {
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val MENTION_AVATAR = ItemContentLambda(0)

        @JvmField
        val MENTION_EMPTY = ItemContentLambda(1)

        @JvmField
        val THREAD_SEPARATOR = ItemContentLambda(2)

        @JvmField
        val SYSTEM_MESSAGE = ItemContentLambda(3)

        @JvmField
        val COMPOSER_EMPTY = ItemContentLambda(4)
    }
}
