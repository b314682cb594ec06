/*
 * Holds a Kotlin continuation, fixed at construction, for subclasses to share.
 */
package app.funcs;

import kotlin.coroutines.Continuation;

public abstract class LambdaBase {
    public final Continuation continuation;

    public LambdaBase(Continuation continuation) {
        this.continuation = continuation;
    }
}
