/*
 * Checks that LambdaImpl reports the arity given to its constructor and that its toString depends
 * on the continuation. Without one, it renders the generic Function1 signature of the implemented
 * interface. With one, it falls back to the default class-name@hex-hash form.
 */
package app.funcs;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

public class LambdaImplTest {
    static class Twice extends LambdaImpl implements Function1<Integer, Object> {
        Twice(Continuation continuation) {
            super(1, continuation);
        }

        public Object invoke(Integer x) {
            return 2 * x;
        }
    }

    @Test
    public void arityAndRendering() {
        Twice unbound = new Twice(null);
        assertEquals(1, unbound.getArity());
        assertEquals("Function1<java.lang.Integer, java.lang.Object>", unbound.toString());
        // This is a minimal continuation with an empty context; only its being non-null matters
        // for the rendering checked below.
        Twice bound = new Twice(new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
            }
        });
        assertEquals(Twice.class.getName() + "@" + Integer.toHexString(bound.hashCode()), bound.toString());
    }
}
