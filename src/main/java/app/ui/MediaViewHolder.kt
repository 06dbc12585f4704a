package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.bindings.BlurComposeBinding

/** A gallery page of ContentAdapter: one zoomable image, bound once the holder is created. */
class MediaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var binding: BlurComposeBinding
}
