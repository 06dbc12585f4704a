/*
 * Base for readers that turn tokens into values of a requested type, with one static helper that
 * reads a single scalar when the next token fits the requested class.
 */
package app.serialization;

import app.util2.ValueKind;

import parsing.TokenReader;
import parsing.TokenType;

import types.TypeContext;
import types.TypeRequest;

import readers.ReadContext;

public abstract class TypeCoercion {
    /**
     * Peeks the next token type and reads only if the requested class can hold the result: ordinal
     * 7 reads a string, 8 an int, 9 a double, while 10 and 11 yield TRUE and FALSE.
     */
    public static Object coerceScalar(TokenReader tokenReader, TypeRequest typeRequest) {
        Object data = null;
        Class clazz = typeRequest.type;
        TokenType token = tokenReader.peek();
        if (token != null) {
            switch (token.ordinal()) {
                case 7:
                    // isAssignableFrom accepts supertypes: for Number.class with ordinal 8, Number
                    // accepts Integer and nextInt is read; for Long.class the check fails and null
                    // comes back.
                    if (clazz.isAssignableFrom(String.class)) {
                        data = tokenReader.nextString();
                    }
                break;
                case 8:
                    if (clazz.isAssignableFrom(Integer.class)) {
                        data = tokenReader.nextInt();
                    }
                break;
                case 9:
                    if (clazz.isAssignableFrom(Double.class)) {
                        data = tokenReader.nextDouble();
                    }
                break;
                case 10:
                    if (clazz.isAssignableFrom(Boolean.class)) {
                        data = Boolean.TRUE;
                    }
                break;
                case 11:
                    if (clazz.isAssignableFrom(Boolean.class)) {
                        data = Boolean.FALSE;
                    }
                break;
                default:
                break;
            }
        }

        // Null means no match: a null peek, another ordinal, or a type that cannot hold the value;
        // in those cases the reader's next methods are not called.
        return data;
    }

    public abstract Object readArray(TokenReader tokenReader, ReadContext readContext);

    public abstract Object readObject(TokenReader tokenReader, ReadContext readContext);

    public abstract Object readScalar(TokenReader tokenReader, ReadContext readContext);

    public abstract Object readValue(TokenReader tokenReader, ReadContext readContext);

    public abstract ValueKind getType();

    public abstract TypeCoercion withContext(TypeContext typeContext);
}
