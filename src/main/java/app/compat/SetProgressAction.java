/*
 * Empty CommandArguments subtype tagging the set-progress action in AccessibilityActionCompat.
 */
package app.compat;

import support.CommandArguments;

public abstract class SetProgressAction extends CommandArguments {}
