/*
 * Wraps a dismiss action as a no-argument function. Invoking it closes the dialog held by the
 * captured previewer and returns Unit, whatever caseIndex holds, because both switch branches do
 * the same thing.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionThunk implements Function0 {
    public final int caseIndex;
    public final preview.AttachmentPreviewer task;

    public ActionThunk(preview.AttachmentPreviewer task, int caseIndex) {
        this.caseIndex = caseIndex;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                task.dialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                task.dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
