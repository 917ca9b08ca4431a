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
        // Ignores the context; every block is enqueued on DefaultScheduler as non-blocking, with
        // no tail dispatch.
        DefaultScheduler.INSTANCE.dispatchTo(block, SchedulerConstants.NON_BLOCKING, false);
    }

    @Override
    public CoroutineDispatcher limitedParallelism( int parallelism ) {
        LimitedDispatcherKt.checkParallelism( parallelism );
        // A parallelism of MAX_PARALLELISM or more returns this unlimited instance; smaller values
        // get a limited view.
        return parallelism >= SchedulerConstants.MAX_PARALLELISM ? this : super.limitedParallelism( parallelism );
    }
}
