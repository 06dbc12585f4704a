/*
 * The athletics screen's views under their layout names: AthleticsFragment builds its ScreenBinding
 * (variant 1) from layout 2131558436 and reaches the views through these. Also the shrunk names
 * it calls on the list and the app bar.
 */
package com.branelor.media.athletics.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.ScreenBinding
import com.branelor.calendar.ui.CalendarView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

val ScreenBinding.athleticsContainer: View get() = secondView
val ScreenBinding.contentContainer: AppBarLayout get() = firstView as AppBarLayout
val ScreenBinding.calendarView: CalendarView get() = thirdView as CalendarView
val ScreenBinding.dateSelectorHeader: ExtendedFloatingActionButton get() = textView as ExtendedFloatingActionButton
val ScreenBinding.schedulesListView: RecyclerView get() = listView as RecyclerView
val ScreenBinding.schedulesSwipeRefresh: SwipeRefreshLayout get() = fourthView as SwipeRefreshLayout
val ScreenBinding.menuMaterialToolbar: MaterialToolbar get() = fifthView as MaterialToolbar

/** RecyclerView.addItemDecoration under its shrunk name. */
internal fun RecyclerView.i(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

/** AppBarLayout.addOnOffsetChangedListener under its shrunk name. */
internal fun AppBarLayout.a(listener: AppBarLayout.OnOffsetChangedListener) = addOnOffsetChangedListener(listener)
