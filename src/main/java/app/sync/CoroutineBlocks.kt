/*
 * Wrappers that turn each MainActivity suspend action into a block a CoroutineScope can launch.
 * Each invoke leaves the scope unused and calls the top-level function with the activity.
 * DriveAuthResultCoroutine also rebuilds an ActivityResult from the stored result first.
 */
package app.sync

import androidx.activity.result.ActivityResult
import com.bartslingerland.meetingmemory.MainActivity
import kotlinx.coroutines.CoroutineScope

// The launch blocks that ActionRunner and MainResultCallback build as classes; each runs the suspend function of
// the same name.

class ConnectDriveCoroutine(private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ConnectDriveCoroutine(activity)
}

class UpdateCheckCoroutine(private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = UpdateCheckCoroutine(activity)
}

class DriveAuthResultCoroutine(
    private val activity: MainActivity,
    private val result: e.a_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * result.d and result.e become resultCode and data, in that order, matching how MainActivity
     * packs them.
     */
    override suspend fun invoke(scope: CoroutineScope) = DriveAuthResultCoroutine(activity, ActivityResult(result.d, result.e))
}
