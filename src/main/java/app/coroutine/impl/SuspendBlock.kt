/*
 * Packs seventeen suspend-block bodies into one class, with caseId values 0 to 16 selecting the
 * body; every id above 15 runs the final else branch. f is the entry point: it asks i for a fresh
 * copy bound to the given completion and receiver, then drives that copy's n with t3.m_2.a as the
 * first result. n is a label-driven state machine. Label 0 means the body has not started, label 1
 * (and also 2 in case 14) marks the point it resumes from, and any other label throws. Before
 * suspending, a body stores what it needs later in scope and param1, because n is called again on
 * the same instance.
 */
package app.coroutine.impl

import android.app.Activity
import java.util.concurrent.CancellationException

/**
 * Several suspend blocks sharing one class; [caseId] picks the body, [scope], [param1] and
 * [param2] hold the captured values and [label] records where a suspended body resumes.
 */
class SuspendBlock : z3.i_2, g4.e_2 {

    /**
     * Resume point for n: 0 before the body starts, and set to 1 (or 2 in case 14) just before a
     * call that may suspend; any other value makes n throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses both the copy that i builds and the body that n runs. It is fixed at construction,
     * so a copy keeps the same body, except that ids above 15 become 16.
     */
    @JvmField
    val caseId: Int

    /**
     * Holds the receiver passed to i in most cases; cases 4 and 11 overwrite it with a channel or
     * a measurer so the body can find it again after resuming.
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
        completion: x3.d_2?,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        this.scope = scope
        this.param1 = param1
        this.param2 = param2
    }

    /**
     * Leaves scope null; for the cases built this way, i assigns the receiver to scope right after
     * construction.
     */
    constructor(
        param1: Any?,
        param2: Any?,
        completion: x3.d_2?,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        this.param1 = param1
        this.param2 = param2
    }

    /**
     * Fixed to case 9. The cast of param2 to z3.i_2 throws ClassCastException here if the block is
     * not also of that type.
     */
    constructor(
        param1: n.b1_2,
        param2: g4.e_2,
        completion: x3.d_2?
    ) : super(2, completion) {
        caseId = 9
        this.param1 = param1
        this.param2 = param2 as z3.i_2
    }

    /**
     * Fixed to case 12, and the only form that takes scope as a typed controller; param2 must also
     * be an h4.j_2 or the cast throws.
     */
    constructor(
        scope: s.d_2,
        param1: k1.a1_2,
        param2: g4.a_2,
        completion: x3.d_2?
    ) : super(2, completion) {
        caseId = 12
        this.scope = scope
        this.param1 = param1
        this.param2 = param2 as h4.j_2
    }

    /**
     * Fixed to case 4; only the channel is captured, and scope and param1 stay null until the body
     * fills them.
     */
    constructor(
        param2: s4.b_2,
        completion: x3.d_2?
    ) : super(2, completion) {
        caseId = 4
        this.param2 = param2
    }

    /**
     * Creates a bound copy through i, then runs that copy's body once with t3.m_2.a as the
     * incoming result. For caseId 11 the outcome is discarded and COROUTINE_SUSPENDED is always
     * returned, in line with case 11's body, which leaves only by suspending or throwing.
     */
    override fun f(p1: Any?, p2: Any?): Any? {
        val result = (i(p1, p2 as x3.d_2) as SuspendBlock).n(t3.m_2.a)
        return if (caseId == 11) y3.a_2.COROUTINE_SUSPENDED else result
    }

    /**
     * Returns a new instance with the same caseId and captured values linked to completion, so
     * each start gets fresh label state. Cases 0 to 3, 6, 8, 9, 11, 13 and 16 store value in the
     * copy's scope. Cases 5, 7, 10, 12, 14 and 15 copy the existing scope and ignore value, and
     * case 4 copies only param2. Example: caseId 3 with value v gives a copy whose scope is v and
     * whose label is 0.
     */
    override fun i(value: Any?, completion: x3.d_2): x3.d_2 {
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
            4 -> return SuspendBlock(param2 as s4.b_2, completion)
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
                val latestResult = SuspendBlock(param1 as n.b1_2, param2 as g4.e_2, completion)
                latestResult.scope = value
                return latestResult
            }
            10 -> return SuspendBlock(scope, param1, param2, completion, 10)
            11 -> {
                val latestResult = SuspendBlock(param1, param2, completion, 11)
                latestResult.scope = value
                return latestResult
            }
            12 -> return SuspendBlock(scope as s.d_2, param1 as k1.a1_2, param2 as g4.a_2, completion)
            13 -> {
                val latestResult = SuspendBlock(param1, param2, completion, 13)
                latestResult.scope = value
                return latestResult
            }
            14 -> return SuspendBlock(scope, param1, param2, completion, 14)
            15 -> return SuspendBlock(scope, param1, param2, completion, 15)
            else -> {
                // Any caseId above 15 becomes 16 in the copy; n still runs the same body, since
                // its else branch handles every unmatched id.
                val latestResult = SuspendBlock(param1, param2, completion, 16)
                latestResult.scope = value
                return latestResult
            }
        }
    }

    /**
     * Runs the body for caseId. Each branch first checks label: a nonzero label means a
     * resumption, so the incoming result goes to n.e0_2.F and the body continues after its
     * suspension point. A zero label means a first run. Returning COROUTINE_SUSPENDED leaves label
     * set, so the next call on this instance takes the resume branch.
     */
    override fun n(result: Any?): Any? {
        when (caseId) {
            0 -> {
                val suspended = y3.a_2.COROUTINE_SUSPENDED
                // On resume there is no work left after the call, so this only passes result to
                // n.e0_2.F and returns t3.m_2.a.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    n.e0_2.F(result)
                    return t3.m_2.a
                }
                n.e0_2.F(result)
                val receiver = scope as q4.v_2
                val runner = param1 as app.coroutine.impl.c2_2
                val state = param2 as app.coroutine.impl.a1_2
                // Set before the call so that the next n call on this instance takes the label 1
                // branch.
                label = 1
                // b's own outcome is passed on: a suspension, or the end of the body.
                if (runner.b(receiver, state, this) === suspended) {
                    return suspended
                }
                return t3.m_2.a
            }
            1 -> {
                val suspended = y3.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    n.e0_2.F(result)
                } else {
                    n.e0_2.F(result)
                    val receiver = scope as q4.v_2
                    val producer = param1 as androidx.lifecycle.e0_2
                    // Wraps param2 with the receiver's i() value into the c0.q1_2 that producer.f
                    // receives as its first argument.
                    val stateScope = app.coroutine.impl.q1_2(param2 as app.coroutine.impl.e1_2<Any?>, receiver.i())
                    label = 1
                    // A return other than COROUTINE_SUSPENDED means f finished without suspending,
                    // so the body falls through and returns t3.m_2.a at once.
                    if (producer.f(stateScope, this) === suspended) {
                        return suspended
                    }
                }
                return t3.m_2.a
            }
            2 -> {
                val suspended = y3.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    n.e0_2.F(result)
                } else {
                    n.e0_2.F(result)
                    val receiver = scope as q4.v_2
                    // Same flow as case 1, except that the producer is any g4.e_2 block rather
                    // than an androidx.lifecycle.e0_2.
                    val producer = param1 as g4.e_2
                    val stateScope = app.coroutine.impl.q1_2(param2 as app.coroutine.impl.e1_2<Any?>, receiver.i())
                    label = 1
                    if (producer.f(stateScope, this) === suspended) {
                        return suspended
                    }
                }
                return t3.m_2.a
            }
            3 -> {
                val startServiceCallerToBindTarget = param1 as f3.j_2
                val suspended = y3.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    n.e0_2.F(result)
                } else {
                    n.e0_2.F(result)
                    val receiver = scope as s4.q_2
                    // The key is built once from the receiver and then used both in the b.b call
                    // and in the c0.x1_2 close action, so both refer to the same key.
                    val bindServiceRequestKey = f3.i_2(receiver)

                    // param2 must be an Activity here; any other type throws ClassCastException
                    // before anything is started.
                    startServiceCallerToBindTarget.b.b(
                        param2 as Activity,
                        y2.d_2(),
                        bindServiceRequestKey
                    )

                    val onClose = app.coroutine.impl.x1_2(startServiceCallerToBindTarget, 1, bindServiceRequestKey)
                    label = 1
                    // s4.i_2.b takes the receiver and the onClose action. If it suspends, the body
                    // later resumes at label 1 and only returns t3.m_2.a.
                    if (s4.i_2.b(receiver, onClose, this) === suspended) {
                        return suspended
                    }
                }
                return t3.m_2.a
            }
            4 -> {
                val suspended = y3.a_2.COROUTINE_SUSPENDED
                val channel: s4.r_2
                // Non-null only on resumption, which lets the code below choose between reusing
                // the saved iterator and creating a new one.
                var resumedIterator: s4.a_2? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Read back from param1 and scope, where the loop saved them before each
                    // suspension, so the loop continues with the same iterator and channel.
                    resumedIterator = param1 as s4.a_2
                    channel = scope as s4.r_2
                } else {
                    n.e0_2.F(result)
                    channel = param2 as s4.b_2
                }
                try {
                    val channelIterator: s4.a_2
                    var hasNext: Any?
                    if (resumedIterator != null) {
                        channelIterator = resumedIterator
                        n.e0_2.F(result)
                        // On resume, result carries the answer of the b call that suspended, and
                        // it is used as hasNext.
                        hasNext = result
                    } else {
                        channelIterator = s4.a_2(channel as s4.b_2)
                        // Saved before b is called, so that a suspension inside b can resume with
                        // the same channel and iterator.
                        scope = channel
                        param1 = channelIterator
                        label = 1
                        hasNext = channelIterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    // Each true answer takes one element with c() and runs the handling below. A
                    // false answer ends the loop, and the channel then gets b(null).
                    while (hasNext as Boolean) {
                        channelIterator.c()
                        val other = l1.k1_2.b
                        // Resets the shared l1.k1_2.b flag to false before each element is
                        // handled.
                        other.set(false)
                        var isChannelConnected = false
                        // The check on m0.n_2.i runs under the m0.n_2.b lock, while m0.n_2.a()
                        // runs after the lock is released, and only when h was non-null and h()
                        // returned true.
                        synchronized(m0.n_2.b) {
                            val subSequence = (m0.n_2.i.get() as m0.b_2).h
                            if (subSequence != null && subSequence.h()) {
                                isChannelConnected = true
                            }
                        }
                        if (isChannelConnected) {
                            m0.n_2.a()
                        }
                        // Saves the loop state again before the next b call, for the same reason
                        // as before the first call.
                        scope = channel
                        param1 = channelIterator
                        label = 1
                        hasNext = channelIterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Cancel the channel with the failure before passing it on.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    // A CancellationException is passed on unchanged; any other failure is
                    // wrapped, so channel.b always receives a CancellationException with the
                    // original failure as its cause.
                    channel.b(cause)
                    throw e
                }
                // Reached only after hasNext returns false, so normal completion passes null to
                // channel.b.
                channel.b(null)
                return t3.m_2.a
            }
            5 -> {
                val suspended = y3.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    n.e0_2.F(result)
                } else {
                    n.e0_2.F(result)
                    val source = scope as o.i_2
                    val item = param1 as o.h_2
                    label = 1
                    if (source.a(item, this) === suspended) {
                        return suspended
                    }
                }
                // Runs only after source.a has completed, either directly or on resume; a null
                // param2 skips the e() call.
                val pending = param2 as q4.d0_2?
                pending?.e()
                return t3.m_2.a
            }
            6 -> {
                // Read from param1 on every call, so both the first run and the resume branch can
                // reset the same progressState.
                val progressState = (param1 as n.n_2).d
                val suspended = y3.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A failed result on resume still sets progressState back to false before the
                    // exception propagates.
                    try {
                        n.e0_2.F(result)
                    } catch (e: Throwable) {
                        progressState.value = false
                        throw e
                    }
                } else {
                    n.e0_2.F(result)
                    val receiver = scope as n.j0_2
                    // Set to true before the block runs. Every exit, whether a normal return or an
                    // exception, sets it back to false; only a return by suspension leaves it true
                    // until the body resumes.
                    progressState.value = true
                    try {
                        val block = param2 as g4.e_2
                        label = 1
                        if (block.f(receiver, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        progressState.value = false
                        throw e
                    }
                }
                progressState.value = false
                return t3.m_2.a
            }
            7 -> {
                val suspended = y3.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    n.e0_2.F(result)
                } else {
                    n.e0_2.F(result)
                    val scrollScope = scope as n.n_2
                    val controller = scrollScope.c
                    val state = scrollScope.b
                    val priority = param1 as m.n0_2
                    // Builds a case 6 block with scrollScope as param1 and param2 as its block, so
                    // the d state of scrollScope is true while that block runs.
                    val block = SuspendBlock(scrollScope, param2 as g4.e_2, null, 6)
                    label = 1
                    // The case 6 block is passed, together with priority, controller and state,
                    // into an m.p0_2 that q4.w_2.c runs. This body resumes at label 1 once that
                    // completes.
                    if (q4.w_2.c(m.p0_2(priority, controller, block, state, null), this) === suspended) {
                        return suspended
                    }
                }
                return t3.m_2.a
            }
            8 -> {
                val suspended = y3.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    n.e0_2.F(result)
                } else {
                    n.e0_2.F(result)
                    val overScrollController = scope as n.z0_2
                    val source = param1 as n.b0_2
                    // The collector is a c0.g_2 built from the controller, the constant 14 and
                    // param2, and source.f delivers to it.
                    val collector = app.coroutine.impl.g_2(overScrollController, 14, param2 as n.b1_2)
                    label = 1
                    if (source.f(collector, this) === suspended) {
                        return suspended
                    }
                }
                return t3.m_2.a
            }
            9 -> {
                val suspended = y3.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    n.e0_2.F(result)
                } else {
                    n.e0_2.F(result)
                    val receiver = scope as n.j0_2
                    val target = param1 as n.b1_2
                    // The receiver is stored in target.h before the block runs, so target already
                    // holds it while the block executes.
                    target.h = receiver
                    val block = param2 as z3.i_2
                    // target.i is read after h is assigned and is passed as the block's first
                    // argument.
                    val current = target.i
                    label = 1
                    if ((block as g4.e_2).f(current, this) === suspended) {
                        return suspended
                    }
                }
                return t3.m_2.a
            }
            10 -> {
                // Starts as t3.m_2.a and becomes COROUTINE_SUSPENDED only if the inner body
                // suspends.
                var outcome: Any? = t3.m_2.a
                val suspended = y3.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    n.e0_2.F(result)
                } else {
                    n.e0_2.F(result)
                    val animatedContentMeasurePolicy = scope as m.r_2
                    val targetContentAlignment = param1 as n.i0_2
                    val sizeAnimationProvider = (param2 as e1.n_2).c
                    label = 1
                    // Runs the body of a fresh m.r_2 block directly.
                    val next = m.r_2(animatedContentMeasurePolicy.k, this)
                    // i and j are assigned on next directly before next.n is called, and this
                    // instance is passed as the second argument of next's constructor.
                    next.i = targetContentAlignment
                    next.j = sizeAnimationProvider
                    if (next.n(outcome) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            11 -> {
                val lazySemanticsInfo = param1 as n3.n_2
                val suspended = y3.a_2.COROUTINE_SUSPENDED
                val sizeMeasurer: q4.t0_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the measurer saved in scope is reused; if result holds a failure,
                    // the measurer gets b(null) before the exception propagates.
                    sizeMeasurer = scope as q4.t0_2
                    try {
                        n.e0_2.F(result)
                    } catch (e: Throwable) {
                        sizeMeasurer.b(null)
                        throw e
                    }
                } else {
                    n.e0_2.F(result)
                    // Created once, on the first run, from the receiver in scope; after that,
                    // scope holds this measurer instead of the receiver.
                    sizeMeasurer = q4.w_2.n(scope as q4.v_2, null, app.coroutine.impl.g2_2(lazySemanticsInfo, null, 5), 3)
                }
                try {
                    // Repeats until the call suspends; this body never completes normally.
                    var fixedMeasurer: o3.f_2
                    do {
                        // param2 is read again, and scope and label are reset on every turn, so
                        // each suspension resumes into the label 1 branch with the measurer at
                        // hand.
                        fixedMeasurer = param2 as o3.f_2
                        scope = sizeMeasurer
                        label = 1
                    } while (n3.n_2.b(lazySemanticsInfo, fixedMeasurer, this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    // Any failure from n3.n_2.b also calls b(null) on the measurer before it is
                    // rethrown.
                    sizeMeasurer.b(null)
                    throw e
                }
            }
            12 -> {
                // Resuming needs no further work here, because the wait at the end is the only
                // suspension point.
                val bringIntoViewController = scope as s.d_2
                val suspended = y3.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    n.e0_2.F(result)
                    return t3.m_2.a
                }
                n.e0_2.F(result)
                val bringIntoViewRequester = bringIntoViewController.q
                val newAnchor = s.b_2(
                    bringIntoViewController,
                    param1 as k1.a1_2, param2 as g4.a_2
                )
                label = 1
                // A null rect, or an n0 call that returns true for it, ends the body at once with
                // t3.m_2.a and no suspension.
                val rect = newAnchor.c() as u0.d_2?
                val outcome: Any?
                if (rect != null && !bringIntoViewRequester.n0(rect, bringIntoViewRequester.x)) {
                    // The job is built from x3.g_2.c(this), and s() is called on it before any
                    // result is decided.
                    val completableJob = q4.f_2(1, x3.g_2.c(this))
                    completableJob.s()
                    val bringIntoViewResponderNode = n.h_2(newAnchor, completableJob)
                    val insertResponder = bringIntoViewRequester.t
                    val insertResponderAtOffset = insertResponder.a_3
                    // Read a second time; if this read is null, the job completes at once with
                    // t3.m_2.a and no node is inserted.
                    val completeRect = newAnchor.c() as u0.d_2?
                    if (completeRect == null) {
                        completableJob.k(t3.m_2.a)
                    } else {
                        // The handler registered through v is a c0.g_2 built from insertResponder,
                        // the constant 12 and the new responder node.
                        completableJob.v(app.coroutine.impl.g_2(insertResponder, 12, bringIntoViewResponderNode))
                        // index comes from m4.d_2(0, f - 1, 1).e. A negative value skips the walk,
                        // and the node is then inserted at 0.
                        var index = m4.d_2(0, insertResponderAtOffset.f - 1, 1).e
                        var inserted = false
                        // Walks the pending entries from the last one down to the first.
                        if (index >= 0) {
                            while (true) {
                                val nodeParent = insertResponderAtOffset.d[index] as n.h_2
                                val parentRect = nodeParent.a.c() as u0.d_2?
                                if (parentRect != null) {
                                    // commonAnchor is the intersection of the two rectangles: the
                                    // larger of each a and b, and the smaller of each c and d.
                                    // Example: (0,0,10,10) and (5,5,20,20) give (5,5,10,10).
                                    val commonAnchor = u0.d_2(
                                        maxOf(completeRect.a, parentRect.a),
                                        maxOf(completeRect.b, parentRect.b),
                                        minOf(completeRect.c, parentRect.c),
                                        minOf(completeRect.d, parentRect.d)
                                    )
                                    // An intersection equal to completeRect means the new rect
                                    // lies inside this entry's rect, so the new node goes directly
                                    // after it and the walk stops.
                                    if (commonAnchor == completeRect) {
                                        index++
                                        insertResponderAtOffset.a(index, bringIntoViewResponderNode)
                                        inserted = true
                                        break
                                    }
                                    // An intersection that equals neither rect means the two only
                                    // partly overlap. The entries from the last one down to index
                                    // then receive callInterrupted through their b.m.
                                    if (commonAnchor != parentRect) {
                                        val callInterrupted = CancellationException(
                                            "bringIntoView call interrupted by a newer, non-overlapping call"
                                        )
                                        var lastIndex = insertResponderAtOffset.f - 1
                                        if (lastIndex >= index) {
                                            while (true) {
                                                (insertResponderAtOffset.d[lastIndex] as n.h_2).b.m(callInterrupted)
                                                if (lastIndex == index) {
                                                    break
                                                }
                                                lastIndex--
                                            }
                                        }
                                    }
                                }
                                // Reaching index 0 ends the walk, so d is never read at a negative
                                // index.
                                if (index == 0) {
                                    break
                                }
                                index--
                            }
                        }
                        // No entry whose rect contains the new one was found, so the node goes
                        // first.
                        if (!inserted) {
                            insertResponderAtOffset.a(0, bringIntoViewResponderNode)
                        }
                        if (!bringIntoViewRequester.y) {
                            bringIntoViewRequester.o0()
                        }
                    }
                    // Only COROUTINE_SUSPENDED from r() is passed through as outcome; any other
                    // value becomes t3.m_2.a.
                    val waited = completableJob.r()
                    outcome = if (waited !== suspended) t3.m_2.a else waited
                } else {
                    outcome = t3.m_2.a
                }
                return if (outcome === suspended) suspended else t3.m_2.a
            }
            13 -> {
                val suspended = y3.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    n.e0_2.F(result)
                } else {
                    n.e0_2.F(result)
                    val receiver = scope as q4.v_2
                    val target = param1 as t4.h_2
                    val source = param2 as u4.e_2
                    val context = source.d
                    val requested = source.e
                    // A requested capacity of -3 becomes -2; any other value is kept. Example:
                    // source.e = -3 gives capacity -2, while source.e = 10 stays 10.
                    val capacity = if (requested == -3) -2 else requested
                    val policy = source.f
                    val block = androidx.lifecycle.e0_2(source, null, 16)
                    val channel = s4.i_2.a(capacity, policy, 4)
                    val combined = q4.w_2.f(receiver.i(), context, true)
                    val fallback = q4.c0_2.a
                    val producerContext =
                        if (combined !== fallback && combined.g(x3.e_2.d) == null) combined.q(fallback) else combined
                    val producer = s4.p_2(producerContext, channel)
                    // The producer is started with 3 and block before this body waits in t4.x_2.e,
                    // which receives the producer and true.
                    producer.d0(3, producer, block)
                    label = 1
                    if (t4.x_2.e(target, producer, true, this) === suspended) {
                        return suspended
                    }
                }
                return t3.m_2.a
            }
            14 -> {
                val stateScope = param2 as app.coroutine.impl.q1_2
                val upstream = param1 as t4.g_2
                val context = scope as x3.j_2
                val suspended = y3.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    // Two resume points are valid here: label 1 after direct collection and label
                    // 2 after the q4.w_2.w call. Both only check result and then finish.
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    n.e0_2.F(result)
                } else {
                    n.e0_2.F(result)
                    // When h4.i_2.a(context, x3.k_2.d) is true, upstream is collected straight
                    // into an l3.a_2 over stateScope. Otherwise the collection is wrapped in a
                    // block that q4.w_2.w runs with context.
                    if (h4.i_2.a(context, x3.k_2.d)) {
                        val collector = l3.a_2(stateScope, 1)
                        label = 1
                        if (upstream.c(collector, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val block = androidx.lifecycle.e0_2(upstream, stateScope, null, 19)
                        label = 2
                        if (q4.w_2.w(context, block, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return t3.m_2.a
            }
            15 -> {
                val entry = param2 as o.k_2
                val owner = param1 as x.c_2
                // Every exit other than suspension calls registry.g(entry) and then
                // j4.a_2.D(owner), whether task.a finished normally or threw.
                val registry = owner.A
                val suspended = y3.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A failure delivered on resume still runs both calls before it is rethrown.
                    try {
                        n.e0_2.F(result)
                    } catch (e: Throwable) {
                        registry.g(entry)
                        j4.a_2.D(owner)
                        throw e
                    }
                } else {
                    n.e0_2.F(result)
                    try {
                        val task = scope as x.j_2
                        label = 1
                        if (task.a(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        registry.g(entry)
                        j4.a_2.D(owner)
                        throw e
                    }
                }
                registry.g(entry)
                j4.a_2.D(owner)
                return t3.m_2.a
            }
            else -> {
                val suspended = y3.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    n.e0_2.F(result)
                    // On resume there is nothing left after the call, so the body only checks
                    // result and returns.
                    return t3.m_2.a
                }
                n.e0_2.F(result)
                val receiver = scope as q4.v_2
                // The a field of param1 is the source, and the collector passed to t4.w_2.k is a
                // t4.e_2 built from param2, the receiver and the constant 2.
                val source = (param1 as o.i_2).a
                val collector = t4.e_2(param2 as x.a_2, receiver, 2)
                label = 1
                // The value returned by k is not used; this body always reports suspension here.
                t4.w_2.k(source, collector, this)
                return suspended
            }
        }
    }
}
