/*
 * Kotlin names for the app.sync states: getters return the same singleton each time, while
 * UpdateAvailableState wraps a new Available.
 */
package app.sync

import app.update.UpdateManifest

// The coroutines' names for the states that the app-update card draws.
val CheckingState: UpdateState get() = Checking.INSTANCE
val UpToDateState: UpdateState get() = UpToDate.INSTANCE
val InstallingState: UpdateState get() = Verified.INSTANCE

fun UpdateAvailableState(manifest: UpdateManifest): UpdateState = Available(manifest)
