package app.updater

/** The Kotlin name of the update client; the Java files name it updater.UpdateClient. */
typealias UpdateClient = updater.UpdateClient
