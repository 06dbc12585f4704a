package com.branelor.media.news.ui

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of the news article sheet (NewsDetailsDialogFragment builds them): the scroll view that
 * is the sheet's content ([root], also [inputField]), the article's column ([inputLayout]), the
 * cover, title and author line, and the frame ([labelOne]) holding the web view ([labelSeven]) that
 * shows the article's content. The slot names are the ones the sheet's show listener and click
 * handlers read.
 */
class NewsDetailsBinding(
    private val scrollView: ScrollView,
    val inputLayout: ConstraintLayout,
    val cover: ImageView,
    val title: TextView,
    val byline: TextView,
    val labelOne: FrameLayout,
    val labelSeven: WebView,
) : ViewBinding {

    /** The scroll view, as the full-screen set-up stretches it. */
    val inputField: View
        get() = scrollView

    override fun getRoot(): ScrollView = scrollView
}
