/*
 * Base for factories that build token events tagged by a value kind; subclasses supply the kind,
 * the name, context-bound copies and start and end decoding.
 */
package app.serialization;

import app.util2.ValueKind;

import tokens.TokenEvent;

import parsing.TokenType;
import parsing.ParseState;

import guards.StateGuard;

import types.TypeContext;

public abstract class TokenEventFactory {
    public abstract TokenEventFactory withContext(TypeContext typeContext);

    public abstract TokenEvent decodeEnd(ParseState parseState, TokenEvent tokenEvent);

    public abstract TokenEvent decodeStart(ParseState parseState, TokenEvent tokenEvent);

    public abstract ValueKind getKind();

    public abstract String getName();

    /**
     * Maps getKind's ordinal to event.kind: 0 to 3, 1 to 2, 2 to 1, 3 to 5 and 4 to 4; ordinals 0,
     * 3 and 4 also copy getName into the event.
     */
    public final TokenEvent createEvent(TokenType tokenType, Object obj) {
        TokenEvent event = new TokenEvent(tokenType, obj);
        switch (getKind().ordinal()) {
            case 0:
                event.kind = 3;
                event.name = getName();
            break;
            case 1:
                event.kind = 2;
            break;
            case 2:
                event.kind = 1;
            break;
            case 3:
                event.kind = 5;
                event.name = getName();
            break;
            case 4:
                event.kind = 4;
                event.name = getName();
            break;
            // Any other ordinal calls StateGuard.fail, and the throw ensures no event is ever
            // returned for it.
            default:
                StateGuard.fail();
                throw null;
        }

        return event;
    }
}
