/*
 * Bundles an int and a target into a Runnable that can be posted and run later, with kind choosing
 * what run does with them. Kind 0 is the live feed's follow-up after a smooth scroll. Other kinds
 * forward the int to an audio focus listener, a font callback, an IntConsumer, a side sheet
 * behaviour or an analytics call.
 */
package app.livefeed.ui

import M2.I_2
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.livefeed.ui.members.*
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.sidesheet.SideSheetBehavior
import databinding.FragmentLiveFeedBinding
import java.util.function.IntConsumer

class PostedAction : Runnable {
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val value: Int

    constructor(value: Int, kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
        this.value = value
    }

    /**
     * Fixes kind at 3 and stores index as value; flag is not kept.
     */
    constructor(player: I_2, index: Int, flag: Boolean) {
        this.kind = 3
        this.target = player
        this.value = index
    }

    override fun run() {
        when (kind) {
            0 -> {
                val binding = target as FragmentLiveFeedBinding
                val layoutManager: RecyclerView.LayoutManager? = (binding.liveFeedList as RecyclerView).getLayoutManager()
                val firstVisible = (layoutManager as LinearLayoutManager).Q0()
                // Collapses the app bar only when the scroll target is at or past the position
                // Q0() reports. For example, target 12 with 10 collapses it, while target 3 with
                // 10 leaves it as is.
                if (value >= firstVisible) {
                    (binding.appBar as AppBarLayout).setExpanded(false)
                }
            }
            1 -> (target as G2.a_2).b.onAudioFocusChange(value)
            2 -> (target as ResourcesCompat.FontCallback).h(value)
            3 -> {
                val player = target as I_2
                val state = (player.B[value].e as M2.e_2).C
                val analytics = player.X
                analytics.L(analytics.K(), 1033, N2.b_2(9))
            }
            4 -> (target as IntConsumer).accept(value)
            else -> {
                val behavior = target as SideSheetBehavior<*>
                // The view is reached through Q.get(), and once it is gone, run does nothing.
                val view = behavior.Q.get() as View?
                if (view != null) {
                    behavior.z(view, value, false)
                }
            }
        }
    }
}
