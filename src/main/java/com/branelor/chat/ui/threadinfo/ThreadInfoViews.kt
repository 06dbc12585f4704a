/*
 * The thread info screen's views (FormBinding variant 5, as ThreadInfoFragment builds it) under
 * the names the screen's code uses, and its attachment list (chat.list.AttachmentAdapter) as the
 * screen makes and fills it.
 */
package com.branelor.chat.ui.threadinfo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import chat.list.AttachmentAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.switchmaterial.SwitchMaterial
import viewbinding.FormBinding

/** The thread's attachments (list_attachments). */
internal val FormBinding.labelOne: RecyclerView get() = formOTPTitle as RecyclerView

/** The thread's participants (list_participants). */
internal val FormBinding.labelTwo: RecyclerView get() = helpLink as RecyclerView

/** The thread's switch (switch_notifications). */
internal val FormBinding.labelThree: SwitchMaterial get() = labelTitle as SwitchMaterial

/** The participants card (card_participants). */
internal val FormBinding.labelSix: View get() = dataCodeLayout

/** The toolbar, whose navigation icon goes back. */
internal val FormBinding.labelSeven: MaterialToolbar get() = signinPinLabelLine as MaterialToolbar

/** The attachment list with the screen as its listener; flagged files show their mark when reporting is on. */
internal fun AttachmentAdapter(onClick: app.attachments.list2.AttachmentActions, isReportEnabled: Boolean) =
    AttachmentAdapter(onClick, isReportEnabled)

/** Shows [attachments] (the thread's, loaded at once) as the list's one page. */
internal suspend fun AttachmentAdapter.submitList(attachments: List<com.branelor.attachments.ui.models.AttachmentUI>) =
    submitData(androidx.paging.PagingData.from(attachments))
