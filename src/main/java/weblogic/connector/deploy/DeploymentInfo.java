/*
 * Mutable record for one deployed resource adapter, holding its class loader, component MBean,
 * descriptor bean and archive. All four are set at construction and can be replaced through
 * setters. DeployerUtil keeps these records in the caller's Vectors and Hashtables and finds them
 * by comparing getMBean and getConnectorDescriptorBean results with ==. A record is therefore
 * matched by object identity, and replacing a bean through a setter changes which searches find
 * it.
 */
package weblogic.connector.deploy;

import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.management.descriptors.connector.ConnectorDescriptorMBean;
import weblogic.utils.classloaders.GenericClassLoader;
import weblogic.utils.jars.VirtualJarFile;

/**
 * equals and hashCode are not overridden, so collections compare instances by identity.
 */
public class DeploymentInfo
{
    private GenericClassLoader classLoader;
    private ConnectorComponentMBean connectorMBean;
    private ConnectorDescriptorMBean connectorDescriptorBean;
    private VirtualJarFile vjar;
    
    public DeploymentInfo(GenericClassLoader classLoader, ConnectorComponentMBean connectorMBean, ConnectorDescriptorMBean connectorDescriptorBean, VirtualJarFile vjar) 
    {
        this.classLoader = classLoader;
        this.connectorMBean = connectorMBean;
        this.connectorDescriptorBean = connectorDescriptorBean;
        this.vjar = vjar;
    }
    
    public void setClassLoader(GenericClassLoader classLoader){
        this.classLoader = classLoader;
    }
    
    public void setMBean(ConnectorComponentMBean connectorMBean){
        this.connectorMBean = connectorMBean;
    }

    public void setVjar(VirtualJarFile vjar){
        this.vjar = vjar;
    }

    public void setConnectorDescriptorBean(ConnectorDescriptorMBean connectorDescriptorBean){
        this.connectorDescriptorBean = connectorDescriptorBean;
    }

    public GenericClassLoader getClassLoader(){
        return classLoader ;
    }
    
    public ConnectorComponentMBean getMBean(){
        return connectorMBean ;
    }
    
    public ConnectorDescriptorMBean getConnectorDescriptorBean(){
        return connectorDescriptorBean;
    }


    public VirtualJarFile getVjar(){
        return vjar;
    }

}
