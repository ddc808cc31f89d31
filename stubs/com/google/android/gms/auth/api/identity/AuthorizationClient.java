// Stand-in for Google Identity's AuthorizationClient (play-services-auth); plain (GUIDE decision 4): consent once, then
// a token without asking; the grant is kept in the app's shared preferences.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import java.util.UUID;

public class AuthorizationClient {
    /**
     * The action of the consent screen's intent (the resolution). A consent answer is an intent with this action, as
     * the data of a RESULT_OK result; a cancelled consent gives no data.
     */
    public static final String ACTION_CONSENT = "com.google.android.gms.auth.api.identity.CONSENT";

    private final Context context;
    private final SharedPreferences grant;

    AuthorizationClient(Context context) {
        this.context = context;
        this.grant = context.getSharedPreferences("google_identity_stand_in", Context.MODE_PRIVATE);
    }

    /** The real one gives a Task; this answers at once: the granted token, or a resolution asking for consent. */
    public AuthorizationResult authorize(AuthorizationRequest request) {
        // The request is never read; once kept, the token answers every later call.
        String token = grant.getString("access_token", null);
        if (token != null) {
            return new AuthorizationResult(token, null);
        }
        Intent consent = new Intent(ACTION_CONSENT).setPackage(context.getPackageName());
        PendingIntent resolution = PendingIntent.getActivity(context, 0, consent, PendingIntent.FLAG_IMMUTABLE);
        return new AuthorizationResult(null, resolution);
    }

    /** Turns a consent answer into a token and keeps the grant; anything else throws, as the real one does. */
    public AuthorizationResult getAuthorizationResultFromIntent(Intent data) {
        if (data == null || !ACTION_CONSENT.equals(data.getAction())) {
            // The real method throws ApiException here; this stub throws IllegalStateException,
            // also for a cancelled consent with no data.
            throw new IllegalStateException("Google Drive access was not granted.");
        }
        String token = "ya29.stand-in-" + UUID.randomUUID();
        grant.edit().putString("access_token", token).apply();
        return new AuthorizationResult(token, null);
    }
}
