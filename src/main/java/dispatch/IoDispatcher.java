package dispatch;

import K3.X_2;
import K3.y_2;

import O3.z_2;

import java.util.concurrent.Executor;

/**
 * Single shared executor that forwards every block to a view of LimitedDispatcher, limited by the
 * kotlinx.coroutines.io.parallelism setting.
 */
public final class IoDispatcher extends X_2 implements Executor {

    public static final IoDispatcher INSTANCE = new IoDispatcher();

    private static final y_2 dispatcher =
            LimitedDispatcher.INSTANCE.g0(
                    z_2.g(
                            "kotlinx.coroutines.io.parallelism",
                            F3.j_2.b(64, z_2.a()),
                            0,
                            0,
                            12,
                            null ) );

    private IoDispatcher() {
    }

    @Override
    public void e0( s3.g_2 context, Runnable block) {
        dispatcher.e0(context, block);
    }

    @Override
    public void execute(Runnable runnable) {
        // Plain Executor submissions take the same path as e0.
        e0(s3.h_2.a, runnable);
    }

    @Override
    public void close() {
        // The instance is shared, so closing it always throws.
        throw new IllegalStateException(
                "Cannot be invoked on Dispatchers.IO".toString());
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
