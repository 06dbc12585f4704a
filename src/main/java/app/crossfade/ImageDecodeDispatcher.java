/*
 * Holds one shared static h1_2 that is built at class load from PolicyProvider(25).
 */
package app.crossfade;

import app.policy.PolicyProvider;
import e0.h1_2;

public abstract class ImageDecodeDispatcher {
    public static final h1_2 dispatcher;

    static {
        dispatcher = new h1_2(new PolicyProvider(25));
    }

}
