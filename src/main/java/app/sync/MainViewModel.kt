/*
 * Gives screens the application's shared container; the cast fails under any other Application
 * class.
 */
package app.sync

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bartslingerland.meetingmemory.MeetingMemoryApplication

class MainViewModel(application: Application) : AndroidViewModel(application) {
    val container = (application as MeetingMemoryApplication).container
}
