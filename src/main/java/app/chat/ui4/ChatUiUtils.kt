/*
 * Supplies default date-format pattern strings through an abstract class, and holds a set of
 * independent helpers in its companion object. The helpers are pure functions: they edit a Stream
 * chat `Message`'s reaction tallies, convert filter maps to Stream `FilterObject`s and back,
 * convert and parse numbers, find a migration path, compute the next run time of a work request,
 * and read Gson JSON objects into typed records. It also holds Jetpack Compose pieces: a search
 * field, tappable message text, reaction chips, an add-item screen, a report bottom sheet, a
 * draggable list item and a shimmer placeholder. Some helpers work as pairs. `addReaction` reuses
 * the removal logic of `removeReactionOfUser`, `MessageText` delegates tapping to
 * `ClickableMessageText`, and `SearchField` takes its colours from `rememberChatColors`.
 * `toIntArray` has a fast path for the `IntArrayList` that `intsAsList` builds. `toFilterMap`
 * produces maps in the shape that `toFilterObject` accepts.
 */
package app.chat.ui4

import additem.AddItemContent
import additem.AddItemState
import additem.AddItemTopBar
import additem.AddItemViewModel
import android.content.Context
import android.view.MotionEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import appcolors.AppColors
import apptype.AppTextStyles
import chatmessages.MessageUtils
import chattheme.ChatLocals
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.valentinilk.shimmer.shimmer
import database.DatabaseConfig
import form.FormField
import form.FormStep
import image.PathImageSource
import image.StreamImageSource
import imagemeta.SourceMetadata
import io.getstream.chat.android.models.AndFilterObject
import io.getstream.chat.android.models.AutocompleteFilterObject
import io.getstream.chat.android.models.ContainsFilterObject
import io.getstream.chat.android.models.DistinctFilterObject
import io.getstream.chat.android.models.EqualsFilterObject
import io.getstream.chat.android.models.ExistsFilterObject
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.GreaterThanFilterObject
import io.getstream.chat.android.models.GreaterThanOrEqualsFilterObject
import io.getstream.chat.android.models.InFilterObject
import io.getstream.chat.android.models.LessThanFilterObject
import io.getstream.chat.android.models.LessThanOrEqualsFilterObject
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.NeutralFilterObject
import io.getstream.chat.android.models.NorFilterObject
import io.getstream.chat.android.models.NotEqualsFilterObject
import io.getstream.chat.android.models.NotExistsFilterObject
import io.getstream.chat.android.models.NotInFilterObject
import io.getstream.chat.android.models.OrFilterObject
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.ReactionGroup
import io.getstream.chat.android.models.User
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.TreeMap
import kmetadata.VersionRequirements
import kmetaproto.RequirementTableProto
import migration.MigrationContainer
import ownership.MessageOwnership
import primitives.DigitTable
import primitives.IntArrayList
import reactionlist.ReactionItem
import reorder.ReorderItemScope
import reorder.ReorderState
import reports.RemoveReportContent
import rum.DeviceInfo
import rum.DeviceType
import rum.RumPayload
import rum.ThreadInfo
import rum.TimestampInfo
import rumconfig.ConfigurationParsers
import rumparse.SessionParsers
import rumsession.SessionId
import storage.ByteSource
import storage.Storage
import storage.StoragePath
import work.BackoffPolicy

/**
 * Each open getter returns a fixed pattern or label that a subclass may override; the class holds
 * no state, and all other behaviour lives in the companion object.
 */
abstract class ChatUiUtils {
    /**
     * Unlike the padded variant below, a single `d` lets the day print without a leading zero.
     */
    open fun getMonthDayPattern(): String {
        return "MMM d"
    }

    open fun getMonthDayPaddedPattern(): String {
        return "MMM dd"
    }

    open fun getFullDatePattern(): String {
        return "MMM d, yyyy"
    }

    open fun getDateTimePattern(): String {
        return "MMMM dd, yyyy 'at' hh:mm a"
    }

    open fun getWeekdayDatePattern(): String {
        return "EEEE MMM d yyyy"
    }

    open fun getShortDateTimePattern(): String {
        return "MMM dd | hh:mm aa"
    }

    open fun getTimePattern(): String {
        return "hh:mm aa"
    }

    /**
     * Returns a lowercase label rather than a date pattern.
     */
    open fun getSundayLabel(): String {
        return "sun"
    }

    companion object {
        /**
         * True only when every bit set in `source` is also set in the event's source mask. For
         * example, an event source of 0x1002 matches 0x1002 and 0x1000 but not 0x1003. A `source`
         * of 0 always matches.
         */
        fun hasSource(event: MotionEvent, source: Int): Boolean {
            return (event.source and source) == source
        }

        /**
         * A migration is required only when `requireMigration` is on and `fromVersion` is not
         * listed in `migrationNotRequiredFrom`. A null set counts as excluding no version.
         */
        fun DatabaseConfig.isMigrationRequired(fromVersion: Int, toVersion: Int): Boolean {
            // A downgrade is never a required migration when destructive downgrades are allowed.
            if (fromVersion > toVersion && allowDestructiveMigrationOnDowngrade) {
                return false
            }
            // The property is copied to a local so that the null check smart-casts before
            // `contains` is called.
            val notRequiredFrom = migrationNotRequiredFrom
            return requireMigration && (notRequiredFrom == null || !notRequiredFrom.contains(fromVersion))
        }

        /**
         * Removes only reactions matching both this reaction's user id and type, and returns a new
         * `Message` rather than changing the receiver.
         */
        fun Message.removeReaction(reaction: Reaction): Message {
            return removeReactionOfUser(reaction.userId, reaction.type)
        }

        /**
         * Works on copies of the score, count and group maps, then returns a copy of the message.
         * A null `type` selects every own reaction and clears all of that user's latest reactions,
         * regardless of type.
         */
        private fun Message.removeReactionOfUser(userId: String, type: String?): Message {
            // With a type, only own reactions of that user and type are selected. The set removes
            // duplicates before the tallies are decremented.
            val reactionsToRemove = if (type != null) {
                ownReactions.filter { it.type == type && it.userId == userId }.toSet()
            } else {
                ownReactions.toSet()
            }
            // Mutable copies are edited, so the receiver's maps are left untouched.
            val updatedScores = reactionScores.toMutableMap()
            val updatedCounts = reactionCounts.toMutableMap()
            val updatedGroups = reactionGroups.toMutableMap()
            for (reaction in reactionsToRemove) {
                // Subtracts this reaction's score from its type's total. For example, a total of 5
                // minus a score of 2 stores 3, and a score of 5 drops the key, because totals at
                // or below zero are removed instead of kept.
                val score = reactionScores[reaction.type]
                if (score != null) {
                    val remainingScore = score - reaction.score
                    if (remainingScore > 0) {
                        updatedScores[reaction.type] = remainingScore
                    } else {
                        updatedScores.remove(reaction.type)
                    }
                }
                val count = reactionCounts[reaction.type]
                if (count != null) {
                    val remainingCount = count - 1
                    if (remainingCount > 0) {
                        updatedCounts[reaction.type] = remainingCount
                    } else {
                        updatedCounts.remove(reaction.type)
                    }
                }
                // The group's count and summed score are both decremented through `copy`, so its
                // other fields are carried over unchanged.
                val group = reactionGroups[reaction.type]
                if (group != null) {
                    val updatedGroup = group.copy(
                        count = group.count - 1,
                        sumScore = group.sumScore - reaction.score,
                    )
                    // The group is dropped as soon as either its count or its summed score reaches
                    // zero or below.
                    if (updatedGroup.sumScore > 0 && updatedGroup.count > 0) {
                        updatedGroups[reaction.type] = updatedGroup
                    } else {
                        updatedGroups.remove(reaction.type)
                    }
                }
            }
            // Without a type, the own-reaction list becomes empty rather than being filtered.
            val updatedOwnReactions = if (type != null) ownReactions.minus(reactionsToRemove) else emptyList()
            // Latest reactions are filtered by predicate instead of by the removal set, so entries
            // of the same user and type are removed even if they are not in `ownReactions`.
            val updatedLatestReactions = if (type != null) {
                latestReactions.filterNot { it.type == type && it.userId == userId }
            } else {
                latestReactions.filterNot { it.userId == userId }
            }
            return copy(
                reactionCounts = updatedCounts,
                reactionScores = updatedScores,
                reactionGroups = updatedGroups,
                latestReactions = updatedLatestReactions,
                ownReactions = updatedOwnReactions,
            )
        }

        /**
         * Saturates rather than wrapping. For example, 3000000000 becomes `Int.MAX_VALUE` and
         * -3000000000 becomes `Int.MIN_VALUE`, while in-range values convert exactly.
         */
        fun toIntClamped(value: Long): Int {
            if (value > 2147483647L) {
                return Int.MAX_VALUE
            }
            if (value < -2147483648L) {
                return Int.MIN_VALUE
            }
            return value.toInt()
        }

        /**
         * Copies any collection of numbers into a primitive array, keeping iteration order.
         */
        fun toIntArray(collection: Collection<*>): IntArray {
            // Fast path: only the live slice from `start` up to `end` of the backing array is
            // copied, so unused capacity is never included.
            if (collection is IntArrayList) {
                return Arrays.copyOfRange(collection.array, collection.start, collection.end)
            }
            // Other collections go through a boxed snapshot array, so the length is fixed before
            // the loop runs.
            val boxed = collection.toTypedArray<Any?>()
            val length = boxed.size
            val result = IntArray(length)
            for (index in 0 until length) {
                // A null element throws at `!!`, and a non-`Number` element throws at the cast.
                // Fractional numbers are truncated by `toInt`, so 3.9 becomes 3.
                result[index] = (boxed[index]!! as Number).toInt()
            }
            return result
        }

        @Suppress("UNCHECKED_CAST")
        fun toFilterObject(map: Map<String, Any>): FilterObject {
            // An empty map means no constraint and yields the neutral filter.
            if (map.isEmpty()) {
                return NeutralFilterObject
            }
            // A single-entry map is either a logical operator over a list of sub-maps or a field
            // name mapped to one operator map.
            if (map.size == 1) {
                val entry = map.entries.first()
                // The three logical keys each require a list of maps, and each item is converted
                // recursively. Any other value type fails the unchecked cast with a
                // `ClassCastException`.
                when (entry.key) {
                    "\$nor" -> {
                        val filters = (entry.value as List<Map<String, Any>>).map { toFilterObject(it) }
                        return Filters.nor(*filters.toTypedArray())
                    }
                    "\$and" -> {
                        val filters = (entry.value as List<Map<String, Any>>).map { toFilterObject(it) }
                        return Filters.and(*filters.toTypedArray())
                    }
                    "\$or" -> {
                        val filters = (entry.value as List<Map<String, Any>>).map { toFilterObject(it) }
                        return Filters.or(*filters.toTypedArray())
                    }
                }
                // Only the first entry of the operator map is read, so any extra operators on the
                // same field are ignored.
                val operator = (entry.value as Map<String, Any>).entries.first()
                // `$in` and `$nin` need a list value, `$exists` needs a Boolean and
                // `$autocomplete` needs a String. Other operators pass the value through uncast.
                when (operator.key) {
                    "\$contains" -> return Filters.contains(entry.key, operator.value)
                    "\$eq" -> return Filters.eq(entry.key, operator.value)
                    "\$gt" -> return Filters.greaterThan(entry.key, operator.value)
                    "\$in" -> return Filters.`in`(entry.key, operator.value as List<Any>)
                    "\$lt" -> return Filters.lessThan(entry.key, operator.value)
                    "\$ne" -> return Filters.ne(entry.key, operator.value)
                    "\$gte" -> return Filters.greaterThanEquals(entry.key, operator.value)
                    "\$lte" -> return Filters.lessThanEquals(entry.key, operator.value)
                    "\$nin" -> return Filters.nin(entry.key, operator.value as List<Any>)
                    "\$exists" -> return when (operator.value as Boolean) {
                        // The Boolean picks between the two existence filters, which mirrors how
                        // `toFilterMap` writes them.
                        true -> Filters.exists(entry.key)
                        false -> Filters.notExists(entry.key)
                    }
                    "\$autocomplete" -> return Filters.autocomplete(entry.key, operator.value as String)
                }
                // Reached for any single-entry map whose operator key is not recognised.
                throw IllegalArgumentException("FilterObject can be create with this map `$entry`")
            }
            // Two-entry maps are accepted only in the distinct-members shape. Maps of any other
            // size, or with other keys, throw.
            if (map.size != 2 || !map.containsKey("distinct") || !map.containsKey("members")) {
                throw IllegalArgumentException("FilterObject can not be created with this map `$map`")
            }
            // The `distinct` value itself is never read; only the presence of the key matters
            // here.
            return Filters.distinct(map["members"] as List<String>)
        }

        /**
         * The inverse of `toFilterObject`. Each filter kind becomes the map shape that
         * `toFilterObject` parses back, including {"distinct": true, "members": ids} and an empty
         * map for the neutral filter.
         */
        fun toFilterMap(filterObject: FilterObject): Map<String, Any> {
            return when (filterObject) {
                is AndFilterObject -> mapOf("\$and" to filterObject.filterObjects.map { toFilterMap(it) })
                is OrFilterObject -> mapOf("\$or" to filterObject.filterObjects.map { toFilterMap(it) })
                is NorFilterObject -> mapOf("\$nor" to filterObject.filterObjects.map { toFilterMap(it) })
                is ExistsFilterObject -> mapOf(filterObject.fieldName to mapOf("\$exists" to true))
                is NotExistsFilterObject -> mapOf(filterObject.fieldName to mapOf("\$exists" to false))
                is EqualsFilterObject -> mapOf(filterObject.fieldName to mapOf("\$eq" to filterObject.value))
                is NotEqualsFilterObject -> mapOf(filterObject.fieldName to mapOf("\$ne" to filterObject.value))
                is ContainsFilterObject -> mapOf(filterObject.fieldName to mapOf("\$contains" to filterObject.value))
                is GreaterThanFilterObject -> mapOf(filterObject.fieldName to mapOf("\$gt" to filterObject.value))
                is GreaterThanOrEqualsFilterObject -> mapOf(filterObject.fieldName to mapOf("\$gte" to filterObject.value))
                is LessThanFilterObject -> mapOf(filterObject.fieldName to mapOf("\$lt" to filterObject.value))
                is LessThanOrEqualsFilterObject -> mapOf(filterObject.fieldName to mapOf("\$lte" to filterObject.value))
                is InFilterObject -> mapOf(filterObject.fieldName to mapOf("\$in" to filterObject.values))
                is NotInFilterObject -> mapOf(filterObject.fieldName to mapOf("\$nin" to filterObject.values))
                is AutocompleteFilterObject -> mapOf(filterObject.fieldName to mapOf("\$autocomplete" to filterObject.value))
                is DistinctFilterObject -> mapOf("distinct" to true, "members" to filterObject.memberIds)
                is NeutralFilterObject -> emptyMap()
            }
        }

        /**
         * Parses an optional `-` followed by at least one digit, and returns null for empty input,
         * a bare sign, any non-digit character, or a value outside `Int`. Digits are looked up in
         * `DigitTable.values` and accepted only when the result is between 0 and 9.
         */
        fun parseIntOrNull(string: String): Int? {
            var parsed: Long? = null
            // Empty input leaves `parsed` null, so the function returns null.
            if (string.isNotEmpty()) {
                val negative = string[0] == '-'
                // A leading minus is skipped. If nothing follows it, the string is rejected.
                var index = if (negative) 1 else 0
                if (index != string.length) {
                    val firstChar = string[index++]
                    val firstDigit = if (firstChar < '\u0080') DigitTable.values[firstChar.code].toInt() else -1
                    if (firstDigit >= 0 && firstDigit < 10) {
                        // Accumulates negatively so that Long.MIN_VALUE can be represented.
                        var accumulator = -firstDigit.toLong()
                        // Multiplying a value below `limit` by 10 would overflow, so that check
                        // guards each step.
                        val limit = Long.MIN_VALUE / 10
                        var failed = false
                        while (index < string.length) {
                            val nextChar = string[index++]
                            val digit = if (nextChar < '\u0080') DigitTable.values[nextChar.code].toInt() else -1
                            // Stops at the first non-digit, or when another digit could no longer
                            // fit.
                            if (digit < 0 || digit >= 10 || accumulator < limit) {
                                failed = true
                                break
                            }
                            val shifted = accumulator * 10
                            // Rejects the digit when `shifted - digit` would fall below
                            // `Long.MIN_VALUE`.
                            if (shifted < digit + Long.MIN_VALUE) {
                                failed = true
                                break
                            }
                            accumulator = shifted - digit
                        }
                        // For a positive number, the negated accumulator is returned, except for
                        // `Long.MIN_VALUE`, which has no positive counterpart and stays null.
                        if (!failed) {
                            if (negative) {
                                // For example, "-12" accumulates -1 and then -12, which is
                                // returned as is.
                                parsed = accumulator
                            } else if (accumulator != Long.MIN_VALUE) {
                                parsed = -accumulator
                            }
                        }
                    }
                }
            }
            // The `Long` result is kept only if it survives a round trip through `Int`. For
            // example, "2147483648" parses as a `Long` but then yields null.
            return if (parsed != null && parsed == parsed.toInt().toLong()) parsed.toInt() else null
        }

        /**
         * A single-line outlined field with a clear button. A press released anywhere on the field
         * calls `onFieldClick`, in addition to normal text editing.
         */
        @Composable
        fun SearchField(
            text: String,
            onValueChange: (String) -> Unit,
            modifier: Modifier = Modifier,
            onFieldClick: () -> Unit = {},
        ) {
            // `rememberUpdatedState` lets the long-running collector below always call the latest
            // click callback without restarting.
            val currentOnFieldClick by rememberUpdatedState(onFieldClick)
            val colors = rememberChatColors()
            val shape = RoundedCornerShape(8)
            val textStyle = AppTextStyles.fieldText
            val fieldModifier = modifier.fillMaxWidth()
            // The remembered source is shared with the text field, so the collector sees the
            // field's own press events.
            val interactionSource = remember { MutableInteractionSource() }
            // Keyed on the source alone, so the collection runs once for the field's lifetime.
            // Only `Release` events count as clicks, so cancelled presses are ignored.
            LaunchedEffect(interactionSource) {
                interactionSource.interactions.collect { interaction ->
                    if (interaction is PressInteraction.Release) {
                        currentOnFieldClick()
                    }
                }
            }
            // The wrapper is recreated only when `onValueChange` changes, which keeps the lambda
            // stable across recompositions.
            val onTextChange = remember(onValueChange) { { value: String -> onValueChange(value) } }
            OutlinedTextField(
                value = text,
                onValueChange = onTextChange,
                modifier = fieldModifier,
                textStyle = textStyle,
                trailingIcon = {
                    if (text.isNotEmpty()) {
                        // The clear icon appears only for non-empty text, and clearing goes
                        // through the same `onValueChange` callback as typing.
                        IconButton(onClick = { onValueChange("") }) {
                            Icon(imageVector = Icons.Default.Close, contentDescription = null)
                        }
                    }
                },
                singleLine = true,
                interactionSource = interactionSource,
                shape = shape,
                colors = colors,
            )
        }

        /**
         * Draws annotated text and turns a tap into the character offset under the finger. A long
         * press is reported without a position.
         */
        @Composable
        fun ClickableMessageText(
            text: AnnotatedString,
            modifier: Modifier,
            style: TextStyle,
            softWrap: Boolean = true,
            overflow: TextOverflow = TextOverflow.Clip,
            maxLines: Int = Int.MAX_VALUE,
            onTextLayout: (TextLayoutResult) -> Unit = {},
            onLongPress: () -> Unit,
            onClick: (Int) -> Unit,
        ) {
            // Holds the latest layout so that tap positions can be mapped to text offsets.
            val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
            // Keyed on both callbacks, so the gesture detector restarts with new lambdas whenever
            // either one changes.
            val pressModifier = modifier.pointerInput(onClick, onLongPress) {
                detectTapGestures(
                    onLongPress = { onLongPress() },
                    onTap = { position ->
                        layoutResult.value?.let { result -> onClick(result.getOffsetForPosition(position)) }
                    },
                )
            }
            // Each layout pass updates the stored layout before forwarding it to the caller's
            // `onTextLayout`. A tap that arrives before the first layout finds null and is
            // ignored.
            BasicText(
                text = text,
                modifier = pressModifier,
                style = style,
                onTextLayout = { result ->
                    layoutResult.value = result
                    onTextLayout(result)
                },
                overflow = overflow,
                softWrap = softWrap,
                maxLines = maxLines,
            )
        }

        /**
         * Wraps a storage path in a `PathImageSource`. The cache key and metadata are optional and
         * default to null.
         */
        fun fileImageSource(
            file: StoragePath,
            storage: Storage,
            diskCacheKey: String? = null,
            metadata: SourceMetadata? = null,
        ): PathImageSource {
            return PathImageSource(file, storage, diskCacheKey, metadata)
        }

        /**
         * Wraps a byte source in a `StreamImageSource` and always passes null as the third
         * argument.
         */
        fun streamImageSource(source: ByteSource, storage: Storage): StreamImageSource {
            return StreamImageSource(source, storage, null)
        }

        /**
         * Shows one chip per reaction type that the current icon factory supports, ordered by
         * `firstReactionAt` from earliest to latest. Tapping any chip passes the whole message to
         * `onReactionClick`.
         */
        @Composable
        fun MessageReactions(
            message: Message,
            modifier: Modifier,
            isClickable: Boolean = true,
            onReactionClick: (Message) -> Unit = {},
        ) {
            val spacing = 8.dp
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val shape = RoundedCornerShape(30)
                val ownReactions = message.ownReactions
                val reactionGroups = message.reactionGroups
                // This `return` exits the whole composable from inside the inline `Row`, leaving
                // an empty row when the message has no reaction groups.
                if (reactionGroups.isEmpty()) {
                    return
                }
                val iconFactory = ChatLocals.LocalReactionIconFactory.current
                // Unsupported types are dropped. If none remain, the list becomes null and no
                // chips are drawn.
                val supportedGroups = reactionGroups
                    .filterKeys { iconFactory.isReactionSupported(it) }
                    .takeIf { it.isNotEmpty() }
                    ?.toList()
                val sortedGroups = if (supportedGroups == null) {
                    null
                } else {
                    // The comparator is remembered, so it is built only once.
                    val comparator = remember {
                        compareBy<Pair<String, ReactionGroup>> { it.second.firstReactionAt }
                    }
                    supportedGroups.sortedWith(comparator)
                }
                // A chip uses the selected painter when the viewer has an own reaction of that
                // type.
                val reactionItems = sortedGroups?.map { (type, _) ->
                    val isSelected = ownReactions.any { it.type == type }
                    val icon = iconFactory.createReactionIcon(type)
                    ReactionItem(if (isSelected) icon.selectedPainter else icon.painter, type)
                }
                // The `isClickable` flag only enables or disables the click; the chips are drawn
                // either way.
                reactionItems?.forEach { item ->
                    Row(
                        modifier = Modifier
                            .background(AppColors.chipBackground, shape)
                            .border(1.dp, AppColors.chipBorder, shape)
                            .clip(shape)
                            .clickable(enabled = isClickable, onClick = { onReactionClick(message) })
                            .padding(horizontal = spacing, vertical = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = item.painter,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                        )
                        // The count comes from `reactionCounts`, not from the group, and shows as
                        // empty text when that map has no entry for the type.
                        Text(
                            text = message.reactionCounts[item.type]?.toString() ?: "",
                            modifier = Modifier.padding(start = 4.dp),
                            color = AppColors.chipText,
                            style = AppTextStyles.countText,
                        )
                    }
                }
            }
        }

        /**
         * Formats the message through the local formatter and picks a text style. It renders
         * tappable text only when the formatted string carries a URL, EMAIL or MENTION annotation.
         */
        @Composable
        fun MessageText(
            message: Message,
            currentUser: User?,
            modifier: Modifier = Modifier,
            onLongItemClick: (Message) -> Unit,
            onLinkClick: ((Context, String) -> Unit)?,
            onUserMentionClick: ((User) -> Unit)?,
        ) {
            val context = LocalContext.current
            // The formatted string is rebuilt on every recomposition, and the annotation list
            // below is read from it.
            val styledText = ChatLocals.LocalMessageTextFormatter.current.format(message, currentUser)
            val annotations = styledText.getStringAnnotations(0, styledText.lastIndex)
            // Style priority runs in this order: large, then medium, then own-message style, then
            // other-message style. For example, a large-text message from the viewer still gets
            // the large style.
            val style = when {
                MessageUtils.hasLargeTextStyle(message) -> ChatLocals.LocalTypography.current.largeMessageStyle
                MessageUtils.hasMediumTextStyle(message) -> ChatLocals.LocalTypography.current.mediumMessageStyle
                MessageOwnership.isMine(message, currentUser) -> ChatLocals.LocalOwnMessageStyle.current.textStyle
                else -> ChatLocals.LocalOtherMessageStyle.current.textStyle
            }
            // Only these three tags switch the message to the tappable variant. The annotation
            // list used for hit-testing, however, still contains every tag.
            val hasClickableAnnotation = annotations.any {
                it.tag == "URL" || it.tag == "EMAIL" || it.tag == "MENTION"
            }
            // The tappable variant always uses fixed 12 dp horizontal and 8 dp vertical padding,
            // whatever `hasNoTextPadding` would say.
            if (hasClickableAnnotation) {
                ClickableMessageText(
                    text = styledText,
                    modifier = modifier
                        .padding(12.dp, 8.dp, 12.dp, 8.dp)
                        .testTag("Stream_MessageClickableText"),
                    style = style,
                    onLongPress = { onLongItemClick(message) },
                    onClick = { position ->
                        val annotation = annotations.firstOrNull { position >= it.start && position < it.end }
                        if (annotation != null) {
                            // A mention resolves to the mentioned user whose id equals the
                            // annotation item. A tap does nothing if no such user exists or the
                            // callback is null.
                            if (annotation.tag == "MENTION") {
                                message.mentionedUsers
                                    .firstOrNull { it.id == annotation.item }
                                    ?.let { onUserMentionClick?.invoke(it) }
                            } else {
                                // Any annotation whose tag is not MENTION is passed to
                                // `onLinkClick` together with its item and the local `Context`.
                                onLinkClick?.invoke(context, annotation.item)
                            }
                        }
                    },
                )
            } else {
                // A message with no text padding drops both the horizontal and the vertical
                // padding.
                val hasNoPadding = MessageUtils.hasNoTextPadding(message)
                Text(
                    text = styledText,
                    modifier = modifier
                        .padding(
                            horizontal = if (hasNoPadding) 0.dp else 12.dp,
                            vertical = if (MessageUtils.hasNoTextPadding(message)) 0.dp else 8.dp,
                        )
                        .clipToBounds()
                        .testTag("Stream_MessageText"),
                    style = style,
                )
            }
        }

        /**
         * Collects the view model's state into Compose state, so that each emission recomposes the
         * screen. The `add` function is passed as the add callback.
         */
        @Composable
        fun AddItemRoute(onNavigateBack: () -> Unit, viewModel: AddItemViewModel) {
            val state by viewModel.state.collectAsState()
            AddItemScreen(viewModel::add, onNavigateBack, state)
        }

        /**
         * A stateless screen: it gets its state and callbacks from the caller.
         */
        @Composable
        fun AddItemScreen(onAdd: (Any?) -> Unit, onNavigateBack: () -> Unit, state: AddItemState) {
            // Only status-bar insets are applied, and the resulting padding is handed to the
            // content so it is not drawn under the top bar.
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = { AddItemTopBar(onNavigateBack = onNavigateBack) },
                contentWindowInsets = WindowInsets.statusBars,
            ) { padding ->
                AddItemContent(state = state, onAdd = onAdd, contentPadding = padding)
            }
        }

        /**
         * Shows the sheet only while `isVisible` is true. When it turns false, the sheet fades and
         * slides out before leaving composition.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun RemoveReportSheet(
            onRemoveReportClick: () -> Unit,
            onDismissRequest: () -> Unit,
            sheetState: SheetState,
            isVisible: Boolean,
        ) {
            // The `+` operator combines the fade and slide into a single enter transition and a
            // single exit transition.
            AnimatedVisibility(
                visible = isVisible,
                enter = fadeIn() + slideInVertically(),
                exit = fadeOut() + slideOutVertically(),
            ) {
                ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState) {
                    RemoveReportContent(onRemoveReportClick = onRemoveReportClick)
                }
            }
        }

        /**
         * Wraps one reorderable item. It tracks the item's position on screen and adds or removes
         * its key in the state's set of reorderable keys.
         */
        @Composable
        fun DraggableItem(
            state: ReorderState,
            key: String,
            modifier: Modifier,
            enabled: Boolean,
            dragging: Boolean,
            content: @Composable ReorderItemScope.(isDragging: Boolean) -> Unit,
        ) {
            // Updated after every layout with the item's position relative to the root.
            var itemPosition by remember { mutableStateOf(Offset.Zero) }
            Box(modifier = modifier.onGloballyPositioned { itemPosition = it.positionInRoot() }) {
                // The lambda reads `itemPosition` each time it is called, so the scope always sees
                // the latest position without being rebuilt.
                val scope = remember(state, key) { ReorderItemScope(state, key, { itemPosition }) }
                scope.content(dragging)
            }
            // Re-runs when `enabled` flips: enabling adds the key and disabling removes it.
            LaunchedEffect(state.reorderableKeys, enabled) {
                if (enabled) {
                    state.reorderableKeys.add(key)
                } else {
                    state.reorderableKeys.remove(key)
                }
            }
        }

        /**
         * A rectangle filled with the theme's shimmer colours. The modifiers apply the base
         * background, then the shimmer effect, then the highlight background, in that order.
         */
        @Composable
        fun ShimmerPlaceholder(modifier: Modifier) {
            val colors = ChatLocals.LocalColors
            Box(
                modifier = modifier
                    .background(colors.current.shimmerBase, RectangleShape)
                    .shimmer()
                    .background(colors.current.shimmerHighlight, RectangleShape),
            )
        }

        /**
         * True if any step has an error, any field has an error, or a required field's input
         * exists but its text is empty.
         */
        fun hasValidationErrors(steps: List<FormStep>, fields: List<FormField>): Boolean {
            val stepHasError = steps.any { it.error != null }
            val fieldHasError = fields.any { field ->
                val hasError = field.error != null
                val input = field.input
                // A required field whose input is null is not counted as missing.
                val missingRequired = field.isRequired && input != null && input.text.toString().length == 0
                hasError || missingRequired
            }
            return stepHasError || fieldHasError
        }

        /**
         * Adds a reaction and returns a new `Message`. With `enforceUnique`, all of the receiver's
         * own reactions are first removed through `removeReactionOfUser`, so the new reaction
         * becomes the only own reaction.
         */
        fun Message.addReaction(reaction: Reaction, enforceUnique: Boolean): Message {
            // Passing a null type selects every own reaction for removal and clears that user's
            // latest reactions.
            val base = if (enforceUnique) removeReactionOfUser(reaction.userId, null) else this
            // For example, an existing total of 3 plus a score of 1 stores 4 for that type, and a
            // missing type starts from 0.
            val updatedScore = reaction.score + (base.reactionScores[reaction.type] ?: 0)
            val scores = base.reactionScores + (reaction.type to updatedScore)
            val updatedCount = (base.reactionCounts[reaction.type] ?: 0) + 1
            val counts = base.reactionCounts + (reaction.type to updatedCount)
            // An existing group gains 1 in count and the reaction's score in its sum, with its
            // last time set to the reaction's time. A new group starts with a count of 1. Times
            // fall back from `createdAt` to `createdLocallyAt` to the current time.
            val group = base.reactionGroups[reaction.type]?.let { existing ->
                existing.copy(
                    count = existing.count + 1,
                    sumScore = reaction.score + existing.sumScore,
                    lastReactionAt = reaction.createdAt ?: reaction.createdLocallyAt ?: Date(),
                )
            } ?: ReactionGroup(
                reaction.type,
                1,
                reaction.score,
                reaction.createdAt ?: reaction.createdLocallyAt ?: Date(),
                reaction.createdAt ?: reaction.createdLocallyAt ?: Date(),
            )
            // The reaction is appended to both the latest and the own lists, with no duplicate
            // check.
            return base.copy(
                reactionCounts = counts,
                reactionScores = scores,
                reactionGroups = base.reactionGroups + (reaction.type to group),
                latestReactions = base.latestReactions + reaction,
                ownReactions = base.ownReactions + reaction,
            )
        }

        /**
         * An empty input returns the shared immutable empty list. Any other input is wrapped in an
         * `IntArrayList` over the full range of `values`.
         */
        fun intsAsList(vararg values: Int): List<Int> {
            if (values.isEmpty()) {
                return Collections.emptyList()
            }
            // Its start of 0 and end of `values.size` are the bounds that `toIntArray` later
            // copies.
            return IntArrayList(0, values.size, values)
        }

        /**
         * Returns the time of the next run, counting from `lastEnqueueTime`, or `Long.MAX_VALUE`
         * when no run is due. Each case is checked in turn: a periodic override, then backoff,
         * then periodic timing, then a one-time delay.
         */
        fun OneTimeWorkRequest(
            isBackedOff: Boolean,
            runAttemptCount: Int,
            backoffPolicy: BackoffPolicy,
            backoffDelayDuration: Long,
            lastEnqueueTime: Long,
            periodCount: Int,
            isPeriodic: Boolean,
            initialDelay: Long,
            flexDuration: Long,
            intervalDuration: Long,
            nextScheduleTimeOverride: Long,
        ): Long {
            var nextRunTime = Long.MAX_VALUE
            // The override applies only to periodic work. Non-periodic work with an override falls
            // through to the cases below.
            if (nextScheduleTimeOverride != Long.MAX_VALUE && isPeriodic) {
                return if (periodCount == 0) {
                    nextScheduleTimeOverride
                } else {
                    // After the first period, the override is never earlier than 900000 past the
                    // last enqueue time.
                    nextScheduleTimeOverride.coerceAtLeast(900000L + lastEnqueueTime)
                }
            }
            if (isBackedOff) {
                // Linear backoff multiplies the attempt count by the delay. For example, 3
                // attempts at 10000 give 30000.
                val backoffDelay = if (backoffPolicy == BackoffPolicy.LINEAR) {
                    runAttemptCount * backoffDelayDuration
                } else {
                    // The other policy doubles the delay per attempt through `scalb`. For example,
                    // 10000 with 3 attempts gives 10000 × 2² = 40000.
                    Math.scalb(backoffDelayDuration.toFloat(), runAttemptCount - 1).toLong()
                }
                // The delay is capped at 18000000 before it is added to the last enqueue time.
                nextRunTime = backoffDelay.coerceAtMost(18000000L) + lastEnqueueTime
            } else if (isPeriodic) {
                // The first period waits the initial delay, and later periods wait a full
                // interval.
                val start = if (periodCount == 0) {
                    lastEnqueueTime + initialDelay
                } else {
                    lastEnqueueTime + intervalDuration
                }
                // In the first period, a flex window shorter than the interval pushes the start
                // back by the difference. For example, an interval of 3600000 with a flex of
                // 900000 adds 2700000.
                nextRunTime = if (flexDuration != intervalDuration && periodCount == 0) {
                    intervalDuration - flexDuration + start
                } else {
                    start
                }
            } else if (lastEnqueueTime != -1L) {
                // One-time work with a recorded enqueue time runs after its initial delay. A
                // `lastEnqueueTime` of -1 leaves the result at `Long.MAX_VALUE`.
                nextRunTime = lastEnqueueTime + initialDelay
            }
            return nextRunTime
        }

        /**
         * Unlike `toIntClamped`, an out-of-range value throws instead of saturating. The check
         * compares the narrowed value, widened again, with the input.
         */
        fun safeToInt(value: Long): Int {
            val result = value.toInt()
            if (result.toLong() != value) {
                throw IllegalArgumentException("Out of range: $value")
            }
            return result
        }

        /**
         * An empty requirement list maps to the shared `EMPTY` instance instead of a new object.
         */
        fun toRequirements(table: RequirementTableProto): VersionRequirements {
            return if (table.requirementList.size == 0) {
                VersionRequirements.EMPTY
            } else {
                VersionRequirements(table.requirementList)
            }
        }

        /**
         * Walks from `start` to `end` through `migrations`, where each version maps to a sorted
         * map of target versions and their values. It collects one value per hop, and returns null
         * if the walk gets stuck.
         */
        fun MigrationContainer.collectValuesBetween(start: Int, end: Int): List<Any>? {
            if (start == end) {
                return emptyList()
            }
            // The direction decides both the loop condition and the order in which targets are
            // tried.
            val upgrade = end > start
            val result = ArrayList<Any>()
            var current = start
            while (if (upgrade) current < end else current > end) {
                // Upgrades try targets from highest to lowest, so each hop takes the largest
                // target not beyond `end`. Downgrades try them in ascending order, so they take
                // the smallest target not below `end`.
                val targets = if (upgrade) {
                    val targetMap: TreeMap<Int, Any>? = migrations[current]
                    if (targetMap != null) Pair(targetMap, targetMap.descendingKeySet()) else null
                } else {
                    val targetMap: TreeMap<Int, Any>? = migrations[current]
                    if (targetMap != null) Pair(targetMap, targetMap.keys) else null
                }
                if (targets == null) {
                    return null
                }
                val targetMap = targets.first
                var found = false
                for (target in targets.second) {
                    // An upgrade target must be above `current` and at most `end`. A downgrade
                    // target must be at least `end` and below `current`. For example, with {1: {2:
                    // a, 3: b}, 3: {4: c}} and a walk from 1 to 4, the hops pick b and then c.
                    val outOfRange = if (upgrade) {
                        current + 1 > target || target > end
                    } else {
                        end > target || target >= current
                    }
                    if (outOfRange) {
                        continue
                    }
                    // The key came from this same map, so the value lookup succeeds, and `current`
                    // then advances to that target.
                    result.add(targetMap[target]!!)
                    found = true
                    current = target
                    break
                }
                // No usable target from `current` means no path exists, so null is returned
                // instead of a partial list.
                if (!found) {
                    return null
                }
            }
            return result
        }

        /**
         * Reads a device record. `type` is required and must equal some `DeviceType`'s
         * `jsonValue`, while the other four keys are optional. Failures are rethrown as
         * `JsonParseException` with the original cause kept.
         */
        fun parseDevice(jsonObject: JsonObject): DeviceInfo {
            try {
                // A missing `type` key makes `get` return null, so `asString` throws a
                // `NullPointerException`, which the catch below wraps.
                val typeValue = jsonObject.get("type").asString
                for (deviceType in DeviceType.values()) {
                    if (deviceType.jsonValue == typeValue) {
                        // Absent optional keys become null through the safe call.
                        val name = jsonObject.get("name")?.asString
                        val model = jsonObject.get("model")?.asString
                        val brand = jsonObject.get("brand")?.asString
                        val architecture = jsonObject.get("architecture")?.asString
                        return DeviceInfo(deviceType, name, model, brand, architecture)
                    }
                }
                // An unknown device type is thrown as NoSuchElementException, which is wrapped
                // in JsonParseException below.
                throw NoSuchElementException("Array contains no element matching the predicate.")
            } catch (e: IllegalStateException) {
                // The four catch blocks differ only in the exception type, and each wraps the
                // cause with the same message.
                throw JsonParseException("Unable to parse json into type Device", e)
            } catch (e: NoSuchElementException) {
                throw JsonParseException("Unable to parse json into type Device", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Device", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Device", e)
            }
        }

        /**
         * Reads a thread record with required `name`, `crashed` and `stack` and an optional
         * `state`, and wraps parse failures in `JsonParseException`.
         */
        fun parseThread(jsonObject: JsonObject): ThreadInfo {
            try {
                val name = jsonObject.get("name").asString
                val crashed = jsonObject.get("crashed").asBoolean
                val stack = jsonObject.get("stack").asString
                val state = jsonObject.get("state")?.asString
                // The constructor takes `stack` and `state` before `crashed`, which differs from
                // the order the fields are read in.
                return ThreadInfo(name, stack, state, crashed)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Thread", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Thread", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Thread", e)
            }
        }

        /**
         * Reads a payload whose `format_version` is required and must be 2. `session` and
         * `configuration` are passed to their own parsers when present, and every other field is
         * optional.
         */
        fun parseRumPayload(jsonObject: JsonObject): RumPayload {
            try {
                val formatVersion = jsonObject.get("format_version").asLong
                // `asJsonObject` is called on the element, so a value that is not an object throws
                // `IllegalStateException`, which is wrapped below.
                val session = jsonObject.get("session")?.let { SessionParsers.parseSession(it.asJsonObject) }
                val configuration = jsonObject.get("configuration")?.let {
                    ConfigurationParsers.parseConfiguration(it.asJsonObject)
                }
                val browserSdkVersion = jsonObject.get("browser_sdk_version")?.asString
                val spanId = jsonObject.get("span_id")?.asString
                val traceId = jsonObject.get("trace_id")?.asString
                val rulePsr = jsonObject.get("rule_psr")?.asNumber
                val discarded = jsonObject.get("discarded")?.asBoolean
                // The version is checked only after every other field has been read, so an earlier
                // field error is reported first. The thrown `IllegalStateException` is caught and
                // wrapped like any other parse failure.
                if (formatVersion != 2L) {
                    throw IllegalStateException("Check failed.")
                }
                return RumPayload(session, configuration, browserSdkVersion, spanId, traceId, rulePsr, discarded)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Dd", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Dd", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Dd", e)
            }
        }

        /**
         * Reads a required numeric `timestamp`. A missing key or a non-numeric value ends in a
         * wrapped `JsonParseException`.
         */
        fun parseTimestamp(jsonObject: JsonObject): TimestampInfo {
            try {
                val timestamp = jsonObject.get("timestamp").asLong
                return TimestampInfo(timestamp)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Fbc", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Fbc", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Fbc", e)
            }
        }

        /**
         * Reads a required string `id` into a `SessionId`, and wraps failures the same way as the
         * other parsers.
         */
        fun parseSessionId(jsonObject: JsonObject): SessionId {
            try {
                val id = jsonObject.get("id").asString
                return SessionId(id)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Session", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Session", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Session", e)
            }
        }

        /**
         * Builds outlined-field colours from the current Material colour scheme. Text, icons,
         * labels and placeholders all use `onBackground`, the unfocused container is transparent,
         * and the cursor and focused border use the app accent.
         */
        @Composable
        fun rememberChatColors(): TextFieldColors {
            val colorScheme = MaterialTheme.colorScheme
            return OutlinedTextFieldDefaults.colors(
                focusedTextColor = colorScheme.onBackground,
                unfocusedTextColor = colorScheme.onBackground,
                disabledTextColor = colorScheme.onBackground,
                errorTextColor = colorScheme.onBackground,
                unfocusedContainerColor = Color.Transparent,
                cursorColor = AppColors.fieldAccent,
                focusedBorderColor = AppColors.fieldAccent,
                unfocusedBorderColor = AppColors.fieldIndicator,
                errorBorderColor = colorScheme.error,
                focusedLeadingIconColor = colorScheme.onBackground,
                unfocusedLeadingIconColor = colorScheme.onBackground,
                focusedTrailingIconColor = colorScheme.onBackground,
                unfocusedTrailingIconColor = colorScheme.onBackground,
                focusedLabelColor = colorScheme.onBackground,
                unfocusedLabelColor = colorScheme.onBackground,
                focusedPlaceholderColor = colorScheme.onBackground,
                unfocusedPlaceholderColor = colorScheme.onBackground,
            )
        }
    }
}
