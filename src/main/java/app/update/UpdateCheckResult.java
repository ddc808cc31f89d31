package app.update;

/** What an update check gives: Available(manifest) or UpToDate. */
public abstract class UpdateCheckResult {
}
