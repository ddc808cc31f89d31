// Stand-in for Google Play services' Scope (play-services-base); plain: the stand-in client grants every scope.
package com.google.android.gms.common.api;

public final class Scope {
    /**
     * The URI is dropped; the real Scope keeps it for getScopeUri.
     */
    public Scope(String scopeUri) {
    }
}
