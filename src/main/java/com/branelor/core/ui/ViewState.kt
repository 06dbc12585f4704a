/*
 * Loading, label-resource and error flags for a screen; the defaults mean idle.
 */
package com.branelor.core.ui

import androidx.annotation.Keep

@Keep
data class ViewState(
    val isLoading: Boolean = false,
    val label: Int = R.string.loading,
    val isError: Boolean = false
)
