/*
 * An AuthResult that carries an access token and an email address that may be null; equality and
 * hashing use both fields.
 */
package app.drive;

public final class Authorized extends AuthResult {
    public final String accessToken;
    public final String email;

    public Authorized(String accessToken, String email) {
        s2.i.e(accessToken, "accessToken");
        this.accessToken = accessToken;
        this.email = email;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Authorized)) {
            return false;
        }
        Authorized authorized = (Authorized) obj;
        return s2.i.a(this.accessToken, authorized.accessToken) && s2.i.a(this.email, authorized.email);
    }

    @Override
    public int hashCode() {
        // A null email counts as 0, so with no email the hash is just accessToken.hashCode() times
        // 31.
        return (this.email == null ? 0 : this.email.hashCode()) + (this.accessToken.hashCode() * 31);
    }

    public String toString() {
        return "Authorized(accessToken=" + this.accessToken + ", email=" + this.email + ")";
    }
}
