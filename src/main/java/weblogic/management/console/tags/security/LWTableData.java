package weblogic.management.console.tags.security;

import javax.management.DynamicMBean;

import weblogic.management.console.utils.DynamicMBeanWrapper;

/**
 * A row of the tables of security objects (users, groups, roles, credential maps): the provider
 * that holds the object, its name and description, and for a role the resource it is scoped to.
 */
public class LWTableData {

  private DynamicMBean mProvider;
  private String mName;
  private String mDescription;
  private String mResourceid;

  public LWTableData() {
  }

  public LWTableData(DynamicMBean provider, String name, String description) {
    this(provider, name, description, null);
  }

  public LWTableData(DynamicMBean provider, String name, String description, String resourceid) {
    mProvider = provider;
    mName = name;
    mDescription = description;
    mResourceid = resourceid;
  }

  public DynamicMBean getProvider() {
    return mProvider;
  }

  /** The display name of the provider. */
  public String getProviderName() {
    if (mProvider instanceof DynamicMBeanWrapper) {
      javax.management.ObjectName on = ((DynamicMBeanWrapper) mProvider).getObjectName();
      return on == null ? null : on.getKeyProperty("Name");
    }
    try {
      return mProvider == null ? null : String.valueOf(mProvider.getAttribute("Name"));
    } catch (Exception e) {
      return null;
    }
  }

  public String getName() {
    return mName;
  }

  public void setName(String name) {
    mName = name;
  }

  public String getDescription() {
    return mDescription;
  }

  public void setDescription(String description) {
    mDescription = description;
  }

  public String getResourceid() {
    return mResourceid;
  }

  public String toString() {
    return mName;
  }
}
