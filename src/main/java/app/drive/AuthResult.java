package app.drive;

/** What DriveAuthorizer.authorize gives: Authorized, or NeedsResolution when the user must consent first. */
public abstract class AuthResult {
}
