/*
 * Empty CommandArguments subtype tagging the movement-granularity actions in
 * AccessibilityActionCompat.
 */
package app.compat;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class MovementGranularityAction extends CommandArguments {}
