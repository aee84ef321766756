package weblogic.management.descriptors.webapp;

/**
 * An event listener class that a web application or tag library declares.
 */
public interface ListenerMBean {

  String getListenerClassName();
}
