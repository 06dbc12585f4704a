package app.htmltext;

public abstract class LambdaHolderA {
   public static final androidx.compose.runtime.internal.ComposableLambda firstLambda;
   public static final androidx.compose.runtime.internal.ComposableLambda secondLambda;

   static {
      // Each slot is paired with its own fixed int, built once at class initialization.
      firstLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1237591419, false, ComposableSlot.Slot1);
      secondLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1655349487, false, ComposableSlot.Slot2);
   }
}
