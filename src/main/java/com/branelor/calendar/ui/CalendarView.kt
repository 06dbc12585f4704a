/*
 * The month/date strip of the events and athletics screens: the month's name over a row of
 * weekday initials and a pager of months, each page six weeks of day cells. Days that hold
 * entries carry a dot; picking a day marks it and hands it ("yyyy-MM-dd") to the screen view
 * model's onDateSelected. Page changes go through PageChangeDispatcher, which sets the month on
 * screen and loads another year of months near either end. Built in code, no layout.
 */
package com.branelor.calendar.ui

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.events.EventsCalendarViewModel
import app.ui.listener.PageChangeDispatcher
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The strip's own state; set by [setViewModel]. */
    lateinit var viewModel: CalendarViewModel
        private set

    private var screenViewModel: EventsCalendarViewModel? = null
    private var observedBy: LifecycleOwner? = null

    // The strip's own store when no owner is found (the events page sets the strip up before its view
    // joins the page): cleared when the view's lifecycle ends, so a page that is gone asks for nothing.
    private var ownStore: ViewModelStore? = null

    private val firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    private val titleFormat = DateTimeFormatter.ofPattern("LLLL yyyy", Locale.getDefault())
    private val cellHeight = dp(40)
    private val accentColor = themeColor(android.R.attr.colorAccent)

    private val title = TextView(context)
    private val pager = ViewPager2(context)
    private val adapter = MonthAdapter()

    init {
        orientation = VERTICAL
        title.gravity = Gravity.CENTER
        title.setTypeface(title.typeface, Typeface.BOLD)
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        title.setPadding(0, dp(8), 0, dp(8))
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        val weekdays = LinearLayout(context)
        for (i in 0 until 7) {
            val label = TextView(context)
            label.gravity = Gravity.CENTER
            label.text = firstDayOfWeek.plus(i.toLong()).getDisplayName(TextStyle.NARROW, Locale.getDefault())
            weekdays.addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(weekdays, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        pager.adapter = adapter
        pager.registerOnPageChangeCallback(PageChangeDispatcher(this, 3))
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, cellHeight * 6))
    }

    /**
     * Serves [screen]: the strip's view model is the one of the nearest view-model store owner
     * (the fragment), so it outlives view recreation, else the strip's own, which lasts as long as
     * the view; its state and the screen's selected date are observed for the view's lifecycle.
     */
    fun setViewModel(screen: EventsCalendarViewModel) {
        screenViewModel = screen
        if (!this::viewModel.isInitialized) {
            val owner = findViewTreeViewModelStoreOwner()
            viewModel = if (owner != null) ViewModelProvider(owner)[CalendarViewModel::class.java]
            else ViewModelProvider(ViewModelStore().also { ownStore = it }, ViewModelProvider.NewInstanceFactory())[CalendarViewModel::class.java]
        }
        viewModel.attach(screen)
        observe(findViewTreeLifecycleOwner() ?: return)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // setViewModel may run before the view joins a tree with a lifecycle owner.
        if (this::viewModel.isInitialized && observedBy == null) {
            findViewTreeLifecycleOwner()?.let(::observe)
        }
    }

    private fun observe(owner: LifecycleOwner) {
        if (observedBy === owner) return
        observedBy?.let { old ->
            viewModel.months.removeObservers(old)
            viewModel.selectedMonth.removeObservers(old)
            viewModel.selectedDate.removeObservers(old)
            viewModel.datesWithEvents.removeObservers(old)
        }
        observedBy = owner
        ownStore?.let { store ->
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) = store.clear()
            })
        }
        viewModel.months.observe(owner) { months -> showMonths(months.orEmpty()) }
        viewModel.selectedMonth.observe(owner) { month -> title.text = month?.format(titleFormat) }
        viewModel.selectedDate.observe(owner) { adapter.notifyDataSetChanged() }
        viewModel.datesWithEvents.observe(owner) { adapter.notifyDataSetChanged() }
        // The screen reports its selected day ("yyyy-MM-dd") or, on the events screen, whether an
        // entry is selected; only a day moves the strip.
        screenViewModel?.observeSelectedDate()?.observe(owner) { value ->
            val date = (value as? String)?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            if (date != null) {
                viewModel.selectDate(date)
                scrollTo(CalendarMonth.indexOf(YearMonth.from(date)))
            }
        }
    }

    // Keeps the month on screen in place when months are added before it.
    private fun showMonths(months: List<CalendarMonth>) {
        val shown = adapter.months.getOrNull(pager.currentItem)?.index
            ?: viewModel.selectedMonth.d()?.let(CalendarMonth::indexOf)
        adapter.months = months
        adapter.notifyDataSetChanged()
        if (shown != null) scrollTo(shown)
    }

    private fun scrollTo(monthIndex: Int) {
        val position = adapter.months.indexOfFirst { it.index == monthIndex }
        if (position >= 0 && position != pager.currentItem) pager.setCurrentItem(position, false)
    }

    private fun onDayClicked(date: LocalDate) {
        viewModel.selectDate(date)
        screenViewModel?.onDateSelected(date.toString())
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    private fun themeColor(attr: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value.data else 0xFF2196F3.toInt()
    }

    /** The pages: one month each, six rows of seven day cells. */
    private inner class MonthAdapter : RecyclerView.Adapter<MonthHolder>() {
        var months: List<CalendarMonth> = emptyList()

        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val page = LinearLayout(parent.context)
            page.orientation = VERTICAL
            page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val cells = ArrayList<TextView>(42)
            for (row in 0 until 6) {
                val week = LinearLayout(parent.context)
                for (column in 0 until 7) {
                    // A square cell centred in its seventh of the row, so the selection circle stays round.
                    val slot = FrameLayout(parent.context)
                    val cell = TextView(parent.context)
                    cell.gravity = Gravity.CENTER
                    slot.addView(cell, FrameLayout.LayoutParams(dp(34), dp(34), Gravity.CENTER))
                    week.addView(slot, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
                    cells.add(cell)
                }
                page.addView(week, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
            }
            return MonthHolder(page, cells)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            holder.bind(months[position].month.atDay(1))
        }
    }

    private inner class MonthHolder(page: View, private val cells: List<TextView>) : RecyclerView.ViewHolder(page) {

        fun bind(firstOfMonth: LocalDate) {
            val selected = viewModel.selectedDate.value
            val withEvents = viewModel.datesWithEvents.value.orEmpty()
            val today = LocalDate.now()
            // Days before the 1st, back to the week's first day, are left blank.
            val leading = (firstOfMonth.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
            val length = firstOfMonth.lengthOfMonth()
            cells.forEachIndexed { i, cell ->
                val day = i - leading + 1
                if (day < 1 || day > length) {
                    cell.text = null
                    cell.background = null
                    cell.setCompoundDrawables(null, null, null, null)
                    cell.setOnClickListener(null)
                    cell.isClickable = false
                    return@forEachIndexed
                }
                val date = firstOfMonth.withDayOfMonth(day)
                cell.text = day.toString()
                cell.setTypeface(null, if (date == today) Typeface.BOLD else Typeface.NORMAL)
                cell.background = if (date == selected) circle(accentColor) else null
                cell.setTextColor(if (date == selected) 0xFFFFFFFF.toInt() else if (date == today) accentColor else title.currentTextColor)
                cell.setCompoundDrawables(null, null, null, if (date.toString() in withEvents) dot() else null)
                cell.setOnClickListener { onDayClicked(date) }
            }
        }

        private fun dot(): GradientDrawable = circle(accentColor).also { it.setBounds(0, 0, dp(4), dp(4)) }
    }

    private fun circle(color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(color)
        return drawable
    }
}
