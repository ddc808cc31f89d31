package navigation;

/** Passed through the scaffold to the destinations; nothing reads it. */
public final class Navigator {}
