/*
 * Holds one static m0.b_2 instance, built from SectionContentLambdas.CONTACTS at class load.
 */
package app.messages.threadinfo;

public abstract class ContactsComposableHolder {
    public static final m0.b_2 composable = new m0.b_2(SectionContentLambdas.CONTACTS, false, 1947220615);
}
