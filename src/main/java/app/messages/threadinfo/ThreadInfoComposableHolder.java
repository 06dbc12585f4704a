/*
 * Holds two static m0.b_2 instances, built at class load from ScreenContentLambdas.THREAD_INFO and
 * SectionContentLambdas.THREAD_INFO.
 */
package app.messages.threadinfo;

public abstract class ThreadInfoComposableHolder {
    public static final m0.b_2 firstComposable = new m0.b_2(ScreenContentLambdas.THREAD_INFO, false, -238863883);
    public static final m0.b_2 secondComposable = new m0.b_2(SectionContentLambdas.THREAD_INFO, false, -1510219176);
}
