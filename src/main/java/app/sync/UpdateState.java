package app.sync;

/** What the app-update card shows: one of PrivateChannel, Checking, UpToDate, Available, a DownloadState or Verified. */
public abstract class UpdateState {}
