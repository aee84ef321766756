package weblogic.management.descriptors.webapp;

/**
 * A name and value pair of init parameters.
 */
public interface ParameterMBean {

  String getParamName();

  String getParamValue();
}
