/*
 * kotlin's Result.throwOnFailure under its shrunk name (Id.Y1_2.S), as the first commit's Java suspend lambdas call it
 * on the value they resume with.
 */
package Id;

public final class Y1_2 {
    private Y1_2() {
    }

    public static void S(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Foundation's GridItemSpan(currentLineSpan) under its shrunk name (g): the span packed as a long (J.d_2 boxes it). */
    public static long g(int currentLineSpan) {
        return androidx.compose.foundation.lazy.grid.LazyGridSpanKt.GridItemSpan(currentLineSpan);
    }

    /**
     * The thread screen's action notice under its shrunk name (a): [label] shows while [visible] and [onDismiss] hears
     * when it has shown (app.chat.composer.MessagesScreenJoinsKt.actionNotice).
     */
    public static void a(boolean visible, String label, kotlin.jvm.functions.Function0 onDismiss, Object modifier, long color, androidx.compose.runtime.Composer composer, int changed) {
        app.chat.composer.MessagesScreenJoinsKt.actionNotice(visible, label, onDismiss, composer);
    }

    /** kotlin's CharSequence.isBlank under its shrunk name (G), as a search screen checks its query. */
    public static boolean G(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** The _dd part of a RUM action event (x): its format version and the session's plan. */
    public static Ih.ActionDd x(com.google.gson.JsonObject json) {
        com.google.gson.JsonObject session = json.has("session") ? json.getAsJsonObject("session") : null;
        return new Ih.ActionDd(json.get("format_version").getAsLong(), session != null && session.has("plan") ? session.get("plan").getAsNumber() : null);
    }
}
