package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

final class LimitedDispatcher extends CoroutineDispatcher {

    public static final LimitedDispatcher INSTANCE = new LimitedDispatcher();

    private LimitedDispatcher() {
    }

    @Override
    public void dispatch( CoroutineContext context, Runnable block ) {
        // Ignores the context; every block is enqueued on DefaultScheduler as blocking, so it may
        // run on a thread beyond the CPU workers, with no tail dispatch.
        DefaultScheduler.INSTANCE.dispatchTo(block, SchedulerConstants.BLOCKING, false);
    }

    @Override
    public CoroutineDispatcher limitedParallelism( int parallelism ) {
        LimitedDispatcherKt.checkParallelism( parallelism );
        // A parallelism of MAX_PARALLELISM or more returns this unlimited instance; smaller values
        // get a limited view.
        return parallelism >= SchedulerConstants.MAX_PARALLELISM ? this : super.limitedParallelism( parallelism );
    }
}
