package app.sync;

/** Update states of the download step, shared by DownloadProgress and ErrorState (which also reports check failures). */
public abstract class DownloadState extends UpdateState {}
