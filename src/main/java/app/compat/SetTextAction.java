/*
 * Empty CommandArguments subtype tagging the set-text action in AccessibilityActionCompat.
 */
package app.compat;

import support.CommandArguments;

public abstract class SetTextAction extends CommandArguments {}
