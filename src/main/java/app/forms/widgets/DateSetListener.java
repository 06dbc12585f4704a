package app.forms.widgets;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;

/**
 * Writes the date picked for a form field into its input as yyyy-MM-dd, the form the answer is
 * sent in. The month from the picker is zero-based.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final TextInputEditText input;

    public DateSetListener(TextInputEditText input) {
        this.input = input;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        input.setText(String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
    }
}
