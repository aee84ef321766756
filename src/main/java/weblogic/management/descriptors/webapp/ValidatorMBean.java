package weblogic.management.descriptors.webapp;

/**
 * The validator class of a tag library with its init parameters.
 */
public interface ValidatorMBean {

  String getClassname();

  ParameterMBean[] getParams();
}
