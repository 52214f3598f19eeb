/*
 * Empty CommandArguments subtype tagging the HTML element actions in AccessibilityActionCompat.
 */
package app.compat;

import support.CommandArguments;

public abstract class HtmlElementAction extends CommandArguments {}
