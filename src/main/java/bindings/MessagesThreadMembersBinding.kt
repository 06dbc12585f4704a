/*
 * View binding of the thread members screen (layout 2131558578): the member list under a toolbar.
 * variant names the layout among those the shrunk binding served; this one is 2.
 */
package bindings

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar

class MessagesThreadMembersBinding(
    @JvmField val rootView: CoordinatorLayout,
    @JvmField val memberList: RecyclerView,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val variant: Int,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView
}
