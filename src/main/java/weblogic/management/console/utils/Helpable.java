/*
 * Lets an object report the path of its help content through a single getter.
 */
package weblogic.management.console.utils;

public interface Helpable {
	public String getHelpPath();
}
