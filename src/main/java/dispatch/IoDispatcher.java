/*
 * A single shared dispatcher that forwards every block to a parallelism-limited view of
 * LimitedDispatcher, and doubles as a java.util.concurrent.Executor. The parallelism comes from a
 * system property, with a default of at least 64. Closing is refused, so the instance stays usable
 * for the life of the process.
 */
package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.internal.SystemPropsKt;

import java.util.concurrent.Executor;

public final class IoDispatcher extends ExecutorCoroutineDispatcher implements Executor {

    public static final IoDispatcher INSTANCE = new IoDispatcher();

    /**
     * Parallelism is the "kotlinx.coroutines.io.parallelism" property if set, checked against the
     * range 1 to Integer.MAX_VALUE. Otherwise it is max(64, processors): 8 processors give 64, and
     * 128 give 128.
     */
    private static final CoroutineDispatcher dispatcher =
            LimitedDispatcher.INSTANCE.limitedParallelism(
                    SystemPropsKt.systemProp(
                            "kotlinx.coroutines.io.parallelism",
                            RangesKt.coerceAtLeast(64, SystemPropsKt.getAVAILABLE_PROCESSORS()),
                            1,
                            Integer.MAX_VALUE ) );

    private IoDispatcher() {
    }

    @Override
    public void dispatch( CoroutineContext context, Runnable block) {
        // The context is passed through unchanged to the limited dispatcher.
        dispatcher.dispatch(context, block);
    }

    @Override
    public void execute(Runnable runnable) {
        // Plain Executor submissions take the same path as dispatch.
        dispatch(EmptyCoroutineContext.INSTANCE, runnable);
    }

    @Override
    public void close() {
        // Always throws, so no caller can shut down the shared instance.
        throw new IllegalStateException(
                "Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public Executor getExecutor() {
        // Returns itself, so submissions through the Executor route via execute and then dispatch.
        return this;
    }
}
