package Ud

import app.model.NamedKey

/** Gets the item picked in a single-selection sheet. */
typealias SingleSelectionListener = (NamedKey) -> Unit
