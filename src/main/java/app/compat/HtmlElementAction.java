/*
 * Empty CommandArguments subtype tagging the HTML element actions in AccessibilityActionCompat.
 */
package app.compat;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class HtmlElementAction extends CommandArguments {}
