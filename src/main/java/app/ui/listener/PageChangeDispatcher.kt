/*
 * Handles ViewPager2 page events according to the integer kind, and casts target to the type that
 * kind expects. Kind 2 passes each event to a list of callbacks, in list order. Kind 0 calls
 * b(false) on its target when the scroll state changes or a page is selected. Kind 1 updates a
 * GalleryActivity's page counter, and any other kind selects a month in a CalendarView's view
 * model. onPageScrolled acts only for kind 2.
 */
package app.ui.listener

import A4.b
import A4.g_2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback as j_2
import androidx.lifecycle.viewModelScope
import app.util.orZero
import com.branelor.calendar.ui.CalendarView
import com.branelor.gallery.GalleryActivity
import java.util.ConcurrentModificationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A page change callback whose behaviour is chosen by [kind].
 * With kind 2 it dispatches every event to the callbacks held in [target].
 */
class PageChangeDispatcher(val target: Any, val kind: Int) : j_2() {

    constructor() : this(ArrayList<j_2>(3), 2)

    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            0 -> (target as g_2).b(false)
            // Adding or removing a callback from inside a callback breaks the iteration; the
            // ConcurrentModificationException is rethrown as IllegalStateException, with the
            // original kept as the cause.
            2 -> try {
                for (callback in target as ArrayList<j_2>) {
                    callback.onPageScrollStateChanged(state)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e
                )
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind) {
            2 -> try {
                for (callback in target as ArrayList<j_2>) {
                    callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e
                )
            }
        }
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> (target as g_2).b(false)
            1 -> {
                val activity = target as GalleryActivity
                val images = activity.args.images
                // Page counter text: current page and total number of images
                val string = activity.getString(2132017352, position + 1, images?.size.orZero())
                activity.binding.pageCounter.text = string
            }
            2 -> try {
                for (callback in target as ArrayList<j_2>) {
                    callback.onPageSelected(position)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e
                )
            }
            else -> if (position >= 0) {
                val viewModel = (target as CalendarView).viewModel
                val list = viewModel.months.d()
                if (list != null) {
                    val item = list[position]
                    viewModel.selectedMonth.k(item.month)
                    val id = item.id
                    // Near either end of the list, load the neighbouring months
                    if (position < 12) {
                        // The month is the text after the last dash in the id, minus one: an id
                        // ending in -03 gives 2, and a non-numeric tail throws
                        // NumberFormatException.
                        val month = id.split("-").last().toInt() - 1
                        // The load runs on the IO dispatcher in the view model's scope, so page
                        // selection does not wait for it.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.loadPreviousMonths(month)
                        }
                    } else if (position > list.size - 12) {
                        val month = id.split("-").last().toInt() + 1
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.loadNextMonths(month)
                        }
                    }
                }
            }
        }
    }

}
