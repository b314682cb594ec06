package jvm;

public final class Reflection {
    public static final Reflection a = new Reflection();
}
