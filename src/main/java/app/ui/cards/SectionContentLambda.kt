/*
 * Runs one of five bodies chosen by variant, casting the three arguments and the captured first
 * and second values to whatever that body needs. Variant 0 sets a resolved Typeface as a span on a
 * Spannable, variant 1 returns a remembered IndicationDrawModifier, and variant 2 opens OptionPicker with a
 * remembered StateUpdateLambda. Variant 3 emits a layout node with a label followed by content,
 * and any other variant shows text colored by a StatusLevel.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.ui.cards

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.util.ArrayList
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import indication.IndicationDrawModifier
import indication.RememberedIndication
import layout.MeasurePolicies
import layout.Padding
import material.MaterialText
import picker.OptionPicker
import status.StatusLevel
import text.CapturedReceiver
import text.FontResolver
import text.ImmutableTypeface
import text.ParagraphFontState
import text.SpanFont
import text.TypefaceDirtyTracker
import ui.StateUpdateLambda

// Several three-argument lambdas share this class; [variant] selects the body that runs.
@OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)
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
				val span = arg1 as SpanFont
				val start = arg2 as Number
				val end = arg3 as Number
				val spannable = this.first as Spannable
				val receiver = this.second as CapturedReceiver
				val family = span.fontFamily
				val weight = span.fontWeight ?: FontWeight.Normal
				val style = span.fontStyle
				// A null style or synthesis falls back to 0 or 1 before both reach resolve.
				val styleValue = style?.value ?: 0
				val synthesis = span.fontSynthesis
				val synthesisValue = synthesis?.value ?: 1
				val owner = receiver.receiver as ParagraphFontState
				val resolver = owner.resolver
				val result = (resolver as FontResolver).resolve(family, weight, styleValue, synthesisValue)
				// An ImmutableTypeface result is used through its value and leaves owner.tracked unchanged; either
				// way a non-Typeface value makes the cast throw.
				val value = if (result is ImmutableTypeface) {
					result.value as Typeface
				} else {
					// Results that are not immutable become the new head of the owner's tracked list
					val tracked = owner.tracked
					val head = TypefaceDirtyTracker(result, tracked)
					owner.tracked = head
					head.typeface as Typeface
				}
				// The span runs from arg2 to arg3 truncated to Int, so 2.9 and 7.1 give 2 and 7;
				// setSpan throws if the end comes before the start or lies past the text.
				spannable.setSpan(TypefaceSpan(value), start.toInt(), end.toInt(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
				return Unit
			}
			1 -> {
				val modifier = arg1 as Modifier
				val composer = arg2 as Composer
				val flags = arg3 as Number
				composer.startReplaceableGroup(-353972293)
				val indication = this.first as RememberedIndication
				val source = this.second as MutableInteractionSource
				val indicationInstance = indication.rememberUpdatedInstance(source, composer)
				val group = composer.changed(indicationInstance)
				var item = composer.rememberedValue()
				// A new IndicationDrawModifier is built and remembered only when indicationInstance changed or
				// nothing is remembered yet (Composer.Empty); otherwise the stored object is returned again.
				if (group || item === Composer.Empty) {
					item = IndicationDrawModifier(indicationInstance)
					composer.updateRememberedValue(item)
				}
				val remembered = item as IndicationDrawModifier
				composer.endReplaceableGroup()
				return remembered
			}
			2 -> {
				val scope = arg1 as LazyItemScope
				val composer = arg2 as Composer
				val flags = arg3 as Number
				val selection = this.second as MutableState<String?>
				// The early return needs flags masked with 81 to equal exactly 16, as with 16 or
				// 18, plus composer.skipping being true; flags of 17 always run the body.
				if ((81 and flags.toInt() xor 16) == 0) {
					if (composer.skipping) {
						composer.skipToGroupEnd()
						return Unit
					}
				}
				val list = this.first as ArrayList<String>
				val current = selection.value as String
				composer.startReplaceGroup(945356968)
				val group = composer.changed(selection)
				var item = composer.rememberedValue()
				// Unless selection changed or nothing is remembered, OptionPicker receives the same
				// callback object as on the previous pass.
				if (group || item === Composer.Empty) {
					item = StateUpdateLambda(selection, 1)
					composer.updateRememberedValue(item)
				}
				val function = item as (Any?) -> Any?
				composer.endReplaceGroup()
				OptionPicker.show(list, current, function, composer, 8)
				return Unit
			}
			3 -> {
				val scope = arg1 as ColumnScope
				val composer = arg2 as Composer
				val flags = arg3 as Number
				if ((81 and flags.toInt() xor 16) == 0) {
					if (composer.skipping) {
						composer.skipToGroupEnd()
						return Unit
					}
				}
				val modifier = Padding.all(Modifier, 16)
				val arrangement = Arrangement.spacedBy(6.dp)
				val label = this.first as String
				val content = this.second as ComposableLambda
				val measurePolicy = MeasurePolicies.column(arrangement, composer, 6)
				val keyHash = composer.compoundKeyHash
				val locals = composer.currentCompositionLocalMap
				val materialized = composer.materialize(modifier)
				val constructor = ComposeUiNode.Constructor
				// Emit the layout node, creating it when inserting and reusing it otherwise
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(constructor)
				} else {
					composer.useNode()
				}
				Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
				Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
				val setHash = ComposeUiNode.SetCompositeKeyHash
				// keyHash is written only on insertion or when the remembered value differs from it.
				if (composer.inserting || composer.rememberedValue() != keyHash) {
					composer.updateRememberedValue(keyHash)
					composer.apply(keyHash, setHash)
				}
				Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
				val style = composer.consume(LocalTypography).titleMedium
				MaterialText.Text(label, null, 0, 0, null, 0, 0, 0, false, 0, 0, style, composer, 0, 65534)
				// The content runs after the label text, so it comes after the label inside the
				// emitted node.
				content.invoke(ColumnScopeInstance, composer, 6)
				composer.endNode()
				return Unit
			}
			else -> {
				val scope = arg1 as ColumnScope
				val composer = arg2 as Composer
				val flags = arg3 as Number
				if ((81 and flags.toInt() xor 16) == 0) {
					if (composer.skipping) {
						composer.skipToGroupEnd()
						return Unit
					}
				}
				// Text color follows the status level
				val level = (this.first as StatusLevel).ordinal
				// Ordinals 0, 1 and 2 select outline, primary and error; any other StatusLevel throws NoWhenBranchMatchedException, so a
				// new level needs its own branch.
				val color = if (level == 0) {
					composer.startReplaceGroup(-1336015075)
					val instance = composer.consume(LocalColorScheme).outline.value.toLong()
					composer.endReplaceGroup()
					instance
				} else if (level == 1) {
					composer.startReplaceGroup(-1336015246)
					val instance = composer.consume(LocalColorScheme).primary.value.toLong()
					composer.endReplaceGroup()
					instance
				} else if (level == 2) {
					composer.startReplaceGroup(-1336015159)
					val instance = composer.consume(LocalColorScheme).error.value.toLong()
					composer.endReplaceGroup()
					instance
				} else {
					composer.startReplaceGroup(-1336021331)
					composer.endReplaceGroup()
					throw NoWhenBranchMatchedException()
				}
				val text = this.second as String
				// The chosen color is passed as the third argument, where variant 3 passes 0 and
				// supplies a style instead.
				MaterialText.Text(text, null, color, 0, null, 0, 0, 0, false, 0, 0, null, composer, 0, 131066)
				return Unit
			}
		}
	}

}
