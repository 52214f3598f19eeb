/*
 * Tests that start SuspendBlock objects through invoke with a receiver, the way the runtime starts
 * a suspend block. Each block is built from its captured values, a null completion and, in most
 * tests, a case number. The tests cover producers writing state, a loop that applies snapshot
 * changes for each channel element, an interaction emitted inside scroll logic with its fallback
 * handle dropped, a scroll run under a mutex with the scrolling flag toggled, and a channel flow
 * collected through a producer. Each test then checks the state, list or flag that the block
 * changed.
 */
package app.coroutine.impl

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart.UNDISPATCHED
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SuspendBlockTest {
    /**
     * Wraps a given context as a CoroutineScope, so runBlocking's own context can serve as a
     * block's receiver.
     */
    private fun scope(context: CoroutineContext) = object : CoroutineScope { override val coroutineContext = context }

    /**
     * Consumes every pixel it is given. The tests compare it by identity as the expected scroll
     * receiver.
     */
    private val scrollScope = object : ScrollScope { override fun scrollBy(pixels: Float) = pixels }

    /** Starts the block through invoke, as the runtime starts a suspend block with a receiver. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun SuspendBlock.start(receiver: Any?) = (this as suspend Any?.() -> Any?).invoke(receiver)

    /**
     * The timeout fails the test instead of hanging if a block suspends and never resumes.
     */
    @Test(timeout = 10000)
    fun producersWriteTheirState() = runBlocking {
        val here = scope(coroutineContext)
        val clock = BroadcastFrameClock()
        var seen: Any? = null
        // case 0: a runner that ends without suspending ends the block too
        val runner: suspend CoroutineScope.(MonotonicFrameClock) -> Unit = { seen = it }
        // Case 0 hands the runner the clock, so seen must be that very clock.
        SuspendBlock(runner, clock, null, 0).start(here)
        assertSame(clock, seen)
        val state = mutableStateOf<Any?>(0)
        @Suppress("UNCHECKED_CAST")
        SuspendBlock({ s: Any?, _: Any? -> (s as ProduceStateScope<Any?>).value = 5 }, state, null, 2).start(here)
        assertEquals(5, state.value)
        val into = ProduceStateScopeImpl(state, here.coroutineContext)
        // Case 1 runs a CollectIntoStateBlock that collects 1, 2 and 3 into the scope over the
        // same state. The last emission, 3, is what remains.
        SuspendBlock(CollectIntoStateBlock(flowOf(1, 2, 3), into, null, 19), state, null, 1).start(here)
        assertEquals(3, state.value)
        // case 14: the empty context collects in place, another one under withContext
        SuspendBlock(EmptyCoroutineContext, flowOf(7), into, null, 14).start(null)
        assertEquals(7, state.value)
        val named = flow { emit(currentCoroutineContext()[CoroutineName]) }
        // The flow emits the CoroutineName it runs under, so the state ends up holding the name
        // only if collection ran under that context.
        SuspendBlock(CoroutineName("w"), named, into, null, 14).start(null)
        assertEquals(CoroutineName("w"), state.value)
    }

    @Test
    fun channelLoopSendsPendingSnapshotChanges() = runBlocking {
        val applied = mutableListOf<Any>()
        // The observer gathers the changed objects of every applied global snapshot.
        val observer = Snapshot.registerApplyObserver { changed, _ -> applied.addAll(changed) }
        // notifyObjectsInitialized records the new state as already present, so the later write of
        // 1 counts as a change.
        val state = mutableStateOf(0).also { Snapshot.notifyObjectsInitialized() }
        val channel = Channel<Any?>(1, BufferOverflow.SUSPEND)
        // UNDISPATCHED runs the loop at once, up to its first suspension on the empty channel.
        val loop = launch(start = UNDISPATCHED) { SuspendBlock(channel, null).start(null) }
        // sent is set beforehand. The loop must clear it when it applies the pending changes.
        GlobalSnapshotManager.sent.set(true)
        state.value = 1
        channel.send(Unit)
        // yield lets the loop take the Unit and apply the global snapshot before the checks run.
        yield()
        assertFalse(GlobalSnapshotManager.sent.get())
        assertTrue(state in applied)
        // Closing the channel ends the loop, so join returns.
        channel.close()
        loop.join()
        observer.dispose()
    }

    @Test
    fun interactionIsEmittedInScrollLogicThenItsFallbackDropped() = runBlocking {
        val source = MutableInteractionSource()
        val got = mutableListOf<Interaction>()
        // The collector starts undispatched, so it is subscribed before anything is emitted.
        val collector = launch(start = UNDISPATCHED) { source.interactions.collect { got += it } }
        var fallback = false
        val job = Job()
        // fallback turns true only if handle is still registered when the job completes. The check
        // below therefore shows the block disposed it.
        val handle = job.invokeOnCompletion { fallback = true }
        val hover = HoverInteraction.Enter()
        val logic = ScrollingLogic(object : NestedScrollScope {})
        // case 9 sets the scroll scope and runs case 5 with the nested scope
        SuspendBlock(logic, SuspendBlock(source, hover, handle, null, 5), null).start(scrollScope)
        job.complete()
        yield()
        // After the run, the logic's outer scope is the receiver the block was started with, and
        // the hover interaction was emitted exactly once.
        assertSame(scrollScope, logic.outerStateScope)
        assertEquals(listOf(hover), got)
        assertFalse(fallback)
        collector.cancel()
    }

    @Test
    fun scrollRunsUnderTheMutexWhileScrolling() = runBlocking {
        // isScrollingState starts false, and scrolls run with scrollScope as their receiver.
        val state = DefaultScrollableState(scrollScope, MutatorMutex(), mutableStateOf(false))
        var during: Any? = null
        var receiver: Any? = null
        val priority = MutatePriority.Default
        // The lambda records its receiver and the scrolling flag as it reads them mid-scroll.
        SuspendBlock(state, priority, { r: Any?, _: Any? -> receiver = r; during = state.isScrollingState.value }, null, 7).start(null)
        assertEquals(true, during)
        assertSame(scrollScope, receiver)
        // Once the scroll body returns, the flag is back to false.
        assertFalse(state.isScrollingState.value)
        val failed = runCatching {
            // A throwing body still leaves the flag false, and its exception, with message no,
            // reaches the caller.
            SuspendBlock(state, priority, { _: Any?, _: Any? -> error("no") }, null, 7).start(null)
        }
        assertEquals("no", failed.exceptionOrNull()?.message)
        assertFalse(state.isScrollingState.value)
    }

    @OptIn(InternalCoroutinesApi::class)
    @Test
    fun channelFlowIsCollectedThroughAProducer() = runBlocking {
        val got = mutableListOf<Any?>()
        @Suppress("UNCHECKED_CAST")
        val source = flowOf(1, 2, 3).flowOn(Dispatchers.Default) as ChannelFlow<Any?>
        // Case 13 collects the channel flow into the collector, and all three values arrive in
        // order.
        SuspendBlock(FlowCollector<Any?> { got += it }, source, null, 13).start(scope(coroutineContext))
        assertEquals(listOf(1, 2, 3), got)
    }
}
