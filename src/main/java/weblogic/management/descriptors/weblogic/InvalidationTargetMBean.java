package weblogic.management.descriptors.weblogic;

/**
 * The <invalidation-target> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface InvalidationTargetMBean {
  String getEJBName();
  void setEJBName(String value);
}
