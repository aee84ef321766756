package weblogic.management.descriptors.webapp;

/**
 * The <user-data-constraint> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface UserDataConstraintMBean {
  String getDescription();
  void setDescription(String value);
  String getTransportGuarantee();
  void setTransportGuarantee(String value);
}
