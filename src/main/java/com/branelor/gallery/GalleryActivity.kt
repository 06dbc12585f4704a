/*
 * Shows a swipeable pager over the images array from the launching intent's extras, opened at a
 * given position, with a button that closes the screen. onCreate inflates the layout and confirms
 * each required child view in turn. It then builds the binding and attaches the adapter, a
 * page-change callback and the start item.
 */
package com.branelor.gallery

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.ui.bindings.LayoutVariantBinding
import app.ui.ContentAdapter
import app.ui.GalleryActivityArgs
import androidx.navigation.NavArgsLazy
import app.ui.listener.PageChangeDispatcher
import viewlookup.findViewByIdRecursive

class GalleryActivity : AppCompatActivity() {
    /**
     * Parsed once, on the first read of value; if the intent has no extras, that read throws
     * IllegalStateException.
     */
    private val viewModel = NavArgsLazy(GalleryActivityArgs::class) { intent.extras ?: throw IllegalStateException("Activity $this has null extras in $intent") }
    lateinit var binding: LayoutVariantBinding
    val args: GalleryActivityArgs get() = viewModel.value
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout and look up every required child view; the id of the first missing one is reported
        val view = layoutInflater.inflate(2131558527, null, false)
        val layout = view as CoordinatorLayout
        // Set to each view's id just before that view is looked up, so a null result leaves the
        // failing id here for the exception.
        var missingId = 2131362199
        if ((findViewByIdRecursive(2131362199, view) as ConstraintLayout?) != null) {
            missingId = 2131362386
            val goBack = findViewByIdRecursive(2131362386, view) as FloatingActionButton?
            if (goBack != null) {
                missingId = 2131363202
                val counter = findViewByIdRecursive(2131363202, view) as TextView?
                if (counter != null) {
                    missingId = 2131363357
                    val swipeLayout = findViewByIdRecursive(2131363357, view) as ViewPager2?
                    if (swipeLayout != null) {
                        // The lateinit binding is assigned only once all four views are found.
                        binding = LayoutVariantBinding(layout, goBack, counter, swipeLayout, 0)
                        setContentView(layout)


                        val galleryAdapter = ContentAdapter().apply {
                            // A null images array becomes an empty one, so the pager has no pages.
                            data = viewModel.value.images ?: emptyArray<String>()
                            state = Glide.with(this@GalleryActivity)
                        }

                        swipeLayout.adapter = galleryAdapter

                        swipeLayout.registerOnPageChangeCallback(PageChangeDispatcher(this, 1))

                        // Runs after the adapter is attached. False skips the scroll animation,
                        // and ViewPager2 clamps an out-of-range position: for example, 7 with 5
                        // images opens index 4.
                        swipeLayout.setCurrentItem(viewModel.value.position, false)

                        goBack.setOnClickListener {
                            finish()
                        }
                        return
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
