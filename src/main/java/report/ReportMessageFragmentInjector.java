package report;

/**
 * The fragment component's injector for ReportMessageFragment; Hilt_ReportMessageFragment fetches it from the component on attach.
 * The fragment has no injected fields.
 */
public interface ReportMessageFragmentInjector {
}
