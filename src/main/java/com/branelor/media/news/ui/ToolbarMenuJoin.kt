// The toolbar's menu clicks handed to a merged menu callback (Ni.e_2, as app.livefeed.ui.Dispatcher implements it);
// every click counts as handled.
package com.branelor.media.news.ui

import androidx.appcompat.widget.Toolbar

internal fun Toolbar.setOnMenuItemClickListener(listener: Ni.e_2) =
    setOnMenuItemClickListener { item -> listener.onMenuItemClick(item); true }
