package weblogic.management.tools;

import java.lang.reflect.Method;

import weblogic.management.info.ExtendedOperationInfo;

/**
 * The operation information that the MBean source parser builds from an interface method.
 */
public class OperationInfo extends ExtendedOperationInfo {

  private static final long serialVersionUID = 1L;

  public OperationInfo(String name, Method method, boolean dynamic, String[] legalChecks,
                       String[] legalResponses) {
    super(name, method, dynamic, legalChecks, legalResponses);
  }
}
