/*
 * Base for Kotlin-style function objects that store a fixed arity and report it through
 * FunctionBase. When no continuation is attached, toString renders the runtime class's first
 * implemented interface as a readable type name.
 */
package app.funcs;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

public abstract class LambdaImpl extends LambdaBase implements FunctionBase<Object> {
    public final int arity;

    public LambdaImpl(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // Objects carrying a continuation use the parent's string form instead.
        if (this.continuation != null) {
            return super.toString();
        }
        // Render the implemented function interface without its package prefix
        String replace = getClass().getGenericInterfaces()[0].toString();
        if (replace.startsWith("kotlin.jvm.functions.")) {
            // Twenty-one is the length of "kotlin.jvm.functions.", so for example
            // "kotlin.jvm.functions.Function1<...>" becomes "Function1<...>".
            replace = replace.substring(21);
        }
        Intrinsics.checkNotNullExpressionValue(replace, "renderLambdaToString(...)");
        return replace;
    }
}
