/*
 * Re-exports kotlinx-coroutines' blocking task context and maximum pool size as constants, and its
 * private constructor keeps it from being instantiated.
 */
package dispatch;

import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.scheduling.TasksKt;

/** kotlinx-coroutines' scheduler settings under the names the dispatchers use. */
final class SchedulerConstants {

    static final TaskContext BLOCKING = TasksKt.BlockingContext;
    static final int MAX_PARALLELISM = TasksKt.MAX_POOL_SIZE;

    private SchedulerConstants() {
    }
}
