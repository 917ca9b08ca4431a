package dispatch;

import K3.y_2;

final class LimitedDispatcher extends y_2 {

    public static final LimitedDispatcher INSTANCE = new LimitedDispatcher();

    private LimitedDispatcher() {
    }

    @Override
    public void e0( s3.g_2 context, Runnable block ) {
        // Ignores the context; every block is enqueued on DefaultScheduler as non-blocking, with
        // no tail dispatch.
        DefaultScheduler.INSTANCE.dispatchTo(block, SchedulerConstants.NON_BLOCKING, false);
    }

    @Override
    public y_2 g0( int parallelism ) {
        O3.k_2.a( parallelism );
        // A parallelism of MAX_PARALLELISM or more returns this unlimited instance; smaller values
        // get a limited view.
        return parallelism >= SchedulerConstants.MAX_PARALLELISM ? this : super.g0( parallelism );
    }
}
