/*
 * Re-runs one of three attachment composables when invoked with a composer and an Integer, passing
 * the captured attachment, modifier, content lambda and flags; caseIndex picks which composable
 * runs. The four-argument constructor sets caseIndex to 1, the preview branch, while the
 * five-argument one takes it as given.
 */
package app.actions;

public final class BranchLambda implements functions.Function2 {
    /**
     * 0 selects the attachment list, 1 the preview, and any other value the media content branch.
     */
    public final int caseIndex;
    public final media.MediaAttachment config;
    public final ui.Modifier scope;
    public final functions.Function2 delegate;
    public final int flags;

    public BranchLambda(media.MediaAttachment config, ui.Modifier scope, functions.Function2 delegate, int flags) {
        this.caseIndex = 1;
        imaging.ImageVariant variant = imaging.ImageVariant.ORIGINAL;
        imaging.ScaleMode scaleMode = imaging.ScaleMode.ADAPTIVE;
        this.config = config;
        this.scope = scope;
        this.delegate = delegate;
        this.flags = flags;
    }
    public BranchLambda(media.MediaAttachment config, ui.Modifier scope, functions.Function2 delegate, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.config = config;
        this.scope = scope;
        this.delegate = delegate;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object lhs, Object rhs) {
        core.Unit unit = core.Unit.INSTANCE;
        media.MediaAttachment config = this.config;
        functions.Function2 comp = this.delegate;
        ui.Modifier modifier = this.scope;
        int flags = this.flags;
        int caseIndex = this.caseIndex;
        // The second argument is only checked to be a non-null Integer, since the cast and
        // getClass throw otherwise. Its value is not used, because the captured flags are passed
        // on instead.
        runtime.Composer composer = (runtime.Composer) lhs;
        ((Integer) rhs).getClass();
        switch (caseIndex) {
            case 0: {
                // Every branch sets the lowest bit of the captured flags before updateChangedFlags
                // and passes the result as the composable's final argument.
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                runtime.Composer target = composer;
                AttachmentUiHelper.AttachmentList(config, modifier, comp, target, changed);
                return unit;
            }
            case 1: {
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                runtime.Composer target = composer;
                imaging.ImageVariant assetSource = imaging.ImageVariant.ORIGINAL;
                imaging.ScaleMode contentScale = imaging.ScaleMode.ADAPTIVE;
                UiHelpers.giphyAttachmentPreview(config, modifier, comp, target, changed);
                return unit;
            }
            default: {
                int changed = runtime.ComposerKt.updateChangedFlags(flags | 1);
                runtime.Composer target = composer;
                MediaViews.MediaContent(config, modifier, comp, target, changed);
                return unit;
            }
        }
    }

}
