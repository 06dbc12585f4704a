package forms

import com.branelor.forms.ui.models.FormItemUI

/** A form row's title: the form's name. */
val FormItemUI.title: String get() = attributes.name
