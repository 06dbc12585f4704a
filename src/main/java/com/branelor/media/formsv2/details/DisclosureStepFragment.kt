/*
 * The Fragment the e-signature disclosure step extends, with the view callbacks and helpers under
 * the shrunk names ESignatureDisclosureAgreementFragment overrides and calls (as
 * Hilt_ESignatureEmailValidationFragment gives its step): E is onCreate, F builds the view, Q wires
 * it, o() is the layout inflater.
 */
package com.branelor.media.formsv2.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class DisclosureStepFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) = E(savedInstanceState)

    open fun E(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        F(inflater, container)

    abstract fun F(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Q(view)
    }

    open fun Q(view: View) {
    }

    fun o(): LayoutInflater = layoutInflater
}
