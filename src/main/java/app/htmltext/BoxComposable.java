package app.htmltext;

import G.Q0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays AppBarScaffold.Box with the captured arguments; invoke ignores its second argument.
 */
public final class BoxComposable implements Function2 {
   public final androidx.compose.ui.Modifier padding;
   public final long color;
   public final float elevation;
   public final Q0_2 shape;
   public final G.y0_2 colors;
   public final androidx.compose.runtime.internal.ComposableLambda content;
   public final int changed;
   public final int changedFlags;

   public BoxComposable(androidx.compose.ui.Modifier padding, long color, float elevation, Q0_2 shape, G.y0_2 colors, androidx.compose.runtime.internal.ComposableLambda content, int changed, int changedFlags) {
      this.padding = padding;
      this.color = color;
      this.elevation = elevation;
      this.shape = shape;
      this.colors = colors;
      this.content = content;
      this.changed = changed;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
      int changedValue = this.changed;
      int changedFlagsValue = this.changedFlags;
      androidx.compose.runtime.internal.ComposableLambda contentLambda = this.content;
      // Only the first flag value gets bit 0 set and goes through e0.w_2.G. changedFlags is passed
      // as is, unlike in SurfaceComposable and HeaderComposable.
      AppBarScaffold.Box(this.padding, this.color, this.elevation, this.shape, this.colors, contentLambda, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedValue | 1), changedFlagsValue);
      return Unit.INSTANCE;
   }
}
