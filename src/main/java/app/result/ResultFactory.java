/*
 * Builds one Result from an account, an account list, raw bytes and a Config2.
 */
package app.result;

import app.outcome.Result;

import java.util.List;

public interface ResultFactory {
    Result createResult(app.auth.Account account, List accounts, byte[] data, app.config.Config2 parser);
}
