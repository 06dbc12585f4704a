/*
 * The report action RequestConstants wraps by default: defaultAction is the one shared instance.
 */
package app.network;

public final class ReportAction {
    public static final ReportAction defaultAction = new ReportAction();

    private ReportAction() {
    }
}
