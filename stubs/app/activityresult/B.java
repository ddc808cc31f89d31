// Stand-in for androidx.activity.OnBackPressedDispatcher (minified): e is updateEnabledCallbacks, which asks the
// platform back dispatcher for callbacks only while one of its callbacks is enabled.
package app.activityresult;

public class B {
    public boolean hasEnabledCallbacks;
    public boolean backInvokedCallbackRegistered;

    public void e() {
        backInvokedCallbackRegistered = hasEnabledCallbacks;
    }
}
