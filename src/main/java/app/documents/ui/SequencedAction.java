/*
 * A click action that runs a dismiss callback and a selection callback in an order chosen by
 * variant.
 */
package app.documents.ui;

import com.branelor.materials.documents.ui.models.DocumentOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SequencedAction implements Function0
{
    public final int variant;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final DocumentOptions options;
    
    public SequencedAction(final Function0 onDismiss, final Function1 onSelect, final DocumentOptions options, final int variant) {
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.options = options;
    }
    
    /**
     * This constructor always picks variant 0, so callers using it get select first and dismiss
     * second.
     */
    public SequencedAction(final Function1 onSelect, final DocumentOptions options, final Function0 onDismiss) {
        this.variant = 0;
        this.onSelect = onSelect;
        this.options = options;
        this.onDismiss = onDismiss;
    }
    
    @Override
    public final Object invoke() {
        // Variant 0 selects the DocumentOptions before dismissing, and variant 1 dismisses first
        // and then selects the options. Every other variant dismisses first and then selects the
        // options' id as a string, so an id of 42 is sent as "42".
        switch (this.variant) {
            default: {
                this.onDismiss.invoke();
                final String id = String.valueOf(this.options.getId());
                this.onSelect.invoke(id);
                return Unit.INSTANCE;
            }
            case 1: {
                this.onDismiss.invoke();
                this.onSelect.invoke(this.options);
                return Unit.INSTANCE;
            }
            case 0: {
                this.onSelect.invoke(this.options);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
