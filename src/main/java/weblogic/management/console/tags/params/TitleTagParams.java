package weblogic.management.console.tags.params;

import javax.management.DynamicMBean;

/**
 * Supplies the mbean, class and text a title is built from.
 */
public interface TitleTagParams
{
	/**
	 * The mbean the title is made from.
	 */
	DynamicMBean getTitleMBean();
	String getTitleClass();
	String getTitleText();
}
