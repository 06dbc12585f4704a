/*
 * The news article sheet: the article's cover, title, author and time, and its content in a web
 * view. Links open in the in-app web page (the first commit's news.nav.NewsWebViewClient kind 0),
 * the cover opens the gallery at it (FilterSelectionListener
 * kind 14) and so does an image tapped in the content (news.nav.NewsClickListener kind 0), and the floating share button the show listener adds (BottomSheetShowListener kind 1)
 * shares the article's link (ClickDispatcher kind 10). An article made of one embedded frame opens
 * full screen.
 */
package com.branelor.media.news.ui

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.actions.FilterSelectionListener
import app.intents.ContextActions
import app.ui.sheets.BottomSheetShowListener
import com.branelor.media.news.ui.model.NewsUI
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import news.nav.NewsClickListener
import news.nav.NewsDetailsFragmentArgs
import news.nav.NewsWebViewClient
import org.jsoup.Jsoup

@AndroidEntryPoint
class NewsDetailsDialogFragment : Hilt_NewsDetailsDialogFragment() {

    /** The share text manager the component hands in when the sheet is attached. */
    @JvmField
    var newsDetailsDependency: ContextActions? = null

    /** The sheet's views; null before onCreateView and after onDestroyView. */
    var _binding: NewsDetailsBinding? = null

    val binding: NewsDetailsBinding?
        get() = _binding

    /** The share button; the show listener creates it when the sheet is shown. */
    lateinit var fab: FloatingActionButton

    /** The article, from the "newsArticle" argument. */
    val newsArticle: NewsUI by lazy { NewsDetailsFragmentArgs.fromBundle(requireArguments()).newsArticle }

    /** The article's images in gallery order: the cover, the gallery images, then the images of its content. */
    val imagesToGallery: Array<String> by lazy {
        val article = newsArticle
        val contentImages = runCatching { Jsoup.parse(article.content).select("img[src]").map { it.attr("src") } }.getOrDefault(emptyList())
        (listOf(article.coverImage) + article.galleryImages + contentImages)
            .filter { it.isNotBlank() }
            .distinct()
            .toTypedArray()
    }

    /** Shares the article's link. */
    val shareTextManager: ContextActions
        get() = newsDetailsDependency ?: ContextActions(requireContext(), SHARE_ACTIONS).also { newsDetailsDependency = it }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this, 1))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = dp(16)
        val cover = ImageView(context).apply {
            id = View.generateViewId()
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        val title = TextView(context).apply {
            id = View.generateViewId()
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            setPadding(padding, padding, padding, 0)
        }
        val byline = TextView(context).apply {
            id = View.generateViewId()
            setPadding(padding, dp(4), padding, padding)
        }
        val webView = WebView(context).apply { id = View.generateViewId() }
        val frame = FrameLayout(context).apply {
            id = View.generateViewId()
            addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        val column = ConstraintLayout(context).apply { id = View.generateViewId() }
        column.addView(cover, ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        })
        column.addView(title, ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topToBottom = cover.id
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        })
        column.addView(byline, ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topToBottom = title.id
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        })
        column.addView(frame, ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topToBottom = byline.id
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        })
        val scrollView = ScrollView(context)
        scrollView.addView(column, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        _binding = NewsDetailsBinding(scrollView, column, cover, title, byline, frame, webView)
        return scrollView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val views = _binding ?: return
        val article = newsArticle
        views.title.text = article.title.orEmpty()
        views.byline.text = listOf(article.author, article.timeAgo).filter { it.isNotBlank() }.joinToString(" · ")
        if (article.coverImage.isBlank() || article.shouldOpenFullScreen) {
            views.cover.visibility = View.GONE
        } else {
            Glide.with(views.cover).load(article.coverImage).into(views.cover)
            val openGallery = FilterSelectionListener(this, 14)
            views.cover.setOnClickListener { openGallery(it) }
        }
        views.labelSeven.settings.javaScriptEnabled = true
        views.labelSeven.webViewClient = NewsWebViewClient(this, 0)
        // An image tapped in the content opens the gallery at it (news.nav.NewsClickListener kind 0).
        views.labelSeven.setOnTouchListener(NewsClickListener(this, 0))
        views.labelSeven.loadDataWithBaseURL(article.link.ifBlank { null }, article.parsedContent, "text/html", "UTF-8", null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    private companion object {
        /** ContextActions' type for a share (its model loader is not used here). */
        const val SHARE_ACTIONS = 1
    }
}
