package weblogic.management.configuration;

import java.util.Set;

import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import weblogic.management.DistributedManagementException;
import weblogic.management.WebLogicMBean;

/**
 * Base of every configuration MBean: an MBean that is persisted in the domain's configuration.
 */
public interface ConfigurationMBean extends WebLogicMBean
{
    public String getComments();

    public void setComments(String comments);

    public boolean isDefaultedMBean();

    public void setDefaultedMBean(boolean defaultedMBean);

    public String getNotes();

    public void setNotes(String notes) throws InvalidAttributeValueException, DistributedManagementException;

    /**
     * Whether the MBean is written to the domain's configuration.
     * @default true
     */
    public boolean isPersistenceEnabled();

    public void setPersistenceEnabled(boolean persistenceEnabled);

    public Set getSetFields();

    public void touch() throws ConfigurationException;

    public void restoreDefaultValue(String attributeName);

    public Element getXmlConverter(Document document);

    public Element getXml(Document document);

    public String getAttributeStringValue(String attributeName);

    public void freezeCurrentValue(String attributeName) throws AttributeNotFoundException, MBeanException;
}
