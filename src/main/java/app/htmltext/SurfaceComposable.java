package app.htmltext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures every Surface argument so invoke can call AppBarScaffold.Surface again with a composer;
 * invoke ignores its second argument.
 */
public final class SurfaceComposable implements Function2 {
   public final SurfaceState modifier;
   public final long color;
   public final androidx.compose.runtime.internal.ComposableLambda content;
   public final a1.Y_2 shape;
   public final float elevation;
   public final G.j_2 border;
   public final int flags;
   public final boolean enabled;
   public final long contentColor;
   public final androidx.compose.runtime.internal.ComposableLambda trailing;
   public final long borderColor;
   public final androidx.compose.runtime.internal.ComposableLambda leading;
   public final androidx.compose.ui.Modifier padding;
   public final int changed;
   public final int changedFlags;

   public SurfaceComposable(SurfaceState modifier, long color, androidx.compose.runtime.internal.ComposableLambda content, a1.Y_2 shape, float elevation, G.j_2 border, int flags, boolean enabled, long contentColor, androidx.compose.runtime.internal.ComposableLambda trailing, long borderColor, androidx.compose.runtime.internal.ComposableLambda leading, androidx.compose.ui.Modifier padding, int changed, int changedFlags) {
      // loaded but unused
      G.c_2 defaults = G.m_2.a;
      this.modifier = modifier;
      this.color = color;
      this.content = content;
      this.shape = shape;
      this.elevation = elevation;
      this.border = border;
      this.flags = flags;
      this.enabled = enabled;
      this.contentColor = contentColor;
      this.trailing = trailing;
      this.borderColor = borderColor;
      this.leading = leading;
      this.padding = padding;
      this.changed = changed;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
      int changedValue = this.changed;
      int changedFlagsValue = this.changedFlags;
      androidx.compose.runtime.internal.ComposableLambda contentLambda = this.content;
      // loaded but unused
      G.c_2 defaults = G.m_2.a;
      androidx.compose.runtime.internal.ComposableLambda trailingLambda = this.trailing;
      androidx.compose.runtime.internal.ComposableLambda leadingLambda = this.leading;
      androidx.compose.ui.Modifier paddingModifier = this.padding;
      // The first flag value always has bit 0 set before it goes through e0.w_2.G. The second goes
      // through G without that bit added. The arguments follow Surface's parameter order one to
      // one.
      AppBarScaffold.Surface(this.modifier, this.color, contentLambda, this.shape, this.elevation, this.border, this.flags, this.enabled, this.contentColor, trailingLambda, this.borderColor, leadingLambda, paddingModifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedValue | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlagsValue));
      return Unit.INSTANCE;
   }
}
