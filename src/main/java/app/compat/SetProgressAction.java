/*
 * Empty CommandArguments subtype tagging the set-progress action in AccessibilityActionCompat.
 */
package app.compat;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class SetProgressAction extends CommandArguments {}
