package weblogic.management.configuration;

import java.util.List;

/**
 * Configuration attributes and operations of an EJB Component.
 */
public interface EJBComponentMBean extends ComponentMBean
{
    public List getExcludedEJBResources();

    public java.lang.reflect.Method[] getMethods(String ejbName, String interfaceType);

    public weblogic.management.descriptors.toplevel.EJBDescriptorMBean findOrCreateEJBDescriptor();

    /** The editor of the module's EJB deployment descriptors. */
    public weblogic.management.dde.EJBModuleDDEditor getEJBModuleDDEditor();

    public String getJavaCompiler();

    public void setJavaCompiler(String javaCompiler);

    public String getJavaCompilerPreClassPath();

    public void setJavaCompilerPreClassPath(String javaCompilerPreClassPath);

    public String getJavaCompilerPostClassPath();

    public void setJavaCompilerPostClassPath(String javaCompilerPostClassPath);

    public String getExtraRmicOptions();

    public void setExtraRmicOptions(String extraRmicOptions);

    public boolean isKeepGenerated();

    public void setKeepGenerated(boolean keepGenerated);

    public String getTmpPath();

    public void setTmpPath(String tmpPath);
}
