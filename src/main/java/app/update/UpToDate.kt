package app.update

/** The channel has nothing newer than the installed version. */
object UpToDate : UpdateCheckResult()
