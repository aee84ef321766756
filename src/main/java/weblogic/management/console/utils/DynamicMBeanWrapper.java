/*
 * Presents one MBean, identified by its ObjectName, through the DynamicMBean interface by querying
 * the admin MBean server. Only the Name attribute, the interface class name and the full MBeanInfo
 * are served; they are read from the ModelMBeanInfo descriptor that the server returns. The other
 * DynamicMBean methods return null or do nothing. Identity, equality and hashing depend only on
 * the ObjectName.
 */
package weblogic.management.console.utils;

import java.io.StringWriter;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.Descriptor;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.modelmbean.ModelMBeanInfo;

import weblogic.management.Admin;
import weblogic.management.RemoteMBeanServer;
import weblogic.utils.NestedRuntimeException;

public final class DynamicMBeanWrapper implements DynamicMBean {

	private static final boolean VERBOSE = false;

	/**
	 * Fetched from the admin home on first use and then shared by every instance.
	 */
	private static RemoteMBeanServer rmbs = null;

	private static RemoteMBeanServer getRMBS() {
		if (rmbs == null)
			rmbs = Admin.getInstance().getAdminMBeanHome().getMBeanServer();
		return rmbs;
	}

	private ObjectName mObjectName;

	public DynamicMBeanWrapper(){
	}

	public DynamicMBeanWrapper(ObjectName objectName) {
		mObjectName = objectName;
	}

	public ObjectName getObjectName() {
		return mObjectName;
	}

	public void setObjectName(ObjectName value) {
		mObjectName = value;
	}

	public String getObjectClass() throws Exception {
		// Assumes the server returns ModelMBeanInfo; any other MBeanInfo type makes this cast
		// throw ClassCastException.
		ModelMBeanInfo mbi = (ModelMBeanInfo)getRMBS().getMBeanInfo(mObjectName);
		Descriptor mbdes = mbi.getMBeanDescriptor();
		return (String)mbdes.getFieldValue("interfaceclassname");
	}

    public Object getAttribute(String attr)
        throws AttributeNotFoundException, MBeanException,
               ReflectionException {

		// "Name" is answered from the descriptor's displayName field; any other attribute returns
		// null. Failures are wrapped in NestedRuntimeException because the interface's checked
		// exceptions do not cover them.
		if (attr.equals("Name")) {
			try {
				ModelMBeanInfo mbi = (ModelMBeanInfo)getRMBS().getMBeanInfo(mObjectName);
				Descriptor mbdes = mbi.getMBeanDescriptor();
				return (String)mbdes.getFieldValue("displayName");
	    	}
			catch (Exception e) {
				throw new NestedRuntimeException(e);
			}
		}

		return null;
    }

	public void setAttribute(Attribute attr)
		throws AttributeNotFoundException, InvalidAttributeValueException,
			MBeanException, ReflectionException {

		return;
	}

	public AttributeList getAttributes(String[] attrNames) {
		return null;
	}

	public AttributeList setAttributes(AttributeList attrList) {
		return null;
	}

	public Object invoke(String actionName, Object[] params, String[] signature)
		throws MBeanException, ReflectionException {

		return null;
	}

	public MBeanInfo getMBeanInfo() {
		try {
			return getRMBS().getMBeanInfo(mObjectName);
		}
		catch (Exception e) {
			throw new NestedRuntimeException(e);
		}
	}

	public String toString() {
		StringWriter sw = new StringWriter();
		sw.write("[DynamicMBeanWrapper, ObjectName=");
		// Needs a non-null ObjectName, as equals does; hashCode alone treats null as 0.
		sw.write(mObjectName.toString());
		sw.write("]");
		return sw.toString();
	}
	public boolean equals(Object other){
		if (!(other instanceof DynamicMBeanWrapper)) return false;
		return mObjectName.equals(((DynamicMBeanWrapper) other).getObjectName());
	}

	public int hashCode(){
		return mObjectName == null ? 0 : mObjectName.hashCode();
	}
}
