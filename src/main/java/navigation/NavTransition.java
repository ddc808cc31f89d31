package navigation;

/** Passed through the scaffold to the destinations; nothing reads it yet. */
public final class NavTransition {}
