/*
 * Packs seventeen suspend-block bodies into one class, with caseId values 0 to 16 selecting the
 * body; every id above 15 runs the final else branch. invoke is the entry point: it asks create
 * for a fresh copy bound to the given completion and receiver, then drives that copy's
 * invokeSuspend with Unit as the first result. invokeSuspend is a label-driven state machine.
 * Label 0 means the body has not started, label 1 (and also 2 in case 14) marks the point it
 * resumes from, and any other label throws. Before suspending, a body stores what it needs later in
 * scope and param1, because invokeSuspend is called again on the same instance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine.impl

import android.app.Activity
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAnimation
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.lock
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.invalidateDraw
import androidx.core.util.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

/**
 * Several suspend blocks sharing one class; [caseId] picks the body, [scope], [param1] and
 * [param2] hold the captured values and [label] records where a suspended body resumes.
 */
@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class SuspendBlock : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point for invokeSuspend: 0 before the body starts, and set to 1 (or 2 in case 14) just
     * before a call that may suspend; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses both the copy that create builds and the body that invokeSuspend runs. It is fixed at
     * construction, so a copy keeps the same body, except that ids above 15 become 16.
     */
    @JvmField
    val caseId: Int

    /**
     * Holds the receiver passed to create in most cases; cases 4 and 11 overwrite it with a channel
     * or a job so the body can find it again after resuming.
     */
    @JvmField
    var scope: Any? = null

    /**
     * First captured value; case 4 overwrites it with the channel iterator so the loop can
     * continue after a suspension.
     */
    @JvmField
    var param1: Any? = null

    /**
     * Second captured value, read-only after construction; several constructors cast it to a
     * narrower type before storing it.
     */
    @JvmField
    val param2: Any?

    constructor(
        scope: Any?,
        param1: Any?,
        param2: Any?,
        completion: Continuation<*>?,
        caseId: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        this.scope = scope
        this.param1 = param1
        this.param2 = param2
    }

    /**
     * Leaves scope null; for the cases built this way, create assigns the receiver to scope right
     * after construction.
     */
    constructor(
        param1: Any?,
        param2: Any?,
        completion: Continuation<*>?,
        caseId: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        this.param1 = param1
        this.param2 = param2
    }

    /**
     * Fixed to case 9. The cast of param2 to SuspendLambda throws ClassCastException here if the
     * block is not also of that type.
     */
    constructor(
        param1: ScrollingLogic,
        param2: Function2<Any?, Any?, Any?>,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        caseId = 9
        this.param1 = param1
        this.param2 = param2 as SuspendLambda
    }

    /**
     * Fixed to case 12, and the only form that takes scope as a typed controller; param2 must also
     * be a Lambda or the cast throws.
     */
    constructor(
        scope: BringIntoViewResponderNode,
        param1: LayoutCoordinates,
        param2: Function0<Any?>,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        caseId = 12
        this.scope = scope
        this.param1 = param1
        this.param2 = param2 as Lambda<*>
    }

    /**
     * Fixed to case 4; only the channel is captured, and scope and param1 stay null until the body
     * fills them.
     */
    constructor(
        param2: Channel<Any?>,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        caseId = 4
        this.param2 = param2
    }

    /**
     * Creates a bound copy through create, then runs that copy's body once with Unit as the
     * incoming result. For caseId 11 the outcome is discarded and COROUTINE_SUSPENDED is always
     * returned, in line with case 11's body, which leaves only by suspending or throwing.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
        return if (caseId == 11) COROUTINE_SUSPENDED else result
    }

    /**
     * Returns a new instance with the same caseId and captured values linked to completion, so
     * each start gets fresh label state. Cases 0 to 3, 6, 8, 9, 11, 13 and 16 store value in the
     * copy's scope. Cases 5, 7, 10, 12, 14 and 15 copy the existing scope and ignore value, and
     * case 4 copies only param2. Example: caseId 3 with value v gives a copy whose scope is v and
     * whose label is 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (caseId) {
            0 -> {
                val latestResult = SuspendBlock(param1, param2, completion, 0)
                latestResult.scope = value
                return latestResult
            }
            1 -> {
                val latestResult = SuspendBlock(param1, param2, completion, 1)
                latestResult.scope = value
                return latestResult
            }
            2 -> {
                val latestResult = SuspendBlock(param1, param2, completion, 2)
                latestResult.scope = value
                return latestResult
            }
            3 -> {
                val latestResult = SuspendBlock(param1, param2, completion, 3)
                latestResult.scope = value
                return latestResult
            }
            4 -> return SuspendBlock(param2 as Channel<Any?>, completion)
            5 -> return SuspendBlock(scope, param1, param2, completion, 5)
            6 -> {
                val latestResult = SuspendBlock(param1, param2, completion, 6)
                latestResult.scope = value
                return latestResult
            }
            7 -> return SuspendBlock(scope, param1, param2, completion, 7)
            8 -> {
                val latestResult = SuspendBlock(param1, param2, completion, 8)
                latestResult.scope = value
                return latestResult
            }
            9 -> {
                val latestResult = SuspendBlock(param1 as ScrollingLogic, param2 as Function2<Any?, Any?, Any?>, completion)
                latestResult.scope = value
                return latestResult
            }
            10 -> return SuspendBlock(scope, param1, param2, completion, 10)
            11 -> {
                val latestResult = SuspendBlock(param1, param2, completion, 11)
                latestResult.scope = value
                return latestResult
            }
            12 -> return SuspendBlock(scope as BringIntoViewResponderNode, param1 as LayoutCoordinates, param2 as Function0<Any?>, completion)
            13 -> {
                val latestResult = SuspendBlock(param1, param2, completion, 13)
                latestResult.scope = value
                return latestResult
            }
            14 -> return SuspendBlock(scope, param1, param2, completion, 14)
            15 -> return SuspendBlock(scope, param1, param2, completion, 15)
            else -> {
                // Any caseId above 15 becomes 16 in the copy; invokeSuspend still runs the same
                // body, since its else branch handles every unmatched id.
                val latestResult = SuspendBlock(param1, param2, completion, 16)
                latestResult.scope = value
                return latestResult
            }
        }
    }

    /**
     * Runs the body for caseId. Each branch first checks label: a nonzero label means a
     * resumption, so the incoming result goes to throwOnFailure and the body continues after its
     * suspension point. A zero label means a first run. Returning COROUTINE_SUSPENDED leaves label
     * set, so the next call on this instance takes the resume branch.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                // On resume there is no work left after the call, so this only passes result to
                // throwOnFailure and returns Unit.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                val receiver = scope as CoroutineScope
                val runner = param1 as suspend CoroutineScope.(MonotonicFrameClock) -> Unit
                val state = param2 as MonotonicFrameClock
                // Set before the call so that the next invokeSuspend call on this instance takes
                // the label 1 branch.
                label = 1
                // The runner's own outcome is passed on: a suspension, or the end of the body.
                if (suspend { receiver.runner(state) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
                return Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val receiver = scope as CoroutineScope
                    val producer = param1 as CollectIntoStateBlock
                    // Wraps param2 with the receiver's coroutineContext into the
                    // ProduceStateScopeImpl that producer.invoke receives as its first argument.
                    val stateScope = ProduceStateScopeImpl(param2 as MutableState<Any?>, receiver.coroutineContext)
                    label = 1
                    // A return other than COROUTINE_SUSPENDED means invoke finished without
                    // suspending, so the body falls through and returns Unit at once.
                    if (producer.invoke(stateScope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val receiver = scope as CoroutineScope
                    // Same flow as case 1, except that the producer is any Function2 block rather
                    // than a CollectIntoStateBlock.
                    val producer = param1 as Function2<Any?, Any?, Any?>
                    val stateScope = ProduceStateScopeImpl(param2 as MutableState<Any?>, receiver.coroutineContext)
                    label = 1
                    if (producer.invoke(stateScope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                val windowInfoTracker = param1 as WindowInfoTrackerImpl
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val receiver = scope as ProducerScope<Any?>
                    // The listener is built once from the receiver and then used both in the
                    // registerLayoutChangeCallback call and in the CloseAction, so both refer to the same listener.
                    val layoutListener = Consumer<Any?> { receiver.trySend(it) }

                    // param2 must be an Activity here; any other type throws ClassCastException
                    // before anything is started.
                    windowInfoTracker.windowBackend.registerLayoutChangeCallback(
                        param2 as Activity,
                        Executor(Runnable::run),
                        layoutListener
                    )

                    val onClose = CloseAction(windowInfoTracker, 1, layoutListener)
                    label = 1
                    // awaitClose runs on the receiver with the onClose action. If it suspends, the
                    // body later resumes at label 1 and only returns Unit.
                    if (suspend { receiver.awaitClose(onClose as () -> Unit) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val channel: ReceiveChannel<Any?>
                // Non-null only on resumption, which lets the code below choose between reusing
                // the saved iterator and creating a new one.
                var resumedIterator: ChannelIterator<Any?>? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Read back from param1 and scope, where the loop saved them before each
                    // suspension, so the loop continues with the same iterator and channel.
                    resumedIterator = param1 as ChannelIterator<Any?>
                    channel = scope as ReceiveChannel<Any?>
                } else {
                    result.throwOnFailure()
                    channel = param2 as Channel<Any?>
                }
                try {
                    val channelIterator: ChannelIterator<Any?>
                    var hasNext: Any?
                    if (resumedIterator != null) {
                        channelIterator = resumedIterator
                        result.throwOnFailure()
                        // On resume, result carries the answer of the hasNext call that suspended,
                        // and it is used as hasNext.
                        hasNext = result.getOrNull()
                    } else {
                        channelIterator = (channel as Channel<Any?>).iterator()
                        // Saved before hasNext is called, so that a suspension inside hasNext can
                        // resume with the same channel and iterator.
                        scope = channel
                        param1 = channelIterator
                        label = 1
                        hasNext = suspend { channelIterator.hasNext() }.startCoroutineUninterceptedOrReturn(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    // Each true answer takes one element with next() and runs the handling below. A
                    // false answer ends the loop, and the channel then gets cancel(null).
                    while (hasNext as Boolean) {
                        channelIterator.next()
                        val sent = GlobalSnapshotManager.sent
                        // Resets the shared GlobalSnapshotManager.sent flag to false before each
                        // element is handled.
                        sent.set(false)
                        var hasPendingChanges = false
                        // The check on the global snapshot runs under the snapshot lock, while
                        // Snapshot.sendApplyNotifications() runs after the lock is released, and
                        // only when modified was non-null and not empty.
                        synchronized(lock) {
                            val modified = (Snapshot.global { Snapshot.current } as MutableSnapshot).modified
                            if (modified != null && modified.isNotEmpty()) {
                                hasPendingChanges = true
                            }
                        }
                        if (hasPendingChanges) {
                            Snapshot.sendApplyNotifications()
                        }
                        // Saves the loop state again before the next hasNext call, for the same
                        // reason as before the first call.
                        scope = channel
                        param1 = channelIterator
                        label = 1
                        hasNext = suspend { channelIterator.hasNext() }.startCoroutineUninterceptedOrReturn(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Cancel the channel with the failure before passing it on.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    // A CancellationException is passed on unchanged; any other failure is
                    // wrapped, so channel.cancel always receives a CancellationException with the
                    // original failure as its cause.
                    channel.cancel(cause)
                    throw e
                }
                // Reached only after hasNext returns false, so normal completion passes null to
                // channel.cancel.
                channel.cancel(null)
                return Unit
            }
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val source = scope as MutableInteractionSource
                    val item = param1 as Interaction
                    label = 1
                    if (suspend { source.emit(item) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // Runs only after source.emit has completed, either directly or on resume; a null
                // param2 skips the dispose() call.
                val pending = param2 as DisposableHandle?
                pending?.dispose()
                return Unit
            }
            6 -> {
                // Read from param1 on every call, so both the first run and the resume branch can
                // reset the same progressState.
                val progressState = (param1 as DefaultScrollableState).isScrollingState
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A failed result on resume still sets progressState back to false before the
                    // exception propagates.
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        progressState.value = false
                        throw e
                    }
                } else {
                    result.throwOnFailure()
                    val receiver = scope as ScrollScope
                    // Set to true before the block runs. Every exit, whether a normal return or an
                    // exception, sets it back to false; only a return by suspension leaves it true
                    // until the body resumes.
                    progressState.value = true
                    try {
                        val block = param2 as Function2<Any?, Any?, Any?>
                        label = 1
                        if (block.invoke(receiver, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        progressState.value = false
                        throw e
                    }
                }
                progressState.value = false
                return Unit
            }
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scrollScope = scope as DefaultScrollableState
                    val controller = scrollScope.scrollMutex
                    val state = scrollScope.scrollScope
                    val priority = param1 as MutatePriority
                    // Builds a case 6 block with scrollScope as param1 and param2 as its block, so
                    // the isScrollingState of scrollScope is true while that block runs.
                    val block = SuspendBlock(scrollScope, param2 as Function2<Any?, Any?, Any?>, null, 6)
                    label = 1
                    // The case 6 block is passed, together with priority and state, to the
                    // controller's mutateWith, which coroutineScope runs. This body resumes at
                    // label 1 once that completes.
                    if (suspend { coroutineScope { controller.mutateWith(state, priority, block as suspend ScrollScope.() -> Any?) } }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val nestedScrollScope = scope as NestedScrollScope
                    val source = param1 as Function2<Any?, Any?, Any?>
                    // The collector is a ScrollLambda built from the controller, the constant 14
                    // and param2, and source.invoke delivers to it.
                    val collector = ScrollLambda(nestedScrollScope, 14, param2 as ScrollingLogic)
                    label = 1
                    if (source.invoke(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val receiver = scope as ScrollScope
                    val target = param1 as ScrollingLogic
                    // The receiver is stored in target.outerStateScope before the block runs, so
                    // target already holds it while the block executes.
                    target.outerStateScope = receiver
                    val block = param2 as SuspendLambda
                    // target.nestedScrollScope is read after outerStateScope is assigned and is
                    // passed as the block's first argument.
                    val current = target.nestedScrollScope
                    label = 1
                    if ((block as Function2<Any?, Any?, Any?>).invoke(current, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            10 -> {
                // Starts as Unit and becomes COROUTINE_SUSPENDED only if the inner body
                // suspends.
                var outcome: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val animatedContentMeasurePolicy = scope as FoundationContinuation
                    val targetContentAlignment = param1 as GesturesValue
                    val sizeAnimationProvider = (param2 as ValueHolder).value
                    label = 1
                    // Runs the body of a fresh FoundationContinuation block directly.
                    val next = FoundationContinuation(animatedContentMeasurePolicy.receiver, this)
                    // param1 and param2 are assigned on next directly before next.invokeSuspend is
                    // called, and this instance is passed as the second argument of next's
                    // constructor.
                    next.param1 = targetContentAlignment
                    next.param2 = sizeAnimationProvider
                    if (next.invokeSuspend(outcome) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            11 -> {
                val lazySemanticsInfo = param1 as WaitingValue
                val suspended = COROUTINE_SUSPENDED
                val job: Job
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the job saved in scope is reused; if result holds a failure,
                    // the job gets cancel(null) before the exception propagates.
                    job = scope as Job
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    result.throwOnFailure()
                    // Created once, on the first run, from the receiver in scope; after that,
                    // scope holds this job instead of the receiver.
                    job = (scope as CoroutineScope).launch(block = MissingSuspendBlock(lazySemanticsInfo, null, 5) as suspend CoroutineScope.() -> Unit)
                }
                try {
                    // Repeats until the call suspends; this body never completes normally.
                    var fixedMeasurer: WaitArgument
                    do {
                        // param2 is read again, and scope and label are reset on every turn, so
                        // each suspension resumes into the label 1 branch with the job at
                        // hand.
                        fixedMeasurer = param2 as WaitArgument
                        scope = job
                        label = 1
                    } while (WaitingValue.await(lazySemanticsInfo, fixedMeasurer, this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    // Any failure from WaitingValue.await also calls cancel(null) on the job before
                    // it is rethrown.
                    job.cancel(null)
                    throw e
                }
            }
            12 -> {
                // Resuming needs no further work here, because the wait at the end is the only
                // suspension point.
                val responderNode = scope as BringIntoViewResponderNode
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                val responder = responderNode.responder
                val localRect = ChildLocalRect(
                    responderNode,
                    param1 as LayoutCoordinates, param2 as Function0<Any?>
                )
                label = 1
                // A null rect, or an isMaxVisible call that returns true for it, ends the body at
                // once with Unit and no suspension.
                val rect = localRect.invoke() as Rect?
                val outcome: Any?
                if (rect != null && !responder.isMaxVisible(rect, responder.viewportSize)) {
                    // The continuation is built from intercepted(), and initCancellability() is
                    // called on it before any result is decided.
                    val continuation = CancellableContinuationImpl(intercepted(), 1)
                    continuation.initCancellability()
                    val newRequest = BringIntoViewRequest(localRect, continuation)
                    val queue = responder.requests
                    val queuedRequests = queue.requests
                    // Read a second time; if this read is null, the continuation completes at once
                    // with Unit and no request is inserted.
                    val completeRect = localRect.invoke() as Rect?
                    if (completeRect == null) {
                        continuation.resumeWith(Result.success(Unit))
                    } else {
                        // The handler registered through invokeOnCancellation is a ScrollLambda
                        // built from queue, the constant 12 and the new request.
                        continuation.invokeOnCancellation(ScrollLambda(queue, 12, newRequest) as (Throwable?) -> Unit)
                        // index comes from IntProgression.fromClosedRange(0, size - 1, 1).last. A
                        // negative value skips the walk, and the request is then inserted at 0.
                        var index = IntProgression.fromClosedRange(0, queuedRequests.size - 1, 1).last
                        var inserted = false
                        // Walks the pending entries from the last one down to the first.
                        if (index >= 0) {
                            while (true) {
                                val queued = queuedRequests.content[index] as BringIntoViewRequest
                                val parentRect = queued.currentBounds.invoke() as Rect?
                                if (parentRect != null) {
                                    // intersection is the overlap of the two rectangles: the
                                    // larger of each left and top, and the smaller of each right
                                    // and bottom.
                                    // Example: (0,0,10,10) and (5,5,20,20) give (5,5,10,10).
                                    val intersection = Rect(
                                        maxOf(completeRect.left, parentRect.left),
                                        maxOf(completeRect.top, parentRect.top),
                                        minOf(completeRect.right, parentRect.right),
                                        minOf(completeRect.bottom, parentRect.bottom)
                                    )
                                    // An intersection equal to completeRect means the new rect lies
                                    // inside this entry's rect, so the new request goes directly
                                    // after it and the walk stops.
                                    if (intersection == completeRect) {
                                        index++
                                        queuedRequests.add(index, newRequest)
                                        inserted = true
                                        break
                                    }
                                    // An intersection that equals neither rect means the two only
                                    // partly overlap. The entries from the last one down to index
                                    // then receive callInterrupted through their
                                    // continuation.cancel.
                                    if (intersection != parentRect) {
                                        val callInterrupted = CancellationException(
                                            "bringIntoView call interrupted by a newer, non-overlapping call"
                                        )
                                        var lastIndex = queuedRequests.size - 1
                                        if (lastIndex >= index) {
                                            while (true) {
                                                (queuedRequests.content[lastIndex] as BringIntoViewRequest).continuation.cancel(callInterrupted)
                                                if (lastIndex == index) {
                                                    break
                                                }
                                                lastIndex--
                                            }
                                        }
                                    }
                                }
                                // Reaching index 0 ends the walk, so content is never read at a
                                // negative index.
                                if (index == 0) {
                                    break
                                }
                                index--
                            }
                        }
                        // No entry whose rect contains the new one was found, so the request
                        // goes first.
                        if (!inserted) {
                            queuedRequests.add(0, newRequest)
                        }
                        if (!responder.isAnimationRunning) {
                            responder.launchAnimation()
                        }
                    }
                    // Only COROUTINE_SUSPENDED from getResult() is passed through as outcome; any
                    // other value becomes Unit.
                    val waited = continuation.getResult()
                    outcome = if (waited !== suspended) Unit else waited
                } else {
                    outcome = Unit
                }
                return if (outcome === suspended) suspended else Unit
            }
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val receiver = scope as CoroutineScope
                    val target = param1 as FlowCollector<Any?>
                    val source = param2 as ChannelFlow<Any?>
                    val context = source.context
                    val requested = source.capacity
                    // A requested capacity of -3 becomes -2; any other value is kept. Example:
                    // source.capacity = -3 gives capacity -2, while source.capacity = 10 stays 10.
                    val capacity = if (requested == -3) -2 else requested
                    val policy = source.onBufferOverflow
                    val block = source.collectToFun
                    val channel = Channel<Any?>(capacity, policy)
                    val combined = receiver.coroutineContext + context
                    val fallback = Dispatchers.Default
                    val producerContext =
                        if (combined !== fallback && combined[ContinuationInterceptor] == null) combined + fallback else combined
                    val producer = ProducerCoroutine(producerContext, channel)
                    // The producer is started with ATOMIC and block before this body waits in
                    // emitAll, which receives the producer.
                    producer.start(CoroutineStart.ATOMIC, producer, block)
                    label = 1
                    if (suspend { target.emitAll(producer) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            14 -> {
                val stateScope = param2 as ProduceStateScopeImpl
                val upstream = param1 as Flow<Any?>
                val context = scope as CoroutineContext
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    // Two resume points are valid here: label 1 after direct collection and label
                    // 2 after the withContext call. Both only check result and then finish.
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // When context == EmptyCoroutineContext is true, upstream is collected straight
                    // into a StateWritingCollector over stateScope. Otherwise the collection is
                    // wrapped in a block that withContext runs with context.
                    if (context == EmptyCoroutineContext) {
                        val collector = StateWritingCollector(stateScope, 1)
                        label = 1
                        if (suspend { upstream.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } else {
                        val block = CollectIntoStateBlock(upstream, stateScope, null, 19)
                        label = 2
                        if (suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            15 -> {
                val entry = param2 as PressInteraction.Press
                val owner = param1 as CommonRippleNode
                // Every exit other than suspension calls registry.remove(entry) and then
                // owner.invalidateDraw(), whether task.animate finished normally or threw.
                val registry = owner.ripples
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A failure delivered on resume still runs both calls before it is rethrown.
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        registry.remove(entry)
                        owner.invalidateDraw()
                        throw e
                    }
                } else {
                    result.throwOnFailure()
                    try {
                        val task = scope as RippleAnimation
                        label = 1
                        if (suspend { task.animate() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        registry.remove(entry)
                        owner.invalidateDraw()
                        throw e
                    }
                }
                registry.remove(entry)
                owner.invalidateDraw()
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    // On resume there is nothing left after the call, so the body only checks
                    // result and returns.
                    return Unit
                }
                result.throwOnFailure()
                val receiver = scope as CoroutineScope
                // The interactions of param1 are the source, and the collector passed to collect is
                // a RippleInteractionCollector built from param2, the receiver and the constant 2.
                val source = (param1 as MutableInteractionSource).interactions
                val collector = RippleInteractionCollector(param2 as RippleNode, receiver, 2)
                label = 1
                // The value returned by collect is not used; this body always reports suspension
                // here.
                suspend { source.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
                return suspended
            }
        }
    }
}
