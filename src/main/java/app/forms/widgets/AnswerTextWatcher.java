package app.forms.widgets;

import android.content.Context;

import java.util.Calendar;

/**
 * Base of the builders that lay out a school form's answer fields: the context the fields are made
 * in, and the calendar the form's date and time pickers open at (now, when the builder is made).
 */
public abstract class AnswerTextWatcher {
    public final Context context;
    public final Calendar calendar;

    protected AnswerTextWatcher(Context context) {
        this.context = context;
        this.calendar = Calendar.getInstance();
    }
}
