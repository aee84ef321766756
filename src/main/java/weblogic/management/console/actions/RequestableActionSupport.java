/*
 * Turns an action's bean state into query parameters and back. getParams reads each carried
 * property through its getter and adds its values under the property name. setParams converts the
 * values found under the same names and passes them to the setters. getProperties rebuilds that
 * list by introspection on every call, so a getter and setter pair of a carried type is enough to
 * make a field travel.
 */
package weblogic.management.console.actions;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Properties;

import javax.management.DynamicMBean;
import javax.management.ObjectName;

import weblogic.management.console.utils.ParamConverter;
import weblogic.management.console.utils.RequestParams;

/**
 * Base of the requestable actions: the state of an action is its bean properties (a getter and
 * a setter of the same name), each written to the query under the property's name and read back
 * through its setter. Properties of types a query cannot carry are left out.
 */
public abstract class RequestableActionSupport implements RequestableAction {

  /**
   * Used when no charset was set, so getCharset never returns null.
   */
  private static final String DEFAULT_CHARSET = "UTF-8";

  private String mCharset = null;

  private String mMessage = null;

  public void setMessage(String message) {
    mMessage = message;
  }

  public String getMessage() {
    return mMessage;
  }

  private boolean mReloadNav = false;

  /**
   * Travels as the property "tab" through getTab and setTab; getRequestedTab has no setter and
   * adds no second parameter.
   */
  private String mRequestedTab = null;

  /** The tab of the action's page asked for, or null. */
  public String getRequestedTab() {
    return mRequestedTab;
  }

  public String getTab() {
    return mRequestedTab;
  }

  public void setTab(String tab) {
    mRequestedTab = tab;
  }

  public boolean getReloadNav() {
    return mReloadNav;
  }

  public void setReloadNav(boolean reloadNav) {
    mReloadNav = reloadNav;
  }

  public String getCharset() {
    return mCharset == null ? DEFAULT_CHARSET : mCharset;
  }

  public void setCharset(String charset) {
    mCharset = charset;
  }

  public void getParams(RequestParams params) throws Exception {
    PropertyDescriptor[] props = getProperties();
    for (int i = 0; i < props.length; i++) {
      Method read = props[i].getReadMethod();
      Object value;
      try {
        // A getter that throws leaves its property out instead of failing the whole query.
        value = read.invoke(this, new Object[0]);
      } catch (Exception e) {
        continue;
      }
      // Nulls, a property that returns the action itself, and a primitive false are left out. A
      // false reloadNav, for example, adds nothing, so setParams finds no values for it and the
      // field keeps its default false.
      if (value == null || value == this || Boolean.FALSE.equals(value) && read.getReturnType() == Boolean.TYPE) {
        continue;
      }
      String[] values = ParamConverter.valueToParams(value, getCharset());
      for (int j = 0; values != null && j < values.length; j++) {
        params.add(props[i].getName(), values[j]);
      }
    }
  }

  public void setParams(RequestParams params) throws Exception {
    PropertyDescriptor[] props = getProperties();
    for (int i = 0; i < props.length; i++) {
      String[] values = params.getValues(props[i].getName());
      // A property absent from the query keeps its current value.
      if (values == null) continue;
      Method write = props[i].getWriteMethod();
      Object value = ParamConverter.paramsToValue(values, write.getParameterTypes()[0]);
      // A null result cannot be passed to a primitive setter, so that property keeps its value.
      if (value == null && write.getParameterTypes()[0].isPrimitive()) continue;
      write.invoke(this, new Object[] {value});
    }
  }

  /** The properties that travel in the query, named alike in both directions. */
  private PropertyDescriptor[] getProperties() throws Exception {
    // Stopping at Object leaves getClass out of the properties.
    BeanInfo info = Introspector.getBeanInfo(getClass(), Object.class);
    PropertyDescriptor[] all = info.getPropertyDescriptors();
    java.util.List out = new java.util.ArrayList();
    for (int i = 0; i < all.length; i++) {
      PropertyDescriptor p = all[i];
      // Only read-write properties are kept, so every name getParams writes is one setParams can
      // set back. The charset is left out because the controller sets it from the request
      // encoding.
      if (p.getReadMethod() == null || p.getWriteMethod() == null) continue;
      if (p.getName().equals("charset")) continue;
      if (!isCarried(p.getPropertyType())) continue;
      out.add(p);
    }
    return (PropertyDescriptor[]) out.toArray(new PropertyDescriptor[out.size()]);
  }

  private static boolean isCarried(Class type) {
    if (type == null) return false;
    // An array is judged by its element type, so String[] properties are carried too.
    if (type.isArray()) type = type.getComponentType();
    return type.isPrimitive()
      || type == String.class
      || Number.class.isAssignableFrom(type)
      || type == Boolean.class
      || type == Character.class
      || type == Properties.class
      || ObjectName.class.isAssignableFrom(type)
      || DynamicMBean.class.isAssignableFrom(type)
      || weblogic.management.WebLogicMBean.class.isAssignableFrom(type)
      || RequestableAction.class.isAssignableFrom(type)
      || type == weblogic.management.console.tags.security.LWTableData.class;
  }
}
