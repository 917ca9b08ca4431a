package dispatch;

public final class DefaultDispatcher extends kotlinx.coroutines.internal.LockFreeTaskQueue<Runnable> {
    public DefaultDispatcher() {
        // Passes false to the LockFreeTaskQueue constructor and changes nothing else.
        super(false);
    }
}
