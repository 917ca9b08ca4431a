/*
 * Creates the one shared ExecutorDispatcher with kotlinx-coroutines' core and maximum pool sizes,
 * idle keep-alive in nanoseconds and scheduler name.
 */
package dispatch;

import kotlinx.coroutines.scheduling.TasksKt;

/**
 * The shared scheduler behind the dispatchers, sized as kotlinx-coroutines sizes Dispatchers.Default.
 */
final class DefaultScheduler extends ExecutorDispatcher {

    static final DefaultScheduler INSTANCE = new DefaultScheduler();

    private DefaultScheduler() {
        super(TasksKt.CORE_POOL_SIZE, TasksKt.MAX_POOL_SIZE, TasksKt.IDLE_WORKER_KEEP_ALIVE_NS, TasksKt.DEFAULT_SCHEDULER_NAME);
    }

    @Override
    public void close() {
        // Closing always throws, so INSTANCE stays usable for every caller.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }
}
