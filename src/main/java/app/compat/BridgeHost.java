/*
 * Contract exposing getContext, plus storing and loading a map per account id.
 */
package app.compat;

import java.util.HashMap;
import java.util.Map;

import tg.a_2;

public interface BridgeHost {
    a_2 getContext();
    void store(String accountId, HashMap securityToken);
    Map loadMap(String accountId);
}
