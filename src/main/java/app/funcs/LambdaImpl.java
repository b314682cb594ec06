package app.funcs;

import jvm.FunctionBase;
import jvm.Intrinsics;
import jvm.Reflection;
import coroutines.Continuation;

public abstract class LambdaImpl extends LambdaBase implements FunctionBase {
    public final int arity;

    public LambdaImpl(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public final int f() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // A lambda bound to a continuation keeps the inherited rendering; only unbound ones get
        // the interface name.
        if (this.continuation != null) {
            return super.toString();
        }
        Reflection reflection = Reflection.a;
        reflection.getClass();
        // Render the implemented function interface without its package prefix
        String replace = getClass().getGenericInterfaces()[0].toString();
        // Drops the 21-character "kotlin.jvm.functions." prefix, so
        // "kotlin.jvm.functions.Function1<...>" becomes "Function1<...>".
        if (replace.startsWith("kotlin.jvm.functions.")) {
            replace = replace.substring(21);
        }
        Intrinsics.d(replace, "renderLambdaToString(...)");
        return replace;
    }
}
