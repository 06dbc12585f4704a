/*
 * Builds a contact profile screen with Jetpack Compose, and also holds several unrelated helpers
 * in the companion of an abstract interpolation type. ContactsScreen collects the view model's
 * state, sends each one-shot navigation event to a caller callback, and passes the state and the
 * view model's add function to ContactsScaffold, which renders ContactDetailScreen. That screen
 * chooses which sections to show (students, guardians, shared rooms, other rooms) from the
 * viewer's role and the profile's role, and reports clicks back as UserMetadataEvent values. The
 * other companion helpers copy ancestor elevation into an ElevationDrawable's shadow, pack layout
 * constraints by clamping one axis from the size of the other, pick a curve or corner
 * implementation from an integer code, and reuse a cached FrameworkDatabase wrapper.
 */
package app.chat.organization

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.avatar.AvatarImage
import app.chat.common.BrandColors
import chat.model.UserRole
import app.chat.contacts.ContactListItem
import app.chat.curves.GridCurve
import app.chat.curves.LinearCurve
import app.chat.curves.MonotoneCurve
import app.chat.events.ConsumeEvent
import app.chat.events.ConsumeEventContent
import app.chat.images.RemoteImage
import app.chat.metadata.AccountSettingsButtonLabel
import app.chat.metadata.ContactsViewModel
import app.chat.metadata.DialogShown
import app.chat.metadata.FamilyMessageButtonLabel
import app.chat.metadata.MessageButtonLabel
import app.chat.metadata.SheetShown
import app.chat.metadata.UserMetadataEvent
import app.chat.events.UserMetadataState
import app.chat.palette.LocalPalette
import app.chat.organization.ChatSheetHelper
import app.chat.scaffold.AppScaffold
import app.chat.schedule.ReachabilityBanner
import app.chat.schedule.ReachabilityStatus
import app.chat.shape.CutCorner
import app.chat.shape.ElevationDrawable
import app.chat.shape.RoundCorner
import app.chat.sqlite.FrameworkDatabase
import app.chat.theme.AppColors
import app.chat.theme.AvatarTextSize
import app.chat.typography.AppTypography
import app.chat.units.failInvalidConstraintSize
import app.chat.units.packConstraints
import app.chat.values.ValueMap
import coil3.ImageLoader
import coil3.SingletonImageLoader
import com.branelor.global.messages.ui.models.BranelorClassUI
import com.branelor.global.messages.ui.models.BranelorUserUI
import com.branelor.global.messages.ui.models.ContactItemUI
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import java.util.Locale
import kotlin.math.hypot
import kotlin.math.min

/**
 * Abstract base for the curves that createSpline returns: GridCurve, LinearCurve and MonotoneCurve
 * are all returned as this type, so each must implement the abstract members at the end.
 */
public abstract class InterpolatingCurve {
    public companion object {
        /**
         * Acts only when the group's background is an ElevationDrawable; any other background,
         * including none, is left as it is.
         */
        public fun setBackgroundElevation(group: android.view.ViewGroup, elevation: Float) {
            val bg = group.background
            if (bg is ElevationDrawable) {
                bg.setElevation(elevation)
            }
        }

        /**
         * Adds up the elevation of every ancestor view, stores the sum as the border offset and
         * redraws the shadow. For example, parents with elevations 2f and 4f give an offset of 6f;
         * if the border already holds 6f, the method returns without calling updateShadow.
         */
        public fun updateScrollOffset(view: View, elevationDrawable: ElevationDrawable) {
            val border = elevationDrawable.border
            val border_part = border.shadow
            // With no shadow, or a disabled one, the offset is not recorded at all, so a later
            // call after enabling the shadow still sees the old offset and will update it.
            if (border_part == null || !border_part.enabled) return

            // Sum the elevation of every ancestor view.
            var parent = view.parent
            var offset = 0f
            // The walk stops at the first parent that is not a View, such as the window root's
            // ViewParent, so only real views count toward the sum.
            while (parent is View) {
                offset += ViewCompat.getElevation(parent)
                parent = parent.parent
            }

            // Float equality here avoids calling updateShadow again when nothing has changed since
            // the last pass.
            if (border.offset == offset) return
            border.offset = offset
            elevationDrawable.updateShadow()
        }

        /**
         * Starts the ancestor walk at the group itself, so only the group's parents count toward
         * the offset; the group's own elevation is not included.
         */
        public fun refreshElevation(group: android.view.ViewGroup) {
            val bg = group.background
            if (bg is ElevationDrawable) {
                updateScrollOffset(group, bg)
            }
        }

        public const val NO_FLAGS: Int = 0

        /**
         * Adapts a nullable user into the ContactItemUI and ContactsSectionItemUI shapes that
         * ContactListItem renders, so profile sections can reuse the contact list row.
         */
        @Composable
        public fun UserContactRow(
            user: BranelorUserUI?,
            onInfoClick: (BranelorUserUI?) -> Unit,
            modifier: Modifier = Modifier,
            showName: Boolean,
            showStatus: Boolean,
            showRole: Boolean,
        ) {
            Column(modifier = modifier) {
                // The fields are the id, name, role name, avatar URL and userId, followed by empty
                // lists and a zero. For a null user the id becomes the string "null" through
                // toString, and every other text field becomes empty.
                val contact = ContactItemUI(
                    user?.id.toString(),
                    user?.fullName.orEmpty(),
                    user?.role?.name.orEmpty(),
                    user?.avatarUrl.orEmpty(),
                    user?.userId.orEmpty(),
                    emptyList(),
                    0,
                    emptyList(),
                    emptyList(),
                )
                val sectionItem = ContactsSectionItemUI(contact = contact)
                // The checkbox is hidden and the avatar is 32dp. A tap passes the original user,
                // which may be null, to onInfoClick; the two positional empty lambdas do nothing.
                ContactListItem(
                    Locale.getDefault(),
                    emptyList(),
                    sectionItem,
                    false,
                    {},
                    {},
                    showCheckbox = false,
                    onClick = { onInfoClick(user) },
                    showName = showName,
                    showStatus = showStatus,
                    avatarSize = 32.dp,
                )
                // Despite its name, showRole only controls the divider under the row. Callers pass
                // index < size - 1, so the last row in a card has no divider.
                if (showRole) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                        thickness = 1.dp,
                        color = AppColors.Divider,
                    )
                }
            }
        }

        /**
         * Shows a circular remote image of the given size. The default placeholder is a circle of
         * backgroundColor, with the text drawn on it only when showPlaceholder is true. The
         * default colors are read from LocalPalette at the call site.
         */
        @Composable
        public fun TextActionRow(
            size: Dp,
            text: String,
            modifier: Modifier = Modifier,
            showPlaceholder: Boolean = true,
            imageUrl: String?,
            backgroundColor: Color = LocalPalette.current.accent,
            textColor: Color = LocalPalette.current.onAccent,
            placeholder: @Composable () -> Unit = {
                Box(
                    modifier = Modifier.size(size).background(backgroundColor, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    if (showPlaceholder) {
                        Text(text = text, color = textColor)
                    }
                }
            },
        ) {
            // movableContentOf lets the placeholder move to a different place in the composition
            // while keeping its state, and remember keeps a single instance of that wrapper across
            // recompositions of this call.
            val placeholderContent = remember { movableContentOf { placeholder() } }
            RemoteImage(
                imageUrl,
                modifier,
                stringResource(2132017236),
                CircleShape,
                size,
                showPlaceholder,
                ContentScale.None,
                placeholderContent,
            )
        }

        /**
         * Renders a chip whose text is a plural string. The form is chosen by the room count, and
         * the first room's name and the count are passed as format arguments. An empty list gives
         * a count of 0 and an empty name.
         */
        @Composable
        public fun RoomCountLabel(
            rooms: List<String>,
        ) {
            Row(
                modifier = Modifier
                    .background(AppColors.ChipBackground, RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
            ) {
                // The same plural string is built twice, once here for the icon's content
                // description and once below for the visible text.
                val description = LocalContext.current.resources.getQuantityString(
                    2131886087,
                    rooms.size,
                    rooms.firstOrNull() ?: "",
                    rooms.size,
                )
                Icon(
                    painter = painterResource(2131231087),
                    contentDescription = description,
                    modifier = Modifier.padding(end = 10.dp),
                    tint = AppColors.ChipContent,
                )
                val label = LocalContext.current.resources.getQuantityString(
                    2131886087,
                    rooms.size,
                    rooms.firstOrNull() ?: "",
                    rooms.size,
                )
                // Labels longer than 25 characters are cut to 25 characters plus an ellipsis, so a
                // 30-character label becomes 26 characters. maxLines = 1 with Ellipsis still clips
                // the text if it is too wide.
                Text(
                    text = if (label.length > 25) label.take(25) + "\u2026" else label,
                    color = AppColors.ChipContent,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.ChipLabel,
                )
            }
        }

        /**
         * For each associated user, looks up that user's rooms in sharedClasses by userId. Each
         * user with at least one room gets a titled, bordered card of ClassRow entries. Users with
         * no map entry, or an empty list, render nothing.
         */
        @Composable
        public fun AssociatedUsersList(
            associatedUsers: List<BranelorUserUI>,
            sharedClasses: Map<String, List<BranelorClassUI>>,
            onRoomItemClick: (BranelorUserUI, BranelorClassUI?) -> Unit,
            onViewAllRoomsClick: (BranelorUserUI?, List<BranelorClassUI>?) -> Unit,
            modifier: Modifier = Modifier,
        ) {
            if (associatedUsers.isNotEmpty()) {
                associatedUsers.forEach { user ->
                    val rooms = sharedClasses[user.userId]
                    // The == true check covers both a missing map entry (null) and an empty list.
                    if (rooms?.isNotEmpty() == true) {
                        Text(
                            text = stringResource(2132017575, user.fullName ?: ""),
                            modifier = Modifier.padding(vertical = 12.dp),
                            color = AppColors.TextPrimary,
                            style = AppTypography.SectionTitle,
                        )
                        Box(
                            modifier = Modifier
                                .padding(bottom = 20.dp)
                                .border(1.dp, AppColors.CardBorder, RoundedCornerShape(8.dp))
                                .background(AppColors.CardBackground, RoundedCornerShape(8.dp)),
                        ) {
                            Column {
                                // With more than four rooms, only the first three are shown,
                                // followed by a footer. For example, 5 rooms give rows 0 to 2,
                                // each with a divider because index < 4, and then the footer. Four
                                // rooms or fewer are all listed, and the last row has no divider.
                                if ((rooms?.size ?: 0) > 4) {
                                    rooms?.take(3)?.forEachIndexed { index, room ->
                                        ClassRow(
                                            room = room,
                                            onClick = { onRoomItemClick(user, it) },
                                            showName = index < rooms.size - 1,
                                        )
                                    }
                                    // The footer gets the full list, not the three rows shown, so
                                    // its count and the view-all callback cover every room.
                                    SharedRoomsFooter(
                                        user = user,
                                        rooms = rooms,
                                        onViewAllRoomsClick = { owner, classes -> onViewAllRoomsClick(owner, classes) },
                                    )
                                } else {
                                    rooms?.forEachIndexed { index, room ->
                                        ClassRow(
                                            room = room,
                                            onClick = { onRoomItemClick(user, it) },
                                            showName = index < rooms.size - 1,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Renders nothing for an empty list. Otherwise it shows a titled card with one
         * UserContactRow per guardian and dividers between rows.
         */
        @Composable
        public fun GuardiansSection(
            guardians: List<BranelorUserUI>,
            onInfoClick: (BranelorUserUI?) -> Unit,
            modifier: Modifier = Modifier,
            showName: Boolean = true,
            showStatus: Boolean,
        ) {
            if (guardians.isEmpty()) return
            Column(modifier = modifier) {
                Text(
                    text = stringResource(2132017613),
                    modifier = Modifier.padding(vertical = 12.dp),
                    color = AppColors.TextPrimary,
                    style = AppTypography.SectionTitle,
                )
                Box(
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                        .border(1.dp, AppColors.CardBorder, RoundedCornerShape(8.dp))
                        .background(AppColors.CardBackground, RoundedCornerShape(8.dp)),
                ) {
                    Column {
                        // The section's showStatus is passed as the row's showName, and its
                        // showName as the row's showStatus. ContactDetailScreen passes
                        // state.infoVisible as showStatus, so that flag ends up as the row's
                        // showName.
                        guardians.forEachIndexed { index, guardian ->
                            UserContactRow(
                                user = guardian,
                                onInfoClick = { onInfoClick(it) },
                                showName = showStatus,
                                showStatus = showName,
                                showRole = index < guardians.size - 1,
                            )
                        }
                    }
                }
            }
        }

        /**
         * Lists rooms as read-only rows. With showStatus = false, each ClassRow is not clickable
         * and has no trailing icon, and no click callback is wired in.
         */
        @Composable
        public fun OtherRoomsSection(
            otherRooms: List<BranelorClassUI>,
            modifier: Modifier = Modifier,
        ) {
            if (otherRooms.isEmpty()) return
            Column(modifier = modifier) {
                Text(
                    text = stringResource(2132017673),
                    modifier = Modifier.padding(vertical = 12.dp),
                    color = AppColors.TextPrimary,
                    style = AppTypography.SectionTitle,
                )
                Box(
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                        .border(1.dp, AppColors.CardBorder, RoundedCornerShape(8.dp))
                        .background(AppColors.CardBackground, RoundedCornerShape(8.dp)),
                ) {
                    Column {
                        otherRooms.forEachIndexed { index, room ->
                            ClassRow(
                                room = room,
                                showName = index < otherRooms.size - 1,
                                showStatus = false,
                            )
                        }
                    }
                }
            }
        }

        /**
         * One room row. showStatus both enables the click and shows the trailing icon, and
         * showName only controls the divider below the row. A null room shows empty name and
         * building texts, and the icon gets a null content description.
         */
        @Composable
        public fun ClassRow(
            room: BranelorClassUI?,
            modifier: Modifier = Modifier,
            onClick: (BranelorClassUI?) -> Unit = {},
            showName: Boolean,
            showStatus: Boolean = true,
        ) {
            Column(modifier = modifier.clickable(enabled = showStatus) { onClick(room) }) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(2131231095),
                        contentDescription = room?.name,
                        modifier = Modifier
                            .padding(start = 12.dp, top = 12.dp, end = 8.dp, bottom = 12.dp)
                            .size(24.dp),
                    )
                    // weight(1f) gives the text column the rest of the row's width, so the
                    // trailing icon stays at the end and long names are cut off with an ellipsis.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = room?.name.orEmpty(),
                            color = AppColors.TextPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.SectionTitle,
                        )
                        Text(
                            text = room?.buildingName.orEmpty(),
                            color = AppColors.TextSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.Caption,
                        )
                    }
                    if (showStatus) {
                        Icon(
                            painter = painterResource(2131231054),
                            contentDescription = stringResource(2132017605),
                            modifier = Modifier
                                .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
                                .size(16.dp),
                        )
                    }
                }
                if (showName) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                        thickness = 1.dp,
                        color = AppColors.Divider,
                    )
                }
            }
        }

        /**
         * Shows the shared rooms in a card, using the same rule as AssociatedUsersList: more than
         * four rooms show three rows and a footer. The title and footer text change when the
         * profile is the viewer's own.
         */
        @Composable
        public fun SharedClassesSection(
            sharedClasses: List<BranelorClassUI>,
            state: UserMetadataState,
            onRoomItemClick: (BranelorClassUI?) -> Unit,
            onViewAllRoomsClick: (BranelorUserUI?, List<BranelorClassUI>?) -> Unit,
            modifier: Modifier = Modifier,
        ) {
            if (sharedClasses.isEmpty()) return
            Column(modifier = modifier) {
                // Only the part of the userId before the first ":" is compared. For example,
                // "abc:host" compares as "abc". An id with no ":" is compared whole, because
                // substringBefore returns the full string when the delimiter is missing.
                val userId = state.user.userId
                // The profile shown belongs to the signed-in user.
                val isCurrentUser = userId.substringBefore(":") == state.currentUserId
                if (isCurrentUser) {
                    Text(
                        text = stringResource(2132017695),
                        modifier = Modifier.padding(vertical = 12.dp),
                        color = AppColors.TextPrimary,
                        style = AppTypography.SectionTitle,
                    )
                } else {
                    Text(
                        text = stringResource(2132017705),
                        modifier = Modifier.padding(vertical = 12.dp),
                        color = AppColors.TextPrimary,
                        style = AppTypography.SectionTitle,
                    )
                }
                Box(
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                        .border(1.dp, AppColors.CardBorder, RoundedCornerShape(8.dp))
                        .background(AppColors.CardBackground, RoundedCornerShape(8.dp)),
                ) {
                    Column {
                        // For example, 6 shared classes give three rows, each with a divider
                        // because index < 5, and then a footer counting 6.
                        if (sharedClasses.size > 4) {
                            sharedClasses.take(3).forEachIndexed { index, room ->
                                ClassRow(
                                    room = room,
                                    onClick = { onRoomItemClick(it) },
                                    showName = index < sharedClasses.size - 1,
                                )
                            }
                            // isStudent receives isCurrentUser, so the footer uses its other pair
                            // of strings exactly when the profile is the viewer's own.
                            SharedRoomsFooter(
                                user = state.user,
                                rooms = sharedClasses,
                                onViewAllRoomsClick = { owner, classes -> onViewAllRoomsClick(owner, classes) },
                                isStudent = isCurrentUser,
                            )
                        } else {
                            sharedClasses.forEachIndexed { index, room ->
                                ClassRow(
                                    room = room,
                                    onClick = { onRoomItemClick(it) },
                                    showName = index < sharedClasses.size - 1,
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Same layout as GuardiansSection. The section's showName and showStatus are also crossed
         * over when passed to each row.
         */
        @Composable
        public fun StudentsSection(
            students: List<BranelorUserUI>,
            onInfoClick: (BranelorUserUI?) -> Unit,
            modifier: Modifier = Modifier,
            showName: Boolean = true,
            showStatus: Boolean,
        ) {
            if (students.isEmpty()) return
            Column(modifier = modifier) {
                Text(
                    text = stringResource(2132017710),
                    modifier = Modifier.padding(vertical = 12.dp),
                    color = AppColors.TextPrimary,
                    style = AppTypography.SectionTitle,
                )
                Box(
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                        .border(1.dp, AppColors.CardBorder, RoundedCornerShape(8.dp))
                        .background(AppColors.CardBackground, RoundedCornerShape(8.dp)),
                ) {
                    Column {
                        students.forEachIndexed { index, student ->
                            UserContactRow(
                                user = student,
                                onInfoClick = { onInfoClick(it) },
                                showName = showStatus,
                                showStatus = showName,
                                showRole = index < students.size - 1,
                            )
                        }
                    }
                }
            }
        }

        /**
         * Renders the profile. The confirmation dialog and the options sheet come first when the
         * state asks for them, then a scrollable column with the avatar, name, role, optional
         * reachability banner, action buttons and the role-dependent sections. Every callback only
         * turns a click into a UserMetadataEvent for onEvent.
         */
        @Composable
        public fun ContactDetailScreen(
            state: UserMetadataState,
            onEvent: (UserMetadataEvent) -> Unit,
            onAccountSettingsClick: () -> Unit,
            modifier: Modifier,
        ) {
            // Dismissing sends DismissDialog, and confirming sends ConfirmDialog with the
            // profile's user.
            if (state.dialog is DialogShown) {
                ConfirmationDialog(
                    { onEvent(UserMetadataEvent.DismissDialog) },
                    { onEvent(UserMetadataEvent.ConfirmDialog(state.user)) },
                )
            }
            // Copying state.sheet into a local lets the `is` check smart-cast it, which is what
            // makes sheet.items reachable.
            val sheet = state.sheet
            if (sheet is SheetShown) {
                ContactOptionsSheet(
                    state.sheetTitle,
                    sheet.items,
                    { onEvent(UserMetadataEvent.DismissSheet) },
                    { onEvent(UserMetadataEvent.SelectSheetItem(it)) },
                )
            }
            Column(
                modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val user = state.user
                // A missing avatar URL or name becomes an empty string. The text size pair is
                // passed straight to AvatarImage.
                AvatarImage(
                    user.avatarUrl ?: "",
                    user.fullName ?: "",
                    size = 100.dp,
                    textStyle = AppTypography.Headline,
                    textSize = AvatarTextSize(24.sp, 41.sp),
                )
                Spacer(modifier = Modifier.height(8.dp))
                // A null buildings list still renders the chip, with a count of 0.
                RoomCountLabel(user.buildings ?: emptyList())
                Text(
                    text = user.fullName ?: "",
                    modifier = Modifier.padding(top = 10.dp),
                    color = AppColors.TextPrimary,
                    style = AppTypography.Headline,
                )
                Text(
                    text = user.role?.name ?: "",
                    modifier = Modifier.padding(top = 4.dp),
                    color = AppColors.TextSecondary,
                    style = AppTypography.Body,
                )
                // A missing schedule falls back to REACHABLE with empty away messages, so the
                // banner still appears whenever showReachability is set.
                if (state.showReachability) {
                    val schedule = state.notificationSchedule
                    ReachabilityBanner(
                        schedule?.reachabilityStatus ?: ReachabilityStatus.REACHABLE,
                        schedule?.afterHoursAwayMessage ?: "",
                        schedule?.pauseAwayMessage ?: "",
                        Modifier.fillMaxWidth().padding(start = 12.dp, top = 8.dp, end = 12.dp),
                    )
                }
                Row(modifier = Modifier.padding(top = 24.dp)) {
                    // The Message button needs canMessage and a profile that is not the viewer's
                    // own, using the same prefix-before-":" comparison as above.
                    if (user.canMessage && state.currentUserId != user.userId.substringBefore(":")) {
                        Button(
                            onClick = { onEvent(UserMetadataEvent.MessageUser(state.user)) },
                            modifier = Modifier.padding(4.dp).height(35.dp),
                            shape = RoundedCornerShape(16.dp),
                            colors = ButtonDefaults.buttonColors(
                                MaterialTheme.colorScheme.primary,
                                AppColors.ButtonContent,
                                AppColors.DisabledContainer,
                                AppColors.DisabledContent,
                            ),
                        ) {
                            MessageButtonLabel(state)
                        }
                    }
                    // Family links count only when they match the profile's role: guardians for a
                    // Student, wards for a Guardian.
                    val hasGuardians = user.role == UserRole.Student && user.guardians?.isNotEmpty() == true
                    val hasWards = user.role == UserRole.Guardian && user.wards?.isNotEmpty() == true
                    val isCurrentUser = state.currentUserId == user.userId.substringBefore(":")
                    val viewerRole = state.currentUserRole
                    // At most two buttons appear: Message, plus either Account settings (own
                    // profile) or Message family. For example, a Staff viewer on a messageable
                    // Student with two guardians sees Message and Message family.
                    if (isCurrentUser) {
                        Button(
                            onClick = { onAccountSettingsClick() },
                            modifier = Modifier.padding(4.dp).height(35.dp),
                            shape = RoundedCornerShape(16.dp),
                            colors = ButtonDefaults.buttonColors(
                                BrandColors.Primary.copy(alpha = 0.1f),
                                BrandColors.Primary,
                                AppColors.DisabledContainer,
                                AppColors.DisabledContent,
                            ),
                        ) {
                            AccountSettingsButtonLabel()
                        }
                    } else if (user.canMessage && (hasGuardians || hasWards) && viewerRole == UserRole.Staff) {
                        Button(
                            onClick = { onEvent(UserMetadataEvent.MessageFamily(state.user)) },
                            modifier = Modifier.padding(4.dp).height(35.dp),
                            shape = RoundedCornerShape(16.dp),
                            colors = ButtonDefaults.buttonColors(
                                BrandColors.Primary.copy(alpha = 0.1f),
                                BrandColors.Primary,
                                AppColors.DisabledContainer,
                                AppColors.DisabledContent,
                            ),
                        ) {
                            FamilyMessageButtonLabel(state)
                        }
                    }
                }
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                    thickness = 1.dp,
                    color = AppColors.Divider,
                )
                // Each if below tests a different pair of viewer role and profile role, so at most
                // one block runs. A pair that is not listed shows no sections.
                Column(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()) {
                    val viewerRole = state.currentUserRole
                    // A Staff viewer on a Guardian sees the wards, then the rooms shared with each
                    // ward. Room taps send OpenWardRoom with the ward as owner.
                    if (viewerRole == UserRole.Staff && user.role == UserRole.Guardian) {
                        StudentsSection(
                            students = state.user.wards ?: emptyList(),
                            onInfoClick = { onEvent(UserMetadataEvent.ShowUserInfo(it)) },
                            showStatus = state.infoVisible,
                        )
                        AssociatedUsersList(
                            associatedUsers = state.user.wards ?: emptyList(),
                            sharedClasses = state.user.classesSharedWithWards ?: emptyMap(),
                            onRoomItemClick = { owner, room -> onEvent(UserMetadataEvent.OpenWardRoom(owner, room)) },
                            onViewAllRoomsClick = { owner, rooms -> onEvent(UserMetadataEvent.ViewAllRooms(owner, rooms)) },
                        )
                    }
                    // A Staff viewer on a Student sees guardians, shared classes and other
                    // classes.
                    if (state.currentUserRole == UserRole.Staff && state.user.role == UserRole.Student) {
                        GuardiansSection(
                            guardians = state.user.guardians ?: emptyList(),
                            onInfoClick = { onEvent(UserMetadataEvent.ShowUserInfo(it)) },
                            showStatus = state.infoVisible,
                        )
                        SharedClassesSection(
                            sharedClasses = state.user.sharedClasses ?: emptyList(),
                            state = state,
                            onRoomItemClick = { onEvent(UserMetadataEvent.OpenRoom(it)) },
                            onViewAllRoomsClick = { owner, rooms -> onEvent(UserMetadataEvent.ViewAllRooms(owner, rooms)) },
                        )
                        OtherRoomsSection(otherRooms = state.user.otherClasses ?: emptyList())
                    }
                    if (state.currentUserRole == UserRole.Staff && state.user.role == UserRole.Staff) {
                        SharedClassesSection(
                            sharedClasses = state.user.sharedClasses ?: emptyList(),
                            state = state,
                            onRoomItemClick = { onEvent(UserMetadataEvent.OpenRoom(it)) },
                            onViewAllRoomsClick = { owner, rooms -> onEvent(UserMetadataEvent.ViewAllRooms(owner, rooms)) },
                        )
                        OtherRoomsSection(otherRooms = state.user.otherClasses ?: emptyList())
                    }
                    // A Guardian viewer on another Guardian sees that guardian's wards, but taps
                    // do nothing because onInfoClick is empty.
                    if (state.currentUserRole == UserRole.Guardian && state.user.role == UserRole.Guardian) {
                        StudentsSection(
                            students = state.user.wards ?: emptyList(),
                            onInfoClick = {},
                            showName = false,
                            showStatus = state.infoVisible,
                        )
                    }
                    if (state.currentUserRole == UserRole.Guardian && state.user.role == UserRole.Student) {
                        GuardiansSection(
                            guardians = state.user.guardians ?: emptyList(),
                            onInfoClick = { onEvent(UserMetadataEvent.ShowUserInfo(it)) },
                            showName = false,
                            showStatus = state.infoVisible,
                        )
                    }
                    // This branch reads associatedWards rather than wards; rooms are still looked
                    // up by each ward's userId in classesSharedWithWards.
                    if (state.currentUserRole == UserRole.Guardian && state.user.role == UserRole.Staff) {
                        AssociatedUsersList(
                            associatedUsers = state.user.associatedWards ?: emptyList(),
                            sharedClasses = state.user.classesSharedWithWards ?: emptyMap(),
                            onRoomItemClick = { owner, room -> onEvent(UserMetadataEvent.OpenWardRoom(owner, room)) },
                            onViewAllRoomsClick = { owner, rooms -> onEvent(UserMetadataEvent.ViewAllRooms(owner, rooms)) },
                        )
                        OtherRoomsSection(otherRooms = state.user.otherClasses ?: emptyList())
                    }
                    if (state.currentUserRole == UserRole.Student && state.user.role == UserRole.Guardian) {
                        StudentsSection(
                            students = state.user.wards ?: emptyList(),
                            onInfoClick = { onEvent(UserMetadataEvent.ShowUserInfo(it)) },
                            showName = false,
                            showStatus = state.infoVisible,
                        )
                    }
                    // The same-role Student case leaves GuardiansSection's showName at its default
                    // of true, unlike the Guardian and Student-on-Guardian branches, which pass
                    // false.
                    if (state.currentUserRole == UserRole.Student && state.user.role == UserRole.Student) {
                        GuardiansSection(
                            guardians = state.user.guardians ?: emptyList(),
                            onInfoClick = { onEvent(UserMetadataEvent.ShowUserInfo(it)) },
                            showStatus = state.infoVisible,
                        )
                        SharedClassesSection(
                            sharedClasses = state.user.sharedClasses ?: emptyList(),
                            state = state,
                            onRoomItemClick = { onEvent(UserMetadataEvent.OpenRoom(it)) },
                            onViewAllRoomsClick = { owner, rooms -> onEvent(UserMetadataEvent.ViewAllRooms(owner, rooms)) },
                        )
                    }
                    if (state.currentUserRole == UserRole.Student && state.user.role == UserRole.Staff) {
                        SharedClassesSection(
                            sharedClasses = state.user.sharedClasses ?: emptyList(),
                            state = state,
                            onRoomItemClick = { onEvent(UserMetadataEvent.OpenRoom(it)) },
                            onViewAllRoomsClick = { owner, rooms -> onEvent(UserMetadataEvent.ViewAllRooms(owner, rooms)) },
                        )
                    }
                }
            }
        }

        /**
         * Connects the view model to navigation. Each ConsumeEvent or ConsumeEventContent call
         * pairs an event field of the collected state with the view model method that marks it
         * consumed and with the caller callback to run.
         */
        @Composable
        public fun ContactsScreen(
            onNavigateBack: () -> Unit,
            onInfoClick: (BranelorUserUI?) -> Unit,
            onNavigateToThread: (String) -> Unit,
            onNavigateToCreateThread: (String) -> Unit,
            onNavigateToHiddenAndArchivedThread: (String) -> Unit,
            onNavigateToThreadInfo: (String) -> Unit,
            onNavigateToSharedRooms: (String) -> Unit,
            onAccountSettingsClick: () -> Unit,
            onNavigateToRoom: (BranelorUserUI?, BranelorClassUI?) -> Unit,
            modifier: Modifier,
            viewModel: ContactsViewModel = viewModel(),
        ) {
            // collectAsState recomposes this function each time the view model's uiState emits,
            // and that re-evaluates every event below.
            val uiState by viewModel.uiState.collectAsState()
            ConsumeEvent(uiState.navigateBackEvent, { viewModel.onNavigateBackConsumed() }) {
                onNavigateBack()
            }
            ConsumeEventContent(uiState.navigateToSharedRoomsEvent, { viewModel.onNavigateToSharedRoomsConsumed() }) {
                onNavigateToSharedRooms(it)
            }
            ConsumeEventContent(uiState.navigateToThreadEvent, { viewModel.onNavigateToThreadConsumed() }) {
                onNavigateToThread(it)
            }
            ConsumeEventContent(uiState.infoEvent, { viewModel.onInfoConsumed() }) {
                onInfoClick(it)
            }
            ConsumeEventContent(uiState.navigateToCreateThreadEvent, { viewModel.onNavigateToCreateThreadConsumed() }) {
                onNavigateToCreateThread(it)
            }
            ConsumeEventContent(
                uiState.navigateToHiddenAndArchivedEvent,
                { viewModel.onNavigateToHiddenAndArchivedConsumed() },
            ) {
                onNavigateToHiddenAndArchivedThread(it)
            }
            ConsumeEventContent(uiState.navigateToThreadInfoEvent, { viewModel.onNavigateToThreadInfoConsumed() }) {
                onNavigateToThreadInfo(it)
            }
            // The room event's content is destructured into the user and the room before it is
            // passed on.
            ConsumeEventContent(uiState.navigateToRoomEvent, { viewModel.onNavigateToRoomConsumed() }) { (user, room) ->
                onNavigateToRoom(user, room)
            }
            // Every UI event from the detail screen goes to the view model's add, and account
            // settings goes straight to the caller.
            ContactsScaffold(
                state = uiState,
                onEvent = viewModel::add,
                onAccountSettingsClick = { onAccountSettingsClick() },
                modifier = modifier,
            )
        }

        /**
         * The modifier is applied to the detail screen inside AppScaffold, not to the scaffold.
         */
        @Composable
        public fun ContactsScaffold(
            state: UserMetadataState,
            onEvent: (UserMetadataEvent) -> Unit,
            onAccountSettingsClick: () -> Unit,
            modifier: Modifier = Modifier,
        ) {
            AppScaffold {
                ContactDetailScreen(
                    state = state,
                    onEvent = onEvent,
                    onAccountSettingsClick = onAccountSettingsClick,
                    modifier = modifier,
                )
            }
        }

        /**
         * Footer row for long room lists. Tapping anywhere on it passes the user and the full room
         * list to onViewAllRoomsClick. isStudent chooses between two title strings and two plural
         * resources, and a null list counts as 0.
         */
        @Composable
        public fun SharedRoomsFooter(
            user: BranelorUserUI?,
            rooms: List<BranelorClassUI>?,
            onViewAllRoomsClick: (BranelorUserUI?, List<BranelorClassUI>?) -> Unit,
            modifier: Modifier = Modifier,
            isStudent: Boolean = false,
        ) {
            Column(modifier = modifier.clickable { onViewAllRoomsClick(user, rooms) }) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(2131231095),
                        contentDescription = if (isStudent) stringResource(2132017747) else stringResource(2132017748),
                        modifier = Modifier
                            .padding(start = 12.dp, top = 12.dp, end = 8.dp, bottom = 12.dp)
                            .size(24.dp),
                    )
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = if (isStudent) stringResource(2132017747) else stringResource(2132017748),
                            color = AppColors.TextPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.SectionTitle,
                        )
                        // The count is passed both to pick the plural form and as its format
                        // argument, so 1 and 5 can use different wording.
                        val count = rooms?.size ?: 0
                        val quantityString = if (isStudent) {
                            LocalContext.current.resources.getQuantityString(2131886096, count, count)
                        } else {
                            LocalContext.current.resources.getQuantityString(2131886097, count, count)
                        }
                        Text(
                            text = quantityString,
                            color = AppColors.TextSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.Caption,
                        )
                    }
                    Icon(
                        painter = painterResource(2131231054),
                        contentDescription = stringResource(2132017605),
                        modifier = Modifier
                            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
                            .size(16.dp),
                    )
                }
            }
        }

        /**
         * Type 0 gives RoundCorner and 1 gives CutCorner; any other value falls back to
         * RoundCorner.
         */
        public fun createInterpolator(type: Int): CornerStyle = when (type) {
            0 -> RoundCorner()
            1 -> CutCorner()
            else -> RoundCorner()
        }

        // Packs constraints, shrinking the width limit so the height keeps the bits it needs.
        @JvmStatic
        public fun packBounds(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // The width limit starts at 262142 and shrinks as the finite height grows. For
            // example, maxHeight 10000 gives size 10000, which is at least 8191 and below 32767,
            // so limit becomes 65534 and a maxWidth of 100000 is packed as 65534.
            var limit = 262142
            val boundedMinHeight = min(minHeight, 262142)
            // Int.MAX_VALUE is kept as the unbounded marker instead of being clamped.
            val boundedMaxHeight = if (maxHeight == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                min(maxHeight, 262142)
            }
            // The largest finite height decides the width limit; when the height has no maximum,
            // minHeight is used instead.
            val size = if (boundedMaxHeight == Int.MAX_VALUE) boundedMinHeight else boundedMaxHeight
            // Heights below 8191 keep the full width limit. For example, 40000 gives 32766, and
            // 100000 gives 8190.
            if (size >= 8191) {
                limit = when {
                    size < 32767 -> 65534
                    size < 65535 -> 32766
                    size >= 262143 -> failInvalidConstraintSize(size)
                    else -> 8190
                }
            }
            // Both width bounds are clamped to the limit, but an unbounded maxWidth stays
            // Int.MAX_VALUE.
            val boundedMaxWidth = if (maxWidth != Int.MAX_VALUE) min(limit, maxWidth) else Int.MAX_VALUE
            return packConstraints(min(limit, minWidth), boundedMaxWidth, boundedMinHeight, boundedMaxHeight)
        }

        // Packs constraints, shrinking the height limit so the width keeps the bits it needs.
        @JvmStatic
        public fun packLimits(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Mirror of packBounds with the axes swapped. For example, maxWidth 50000 gives size
            // 50000, which falls in the 32767 to 65534 band, so minHeight and maxHeight are
            // clamped to 32766.
            var limit = 262142
            val boundedMinWidth = min(minWidth, 262142)
            val boundedMaxWidth = if (maxWidth == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                min(maxWidth, 262142)
            }
            val size = if (boundedMaxWidth == Int.MAX_VALUE) boundedMinWidth else boundedMaxWidth
            if (size >= 8191) {
                limit = when {
                    size < 32767 -> 65534
                    size < 65535 -> 32766
                    size >= 262143 -> failInvalidConstraintSize(size)
                    else -> 8190
                }
            }
            val boundedMaxHeight = if (maxHeight != Int.MAX_VALUE) min(limit, maxHeight) else Int.MAX_VALUE
            return packConstraints(boundedMinWidth, boundedMaxWidth, min(limit, minHeight), boundedMaxHeight)
        }

        /**
         * Chooses the curve from the type code and the number of sample times. y must have at
         * least one row for the single-point and default paths, because both read y[0].
         */
        public fun createSpline(
            type: Int,
            x: DoubleArray,
            y: Array<DoubleArray>
        ): InterpolatingCurve {
            var curveType = type
            // A single sample time forces the constant case whatever the requested type, since
            // there is nothing to interpolate between.
            if (x.size == 1) {
                curveType = 2
            }
            return when (curveType) {
                0 -> GridCurve(x, y)
                2 -> {
                    // The constant curve keeps only the first time and first value row; when type
                    // 2 is requested with more samples, the rest are ignored.
                    val constantCurve = LinearCurve()
                    constantCurve.time = x[0]
                    constantCurve.value = y[0]
                    constantCurve
                }
                else -> {
                    val monotoneCurve = MonotoneCurve()
                    // length is the number of values in each row, and the scratch buffer is sized
                    // to match.
                    val length = y[0].size
                    monotoneCurve.scratch = DoubleArray(length)
                    monotoneCurve.times = x
                    monotoneCurve.values = y
                    if (length > 2) {
                        var previous = 0.0
                        for (i in x.indices) {
                            val current = y[i][0]
                            if (i > 0) {
                                // The result is not kept.
                                hypot(current - previous, current - previous)
                            }
                            previous = current
                        }
                    }
                    monotoneCurve
                }
            }
        }

        @Composable
        public fun rememberImageLoader(local: CompositionLocal<ImageLoader?>): ImageLoader {
            return local.current ?: SingletonImageLoader.get(LocalContext.current)
        }

        /**
         * Reuses the wrapper cached in refHolder only if it wraps an equal SQLiteDatabase.
         * Otherwise it builds a new wrapper and overwrites the cache. The cast requires
         * refHolder.value to be null or a FrameworkDatabase, otherwise it throws
         * ClassCastException.
         */
        public fun getOrCreateDatabase(refHolder: ChatSheetHelper, sqLiteDatabase: SQLiteDatabase): FrameworkDatabase =
            (refHolder.value as FrameworkDatabase?)?.takeIf { it.delegate == sqLiteDatabase }
                ?: FrameworkDatabase(sqLiteDatabase).also { refHolder.value = it }

        /**
         * Calls body once for each key with its list of values, in the order that map.entries()
         * yields them.
         */
        public fun forEachEntry(
            map: ValueMap,
            body: (String, List<String>) -> Unit,
        ) {
            for ((key, values) in map.entries()) {
                body(key, values)
            }
        }
    }

    public abstract fun getKnots(): DoubleArray

    /**
     * Writes the result into the caller's pos array instead of returning one, so callers can reuse
     * a buffer across calls.
     */
    public abstract fun getPosition(x: Double, pos: DoubleArray)

    /**
     * Same contract as getPosition, but it fills a FloatArray.
     */
    public abstract fun getPositionFloat(x: Double, pos: FloatArray)

    public abstract fun getDerivative(x: Double): Double

    /**
     * Fills the caller-supplied array rather than returning one, unlike getDerivative, which
     * returns a single Double.
     */
    public abstract fun getDerivatives(x: Double, derivative: DoubleArray)

    public abstract fun interpolate(x: Double): Double
}
