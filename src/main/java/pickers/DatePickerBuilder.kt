/*
 * Builds the date picker of a survey date question around a date selector: its title and its
 * input mode (0 the calendar, 1 text input).
 */
package pickers

import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker

class DatePickerBuilder(private val selector: DateSelector<Long>) {
    var titleText: CharSequence? = null
    var inputMode: Int = MaterialDatePicker.INPUT_MODE_CALENDAR

    fun build(): MaterialDatePicker<Long> =
        MaterialDatePicker.Builder.customDatePicker(selector)
            .setTitleText(titleText)
            .setInputMode(inputMode)
            .build()
}
