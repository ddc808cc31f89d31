/*
 * Each call runs its body with a null continuation and casts the result; progress values are cast
 * to Int before reaching the caller's lambda.
 */
package app.update

import app.updater.UpdateClient

// The Kotlin callers' entry points to the update-check and download bodies, which never suspend.

fun CheckForUpdate(api: UpdateClient): UpdateCheckResult = CheckForUpdate(api, null).m(Unit) as UpdateCheckResult

fun DownloadAndVerifyUpdate(api: UpdateClient, manifest: UpdateManifest, progress: (Int) -> Unit): UpdateState =
    DownloadAndVerifyUpdate(api, manifest, P2.l_2 { progress(it as Int) }, null).m(Unit) as UpdateState
