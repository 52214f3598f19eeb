/*
 * Runs one of five bodies chosen by variant, casting the three arguments and the captured first
 * and second values to whatever that body needs. Variant 0 sets a resolved Typeface as a span on a
 * Spannable, variant 1 returns a remembered m.k0_2, and variant 2 opens OptionPicker with a
 * remembered StateUpdateLambda. Variant 3 emits a layout node with a label followed by content,
 * and any other variant shows text colored by a StatusLevel.
 */
package app.ui.cards

import android.graphics.Typeface
import android.text.Spannable
import app.coroutine.impl.d_2
import app.coroutine.impl.e1_2
import app.coroutine.impl.r2_2
import java.util.ArrayList
import k1.f_2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import p.n_2
import picker.OptionPicker
import s1.v_2
import status.StatusLevel
import ui.StateUpdateLambda
import w1.e_2
import y.j0_2

// Several three-argument lambdas share this class; [variant] selects the body that runs.
class SectionContentLambda(
	val first: Any?,
	val variant: Int,
	val second: Any?
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

	/**
	 * The casts are unchecked, so arguments of the wrong type for the variant throw
	 * ClassCastException; every branch returns Unit except variant 1.
	 */
	override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any {
		when (this.variant) {
			0 -> {
				val instance = arg1 as v_2
				val border = arg2 as Number
				val stateVal = arg3 as Number
				val spannable = this.first as Spannable
				val stackHead = this.second as q.g_2
				val totalWidth = instance.f
				val weight = instance.c ?: w1.k_2.f
				val acc = instance.d
				// A null d or e falls back to 0 or 1 before both reach b.
				val rawValue = acc?.a ?: 0
				val width = instance.e
				val mode = width?.a ?: 1
				val owner = stackHead.f as z1.c_2
				val resolver = owner.h
				val result = (resolver as e_2).b(totalWidth, weight, rawValue, mode)
				// A w1.r_2 result is used through its d field and leaves owner.m unchanged; either
				// way a non-Typeface value makes the cast throw.
				val value = if (result is w1.r_2) {
					result.d as Typeface
				} else {
					// Results that are not immutable become the new head of the owner's tracked list
					val tempTypeface = owner.m
					val head = r2_2(result, tempTypeface)
					owner.m = head
					head.b as Typeface
				}
				// The span runs from arg2 to arg3 truncated to Int, so 2.9 and 7.1 give 2 and 7;
				// setSpan throws if the end comes before the start or lies past the text.
				spannable.setSpan(u1.b_2(1, value), border.toInt(), stateVal.toInt(), 33)
				return Unit
			}
			1 -> {
				val modifier = arg1 as o0.l_2
				val composer = arg2 as app.coroutine.impl.r_2
				val flags = arg3 as Number
				composer.S(-353972293)
				val instance = this.first as m.h0_2
				val stackHead = this.second as o.i_2
				val cameraState = instance.b(stackHead, composer)
				val group = composer.f(cameraState)
				var item = composer.I()
				// A new m.k0_2 is built and stored with c0 only when f(cameraState) is true or I()
				// yields c0.m_2.a; otherwise the stored object is returned again.
				if (group || item === app.coroutine.impl.m_2.a) {
					item = m.k0_2(cameraState)
					composer.c0(item)
				}
				val remembered = item as m.k0_2
				composer.q(false)
				return remembered
			}
			2 -> {
				val context = arg1 as q.c_2
				val holder = arg2 as app.coroutine.impl.r_2
				val flags = arg3 as Number
				val isVisible = this.second as e1_2<String?>
				// The early return needs flags masked with 81 to equal exactly 16, as with 16 or
				// 18, plus holder.z() being true; flags of 17 always run the body.
				if ((81 and flags.toInt() xor 16) == 0) {
					if (holder.z()) {
						holder.N()
						return Unit
					}
				}
				val list = this.first as ArrayList<String>
				val cameraState = isVisible.value as String
				holder.T(945356968)
				val group = holder.f(isVisible)
				var item = holder.I()
				// Unless f(isVisible) is true or nothing is stored, OptionPicker receives the same
				// callback object as on the previous pass.
				if (group || item === app.coroutine.impl.m_2.a) {
					item = StateUpdateLambda(isVisible, 1)
					holder.c0(item)
				}
				val function = item as (Any?) -> Any?
				holder.q(false)
				OptionPicker.show(list, cameraState, function, holder, 8)
				return Unit
			}
			3 -> {
				val context = arg1 as n_2
				val holder = arg2 as app.coroutine.impl.r_2
				val flags = arg3 as Number
				if ((81 and flags.toInt() xor 16) == 0) {
					if (holder.z()) {
						holder.N()
						return Unit
					}
				}
				val instance = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.a_2.a, 16)
				val arrangement = p.g_2.a
				val group = p.c_2(6)
				val label = this.first as String
				val content = this.second as k0.b_2
				val measurePolicy = p.l_2.a(group, holder, 6)
				val keyHash = holder.P
				val locals = holder.m()
				val materialized = o0.m_2.b(holder, instance)
				val function = f_2.b
				// Emit the layout node, creating it when inserting and reusing it otherwise
				holder.W()
				if (holder.O) {
					holder.l(function)
				} else {
					holder.f0()
				}
				d_2.K(holder, f_2.e, measurePolicy)
				d_2.K(holder, f_2.d, locals)
				val value = f_2.f
				// keyHash is written only on insertion or when I() differs from it.
				if (holder.O || holder.I() != keyHash) {
					holder.c0(keyHash)
					holder.b(keyHash, value)
				}
				d_2.K(holder, f_2.c, materialized)
				val style = (holder.k(y.k0_2.a) as j0_2).h
				y.h0_2.b(label, null, 0, 0, null, 0, 0, 0, false, 0, 0, style, holder, 0, 65534)
				// The content runs after the label text, so it comes after the label inside the
				// emitted node.
				content.b(n_2.a, holder, 6)
				holder.q(true)
				return Unit
			}
			else -> {
				val context = arg1 as n_2
				val holder = arg2 as app.coroutine.impl.r_2
				val flags = arg3 as Number
				if ((81 and flags.toInt() xor 16) == 0) {
					if (holder.z()) {
						holder.N()
						return Unit
					}
				}
				// Text color follows the status level
				val item = (this.first as StatusLevel).ordinal
				// Ordinals 0, 1 and 2 select A, a and w; any other StatusLevel throws NoWhenBranchMatchedException, so a
				// new level needs its own branch.
				val list = if (item == 0) {
					holder.T(-1336015075)
					val instance = (holder.k(y.m_2.a) as y.k_2).A
					holder.q(false)
					instance
				} else if (item == 1) {
					holder.T(-1336015246)
					val instance = (holder.k(y.m_2.a) as y.k_2).a
					holder.q(false)
					instance
				} else if (item == 2) {
					holder.T(-1336015159)
					val instance = (holder.k(y.m_2.a) as y.k_2).w
					holder.q(false)
					instance
				} else {
					holder.T(-1336021331)
					holder.q(false)
					throw NoWhenBranchMatchedException()
				}
				val text = this.second as String
				// The chosen color is passed as the third argument, where variant 3 passes 0 and
				// supplies a style instead.
				y.h0_2.b(text, null, list, 0, null, 0, 0, 0, false, 0, 0, null, holder, 0, 131066)
				return Unit
			}
		}
	}

}
