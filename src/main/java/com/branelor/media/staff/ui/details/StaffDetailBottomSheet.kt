/*
 * Shows one staff member's details in a bottom sheet. onCreate starts loading the member from the
 * navigation arguments in the view model's scope. onCreateView builds the adapter and the content
 * binding, and onViewCreated wires the recycler view and starts observers on the view lifecycle.
 * When a permission result arrives, the sheet starts the intent that the view model holds as
 * pending.
 */
package com.branelor.media.staff.ui.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import staffdetail.StaffDetailPresenter
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.branelor.media.staff.R
import com.branelor.media.staff.ui.model.StaffMemberUI
import app.ui.ContentAdapter
import dagger.hilt.android.AndroidEntryPoint
import itembinding.RadioItemBinding
import kotlinx.coroutines.launch
import app.chat.organization.u_2
import sheetbinding.StaffDetailBinding
import app.staff.ui.RoomViewModel
import app.staff.ui.SpacingItemDecoration
import staffdetails.StaffDetailBottomSheetArgs

@AndroidEntryPoint
class StaffDetailBottomSheet : Hilt_StaffDetailBottomSheet() {

    var binding: StaffDetailBinding? = null
    /**
     * Null until onCreateView binds every required view; onViewCreated does nothing while it is
     * still null.
     */
    var contentBinding: RadioItemBinding? = null
    lateinit var adapter: ContentAdapter
    private val args: StaffDetailBottomSheetArgs by navArgs()
    val viewModel: RoomViewModel by viewModels()

    /** Set by the Hilt base when the sheet attaches. */
    @JvmField
    var presenter: StaffDetailPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = viewModel
        val member = args.staffMember
        // viewModelScope keeps the load running when the view is recreated. The load is launched
        // once for each onCreate, using the member taken from the arguments.
        model.viewModelScope.launch {
            loadStaffMember(member)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fresh adapter is built for each view, and it shares the sheet's view model.
        adapter = ContentAdapter(viewModel)
        val root = inflater.inflate(R.layout.staff_details_layout, container, false)
        // Binds the required views; the id of the first missing one is reported.
        val missingId: Int = run bind@{
            val recyclerView = u_2.e(2131362880, root) as RecyclerView? ?: return@bind 2131362880
            val imageView = u_2.e(2131362968, root) as ImageView? ?: return@bind 2131362968
            val firstText = u_2.e(2131363290, root) as TextView? ?: return@bind 2131363290
            val secondText = u_2.e(2131363291, root) as TextView? ?: return@bind 2131363291
            val thirdText = u_2.e(2131363292, root) as TextView? ?: return@bind 2131363292
            val fourthText = u_2.e(2131363293, root) as TextView? ?: return@bind 2131363293
            val fifthText = u_2.e(2131363294, root) as TextView? ?: return@bind 2131363294
            val sixthText = u_2.e(2131363295, root) as TextView? ?: return@bind 2131363295
            // The layout root must be a ConstraintLayout, or the cast throws ClassCastException.
            val layout = root as ConstraintLayout
            contentBinding = RadioItemBinding(
                layout, recyclerView, imageView, firstText, secondText, thirdText, fourthText, fifthText, sixthText
            )
            return layout
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Starts the intent that waited for the permission once it was granted.
        if (grantResults.firstOrNull() == 0 && viewModel.permissionRequest.pendingIntent.value != null) {
            startActivity(viewModel.permissionRequest.pendingIntent.value as Intent)
            // handleGrantedPermission runs with null in the view model scope after the intent has
            // been started, so it is not cancelled with the sheet's view.
            viewModel.viewModelScope.launch {
                handleGrantedPermission(null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        contentBinding?.let { binding ->
            val context = view.context
            // observeDetails receives the binding, the context and the root view; both observers
            // stop when the view lifecycle ends.
            this@StaffDetailBottomSheet.viewLifecycleOwner.lifecycleScope.launch {
                observeDetails(binding, context, view)
            }
            val recyclerView = binding.recyclerView as RecyclerView
            recyclerView.adapter = adapter
            // The spacing decoration is sized once from the number of entries in adapter.actions;
            // for example, three actions give SpacingItemDecoration(3). Later changes to the map
            // do not resize it, and a value that is not a HashMap makes the cast throw.
            val size = (adapter.actions as HashMap<*, *>).size
            recyclerView.addItemDecoration(SpacingItemDecoration(size))
            this@StaffDetailBottomSheet.viewLifecycleOwner.lifecycleScope.launch {
                observeSections()
            }
        }
    }

    private suspend fun loadStaffMember(member: StaffMemberUI) {
        viewModel.load(member)
    }

    private suspend fun handleGrantedPermission(pendingIntent: Intent?) {
        // The started intent no longer waits.
        viewModel.permissionRequest.pendingIntent.value = pendingIntent
    }

    private suspend fun observeDetails(b: RadioItemBinding, context: Context, view: View) {
        viewModel.member.asFlow().collect { member ->
            if (member == null) return@collect
            // Name, title, department, e-mail, phone and web link, each line hidden when empty.
            val lines = listOf(
                member.fullName.ifEmpty { "${member.first} ${member.last}".trim() },
                member.title, member.department, member.email, member.phoneNumber, member.link,
            )
            b.textLines.zip(lines).forEach { (line, text) ->
                line.text = text
                line.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
            }
            if (member.avatar.isNotEmpty()) Glide.with(context).load(member.avatar).circleCrop().into(b.imageView)
        }
    }

    private suspend fun observeSections() { }
}
