/*
 * Captures the arguments of a composable call for the documents options screen and replays them on
 * invoke. It calls com.bumptech.glide.c_2.f with the options, the expanded and enabled flags, the
 * move, open, download, share and dismiss callbacks, the modifier and the composer supplied to
 * invoke. The flags argument it sends is built from the constant 1 and not from any stored field.
 * The second invoke argument is ignored.
 */
package app.documents.ui;

import androidx.compose.runtime.Composer;

import com.branelor.materials.documents.ui.models.DocumentOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DocumentsScreenContent implements Function2
{
    public final DocumentOptions options;
    public final boolean expanded;
    public final boolean enabled;
    public final Function2 onMove;
    public final Function1 onOpen;
    public final Function1 onDownload;
    public final Function1 onShare;
    public final Function0 onDismiss;
    public final r0.p_2 modifier;
    
    public DocumentsScreenContent(final DocumentOptions options, final boolean expanded, final boolean enabled, final Function2 onMove, final Function1 onOpen, final Function1 onDownload, final Function1 onShare, final Function0 onDismiss, final r0.p_2 modifier, final int changed) {
        this.options = options;
        this.expanded = expanded;
        this.enabled = enabled;
        this.onMove = onMove;
        this.onOpen = onOpen;
        this.onDownload = onDownload;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // e0.w_2.G is always given 1 here, whatever flag value the constructor received.
        final int updateChangedFlags = e0.w_2.G(1);
        final Function0 onDismiss = this.onDismiss;
        final r0.p_2 modifier = this.modifier;
        com.bumptech.glide.c_2.f(this.options, this.expanded, this.enabled, this.onMove, this.onOpen, this.onDownload, this.onShare, onDismiss, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
