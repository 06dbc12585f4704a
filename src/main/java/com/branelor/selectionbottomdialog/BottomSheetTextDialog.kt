/*
 * A bottom sheet with a title, a message and an accept button, plus a cancel button when the
 * arguments name one. Accepting runs onAcceptDialogAction and closes the sheet; cancelling only
 * closes it.
 */
package com.branelor.selectionbottomdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.selection2.DialogClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

class BottomSheetTextDialog : BottomSheetDialogFragment() {

    var onAcceptDialogAction: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_text_dialog, container, false)
        val args = arguments ?: Bundle()
        view.requireViewById<TextView>(R.id.tv_dialog_title).text = args.getString("title").orEmpty()
        view.requireViewById<TextView>(R.id.tv_dialog_message).text = args.getString("message").orEmpty()
        view.requireViewById<MaterialButton>(R.id.btn_dialog_accept).apply {
            // Without an accept text the layout's own label stays.
            args.getString("accept_text")?.let { text = it }
            setOnClickListener(DialogClickListener(this@BottomSheetTextDialog, 0))
        }
        view.requireViewById<MaterialButton>(R.id.btn_dialog_cancel).apply {
            val cancelText = args.getString("cancel_button")
            visibility = if (cancelText == null) View.GONE else View.VISIBLE
            text = cancelText
            setOnClickListener(DialogClickListener(this@BottomSheetTextDialog, 1))
        }
        return view
    }
}
