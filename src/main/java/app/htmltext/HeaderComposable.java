package app.htmltext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures all Header arguments so invoke can rerun AppBarScaffold.Header with a composer; invoke
 * ignores its second argument.
 */
public final class HeaderComposable implements Function2 {
   public final androidx.compose.runtime.internal.ComposableLambda header;
   public final a1.Y_2 titleStyle;
   public final float spacing;
   public final androidx.compose.runtime.internal.ComposableLambda subheader;
   public final a1.Y_2 subStyle;
   public final androidx.compose.runtime.internal.ComposableLambda footer;
   public final androidx.compose.runtime.internal.ComposableLambda trailing;
   public final float offset;
   public final float padding;
   public final G.b_2 colors;
   public final Nq.c_2 items;
   public final androidx.compose.ui.Modifier modifier;
   public final int changed;
   public final int changedFlags;

   public HeaderComposable(androidx.compose.runtime.internal.ComposableLambda header, a1.Y_2 titleStyle, float spacing, androidx.compose.runtime.internal.ComposableLambda subheader, a1.Y_2 subStyle, androidx.compose.runtime.internal.ComposableLambda footer, androidx.compose.runtime.internal.ComposableLambda trailing, float offset, float padding, G.b_2 colors, Nq.c_2 items, androidx.compose.ui.Modifier modifier, int changed, int changedFlags) {
      this.header = header;
      this.titleStyle = titleStyle;
      this.spacing = spacing;
      this.subheader = subheader;
      this.subStyle = subStyle;
      this.footer = footer;
      this.trailing = trailing;
      this.offset = offset;
      this.padding = padding;
      this.colors = colors;
      this.items = items;
      this.modifier = modifier;
      this.changed = changed;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
      int changedValue = this.changed;
      int changedFlagsValue = this.changedFlags;
      androidx.compose.runtime.internal.ComposableLambda headerLambda = this.header;
      androidx.compose.runtime.internal.ComposableLambda subheaderLambda = this.subheader;
      androidx.compose.runtime.internal.ComposableLambda footerLambda = this.footer;
      androidx.compose.runtime.internal.ComposableLambda trailingLambda = this.trailing;
      Nq.c_2 itemList = this.items;
      androidx.compose.ui.Modifier modifierValue = this.modifier;
      // Both flag values go through e0.w_2.G, but only the first gets bit 0 set. titleStyle and
      // subStyle share type a1.Y_2, and offset and padding are both floats, so swapping either
      // pair would still compile.
      AppBarScaffold.Header(headerLambda, this.titleStyle, this.spacing, subheaderLambda, this.subStyle, footerLambda, trailingLambda, this.offset, this.padding, this.colors, itemList, modifierValue, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedValue | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlagsValue));
      return Unit.INSTANCE;
   }
}
