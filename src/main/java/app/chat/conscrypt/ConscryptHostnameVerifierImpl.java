/*
 * Provides one shared ConscryptHostnameVerifier instance through INSTANCE and declares no methods
 * of its own.
 */
package app.chat.conscrypt;

import org.conscrypt.ConscryptHostnameVerifier;

public final class ConscryptHostnameVerifierImpl implements ConscryptHostnameVerifier {
    public static final ConscryptHostnameVerifierImpl INSTANCE = new ConscryptHostnameVerifierImpl();
}
