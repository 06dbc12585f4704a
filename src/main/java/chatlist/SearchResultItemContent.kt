/*
 * Renders a search-result row in one of two forms, chosen by which public constructor was used.
 * Both forms draw the result and user captured at construction, not the p2 argument. Variant 0
 * assembles a count, an image-and-label pair and a padded modifier, then hands them to one
 * composable. Variant 1 derives Compose change flags and delegates to another.
 */
package chatlist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.account.UiHelpers
import eq.a
import eq.c
import io.getstream.chat.android.compose.state.channels.list.ItemState
import vp.a
import vp.b
import io.getstream.chat.android.models.User

class SearchResultItemContent private constructor(
    private val variant: Int,
    private val result: ItemState.SearchMessageItemState,
    private val currentUser: User,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Argument order picks the variant: (User, item) gives 0, and (item, User) gives 1.
     */
    constructor(currentUser: User, result: ItemState.SearchMessageItemState) : this(
        0, result, currentUser
    )

    constructor(result: ItemState.SearchMessageItemState, currentUser: User) : this(
        1, result, currentUser
    )

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as RowScope
        // Cast only to check the type; its value is not used.
        p2 as ItemState.SearchMessageItemState
        val composer = p3 as Composer

        when (variant) {
            0 -> {
                val currentUserLocale = com.bumptech.glide.c_2.A(currentUser)
                val channel = result.b
                // Null when result.b or its memberCount is null. Otherwise it is one less than the
                // count, for example 5 becomes 4.
                val tmpish_number = channel?.memberCount?.minus(1)
                val occupancyCount = UiHelpers.unboxOrZero(tmpish_number)
                // One pair: the image, and a label that falls back to the user id when the name is
                // empty. For example, name "" with id "u1" gives label "u1".
                val validDrawables = listOf(
                    result.a.user.image to (result.a.user.name.takeIf { it.isNotEmpty() }
                        ?: result.a.user.id)
                )
                val modifier = androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.a_2.o(
                        r0.p_2.b,
                        16,
                        (composer.consume(eq.h_2.b) as eq.A_2).a,
                        5,
                        (composer.consume(eq.h_2.b) as eq.A_2).a
                    ),
                    (composer.consume(eq.h_2.b) as eq.A_2).c
                )

                android.support.v4.media.session.b_2.i(
                    currentUserLocale,
                    occupancyCount,
                    validDrawables,
                    modifier,
                    false,
                    null,
                    null,
                    composer,
                    0,
                    112,
                )
            }

            else -> {
                var p4int = (p4 as Number).toInt()
                // If the scope bits are unset, 4 or 2 is ORed in from composer.changed, and mask
                // 14 keeps only those bits.
                if ((p4int and 6) == 0) {
                    p4int = p4int or (if (composer.changed(itemScope)) 4 else 2)
                }
                // Passes the stored result, not p2.
                ct.a_2.c(itemScope, result, currentUser, composer, p4int and 14)
            }
        }
        return Unit
    }
}
