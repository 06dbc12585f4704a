package app.forms.model

import chips.ChipItem

/** One choice of a dropdown or checkbox field; its name is the label the form builder shows. */
data class FormItem(
    val name: String,
    val id: Long,
) : ChipItem(name)
