/*
 * Holds one set of arguments for a composable call that shows a Document.Folder and replays that
 * call when invoked with a composer. invoke ignores its second argument and ORs 1 into the stored
 * changed flags. It then hands the folder, the selected and enabled flags, the modifier, both
 * click callbacks, the composer and the unchanged defaults mask to b_2.l in the
 * android.support.v4.media.session package.
 */
package app.documents.ui;

import androidx.compose.runtime.Composer;

import com.branelor.materials.documents.ui.models.Document;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DocumentFolderContent implements Function2
{
    public final Document.Folder folder;
    public final boolean selected;
    public final boolean enabled;
    public final r0.p_2 modifier;
    public final Function0 onClick;
    public final Function0 onOptionsClick;
    public final int changed;
    public final int defaults;
    
    public DocumentFolderContent(final Document.Folder folder, final boolean selected, final boolean enabled, final r0.p_2 modifier, final Function0 onClick, final Function0 onOptionsClick, final int changed, final int defaults) {
        this.folder = folder;
        this.selected = selected;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onOptionsClick = onOptionsClick;
        this.changed = changed;
        this.defaults = defaults;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // Bit 0 is set whatever the stored flags are, so a stored 4 reaches e0.w_2.G as 5 and a
        // stored 5 stays 5.
        final int updateChangedFlags = e0.w_2.G(this.changed | 0x1);
        final Function0 onOptionsClick = this.onOptionsClick;
        final int defaults = this.defaults;
        android.support.v4.media.session.b_2.l(this.folder, this.selected, this.enabled, this.modifier, this.onClick, onOptionsClick, composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
