package app.htmltext;

public abstract class LambdaHolderB {
   public static final androidx.compose.runtime.internal.ComposableLambda firstLambda;
   public static final androidx.compose.runtime.internal.ComposableLambda thirdLambda;

   static {
      // Slots 3, 4 and 5 each get a separate wrapper with its own fixed int.
      firstLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1083401601, false, ComposableSlot.Slot3);
      androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1178994920, false, ComposableSlot.Slot4);
      thirdLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1199365450, false, ComposableSlot.Slot5);
   }
}
