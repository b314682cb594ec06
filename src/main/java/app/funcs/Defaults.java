/*
 * Holds a shared Scope constant built from three nulls, and a settable static current Scope.
 */
package app.funcs;

import lib.Scope;

public abstract class Defaults {
    public static final Scope EMPTY = new Scope(null, null, null);
    public static Scope current;
}
