/*
 * Holds a reflective Method together with a receiver object and one argument, all set once in the
 * constructor and never reassigned.
 */
package app.reflection;

import java.lang.reflect.Method;

public final class ReflectedCall {
    public final Method method;
    public final Object receiver;
    public final Object argument;

    public ReflectedCall(Method method, Object receiver, Object argument) {
        this.method = method;
        this.receiver = receiver;
        this.argument = argument;
    }
}
