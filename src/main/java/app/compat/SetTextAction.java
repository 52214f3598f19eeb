/*
 * Empty CommandArguments subtype tagging the set-text action in AccessibilityActionCompat.
 */
package app.compat;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class SetTextAction extends CommandArguments {}
