/*
 * Tests library pieces packaged in the app through their public calls, on a Robolectric host. The
 * I/O dispatcher is checked for four things: it runs work off the calling thread, it refuses
 * close, it lets more blocking blocks run than there are core workers, and a limited view of it is
 * capped. The other tests cover a state container's slot array, a one-time initializer, a volume
 * observer with its ratio, and a serializer factory.
 */
package dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import app.startup.AppInitializer;
import app.startup.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;
import messages.Message;
import messages.MessageFactory;
import messages.UnknownFieldException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import volume.VolumeObserver;
import volume.VolumeObserverFactory;
import volume.VolumeRatio;
import volume.VolumeRatioFactory;

/** The library pieces in the tree, each through its own public calls. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void ioDispatcherRunsBlocksElsewhereAndCannotBeClosed() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        Thread[] worker = new Thread[1];
        // A latch and a one-slot array carry the worker thread back to the test thread.
        IoDispatcher.INSTANCE.execute(() -> {
            worker[0] = Thread.currentThread();
            ran.countDown();
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertNotEquals(Thread.currentThread(), worker[0]);
        assertThrows(IllegalStateException.class, IoDispatcher.INSTANCE::close);

        // Blocks that wait are not held to the CPU workers: one more than there are all run at once.
        int blocks = kotlinx.coroutines.scheduling.TasksKt.CORE_POOL_SIZE + 1;
        CountDownLatch started = new CountDownLatch(blocks);
        CountDownLatch together = new CountDownLatch(blocks);
        for (int i = 0; i < blocks; i++) {
            IoDispatcher.INSTANCE.execute(() -> {
                started.countDown();
                try {
                    if (started.await(5, TimeUnit.SECONDS)) together.countDown();
                } catch (InterruptedException ignored) {
                }
            });
        }
        assertTrue(together.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void stateContainerHandsOutOneArrayOfSlots() {
        List<Object> seen = new ArrayList<>();
        // An anonymous subclass with an initializer block reads getStates twice from inside the
        // container.
        new app.state.StateContainer() {{
            seen.add(getStates());
            seen.add(getStates());
        }};
        assertTrue(((Object[]) seen.get(0)).length > 0);
        assertSame(seen.get(0), seen.get(1));
    }

    @Test
    public void limitedParallelismKeepsAtMostThatManyBlocksRunning() throws Exception {
        CoroutineDispatcher two = IoDispatcher.INSTANCE.limitedParallelism(2);
        AtomicInteger running = new AtomicInteger();
        AtomicInteger most = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(8);
        for (int i = 0; i < 8; i++) {
            two.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                // Each block records the peak count of blocks running; the 30 ms sleep keeps them
                // overlapping, so the cap of two is reached.
                most.accumulateAndGet(running.incrementAndGet(), Math::max);
                try {
                    Thread.sleep(30);
                } catch (InterruptedException ignored) {
                }
                running.decrementAndGet();
                done.countDown();
            });
        }
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // A peak of exactly 2 shows the cap is both reached and kept, and a parallelism of 0 is
        // refused.
        assertEquals(2, most.get());
        assertThrows(IllegalArgumentException.class, () -> IoDispatcher.INSTANCE.limitedParallelism(0));
    }

    @Test
    public void appInitializerRunsOnceAndRejectsAMissingContext() {
        Context noApplication = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Context getApplicationContext() {
                return null;
            }
        };
        // A context whose application context is null is refused with this message and leaves
        // nothing initialized.
        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class,
                () -> AppInitializer.initialize(noApplication));
        assertEquals("Application Context cannot be null", missing.getMessage());
        assertFalse(AppInitializer.isInitialized());
        AppInitializer.initialize(RuntimeEnvironment.getApplication());
        assertTrue(AppInitializer.isInitialized());
        assertEquals(RuntimeEnvironment.getApplication(), R2.i_2.d().getContext());
        // With b(null) called, the context still reads null after a second initialize, so
        // initialize does its work only the first time.
        R2.i_2.d().b(null);
        AppInitializer.initialize(RuntimeEnvironment.getApplication());
        assertEquals(null, R2.i_2.d().getContext());
        assertEquals("ab", StringUtils.combine("a", "b"));
        // combine appends null as the text null, as string concatenation does.
        assertEquals("anull", StringUtils.combine("a", null));
    }

    @Test
    public void volumeObserverReportsTheRatioOnlyWhenItChanges() {
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The music stream starts at its maximum, so the first ratio is 1.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        List<Float> heard = new ArrayList<>();
        VolumeObserver observer = new VolumeObserverFactory().create(new Handler(Looper.getMainLooper()), context,
                new VolumeRatioFactory().create(), heard::add);
        observer.register();
        observer.onChange(false);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        observer.onChange(false);
        observer.unregister();
        // Two values, 1 at full volume and 0 after the drop, are all the callback heard.
        assertEquals(List.of(1.0f, 0.0f), heard);

        VolumeRatio ratio = new VolumeRatio();
        // The ratio is clamped to 0 through 1: 12 of 10 gives 1, -1 of 10 gives 0, and 5 of 10
        // gives 0.5.
        assertEquals(1.0f, ratio.ratio(12, 10), 0);
        assertEquals(0.0f, ratio.ratio(-1, 10), 0);
        assertEquals(0.5f, ratio.ratio(5, 10), 0);
    }

    @Test
    public void messagesHandOutWorkingSerializers() {
        // A Message built for String's KClass works as a KSerializer, encoding "placa" as a quoted
        // JSON string and decoding it back.
        Message text = MessageFactory.fromDefinition(Reflection.getOrCreateKotlinClass(String.class));
        String json = Json.Default.encodeToString((kotlinx.serialization.KSerializer<Object>) text, "placa");
        assertEquals("\"placa\"", json);
        assertEquals("placa", Json.Default.decodeFromString((kotlinx.serialization.KSerializer<Object>) text, json));
        assertEquals("An unknown field for index 3", new UnknownFieldException(3).getMessage());
    }
}
