/*
 * The value contract for an interpreter runtime. It shares singleton constants for undefined,
 * null, true, false and the empty string. It also holds three SignalValue constants labelled
 * continue, break and return. Every value can convert to Boolean, Double, object or string,
 * supports iteration, and can invoke a named function with a Response2 and an argument list.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.Iterator;

public interface Request2 {
    public static final UndefinedValue UNDEFINED_VALUE = new UndefinedValue();
    public static final NullValue NULL_VALUE = new NullValue();
    public static final SignalValue CONTINUE_SIGNAL = new SignalValue("continue");
    public static final SignalValue BREAK_SIGNAL = new SignalValue("break");
    public static final SignalValue RETURN_SIGNAL = new SignalValue("return");
    public static final BooleanValue TRUE_VALUE = new BooleanValue(Boolean.TRUE);
    public static final BooleanValue FALSE_VALUE = new BooleanValue(Boolean.FALSE);
    public static final StringValue EMPTY_STRING = new StringValue("");

    Boolean asBoolean();

    Double asNumber();

    Request2 asObject();

    String asString();

    Iterator iterator();

    Request2 invokeFunction(String str, Response2 response2, ArrayList arrayList);
}
