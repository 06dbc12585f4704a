package app.htmltext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures the Title arguments; invoke reruns AppBarScaffold.Title with the given composer and
 * ignores its second argument.
 */
public final class TitleComposable implements Function2 {
   public final androidx.compose.runtime.internal.ComposableLambda title;
   public final Nq.c_2 items;
   public final androidx.compose.ui.Modifier modifier;
   public final androidx.compose.runtime.internal.ComposableLambda subtitle;
   public final androidx.compose.runtime.internal.ComposableLambda actions;
   public final float width;
   public final float height;
   public final int changed;

   public TitleComposable(androidx.compose.runtime.internal.ComposableLambda title, Nq.c_2 items, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda subtitle, androidx.compose.runtime.internal.ComposableLambda actions, float width, float height, int changed) {
      this.title = title;
      this.items = items;
      this.modifier = modifier;
      this.subtitle = subtitle;
      this.actions = actions;
      this.width = width;
      this.height = height;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
      int changedValue = this.changed;
      androidx.compose.runtime.internal.ComposableLambda titleLambda = this.title;
      androidx.compose.runtime.internal.ComposableLambda subtitleLambda = this.subtitle;
      androidx.compose.runtime.internal.ComposableLambda actionsLambda = this.actions;
      float widthValue = this.width;
      float heightValue = this.height;
      // Title takes a single flag value: changed with bit 0 set, passed through e0.w_2.G.
      AppBarScaffold.Title(titleLambda, this.items, this.modifier, subtitleLambda, actionsLambda, widthValue, heightValue, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedValue | 1));
      return Unit.INSTANCE;
   }
}
