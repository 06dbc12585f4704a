/*
 * Builds, once at class initialization, the shared NO_OPTIONS value and the Frame named
 * "SignIn.API" that pairs it with a fresh ClientBuilder.
 */
package app.signin;

import app.api.ClientBuilder;
import app.api.Frame;

import com.google.android.gms.common.api.Scope;

/**
 * The set of public constants for the SignIn.API Frame.
 */
public abstract class SignInConstants {
    public static final SignInNoOptions NO_OPTIONS;
    public static final Frame API;

    static {
        ClientBuilder clientBuilder = new ClientBuilder();
        // It is assigned before API because the Frame constructor receives it.
        NO_OPTIONS = new SignInNoOptions(0);
        new Scope(1, "profile");
        new Scope(1, "email");
        API = new Frame("SignIn.API", NO_OPTIONS, clientBuilder);
    }
}
