package app.funcs;

import static org.junit.Assert.assertEquals;

import coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

public class LambdaImplTest {
    static class Twice extends LambdaImpl implements Function1<Integer, Integer> {
        Twice(Continuation continuation) {
            super(1, continuation);
        }

        public Integer invoke(Integer x) {
            return 2 * x;
        }
    }

    @Test
    public void arityAndRendering() {
        Twice unbound = new Twice(null);
        assertEquals(1, unbound.f());
        assertEquals("Function1<java.lang.Integer, java.lang.Integer>", unbound.toString());
        Twice bound = new Twice(new Continuation() {});
        assertEquals(Twice.class.getName() + "@" + Integer.toHexString(bound.hashCode()), bound.toString());
    }
}
