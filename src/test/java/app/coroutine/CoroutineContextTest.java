package app.coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.junit.Test;

/**
 * Builds coroutine contexts from two keyed test elements and a counting interceptor, then checks
 * lookup, replacement, removal and fold order. It also starts a coroutine through startCoroutine,
 * with and without the interceptor in its completion's context, and counts how often it is used.
 */
public class CoroutineContextTest {
    static final class Name extends AbstractContextElement {
        /**
         * Each anonymous subclass is a distinct object, so each element type gets its own key.
         */
        static final CoroutineContext.Key<Name> KEY = new CoroutineContext.Key<Name>() { };

        Name() {
            super(KEY);
        }
    }

    static final class Job extends AbstractContextElement {
        static final CoroutineContext.Key<Job> KEY = new CoroutineContext.Key<Job>() { };

        Job() {
            super(KEY);
        }
    }

    static final class Recorder extends AbstractContextElement implements ContinuationInterceptor {
        /**
         * This counter is raised once for each continuation passed through the interceptor. The
         * start test reads it.
         */
        int intercepted;

        Recorder() {
            super(ContinuationInterceptor.Key);
        }

        @Override
        public <T> Continuation<T> interceptContinuation(Continuation<T> continuation) {
            intercepted++;
            return continuation;
        }
    }

    static List<CoroutineContext.Element> elements(CoroutineContext context) {
        // fold visits the elements in the context's order, so the list records that order.
        return context.fold(new ArrayList<>(), (list, element) -> {
            list.add(element);
            return list;
        });
    }

    @Test
    public void contextsCombineFindDropAndFoldWithTheInterceptorLast() {
        Name name = new Name();
        Job job = new Job();
        Recorder interceptor = new Recorder();
        CoroutineContext context = name.plus(interceptor).plus(job);

        assertSame(name, context.get(Name.KEY));
        assertSame(job, context.get(Job.KEY));
        assertSame(interceptor, context.get(ContinuationInterceptor.Key));
        // Although the interceptor was added second, fold yields it after the job.
        assertEquals(Arrays.asList(name, job, interceptor), elements(context));

        Name other = new Name();
        // an element of a key already there replaces it; the interceptor stays last
        assertEquals(Arrays.asList(job, other, interceptor), elements(context.plus(other)));

        CoroutineContext withoutJob = context.minusKey(Job.KEY);
        assertNull(withoutJob.get(Job.KEY));
        assertEquals(Arrays.asList(name, interceptor), elements(withoutJob));
        // Removing one of two elements returns the remaining element itself, not a wrapper around
        // it.
        assertSame(interceptor, withoutJob.minusKey(Name.KEY));
        // Removing the last element gives the shared empty context.
        assertSame(EmptyCoroutineContext.INSTANCE, withoutJob.minusKey(Name.KEY).minusKey(ContinuationInterceptor.Key));
    }

    /**
     * This completion records every value passed to resumeWith, so a test can see both the result
     * and how many times it arrived.
     */
    static final class Completion implements Continuation<String> {
        final CoroutineContext context;
        final List<Object> results = new ArrayList<>();

        Completion(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    @Test
    public void startedCoroutineRunsThroughTheInterceptorAndCompletes() {
        Recorder interceptor = new Recorder();
        Completion completion = new Completion(new Name().plus(interceptor));
        // The block returns its value without suspending, so the coroutine finishes during the
        // start call.
        Function2<String, Continuation<? super String>, Object> block = (receiver, continuation) -> receiver + " done";

        StartCoroutineKt.startCoroutine(block, "job", completion);

        // On success the completion receives the block's plain return value.
        assertEquals(Arrays.asList("job done"), completion.results);
        assertEquals(1, interceptor.intercepted);

        Completion plain = new Completion(EmptyCoroutineContext.INSTANCE);
        StartCoroutineKt.startCoroutine(block, "other", plain);
        assertEquals(Arrays.asList("other done"), plain.results);
        // The count stays at 1 because the second completion's context has no interceptor.
        assertEquals(1, interceptor.intercepted);
    }
}
