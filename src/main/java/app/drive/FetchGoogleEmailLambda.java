/*
 * Looks up the email address for an access token by calling the Google OpenID Connect userinfo
 * endpoint with the token in the Authorization header, then reads the email field from the JSON
 * reply. g makes a fresh copy through k and runs it with d2.s_2.a. m makes the request
 * synchronously, closes the response on both the success and the failure path, and rethrows any
 * failure unchanged.
 */
package app.drive;

import org.json.JSONObject;

public final class FetchGoogleEmailLambda extends j2.i implements r2.e_2 {
    public final String $token;
    public final DriveAuthorizer this$0;

    public FetchGoogleEmailLambda(String token, DriveAuthorizer driveAuthorizer, h2.c_2 completion) {
        super(2, completion);
        this.$token = token;
        this.this$0 = driveAuthorizer;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        C2.y_2 coroutineScope = (C2.y_2) scope;
        return ((FetchGoogleEmailLambda) k((h2.c_2) completion, coroutineScope)).m(d2.s_2.a);
    }

    @Override
    public final h2.c_2 k(h2.c_2 completion, Object value) {
        return new FetchGoogleEmailLambda(this.$token, this.this$0, completion);
    }

    @Override
    public final Object m(Object result) {
        try {
            R1.f_2.L(result);
            A0.g_2 requestBuilder = new A0.g_2();
            requestBuilder.k("https://openidconnect.googleapis.com/v1/userinfo");
            // The header value is the word Bearer, a space and the token.
            requestBuilder.g("Authorization", "Bearer " + this.$token);
            T2.r_2 request = requestBuilder.d();
            T2.p_2 client = this.this$0.httpClient;
            T2.t_2 response = new X2.h_2(client, request).c();
            String email;
            try {
                // When response.c() is false, the request counts as failed and response.g is put
                // into the exception message.
                if (!response.c()) {
                    throw new IllegalStateException("Google account verification failed (" + response.g + ").");
                }
                T2.v_2 body = response.j;
                if (body == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String json = body.h();
                // JSONObject.getString throws JSONException when the reply has no email key, and
                // that exception takes the same close-and-rethrow path below.
                email = new JSONObject(json).getString("email");
            } catch (Throwable e) {
                // close the response, keeping the original failure
                try {
                    throw e;
                } finally {
                    b3.d_2.h(response, e);
                }
            }
            response.close();
            return email;
        } catch (Throwable thrown) {
            // Re-raises the caught throwable as it is, checked ones such as IOException included,
            // even though m declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
