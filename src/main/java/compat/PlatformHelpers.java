/*
 * Static wrappers around Android platform calls: looking up the back dispatcher, registering and
 * unregistering back callbacks, reading a typed Bundle parcelable, and two AccessibilityNodeInfo
 * queries. The register and unregister helpers take Object and cast, so callers can hold the
 * dispatcher and callback without the platform types; an argument of the wrong type fails with
 * ClassCastException.
 */
package compat;

import android.app.Activity;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import s2.i;

public abstract class PlatformHelpers {
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
        i.d(dispatcher, "activity.getOnBackInvokedDispatcher()");
        return dispatcher;
    }

    public static Object getParcelableCompat(String key, Bundle bundle) {
        // Uses the class-typed getParcelable overload to read the value under key as e.a_2.
        return bundle.getParcelable(key, e.a_2.class);
    }

    public static String getAccessibilityUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    public static boolean isNodeTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }

    public static void registerBackCallback(Object dispatcher, Object callback) {
        // Both arguments pass through i.e before the casts; the callback is registered with
        // priority 0, the platform's default priority.
        i.e(dispatcher, "dispatcher");
        i.e(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(0, (OnBackInvokedCallback) callback);
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        i.e(dispatcher, "dispatcher");
        i.e(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
