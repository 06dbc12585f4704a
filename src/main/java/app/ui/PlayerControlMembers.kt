/*
 * Library members that ClickDispatcher's merged branches read under their shrunk names. The
 * branches for media3-ui's PlayerControlView (full-screen button, settings rows, audio and text
 * track menus, overflow buttons), for MaterialDatePicker's input-mode toggle and for a text
 * field's end icon reach private members of those libraries, so they are read by reflection, as
 * app/wrapper/LibraryMembers.kt does.
 */
package app.ui

import android.animation.ValueAnimator
import android.view.View
import android.widget.Button
import android.widget.PopupWindow
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.ui.PlayerControlView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).also { it.isAccessible = true }

private fun method(owner: Class<*>, name: String, vararg types: Class<*>) =
    owner.getDeclaredMethod(name, *types).also { it.isAccessible = true }

/** The outer instance of an inner class object (its this$0), searched up the class hierarchy. */
private fun Any.outer(): Any {
    var type: Class<*>? = javaClass
    while (type != null) {
        type.declaredFields.firstOrNull { it.name == "this$0" }?.let {
            it.isAccessible = true
            return it.get(this)
        }
        type = type.superclass
    }
    throw IllegalStateException("${javaClass.name} is not an inner class")
}

private fun PlayerControlView.member(name: String): Any? = field(PlayerControlView::class.java, name).get(this)

/** Whether the controls are in full-screen mode (isFullScreen). */
val PlayerControlView.L0: Boolean
    get() = field(PlayerControlView::class.java, "isFullScreen").getBoolean(this)

/** Enters or leaves full-screen mode as the full-screen button does: button icons and listener follow. */
fun PlayerControlView.k(fullScreen: Boolean) {
    if (fullScreen != L0) {
        method(PlayerControlView::class.java, "onFullScreenButtonClicked", View::class.java).invoke(this, null)
    }
}

/** The player the controls drive. */
val PlayerControlView.K0: Player?
    get() = player

/** The settings menu's texts: e holds the sub text of each row (the array the adapter shows). */
class SettingsTexts(adapter: Any) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val e: Array<String?> = field(adapter.javaClass, "subTexts").get(adapter) as Array<String?>
}

/** The settings menu (settingsAdapter). */
val PlayerControlView.G: SettingsTexts
    get() = SettingsTexts(member("settingsAdapter")!!)

/** The popup window the settings menus open in (settingsWindow). */
val PlayerControlView.L: PopupWindow
    get() = member("settingsWindow") as PopupWindow

/** The settings button, the popup's anchor (settingsButton). */
val PlayerControlView.d0: View
    get() = member("settingsButton") as View

/** The playback speed menu (playbackSpeedAdapter). */
val PlayerControlView.H: RecyclerView.Adapter<*>
    get() = member("playbackSpeedAdapter") as RecyclerView.Adapter<*>

/** The audio track menu (audioTrackSelectionAdapter). */
val PlayerControlView.J: RecyclerView.Adapter<*>
    get() = member("audioTrackSelectionAdapter") as RecyclerView.Adapter<*>

/** Shows one menu in the settings popup next to the anchor (displaySettingsWindow). */
fun PlayerControlView.d(adapter: RecyclerView.Adapter<*>, anchor: View) {
    method(PlayerControlView::class.java, "displaySettingsWindow", RecyclerView.Adapter::class.java, View::class.java)
        .invoke(this, adapter, anchor)
}

/** The control view a track menu belongs to. */
val RecyclerView.Adapter<*>.controlView: PlayerControlView
    get() = outer() as PlayerControlView

/** The control view a settings row belongs to. */
val RecyclerView.ViewHolder.controlView: PlayerControlView
    get() = outer() as PlayerControlView

/** The holder's position in its adapter. */
fun RecyclerView.ViewHolder.c(): Int = bindingAdapterPosition

fun Player.currentSelectionParameters(): TrackSelectionParameters = trackSelectionParameters

fun Player.applySelectionParameters(parameters: TrackSelectionParameters) {
    trackSelectionParameters = parameters
}

/** Restarts the controls' hide timer (resetHideCallbacks of PlayerControlViewLayoutManager). */
fun Any.resetHideTimer() {
    method(javaClass, "resetHideCallbacks").invoke(this)
}

/** The overflow buttons' show animator (overflowShowAnimator). */
val Any.showAnimator: ValueAnimator
    get() = field(javaClass, "overflowShowAnimator").get(this) as ValueAnimator

/** The overflow buttons' hide animator (overflowHideAnimator). */
val Any.hideAnimator: ValueAnimator
    get() = field(javaClass, "overflowHideAnimator").get(this) as ValueAnimator

private val datePicker = MaterialDatePicker::class.java

/** The picker's confirm button (confirmButton). */
val MaterialDatePicker<*>.p1: Button
    get() = field(datePicker, "confirmButton").get(this) as Button

/** The calendar / text input toggle (headerToggleButton). */
val MaterialDatePicker<*>.n1: CheckableImageButton
    get() = field(datePicker, "headerToggleButton").get(this) as CheckableImageButton

/** The input mode: 0 calendar, 1 text (inputMode). */
var MaterialDatePicker<*>.c1: Int
    get() = field(datePicker, "inputMode").getInt(this)
    set(value) = field(datePicker, "inputMode").setInt(this, value)

/** The picker's date selector (getDateSelector). */
fun MaterialDatePicker<*>.k0(): DateSelector<*> = method(datePicker, "getDateSelector").invoke(this) as DateSelector<*>

/** The selected value, null while nothing is selected. */
val DateSelector<*>.B: Any?
    get() = selection

/** Updates the toggle's content description for the current input mode (updateToggleContentDescription). */
fun MaterialDatePicker<*>.q0(toggle: CheckableImageButton) {
    method(datePicker, "updateToggleContentDescription", CheckableImageButton::class.java).invoke(this, toggle)
}

/** Shows the calendar or the text input for the current input mode (startPickerFragment). */
fun MaterialDatePicker<*>.o0() {
    method(datePicker, "startPickerFragment").invoke(this)
}

/** The field's end icon views (endLayout). */
val TextInputLayout.D: EndIconViews
    get() = EndIconViews(field(TextInputLayout::class.java, "endLayout").get(this)!!)
