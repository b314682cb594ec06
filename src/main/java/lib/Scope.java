/*
 * Holds three objects in final fields, fixed at construction.
 */
package lib;

public final class Scope {
    public final Object a, b, c;

    public Scope(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
