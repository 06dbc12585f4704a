package app.forms.widgets;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;

/**
 * Writes the time picked for a form field into its input as 24-hour HH:mm, the form the answer is
 * sent in, whatever the picker showed.
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final TextInputEditText input;

    public TimeSetListener(TextInputEditText input) {
        this.input = input;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        input.setText(String.format(Locale.ROOT, "%02d:%02d", hourOfDay, minute));
    }
}
