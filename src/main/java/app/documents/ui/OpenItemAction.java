/*
 * A click action whose meaning depends on variant, with its four captured values held as Object
 * and cast on each invoke. Variant 0 treats item as a Document.File and variant 1 treats it as a
 * Document.Folder. Each builds the matching suspend block with the SheetState and the
 * event-handler holder, passes it with the scope to Au.I_2.C, and returns Unit. Every other
 * variant reinterprets the same fields for du.e_2.j and returns that call's result.
 */
package app.documents.ui;

import androidx.compose.material3.SheetState;

import com.branelor.materials.documents.ui.models.Document;

import e0.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class OpenItemAction implements Function0
{
    public final int variant;
    public final Object scope;
    public final Object item;
    public final Object sheetState;
    public final Object onEventState;
    
    /**
     * Callers must pass values whose runtime types match the chosen variant. For variant 0 these
     * are a CoroutineScope, a Document.File, a SheetState and a c0_2. A mismatch throws
     * ClassCastException only when invoke runs, not here.
     */
    public OpenItemAction(final int variant, final Object scope, final Object item, final Object sheetState, final Object onEventState) {
        this.variant = variant;
        this.scope = scope;
        this.item = item;
        this.sheetState = sheetState;
        this.onEventState = onEventState;
    }
    
    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                final hu.f_2 evaluated = ((eu.b_2)this.item).Y((hu.e_2)this.sheetState);
                return du.e_2.j((du.O_2)this.scope, evaluated, (hu.e_2)this.onEventState);
            }
            case 1: {
                final SheetState sheetState = (SheetState)this.sheetState;
                final c0_2 onEventState = (c0_2)this.onEventState;
                final Document.Folder folder = (Document.Folder)this.item;
                final OpenFolderSuspend openFolder = new OpenFolderSuspend(folder, sheetState, onEventState, null);
                Au.I_2.C((CoroutineScope)this.scope, null, null, openFolder, 3);
                return Unit.INSTANCE;
            }
            case 0: {
                final SheetState sheetState2 = (SheetState)this.sheetState;
                final c0_2 onEventState2 = (c0_2)this.onEventState;
                final Document.File file = (Document.File)this.item;
                final OpenFileSuspend openFile = new OpenFileSuspend(file, sheetState2, onEventState2, null);
                Au.I_2.C((CoroutineScope)this.scope, null, null, openFile, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
