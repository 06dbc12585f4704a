package app.htmltext;

public abstract class LambdaHolderE {
   public static final androidx.compose.runtime.internal.ComposableLambda firstLambda;
   public static final androidx.compose.runtime.internal.ComposableLambda secondLambda;

   static {
      // Wraps Slots 9 to 11. Slot10 runs the same body as Slot1.
      firstLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(583594938, false, ComposableSlot.Slot9);
      secondLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1351757310, false, ComposableSlot.Slot10);
      androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2131805808, false, ComposableSlot.Slot11);
   }
}
