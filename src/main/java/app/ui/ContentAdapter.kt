/*
 * Supplies list item views in one of two modes, fixed at construction. Mode 0 shows an array of
 * image strings in zoomable views loaded by Glide. Mode 1 shows the room view model's locations as
 * buttons, where each entry gives a button its text, icon and click action. The fields data and
 * state are cast back to the mode's types on every call, so they must hold those types before any
 * item is bound.
 */
package app.ui

import Z3.O_2
import androidx.recyclerview.widget.RecyclerView.ViewHolder as o0_2
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.bindings.BlurComposeBinding
import com.bumptech.glide.RequestManager
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.button.MaterialButton
import com.jsibbold.zoomage.ZoomageView
import rooms.RoomClickListener
import rooms.RoomViewHolder
import rooms.RoomViewModel
import views.HashCombiner

class ContentAdapter private constructor(val mode: Int) : O_2<o0_2>() {
    lateinit var data: Any
    lateinit var state: Any

    constructor() : this(0)

    constructor(viewModel: RoomViewModel) : this(1) {
        data = viewModel
        // The locations are copied into a new HashMap, so later changes to the view model's map do
        // not reach this list; when locations is null, the list stays empty.
        val map = hashMapOf<Int, String>()
        state = map
        viewModel.locations?.let { originalMap ->
            map.putAll(originalMap)
            g(map.size)
        }
    }

    /**
     * The item count is the array length in mode 0 and the number of locations otherwise.
     */
    override fun a(): Int = when (mode) {
        0 -> (data as Array<String>).size
        else -> (state as HashMap<*, *>).size
    }

    override fun i(holder: o0_2, position: Int) {
        when (mode) {
            0 -> (holder as MediaViewHolder).apply {
                val media = data as Array<String>
                val request = (state as RequestManager).asBitmap().load(media[position])
                val zoomageView = binding.composeView as ZoomageView
                request.into(ZoomageBitmapTarget(this, zoomageView))
            }

            else -> {
                val hold = holder as RoomViewHolder
                val locations = state as HashMap<Int, String>
                // Key and value are both fetched by position in the HashMap's iteration order,
                // which is the same for keys and values as long as the map is unchanged.
                val locationId = locations.keys.elementAt(position)
                val teamUrl = locations.values.elementAt(position)
                val isOdd = locations.size % 2 != 0
                val room = data as RoomViewModel
                // String resource of the button -> drawable resource of its icon
                val iconResId = when (locationId) {
                    2132017407 -> 2131231175
                    2132018575 -> 2131231303
                    else -> 2131231131
                }
                val buttonCompose = hold.binding.composeView as MaterialButton
                // With an odd count, only the first button takes the shorter form with the icon at
                // its side. For three locations, position 0 gets this form, while positions 1 and
                // 2 get the taller form with the icon on top.
                if (position == 0 && isOdd) {
                    buttonCompose.iconPadding = D1_2.C0(16)
                    buttonCompose.setIconResource(iconResId)
                    buttonCompose.height = D1_2.C0(48)
                } else {
                    buttonCompose.iconPadding = D1_2.C0(8)
                    buttonCompose.setCompoundDrawablesRelativeWithIntrinsicBounds(0, iconResId, 0, 0)
                    buttonCompose.includeFontPadding = false
                    buttonCompose.setPadding(0, D1_2.C0(16), 0, D1_2.C0(16))
                    buttonCompose.height = D1_2.C0(80)
                }
                buttonCompose.setText(locationId)
                buttonCompose.setOnClickListener(RoomClickListener(room, locationId, teamUrl, hold))
            }
        }
    }

    override fun k(parent: ViewGroup, viewType: Int): o0_2 = when (mode) {
        0 -> {
            // In either mode, an inflation that returns null fails with a NullPointerException
            // naming rootView.
            val view = (LayoutInflater.from(parent.context).inflate(2131558528, parent, false)
                ?: throw NullPointerException("rootView")) as ZoomageView
            MediaViewHolder(view).apply {
                binding = BlurComposeBinding(view, view, 0)
            }
        }

        else -> ((HashCombiner.inflate(parent, 2131558683, null, false)
            ?: throw NullPointerException("rootView")) as MaterialButton).run {
            RoomViewHolder(BlurComposeBinding(this, this, 4))
        }
    }
}
