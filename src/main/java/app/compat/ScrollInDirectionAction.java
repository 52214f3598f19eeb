/*
 * Empty CommandArguments subtype tagging the scroll-in-direction action in
 * AccessibilityActionCompat.
 */
package app.compat;

import support.CommandArguments;

public abstract class ScrollInDirectionAction extends CommandArguments {}
