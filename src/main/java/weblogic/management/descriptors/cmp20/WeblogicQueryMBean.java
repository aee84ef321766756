package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.ejb20.QueryMethodMBean;

/**
 * The <weblogic-query> element of a deployment descriptor.
 */
public interface WeblogicQueryMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  QueryMethodMBean getQueryMethod();
  void setQueryMethod(QueryMethodMBean value);
  String getWeblogicQl();
  void setWeblogicQl(String value);
  String getGroupName();
  void setGroupName(String value);
  String getCachingName();
  void setCachingName(String value);
  int getMaxElements();
  void setMaxElements(int value);
  boolean getIncludeUpdates();
  void setIncludeUpdates(boolean value);
  boolean getSqlSelectDistinct();
  void setSqlSelectDistinct(boolean value);
}
