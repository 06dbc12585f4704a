package formspager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.branelor.forms.ui.RoomsCompleteFormsFragment
import com.branelor.forms.ui.RoomsPendingFormsFragment

/** The rooms forms screen's pages under its tabs (ActionDispatcher kind 28): the pending forms, then the completed ones. */
class FormsPagerAdapter(manager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(manager, lifecycle) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) RoomsPendingFormsFragment() else RoomsCompleteFormsFragment()
}
