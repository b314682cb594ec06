package app.funcs;

import coroutines.Continuation;

public abstract class LambdaBase {
    public final Continuation continuation;

    public LambdaBase(Continuation continuation) {
        this.continuation = continuation;
    }
}
