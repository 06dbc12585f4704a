/*
 * Stores the arguments of a composable call for a document options sheet and replays the call on
 * invoke. The options, the expanded flag, the open, download, move, share and dismiss callbacks,
 * the modifier, the SheetState and the enabled flag go unchanged to com.bumptech.glide.c_2.e. The
 * composer given to invoke goes with them, and the second invoke argument is ignored.
 */
package app.documents.ui;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.Composer;

import com.branelor.materials.documents.ui.models.DocumentOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DocumentOptionsContent implements Function2
{
    public final DocumentOptions options;
    public final boolean expanded;
    public final Function1 onOpen;
    public final Function1 onDownload;
    public final Function2 onMove;
    public final Function1 onShare;
    public final Function0 onDismiss;
    public final r0.p_2 modifier;
    public final SheetState sheetState;
    public final boolean enabled;
    /**
     * This is the flag mask captured from the original call. It is only read in invoke, where bit
     * 0 is added before it is passed on.
     */
    public final int changed;
    
    public DocumentOptionsContent(final DocumentOptions options, final boolean expanded, final Function1 onOpen, final Function1 onDownload, final Function2 onMove, final Function1 onShare, final Function0 onDismiss, final r0.p_2 modifier, final SheetState sheetState, final boolean enabled, final int changed) {
        this.options = options;
        this.expanded = expanded;
        this.onOpen = onOpen;
        this.onDownload = onDownload;
        this.onMove = onMove;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.enabled = enabled;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // The stored flags get bit 0 set before passing through e0.w_2.G, so a stored 0 is sent as
        // 1 and a stored 6 as 7.
        final int updateChangedFlags = e0.w_2.G(this.changed | 0x1);
        final SheetState sheetState = this.sheetState;
        final boolean enabled = this.enabled;
        com.bumptech.glide.c_2.e(this.options, this.expanded, this.onOpen, this.onDownload, this.onMove, this.onShare, this.onDismiss, this.modifier, sheetState, enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
