/*
 * Two static icon fields start null; Spacer leaves composer and modifier untouched, so calling it
 * adds nothing.
 */
package app.common;

/** R8-merged holder: the foundation Spacer (draws nothing, records nothing) and two lazily built icons. */
public final class ErrorReporter {
    public static e0.e_2 systemUpdateIcon;
    public static e0.e_2 notificationsActiveIcon;

    public static void Spacer(G.p_2 composer, S.m_2 modifier) {}
}
