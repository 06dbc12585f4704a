package com.branelor.selectionbottomdialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton

/**
 * The views of the selection sheet's layout: title, item list, the text shown when there are no
 * items, and the clear and confirm buttons.
 */
class SelectionSheetBinding(val root: View) {
    val title: TextView = root.requireViewById(R.id.tv_selection_title)
    val rvList: RecyclerView = root.requireViewById<RecyclerView>(R.id.rv_list).apply {
        layoutManager = LinearLayoutManager(root.context)
    }
    val tvNoResults: TextView = root.requireViewById(R.id.tv_no_results)
    val clearAllBtn: MaterialButton = root.requireViewById(R.id.clear_all_btn)
    val confirmBtn: MaterialButton = root.requireViewById(R.id.confirm_btn)
}
