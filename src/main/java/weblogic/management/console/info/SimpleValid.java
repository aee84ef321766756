/*
 * Pairs a value with a label fixed at construction; getLabel returns that label unchanged and does
 * not consult the passed catalog.
 */
package weblogic.management.console.info;

import java.io.Serializable;

import weblogic.management.console.catalog.Catalog;

public final class SimpleValid
implements Valid, Serializable
{
  private String mLabel;
  private Object mValue;

  public SimpleValid(Object value, String label)
  {
    mValue = value;
    mLabel = label;
  }

  public Object getValue()
  {
    return mValue;
  }

  public String getLabel(Catalog catalog)
  {
    return mLabel;
  }
}
