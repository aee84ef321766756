package weblogic.management.descriptors.ejb20;

/**
 * The <method-params> element of a deployment descriptor.
 */
public interface MethodParamsMBean extends weblogic.management.descriptors.ejb11.MethodParamsMBean {
}
