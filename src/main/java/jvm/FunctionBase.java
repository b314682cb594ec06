package jvm;

public interface FunctionBase {
    /** The arity. */
    int f();
}
