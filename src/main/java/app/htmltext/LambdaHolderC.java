package app.htmltext;

public abstract class LambdaHolderC {
   public static final androidx.compose.runtime.internal.ComposableLambda lambda;

   static {
      // Wraps Slot6, whose body calls a0.x_2.a.a; built once at class initialization.
      lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(779427468, false, ComposableSlot.Slot6);
   }
}
