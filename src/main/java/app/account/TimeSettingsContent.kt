/*
 * Single-argument callback whose private mode, fixed by the chosen constructor, selects one of
 * three behaviours, and each mode reuses the same fields with different meanings. Mode 0 applies a
 * TimePickerState to either the start or the end time of SmsPreferences, reports a
 * QuietHoursUpdate through onChange and resets a visibility state. Mode 1 takes a
 * NavBackStackEntry, raises two BooleanRef flags and then calls controller.n. Mode 2 is a
 * LazyListScope builder that shows placeholders, an empty row or the paged items, depending on the
 * loading state and the item count.
 */
package app.account

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import app.forms2.FormSpecs
import app.messages.contacts.MembersAddedFormatter
import app.paging.PagingItemSelector
import school.SchoolPostsItemContent
import java.time.LocalTime
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalMaterial3Api::class)
class TimeSettingsContent private constructor(
    private val mode: Int,
    private val is24Hour: Boolean,
    private val onChange: Any?,
    private val timeZoneState: Any?,
    private val showPicker: Any?,
    private val isEnabled: Any?,
) : (Any?) -> Any {

    /**
     * List form (mode 2): timeZoneState holds the paging items, isEnabled holds the loading state,
     * and showPicker holds the flag that is cleared once loading ends.
     */
    constructor(
        pagingItems: LazyPagingItems<*>,
        isLoading: State<Boolean>,
        listState: MutableState<Boolean>,
        is24Hour: Boolean,
        onChange: (Any?) -> Any?,
    ) : this(2, is24Hour, onChange, pagingItems, listState, isLoading)

    /**
     * Picker form (mode 0): timeZoneState holds the preferences, showPicker holds the
     * start-selected flag, and isEnabled holds the picker visibility state.
     */
    constructor(
        onChange: (Any?) -> Any?,
        is24Hour: Boolean,
        preferences: SmsPreferences,
        startSelected: MutableState<Boolean>,
        showPicker: MutableState<Boolean>,
    ) : this(0, is24Hour, onChange, preferences, startSelected, showPicker)

    /**
     * Navigation form (mode 1): onChange and timeZoneState hold the two flags, showPicker holds
     * the controller, and isEnabled holds the entry deque.
     */
    constructor(
        firstFlag: Ref.BooleanRef,
        secondFlag: Ref.BooleanRef,
        controller: Q3.f_2,
        is24Hour: Boolean,
        entries: ArrayDeque<*>,
    ) : this(1, is24Hour, firstFlag, secondFlag, controller, entries)

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                val timePickerState = p1 as TimePickerState
                val hour = timePickerState.hour
                val minute = timePickerState.minute
                val newTime = LocalTime.of(hour, minute)
                val enabled = showPicker as MutableState<Boolean>
                // When start is selected, the picked time replaces component2; otherwise it
                // replaces component3. For example, picking 22:30 with start selected gives
                // copy(first, 22:30, oldEnd), and with start unselected gives copy(first,
                // oldStart, 22:30).
                val newPickedTime = if (enabled.component1()) newTime else null
                val timeZone = timeZoneState as SmsPreferences
                val originalTime = timeZone.component2()
                val snooze = if (newPickedTime == null) originalTime else newPickedTime
                val enabled2 = enabled.component1()
                val enabledTime = if (enabled2) null else newTime
                val snooze2 = timeZone.component1()
                val snooze3 = if (enabledTime == null) timeZone.component3() else enabledTime
                val updated = timeZone.copy(snooze2, snooze, snooze3)
                val callback = onChange as (Any?) -> Any?
                callback(QuietHoursUpdate(is24Hour, updated))
                (isEnabled as MutableState<Boolean>).value = false
                return Unit
            }
            1 -> {
                val entry = p1 as NavBackStackEntry
                // Both flags are set before controller.n runs, so anything it triggers already
                // sees them raised.
                val mark = true
                (onChange as Ref.BooleanRef).element = mark
                val notificationsEnabled = true
                (timeZoneState as Ref.BooleanRef).element = notificationsEnabled
                val controller = showPicker as Q3.f_2
                val entries = isEnabled as ArrayDeque<*>
                controller.n(entry, is24Hour, entries)
                return Unit
            }
            else -> {
                val self = p1 as LazyListScope
                val loading = isEnabled as State<Boolean>
                // While loading, five fixed placeholder rows stand in for the list.
                if (loading.value) {
                    // Placeholder rows while loading
                    self.items(5, itemContent = FormSpecs.standardStyle as @Composable LazyItemScope.(Int) -> Unit)
                } else {
                    (showPicker as MutableState<Boolean>).value = false
                    val notificationsList = timeZoneState as LazyPagingItems<Any>
                    // When there are no paged items, a single empty-state row replaces the list.
                    if (notificationsList.itemCount == 0) {
                        // Empty state
                        val emptyContent = SchoolPostsItemContent(2, is24Hour)
                        val emptyItem = composableLambdaInstance(-1768335075, true, emptyContent)
                        self.item(content = emptyItem as @Composable LazyItemScope.() -> Unit)
                    } else {
                        val elemCount = notificationsList.itemCount
                        // The paging helpers call these selectors only for loaded items and use
                        // index-based keys for placeholders.
                        val itemKeys = notificationsList.itemKey(PagingItemSelector(18) as (Any) -> Any)
                        val itemTypes = notificationsList.itemContentType(PagingItemSelector(19) as (Any) -> Any?)
                        val itemRenderer = MembersAddedFormatter(2, notificationsList, onChange as (Any?) -> Any?)
                        val itemContent = composableLambdaInstance(1864786735, true, itemRenderer)
                        self.items(
                            elemCount,
                            itemKeys,
                            itemTypes,
                            itemContent as @Composable LazyItemScope.(Int) -> Unit,
                        )
                    }
                }
                return Unit
            }
        }
    }
}
