/*
 * Adds a dynamic flag and arrays of legal checks and responses to a reflected method's JMX
 * operation information. All of these are fixed at construction and returned as stored.
 */
package weblogic.management.info;

import java.lang.reflect.Method;

import javax.management.MBeanOperationInfo;

/**
 * Operation information of a server MBean, with the legal checks of its interface source.
 */
public abstract class ExtendedOperationInfo extends MBeanOperationInfo {

  private static final long serialVersionUID = 1L;

  private final boolean dynamic;
  private final String[] legalChecks;
  private final String[] legalResponses;

  protected ExtendedOperationInfo(String description, Method method, boolean dynamic,
                                  String[] legalChecks, String[] legalResponses) {
    // MBeanOperationInfo takes the operation's name, signature and return type from the Method.
    super(description, method);
    this.dynamic = dynamic;
    this.legalChecks = legalChecks;
    this.legalResponses = legalResponses;
  }

  public boolean isDynamic() { return dynamic; }

  public String[] getLegalChecks() { return legalChecks; }

  public String[] getLegalResponses() { return legalResponses; }
}
