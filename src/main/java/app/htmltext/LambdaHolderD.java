package app.htmltext;

public abstract class LambdaHolderD {
   public static final androidx.compose.runtime.internal.ComposableLambda thirdLambda;

   static {
      // Slots 7 and 8 run the same body but get separate wrappers and ints.
      androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(535301698, false, ComposableSlot.Slot7);
      thirdLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(572518483, false, ComposableSlot.Slot8);
      androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1161867774, false, LabelText.itemLabel);
      androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-676794343, false, LabelText.titleLabel);
   }
}
