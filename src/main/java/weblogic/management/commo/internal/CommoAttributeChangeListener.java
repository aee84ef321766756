package weblogic.management.commo.internal;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.ObjectName;

import weblogic.management.MBeanHome;
import weblogic.management.RemoteNotificationListener;
import weblogic.management.commo.CommoListener;

/**
 * Copies each attribute change of a custom MBean on the admin server to the MBean of the same
 * name in the MBean server of the home given as handback, when that is another MBean server.
 */
public class CommoAttributeChangeListener implements RemoteNotificationListener, CommoListener {

  public void handleNotification(Notification n, Object handback) {
    if (!(n instanceof AttributeChangeNotification) || !(handback instanceof MBeanHome)) return;
    AttributeChangeNotification c = (AttributeChangeNotification) n;
    if (!(c.getSource() instanceof ObjectName)) return;
    MBeanServer target = ((MBeanHome) handback).getMBeanServer();
    ObjectName name = (ObjectName) c.getSource();
    try {
      Object current = target.getAttribute(name, c.getAttributeName());
      Object value = c.getNewValue();
      if (current == null ? value == null : current.equals(value)) return;
      target.setAttribute(name, new Attribute(c.getAttributeName(), value));
    } catch (Exception e) {
      // the MBean is not held there
    }
  }
}
