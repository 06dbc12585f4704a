package com.branelor.media.forms.provider.repository.api.models

import com.google.gson.annotations.SerializedName

/**
 * The kinds of form field. The form builder (app.messages.ui.DispatchLambda, kind 2) picks the
 * views by ordinal, so the order is fixed: a one-line input (0), a label with no input (1), a
 * date and a time picked in two inputs (2), a single choice list (3), a yes/no choice (4), an e-mail address
 * (5), a phone number (6), a multiple choice list (7) and a long text (8).
 */
enum class FormFieldTypes {
    @SerializedName("input_field") INPUT_FIELD,
    @SerializedName("label") LABEL,
    @SerializedName("date_time") DATE_TIME,
    @SerializedName("dropdown") DROPDOWN,
    @SerializedName("yes_no") YES_NO,
    @SerializedName("email") EMAIL,
    @SerializedName("phone") PHONE,
    @SerializedName("checkboxes") CHECKBOXES,
    @SerializedName("text_area") TEXT_AREA,
}
