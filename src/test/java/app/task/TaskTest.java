/*
 * Tests TaskSource and its task. A task completes only once, and success listeners run on the main
 * looper whether they were added before or after completion. A failure reaches no listener but
 * comes back, wrapped, from getResult.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    private final List<String> heard = new ArrayList<>();

    /**
     * Each call checks that it runs on the main looper and records its result, so a listener added
     * twice is heard twice.
     */
    private final ResultListener<String> listener = result -> {
        assertSame(Looper.getMainLooper(), Looper.myLooper());
        heard.add(result);
    };

    @Test
    public void listenersBeforeAndAfterCompletionGetTheResultOnTheMainLooper() {
        TaskSource<String> source = new TaskSource<>();
        assertThrows(IllegalStateException.class, source.task::getResult);
        source.task.addOnSuccessListener(listener);
        assertTrue(source.task.setResult("done"));
        source.task.addOnSuccessListener(listener);
        // Nothing has run yet, not even the listener added after completion, because delivery
        // waits for the looper.
        assertTrue(heard.isEmpty());

        ShadowLooper.idleMainLooper();
        assertEquals(List.of("done", "done"), heard);
        assertEquals("done", source.task.getResult());
    }

    @Test
    public void failedTaskCallsNoListenerAndGetResultThrowsItsCause() {
        TaskSource<String> source = new TaskSource<>();
        source.task.addOnSuccessListener(listener);
        Exception cause = new Exception("failed");
        assertTrue(source.task.setException(cause));
        source.task.addOnSuccessListener(listener);
        ShadowLooper.idleMainLooper();

        assertTrue(heard.isEmpty());
        assertFalse(source.task.isSuccessful());
        // getResult wraps the cause in TaskRuntimeException, keeping the same exception object as
        // its cause.
        assertSame(cause, assertThrows(TaskRuntimeException.class, source.task::getResult).getCause());
    }

    @Test
    public void onlyTheFirstCompletionCounts() {
        TaskSource<String> source = new TaskSource<>();
        assertTrue(source.task.setResult("first"));
        // Later completions return false and leave the first result in place.
        assertFalse(source.task.setResult("second"));
        assertFalse(source.task.setException(new Exception()));
        assertEquals("first", source.task.getResult());
        assertTrue(source.task.isSuccessful());
        // A null exception still throws after completion, so the null check is made before the
        // completed check.
        assertThrows(NullPointerException.class, () -> source.task.setException(null));
    }
}
