/*
 * Opens a date picker for kind 0 and a time picker for any other kind. Both are seeded from the
 * holder's calendar and use the input's context, and the chosen value goes to a listener built
 * with the same input.
 */
package app.forms.widgets;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;

public final class PickerClickListener implements View.OnClickListener {
    public final int kind;

    public final TextInputEditText input;
    public final AnswerTextWatcher holder;

    public PickerClickListener(
        TextInputEditText input,
        AnswerTextWatcher holder,
        int kind
    ) {
        this.kind = kind;
        this.input = input;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        Context context;
        DateSetListener listener;
        TimeSetListener timeListener;
        TextInputEditText input;
        Calendar calendar;
        AnswerTextWatcher holder;

        int year;
        int month;
        int day;

        if (kind == 0) {
            input = this.input;
            holder = this.holder;

            context = input.getContext();
            listener = new DateSetListener(input);
            calendar = holder.calendar;

            // Calendar fields 1, 2 and 5 are year, zero-based month and day of month, which
            // DatePickerDialog takes in the same form.
            year = calendar.get(1);
            month = calendar.get(2);
            day = calendar.get(5);

            new DatePickerDialog(context, listener, year, month, day).show();
            return;
        }

        input = this.input;
        holder = this.holder;

        context = input.getContext();
        timeListener = new TimeSetListener(input);
        calendar = holder.calendar;

        // Fields 11 and 12 are hour of day and minute, held here in the year and month variables;
        // the false argument asks for a 12-hour picker.
        year = calendar.get(11);
        month = calendar.get(12);

        new TimePickerDialog(context, timeListener, year, month, false).show();
    }
}
