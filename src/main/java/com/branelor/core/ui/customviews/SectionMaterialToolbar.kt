/*
 * A toolbar whose subtitle shows a drop-down arrow and can be made clickable.
 */
package com.branelor.core.ui.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import app.ui4.SubtitleClickAdapter
import app.ui5.ToolbarUtils
import com.google.android.material.appbar.MaterialToolbar

class SectionMaterialToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolbarStyle,
) : MaterialToolbar(context, attrs, defStyleAttr) {

    /**
     * The listener is kept so it can be attached again each time setSubtitle runs, because the
     * subtitle view may not be found until a subtitle has been set.
     */
    private var subtitleClickListener: SubtitleClickAdapter? = null

    fun setOnSubtitleClickListener(listener: Function0<Any?>) {
        subtitleClickListener = SubtitleClickAdapter(1, listener)
        ToolbarUtils.findSubtitleView(this)?.setOnClickListener(subtitleClickListener)
    }

    @SuppressLint("RestrictedApi")
    override fun setSubtitle(subtitle: CharSequence?) {
        super.setSubtitle(subtitle)
        // When no subtitle view is found, nothing is decorated and no listener is attached.
        ToolbarUtils.findSubtitleView(this)?.let { subtitleTV ->
            subtitleTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.ic_baseline_arrow_drop_down_24),
                null
            )
            subtitleClickListener?.let {
                subtitleTV.setOnClickListener(subtitleClickListener)
            }
        }
    }
}
