/*
 * Interface making every RetryPolicy a DefaultAction, adding no methods.
 */
package app.payload;

public interface RetryPolicy extends DefaultAction {
}
