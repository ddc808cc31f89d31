/*
 * Suspending wrapper that asks the application to recover interrupted recordings.
 */
package app.sync

import com.bartslingerland.meetingmemory.MeetingMemoryApplication

suspend fun InitAppCoroutine(application: MeetingMemoryApplication) {
    application.recoverInterruptedRecordings()
}
