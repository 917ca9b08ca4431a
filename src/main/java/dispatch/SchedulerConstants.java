package dispatch;

import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.scheduling.TasksKt;

/** kotlinx-coroutines' scheduler settings under the names the dispatchers use. */
final class SchedulerConstants {

    static final TaskContext NON_BLOCKING = TasksKt.NonBlockingContext;
    static final int MAX_PARALLELISM = TasksKt.MAX_POOL_SIZE;

    private SchedulerConstants() {
    }
}
