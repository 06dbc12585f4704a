@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Helpers the shrinker gathered under one holder name (D_2): p builds text-layout constraints that keep the width
 * (Constraints.fitPrioritizingWidth), b draws a member's round avatar in the compiled call form the decompiled
 * composables use, k the user profile (InterpolatingCurve.ContactsScreen).
 */
package app.chat.organization

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.remember
import coil3.SingletonImageLoader
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.events.ChatUserMetadataViewModel
import app.chat.events.UserMetadataViewModel
import app.chat.metadata.ContactsViewModel
import coil3.compose.AsyncImage

object D_2 {
    /** Constraints between the given bounds, giving up height before width when they don't fit in a packed value. */
    @JvmStatic
    fun p(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight).value

    /**
     * A round avatar of [size] dp: the picture at [avatarUrl] when there is one, else [initials] in [textColor] on
     * [backgroundColor] (packed colors). [outlined] rings it in [textColor]. Bits of [defaults]: 4 leaves the
     * modifier to its default, 8 outlined (off).
     */
    @JvmStatic
    fun b(
        size: Float,
        initials: String,
        modifier: Modifier?,
        outlined: Boolean,
        avatarUrl: String?,
        textColor: Long,
        backgroundColor: Long,
        contentDescription: String?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val text = Color(textColor.toULong())
        val body: @Composable () -> Unit = {
            var avatarModifier = (if (defaults and 4 == 0 && modifier != null) modifier else Modifier)
                .size(Dp(size))
                .clip(CircleShape)
                .background(Color(backgroundColor.toULong()), CircleShape)
            if (defaults and 8 == 0 && outlined) {
                avatarModifier = avatarModifier.border(Dp(1f), text, CircleShape)
            }
            Box(avatarModifier, contentAlignment = Alignment.Center) {
                if (avatarUrl.isNullOrBlank()) {
                    Text(initials, color = text, fontSize = (size * 0.4f).sp)
                } else {
                    val context = LocalContext.current
                    val imageLoader = SingletonImageLoader.get(context)
                    AsyncImage(
                        model = avatarUrl,
                        contentDescription = contentDescription ?: initials,
                        imageLoader = imageLoader,
                        modifier = Modifier.size(Dp(size)),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The same avatar with a whole-dp size. */
    @JvmStatic
    fun b(
        size: Int,
        initials: String,
        modifier: Modifier?,
        outlined: Boolean,
        avatarUrl: String?,
        textColor: Long,
        backgroundColor: Long,
        contentDescription: String?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = b(size.toFloat(), initials, modifier, outlined, avatarUrl, textColor, backgroundColor, contentDescription, composer, changed, defaults)

    /**
     * The first commit's user profile (InterpolatingCurve.ContactsScreen) in the compiled call form: back, a person's
     * info, the thread, created thread, hidden threads, thread info and shared rooms navigations, account settings, a
     * room, the modifier and the view model (null: the profile's ContactsViewModel over the fragment's
     * UserMetadataViewModel and ChatUserMetadataViewModel).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun k(
        onNavigateBack: Any,
        onInfoClick: Any,
        onNavigateToThread: Any,
        onNavigateToCreateThread: Any,
        onNavigateToHiddenAndArchivedThread: Any,
        onNavigateToThreadInfo: Any,
        onNavigateToSharedRooms: Any,
        onAccountSettingsClick: Any,
        onNavigateToRoom: Any,
        modifier: Modifier?,
        viewModel: Any?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            val fragment = androidx.fragment.compose.LocalFragment.current
            val context = LocalContext.current.applicationContext
            val contactsViewModel = viewModel as ContactsViewModel? ?: remember(fragment) {
                val viewModels = ViewModelProvider(fragment)
                val factory = object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = ContactsViewModel(
                        viewModels[UserMetadataViewModel::class.java],
                        viewModels[ChatUserMetadataViewModel::class.java],
                        context,
                    ) as T
                }
                ViewModelProvider(fragment, factory)[ContactsViewModel::class.java]
            }
            InterpolatingCurve.ContactsScreen(
                onNavigateBack as () -> Unit,
                { user -> (onInfoClick as (Any?) -> Any?).invoke(user) },
                { id -> (onNavigateToThread as (Any?) -> Any?).invoke(id) },
                { id -> (onNavigateToCreateThread as (Any?) -> Any?).invoke(id) },
                { id -> (onNavigateToHiddenAndArchivedThread as (Any?) -> Any?).invoke(id) },
                { id -> (onNavigateToThreadInfo as (Any?) -> Any?).invoke(id) },
                { id -> (onNavigateToSharedRooms as (Any?) -> Any?).invoke(id) },
                onAccountSettingsClick as () -> Unit,
                { user, room -> (onNavigateToRoom as (Any?, Any?) -> Any?).invoke(user, room) },
                modifier ?: Modifier,
                contactsViewModel,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
