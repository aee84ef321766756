/*
 * Declares the values a dialog tag is given: a per-tab action, tab and flag.
 */
package weblogic.management.console.tags.params;

import weblogic.management.console.actions.RequestableAction;

public interface DialogTagParams
{
	RequestableAction getDialogAction(String tabId);
	String getDialogTab();
	boolean isOtherTabsEnabled();
}
