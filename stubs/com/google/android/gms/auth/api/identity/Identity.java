// Stand-in for Google Identity's entry point (play-services-auth); plain: sign-in is not rebuilt (GUIDE decision 4).
package com.google.android.gms.auth.api.identity;

import android.content.Context;

public final class Identity {
    /** The email of the stand-in's one Google account; the stub server's userinfo answers it. */
    public static final String ACCOUNT_EMAIL = "meeting.memory.user@example.com";

    private Identity() {
    }

    public static AuthorizationClient getAuthorizationClient(Context context) {
        return new AuthorizationClient(context);
    }
}
