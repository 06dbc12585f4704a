/*
 * The staff detail sheet's contact buttons as it counts them: the adapter's label -> address map.
 */
package com.branelor.media.staff.ui.details

import app.ui.ContentAdapter

val ContentAdapter.actions: Any get() = state
