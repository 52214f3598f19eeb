/*
 * Empty CommandArguments subtype tagging the move-window action in AccessibilityActionCompat.
 */
package app.compat;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class MoveWindowAction extends CommandArguments {}
