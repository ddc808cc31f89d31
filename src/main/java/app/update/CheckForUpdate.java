/*
 * Fetches the stable channel's latest.json and turns it into an update check result. The base URL
 * loses its trailing slashes and must use HTTPS. It is then requested with a GET through the
 * UpdateClient's HTTP client. The body is parsed with the client's json parser and passed to
 * UpdateClient.validateManifest. A failed status, a null body or a rejected manifest ends the call
 * with an exception. Otherwise m returns Available or UpToDate.INSTANCE.
 */
package app.update;

import C2.y_2;

import T2.p_2;
import T2.r_2;
import T2.t_2;
import T2.v_2;

import android.net.Uri;

import d2.s_2;

import updater.UpdateClient;

public final class CheckForUpdate extends j2.i implements r2.e_2 {
    public final UpdateClient services;

    public CheckForUpdate(UpdateClient services, h2.c_2 completion) {
        super(2, completion);
        this.services = services;
    }

    @Override
    public final Object g(Object receiver, Object completion) {
        y_2 scope = (y_2) receiver;
        return ((CheckForUpdate) this.k((h2.c_2) completion, scope)).m(s_2.a);
    }

    @Override
    public final h2.c_2 k(h2.c_2 completion, Object value) {
        return new CheckForUpdate(this.services, completion);
    }

    @Override
    public final Object m(Object result) {
        R1.f_2.L(result);
        char[] trimmedChars = {'/'};
        int index = "https://meeting-memory-updates.example".length() - 1;
        CharSequence trimmed;
        // Strip trailing slashes from the channel base URL.
        while (true) {
            int previous = index - 1;
            char c = "https://meeting-memory-updates.example".charAt(index);
            int match = 0;
            while (true) {
                if (match >= 1) {
                    match = -1;
                    break;
                }
                if (c == trimmedChars[match]) {
                    break;
                }
                match++;
            }
            // The first non-slash char found from the end fixes the cut: a base ending in "x//"
            // keeps everything up to 'x'. A string made only of slashes becomes empty.
            if (match < 0) {
                trimmed = "https://meeting-memory-updates.example".subSequence(0, index + 1);
                break;
            }
            if (previous < 0) {
                trimmed = "";
                break;
            }
            index = previous;
        }
        String url = trimmed.toString() + "/stable/latest.json";
        if (!"https".equals(Uri.parse(url).getScheme())) {
            throw new IllegalArgumentException("The update channel must use HTTPS.");
        }
        A0.g_2 requestBuilder = new A0.g_2();
        requestBuilder.k(url);
        requestBuilder.i("GET", null);
        r_2 request = requestBuilder.d();
        UpdateClient services = this.services;
        p_2 httpClient = services.httpClient;
        t_2 response = new X2.h_2(httpClient, request).c();
        UpdateCheckResult checkResult;
        try {
            if (!response.c()) {
                throw new IllegalStateException("Update check failed (" + response.g + ").");
            }
            Q2.c_2 json = services.json;
            v_2 body = response.j;
            if (body == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String text = body.h();
            UpdateManifest manifest = (UpdateManifest) json.a(UpdateManifest.Companion.serializer(), text);
            UpdateClient.validateManifest(services, manifest);
            // Any versionCode above 1 counts as newer: 2 gives Available, while 1, 0 or a negative
            // value gives UpToDate.INSTANCE.
            checkResult = manifest.versionCode > 1 ? new Available(manifest) : UpToDate.INSTANCE;
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                b3.d_2.h(response, throwable);
            }
        }
        response.close();
        return checkResult;
    }
}
