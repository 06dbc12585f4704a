/*
 * A composable slot of four arguments under its shrunk name (bt.v_2), as an attachment item's header takes it: the
 * modifier, the attachment's state, the composer and the changed flags (app.actions.AttachmentItemLayout).
 */
package bt;

@SuppressWarnings("rawtypes")
public interface v_2 extends kotlin.jvm.functions.Function4 {
}
