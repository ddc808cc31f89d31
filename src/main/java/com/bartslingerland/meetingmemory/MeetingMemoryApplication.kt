package com.bartslingerland.meetingmemory

import android.app.Application

class MeetingMemoryApplication : Application() {
    /** Built once per process, on first use. */
    val container by lazy { AppContainer(this) }
}
