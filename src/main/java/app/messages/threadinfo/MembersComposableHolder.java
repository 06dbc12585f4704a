/*
 * Holds one static m0.b_2 instance, built from SectionContentLambdas.MEMBERS at class load.
 */
package app.messages.threadinfo;

public abstract class MembersComposableHolder {
    public static final m0.b_2 composable = new m0.b_2(SectionContentLambdas.MEMBERS, false, 405057818);
}
