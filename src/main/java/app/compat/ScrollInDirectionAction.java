/*
 * Empty CommandArguments subtype tagging the scroll-in-direction action in
 * AccessibilityActionCompat.
 */
package app.compat;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class ScrollInDirectionAction extends CommandArguments {}
