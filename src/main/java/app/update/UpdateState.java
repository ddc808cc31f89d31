package app.update;

/** Where a verified download leaves the update: Ready (install intent) or NeedsInstallPermission (settings intent). */
public abstract class UpdateState {
}
