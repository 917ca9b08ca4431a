package dispatch;

import K3.X_2;

/**
 * Base for dispatchers backed by one CoroutineScheduler, built from the four constructor
 * arguments.
 */
abstract public class ExecutorDispatcher extends X_2{
    private CoroutineScheduler scheduler;
    private final int corePoolSize;
    private final int maxPoolSize;
    private final long idleKeepAliveNs;
    private final String schedulerName;

    public ExecutorDispatcher(final int corePoolSize,
                              final int maxPoolSize,
                              final long idleKeepAliveNs,
                              final String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleKeepAliveNs = idleKeepAliveNs;
        this.schedulerName = schedulerName;
        // Runs last because createScheduler reads all four fields, which must be assigned first.
        this.scheduler = createScheduler();
    }

    private final CoroutineScheduler createScheduler() {
        return new CoroutineScheduler(corePoolSize, maxPoolSize, idleKeepAliveNs, schedulerName);
    }

    @Override
    public void e0(s3.g_2 context, Runnable block) {
        // Ignores the context and dispatches with the scheduler's defaults.
        CoroutineScheduler.dispatch$default(scheduler, block, null, false, 6, null);
    }

    public final void dispatchTo(Runnable block, TaskContext context, boolean tailDispatch) {
        // Unlike e0, lets the caller choose the task context and tail dispatch.
        scheduler.enqueue(block, context, tailDispatch);
    }
}
