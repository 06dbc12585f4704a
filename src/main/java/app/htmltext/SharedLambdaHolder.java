package app.htmltext;

public abstract class SharedLambdaHolder {
   public static final androidx.compose.runtime.internal.ComposableLambda sharedLambda;

   static {
      // Wraps Slot0 with a fixed int, built once at class initialization.
      sharedLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2088226447, false, ComposableSlot.Slot0);
   }
}
