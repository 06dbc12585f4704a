package app.htmltext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerComposable implements Function2 {
   public final androidx.compose.ui.Modifier modifier;
   public final float width;
   public final long color;

   public SpacerComposable(androidx.compose.ui.Modifier modifier, float width, long color, int changed) {
      this.modifier = modifier;
      this.width = width;
      this.color = color;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
      // The flag value is always G(1), whatever changed was given to the constructor.
      AppBarScaffold.Spacer(this.modifier, this.width, this.color, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
