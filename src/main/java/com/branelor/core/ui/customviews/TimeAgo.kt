/*
 * Turns the text it is given into a relative label such as minutes, hours, yesterday or a date,
 * and shows that label in place of the raw text. The only state is the abbreviated flag, read once
 * from XML attributes in init and then consulted on every setText call. Each setText call picks
 * exactly one branch by elapsed days, hours and minutes. If no label is produced, the original
 * text is shown unchanged.
 */
package com.branelor.core.ui.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.google.android.gms.internal.measurement.D1_2
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import logging.AppLoggers

@SuppressLint("ResourceType")
class TimeAgo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Set only in init. When true, each branch swaps its full wording for the shorter alternative.
     */
    private var abbreviated = false

    init {
        attrs?.let {
            val a: TypedArray = context.obtainStyledAttributes(attrs, styledAttributes)
            // Index 1 matches R.attr.abbreviated's position in styledAttributes, so the two must
            // stay in the same order.
            abbreviated = a.getBoolean(1, false)
            a.recycle()
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        var niceDateStr = ""
        try {
            // Blank input and the literal string "null" give no date, leave niceDateStr empty and
            // fall through to the raw text.
            val dateString = text.toString().takeIf { str -> str.isNotBlank() && str != "null" }
            dateString?.let { D1_2.m1(it) }?.let { date ->

                val millis = Date().time - date.time
                // TimeUnit truncates, so 90 minutes gives days 0, hours 1 and min 90 and lands in
                // the hour branch as "1". A future date makes every value zero or negative and
                // ends in "just now".
                val days: Long = TimeUnit.MILLISECONDS.toDays(millis)
                val hours: Long = TimeUnit.MILLISECONDS.toHours(millis)
                val min: Long = TimeUnit.MILLISECONDS.toMinutes(millis)


                // Used only by the yesterday branch, for the hour, minute and AM/PM of the
                // original time.
                val cal: Calendar = Calendar.getInstance().apply { timeInMillis = date.time }

                // Year
                if (days >= 365 && niceDateStr.isBlank()) {
                    // With abbreviated set, the full value is discarded by takeUnless and the H0
                    // result is used instead.
                    niceDateStr = D1_2.U0(dateString).takeUnless { abbreviated }
                        ?: D1_2.H0(3, dateString)
                }
                // Within a year
                else if (days >= 2 && days < 365 && niceDateStr.isBlank()) {
                    niceDateStr = D1_2.T0(dateString).takeUnless { abbreviated }
                        ?: D1_2.H0(3, dateString)
                }
                // Yesterday
                else if (days == 1L && niceDateStr.isBlank()) {
                    // Calendar.HOUR is 0 for both 12 AM and 12 PM, so 0 is shown as 12.
                    niceDateStr = context.getString(
                        R.string.online_assignments_yesterday_time,
                        cal[Calendar.HOUR].takeIf { it != 0 } ?: 12,
                        cal[Calendar.MINUTE],
                        if (cal[Calendar.AM_PM] == Calendar.PM) "PM" else "AM"
                    ).takeUnless { abbreviated } ?: context.getString(R.string.online_assignments_yesterday)
                } else if (hours >= 1 && niceDateStr.isBlank()) {
                    niceDateStr = context.getString(
                        if (abbreviated) R.string.time_ago_hour_abbr else R.string.time_ago_hour,
                        hours
                    )
                } else if (min >= 2 && min < 60 && niceDateStr.isBlank()) {
                    niceDateStr = context.getString(
                        if (abbreviated) R.string.time_ago_min_abbr else R.string.time_ago_min,
                        min
                    )
                } else if (niceDateStr.isBlank()) {
                    niceDateStr = context.getString(R.string.time_ago_just_now)
                }
            }
        } catch (e: ParseException) {
            AppLoggers.logger.logException(e)
        }
        // An empty label, from no date or a caught exception, shows the raw text instead, and null
        // text becomes "".
        super.setText(niceDateStr.takeIf { it.isNotBlank() } ?: text?.toString().orEmpty(), type)
    }

    companion object {
        private val styledAttributes = intArrayOf(
            android.R.attr.text,
            R.attr.abbreviated
        )
    }
}
