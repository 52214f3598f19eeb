/*
 * Empty CommandArguments subtype tagging the move-window action in AccessibilityActionCompat.
 */
package app.compat;

import support.CommandArguments;

public abstract class MoveWindowAction extends CommandArguments {}
