/*
 * Empty CommandArguments subtype tagging the scroll-to-position action in
 * AccessibilityActionCompat.
 */
package app.compat;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class ScrollToPositionAction extends CommandArguments {}
