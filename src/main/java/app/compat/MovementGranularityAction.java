/*
 * Empty CommandArguments subtype tagging the movement-granularity actions in
 * AccessibilityActionCompat.
 */
package app.compat;

import support.CommandArguments;

public abstract class MovementGranularityAction extends CommandArguments {}
