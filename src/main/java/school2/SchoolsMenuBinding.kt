/*
 * Names of the schools menu's views (layout screen_menu, ScreenBinding variant 2) as the sheet's
 * collectors and click listener read them.
 */
package school2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScreenBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Every getter below casts a shared binding field. Reading one on a binding whose view in that
 * slot is another type throws ClassCastException.
 */
val ScreenBinding.btnCancel: MaterialButton get() = firstView as MaterialButton
val ScreenBinding.btnDone: MaterialButton get() = secondView as MaterialButton
val ScreenBinding.btnSecondary: MaterialButton get() = thirdView as MaterialButton
/**
 * The two lists come from different fields: listView holds the schools and element holds the
 * subscribe list.
 */
val ScreenBinding.schoolElements: RecyclerView get() = listView as RecyclerView
val ScreenBinding.subscribeElements: RecyclerView get() = element as RecyclerView
val ScreenBinding.subscribeSchoolsButton: FloatingActionButton get() = fourthView as FloatingActionButton
val ScreenBinding.title: TextView get() = fifthView as TextView
/**
 * There is no cast here, so any view type works as the hint.
 */
val ScreenBinding.hintText: View get() = sixthView
