/*
 * Empty CommandArguments subtype tagging the scroll-to-position action in
 * AccessibilityActionCompat.
 */
package app.compat;

import support.CommandArguments;

public abstract class ScrollToPositionAction extends CommandArguments {}
