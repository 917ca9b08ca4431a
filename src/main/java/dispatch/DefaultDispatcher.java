package dispatch;

public final class DefaultDispatcher extends O3.o_2 {
    public DefaultDispatcher() {
        // Passes false to the O3.o_2 constructor and changes nothing else.
        super(false);
    }
}
