/*
 * Interface for objects that return a copy of themselves.
 */
package app.funcs;

public interface Copyable {
    Copyable copy();
}
