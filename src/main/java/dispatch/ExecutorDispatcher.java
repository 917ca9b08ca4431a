/*
 * A coroutine dispatcher backed by a kotlinx CoroutineScheduler, which is built in the constructor
 * from the pool sizes, the idle keep-alive time and the name. dispatch sends each block as a
 * non-blocking task, while dispatchTo lets subclasses pick the task context and tail-dispatch
 * flag. getExecutor exposes the same scheduler, so plain Executor submissions share the pool.
 */
package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.scheduling.TasksKt;

import java.util.concurrent.Executor;

abstract public class ExecutorDispatcher extends ExecutorCoroutineDispatcher{
    /**
     * Assigned only in the constructor, once the four settings fields are set.
     */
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
        // createScheduler reads the fields assigned above, so it must stay last. Called earlier,
        // it would build a scheduler from zero sizes and a null name.
        this.scheduler = createScheduler();
    }

    private final CoroutineScheduler createScheduler() {
        return new CoroutineScheduler(corePoolSize, maxPoolSize, idleKeepAliveNs, schedulerName);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The coroutine context argument is ignored; blocks always go as non-blocking work with no
        // tail dispatch.
        scheduler.dispatch(block, TasksKt.NonBlockingContext, false);
    }

    public final void dispatchTo(Runnable block, TaskContext context, boolean tailDispatch) {
        // Unlike dispatch, lets the caller choose the task context and tail dispatch.
        scheduler.dispatch(block, context, tailDispatch);
    }

    @Override
    public Executor getExecutor() {
        return scheduler;
    }
}
