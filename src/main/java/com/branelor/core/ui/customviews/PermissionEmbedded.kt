/*
 * A card that asks the user for a permission, shown either in a full layout (title, subtitle,
 * large image, accept and deny buttons) or in a compact layout (small title, small image, and
 * small accept, deny and settings buttons). XML attributes are read once at construction and
 * pushed through the property setters, which copy each value into both layouts once the views
 * exist. smallDialog and setVisibility decide which set of child views is shown. Button clicks go
 * to two replaceable listeners.
 */
package com.branelor.core.ui.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.card.MaterialCardView
import listeners.CheckboxClickListener
import app.dispatch2.DispatchingTask

class PermissionEmbedded @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * These are the default handlers. The click lambdas read these fields at tap time, so a
     * listener set later through setOnAcceptClickListener or setOnCancelClickListener takes effect
     * without rebinding any button.
     */
    @JvmField var onAcceptClickListener: Function0<Any?> = CheckboxClickListener(28)
    @JvmField var onCancelClickListener: Function0<Any?> = DispatchingTask(this, 21)
    /**
     * These views are bound in init only outside edit mode. In the layout preview they stay unset,
     * which is why the setters below check isInitialized before touching them.
     */
    private lateinit var titleTextView: TextView
    private lateinit var subtitleTextView: TextView
    private lateinit var titleTextViewSmall: TextView
    private lateinit var denyButtonViewSmall: Button
    private lateinit var settingsButtonViewSmall: Button
    private lateinit var acceptButtonViewSmall: Button
    private lateinit var denyButtonView: Button
    private lateinit var acceptButtonView: Button
    private lateinit var largeImageView: ImageView
    private lateinit var smallImageView: ImageView
    var titleText: String = ""
        set(value) {
            if (::titleTextView.isInitialized) titleTextView.text = value
            field = value
        }
    var subtitleText: String = ""
        set(value) {
            // The subtitle text feeds both the full subtitle and the compact title, since the
            // compact layout has no separate subtitle. One guard covers both views because they
            // are bound in the same init step.
            if (::subtitleTextView.isInitialized) {
                titleTextViewSmall.text = value
                subtitleTextView.text = value
            }

            field = value
        }
    var largeDrawable: Drawable? = null
        set(value) {
            // The image is always updated, but visibility switches to the large image only in the
            // full layout. In the compact layout the large image keeps whatever visibility
            // smallDialog gave it.
            if (::largeImageView.isInitialized) {
                largeImageView.setImageDrawable(value)
                if (!smallDialog) {
                    largeImageView.visibility = VISIBLE
                    smallImageView.visibility = GONE
                }
            }
            field = value
        }

    /**
     * This mirrors largeDrawable for the compact layout. Being private, it can be set from outside
     * only by resource id.
     */
    private var smallDrawable: Drawable? = null
        set(value) {
            if (::smallImageView.isInitialized) {
                smallImageView.setImageDrawable(value)
                if (smallDialog) {
                    smallImageView.visibility = VISIBLE
                    largeImageView.visibility = GONE
                }
            }
            field = value
        }

    fun setLargeDrawable(@DrawableRes drawable: Int) {
        largeDrawable = context.getDrawable(drawable)
    }

    fun setSmallDrawable(@DrawableRes drawable: Int) {
        smallDrawable = context.getDrawable(drawable)
    }

    var acceptButton: String = ""
        set(value) {
            if (::acceptButtonView.isInitialized) {
                acceptButtonView.text = value
                acceptButtonViewSmall.text = value
            }
            field = value
        }

    var denyButton: String = ""
        set(value) {
            if (::denyButtonView.isInitialized) {
                denyButtonView.text = value
                denyButtonViewSmall.text = value
            }
            field = value
        }

    /**
     * Unlike the other text properties, the backing field keeps its old value when the view is not
     * yet bound. Only the compact layout has a settings button.
     */
    private var settingsButton: String = ""
        set(value) {
            if (!::settingsButtonViewSmall.isInitialized) return
            settingsButtonViewSmall.text = value
            field = value
        }

    fun setOnAcceptClickListener(click: Function0<Any?>) {
        onAcceptClickListener = click
    }

    fun setOnCancelClickListener(click: Function0<Any?>) {
        onCancelClickListener = click
    }
    /**
     * The small image and the compact settings button swap with each other: showing one hides the
     * other. The views must already be bound, so this must not be called in edit mode.
     */
    fun setSettingsButtonVisibility(isVisible: Boolean) {
        smallImageView.visibility = if (isVisible) GONE else VISIBLE
        settingsButtonViewSmall.visibility =
            if (isVisible) VISIBLE else GONE
    }

    /**
     * Visibility is applied only while the card itself is VISIBLE; otherwise the flag is just
     * stored and setVisibility applies it when the card is shown. For example, true shows the five
     * compact views and hides the five full ones.
     */
    var smallDialog: Boolean = false
        set(value) {
            if (visibility == VISIBLE) {
                titleTextViewSmall.visibility = if (value) VISIBLE else GONE
                denyButtonViewSmall.visibility = if (value) VISIBLE else GONE
                acceptButtonViewSmall.visibility = if (value) VISIBLE else GONE
                smallImageView.visibility = if (value) VISIBLE else GONE
                settingsButtonViewSmall.visibility = if (value) VISIBLE else GONE

                denyButtonView.visibility = if (!value) VISIBLE else GONE
                acceptButtonView.visibility = if (!value) VISIBLE else GONE
                largeImageView.visibility = if (!value) VISIBLE else GONE
                titleTextView.visibility = if (!value) VISIBLE else GONE
                subtitleTextView.visibility = if (!value) VISIBLE else GONE
            }
            field = value
        }

    fun setSubtitle(@StringRes subtitle: Int) {
        subtitleText = context.getString(subtitle)
    }

    /**
     * Every change to the card's own visibility resets each child view from smallDialog, so the
     * full title, buttons and large image never show alongside the compact ones after this call.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        titleTextView.visibility = if (!smallDialog) VISIBLE else GONE
        subtitleTextView.visibility = if (!smallDialog) VISIBLE else GONE
        denyButtonView.visibility = if (!smallDialog) VISIBLE else GONE
        acceptButtonView.visibility = if (!smallDialog) VISIBLE else GONE
        largeImageView.visibility = if (!smallDialog) VISIBLE else GONE
        settingsButtonViewSmall.visibility = if (smallDialog) VISIBLE else GONE

        titleTextViewSmall.visibility = if (smallDialog) VISIBLE else GONE
        denyButtonViewSmall.visibility = if (smallDialog) VISIBLE else GONE
        acceptButtonViewSmall.visibility = if (smallDialog) VISIBLE else GONE
        smallImageView.visibility = if (smallDialog) VISIBLE else GONE

    }

    init {
        // In the layout editor nothing is inflated, and all view fields stay unbound.
        if (!isInEditMode) {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            layoutInflater.inflate(R.layout.notification_permission, this, true)

            // The finally block recycles the TypedArray even when a view lookup throws.
            context.obtainStyledAttributes(attrs, R.styleable.PermissionEmbedded).apply {
                try {
                    titleTextView = requireViewById(R.id.permission_view_title)
                    subtitleTextView = requireViewById(R.id.permission_view_subtitle)
                    titleTextViewSmall = requireViewById(R.id.permission_view_title_small)
                    denyButtonViewSmall = requireViewById<Button>(R.id.deny_permission_small).apply {
                        setOnClickListener {
                            onCancelClickListener()
                        }
                    }
                    // The settings button reuses the accept listener, as do both accept buttons,
                    // so one callback serves all three.
                    settingsButtonViewSmall = requireViewById<Button>(R.id.settings_permission_small).apply {
                        setOnClickListener {
                            onAcceptClickListener()
                        }
                    }
                    acceptButtonViewSmall = requireViewById<Button>(R.id.accept_permission_small).apply {
                        setOnClickListener {
                            onAcceptClickListener()
                        }
                    }
                    denyButtonView = requireViewById<Button>(R.id.deny_permission).apply {
                        setOnClickListener {
                            onCancelClickListener()
                        }
                    }
                    acceptButtonView = requireViewById<Button>(R.id.accept_permission).apply {
                        setOnClickListener {
                            onAcceptClickListener()
                        }
                    }

                    largeImageView = requireViewById(R.id.image_permission_large)
                    // At this point the backing fields still hold their null defaults, so both
                    // images start hidden here until the attribute reads below assign them.
                    if (largeDrawable != null)
                        largeImageView.setImageDrawable(largeDrawable!!)
                    else
                        largeImageView.visibility = GONE

                    smallImageView = requireViewById(R.id.image_permission_small)
                    if (smallDrawable != null) {
                        smallImageView.setImageDrawable(smallDrawable!!)
                    } else {
                        smallImageView.visibility = GONE
                    }

                    // smallDialog is read before the drawables so their setters know which image
                    // to reveal. For example, with smallDialog true and a largeDrawable attribute,
                    // the large image gets the drawable but stays GONE, while a smallDrawable
                    // attribute makes the small image visible.
                    smallDialog = getBoolean(R.styleable.PermissionEmbedded_smallDialog, false)
                    // Assigning through the setters copies each value into the now-bound views. A
                    // missing attribute becomes an empty string.
                    titleText = getString(R.styleable.PermissionEmbedded_title) ?: ""
                    subtitleText = getString(R.styleable.PermissionEmbedded_subtitle) ?: ""
                    largeDrawable = getDrawable(R.styleable.PermissionEmbedded_largeDrawable)
                    smallDrawable = getDrawable(R.styleable.PermissionEmbedded_smallDrawable)
                    acceptButton = getString(R.styleable.PermissionEmbedded_acceptButton) ?: ""
                    denyButton = getString(R.styleable.PermissionEmbedded_denyButton) ?: ""
                    settingsButton = getString(R.styleable.PermissionEmbedded_settingsButton) ?: ""
                } finally {
                    recycle()
                }
            }
        }
    }
}
