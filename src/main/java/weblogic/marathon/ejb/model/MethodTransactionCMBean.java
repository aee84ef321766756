/*
 * Ties one method element to the transaction attribute of the container-transaction that lists it.
 * Changing the attribute takes that exact element out of its current container-transaction. It
 * then adds a new container-transaction holding only that element to the assembly descriptor.
 * Deleting only takes the element out. Both paths tell the owning bean; an attribute change also
 * fires on this object.
 */
package weblogic.marathon.ejb.model;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.management.descriptors.ejb11.AssemblyDescriptorMBean;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBean;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBeanImpl;
import weblogic.management.descriptors.ejb11.MethodMBean;
import weblogic.marathon.ejb.utils.EJBMethod;
import weblogic.marathon.model.BaseCMBean;

/**
 * One method of a bean with the transaction attribute a container-transaction gives it. A new
 * attribute moves the method to the container-transaction of that attribute.
 */
public class MethodTransactionCMBean extends BaseCMBean {

    private CompositeMBeanDescriptor m_cmbd;
    private BaseEJBCMBean m_ejb;
    private MethodMBean m_method;
    private String m_txAttribute;

    public MethodTransactionCMBean(CompositeMBeanDescriptor cmbd, BaseEJBCMBean ejb,
                                   MethodMBean method, String txAttribute) {
        m_cmbd = cmbd;
        m_ejb = ejb;
        m_method = method;
        m_txAttribute = txAttribute;
    }

    public MethodMBean getMethodMBean() {
        return m_method;
    }

    public EJBMethod getMethod() {
        return new EJBMethod(m_method);
    }

    public String getMethodName() {
        return getMethod().toStringMethodAndParams();
    }

    public String getMethodIntf() {
        return m_method.getMethodIntf();
    }

    public String getTransAttribute() {
        return m_txAttribute;
    }

    /** Moves the method to the container-transaction of the new attribute. */
    public void setTransAttribute(String attribute) {
        attribute = convertString(attribute);
        String old = m_txAttribute;
        // A converted value that is null or equal to the current attribute changes nothing and
        // fires nothing.
        if (attribute == null || attribute.equals(old)) {
            return;
        }
        // Detaching first keeps the element listed under one attribute only; otherwise it would
        // sit in both the old and the new container-transaction.
        detach();
        // Each change makes its own one-method container-transaction, even when one with the same
        // attribute already exists.
        ContainerTransactionMBean ct = new ContainerTransactionMBeanImpl();
        ct.setTransAttribute(attribute);
        ct.addMethod(m_method);
        m_ejb.getOrCreateAssemblyDescriptor().addContainerTransaction(ct);
        m_txAttribute = attribute;
        firePropertyChange("<trans-attribute>", old, attribute);
        m_ejb.firePropertyChange("<trans-attribute>", old, attribute);
    }

    /** Takes the method out of its container-transaction. */
    public void onDelete() {
        detach();
        // The event carries only the method name as the new value, with null as the old one.
        m_ejb.firePropertyChange("MethodRemoved", null, m_method.getMethodName());
    }

    /** Takes this method element out of the container-transaction that holds it. */
    private void detach() {
        // getOrCreate may add an empty assembly descriptor even when there is nothing to detach.
        AssemblyDescriptorMBean ad = m_ejb.getOrCreateAssemblyDescriptor();
        ContainerTransactionMBean[] cts = ad.getContainerTransactions();
        for (int i = 0; cts != null && i < cts.length; i++) {
            MethodMBean[] ms = cts[i].getMethods();
            for (int j = 0; ms != null && j < ms.length; j++) {
                // Identity, not equality: a different element that describes the same method stays
                // where it is.
                if (ms[j] == m_method) {
                    // A container-transaction whose only method this is goes away whole rather
                    // than being left empty.
                    if (ms.length == 1) {
                        ad.removeContainerTransaction(cts[i]);
                    } else {
                        cts[i].removeMethod(m_method);
                    }
                    // Stops at the first match, so only one holder loses the element.
                    return;
                }
            }
        }
    }

    public String toString() {
        return getMethodName() + " " + m_txAttribute;
    }
}
