/*
 * Empty abstract type that SkipState extends; it adds no state or behaviour.
 */
package app.skip;

public abstract class SkipStateBase {
}
