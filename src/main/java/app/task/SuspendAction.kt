/*
 * Wraps a source so a suspending run returns its i0 result.
 */
package app.task

import C2.n_2
import C2.y_2

class SuspendAction(private val source: n_2) {
    suspend fun run(scope: y_2): Any? {
        // Returns whatever i0 gives, including null, without changing it.
        return source.i0()
    }
}
