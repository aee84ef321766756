/*
 * Holds a resource adapter's connector descriptors for the editor. The constructor reads them
 * through an FSVJF over the module's files and keeps any failure. setup then throws that failure
 * as a LoadFailureException carrying the standard descriptor path. setup must succeed before the
 * descriptors are edited or written, and it registers this module as a listener on the descriptor
 * and its beans. getXMLMap and writeDescriptors both walk the descriptor's file map, one for
 * display and one for storing.
 */
package weblogic.marathon.model;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import weblogic.connector.descriptor.ConnectorDescriptorMBeanImpl;
import weblogic.management.descriptors.TopLevelDescriptorMBean;
import weblogic.management.descriptors.TopLevelDescriptorMBeanImpl;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.connector.ConnectorDescriptorMBean;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.fs.FS;
import weblogic.marathon.fs.FSVJF;
import weblogic.marathon.jca.JCANode;
import weblogic.tools.ui.ComponentTreeNode;

/**
 * A resource adapter open in the editor: META-INF/ra.xml and META-INF/weblogic-ra.xml.
 */
public class JCABean extends ModuleCMBean {

    private ConnectorDescriptorMBeanImpl m_desc;
    /**
     * Set only when loading failed; kept so that setup can report the cause.
     */
    private Exception m_loadError;

    public JCABean(FS fs) {
        super(fs);
        try {
            m_desc = ConnectorDescriptorMBeanImpl.load(new FSVJF(fs), true);
        } catch (Exception e) {
            m_loadError = e;
        }
    }

    public String getExtension() {
        return ".rar";
    }

    /** Checks that the descriptors were read; a failure names ra.xml. */
    public void setup() throws LoadFailureException {
        if (m_desc == null) {
            throw new LoadFailureException(m_loadError, getFS(), ConnectorDescriptorMBeanImpl.STD_DD);
        }
        // With this module as listener, changes in the descriptor reach propertyChange, which
        // marks the module modified and passes them on.
        m_desc.addPropertyChangeListener(this);
        if (m_desc.getRAMBean() != null) {
            m_desc.getRAMBean().addPropertyChangeListener(this);
        }
        if (m_desc.getWeblogicRAMBean() != null) {
            m_desc.getWeblogicRAMBean().addPropertyChangeListener(this);
        }
    }

    public TopLevelDescriptorMBean getDescriptor() {
        return m_desc;
    }

    public void setDescriptor(TopLevelDescriptorMBean desc) {
        m_desc = (ConnectorDescriptorMBeanImpl) desc;
        setModified(true);
    }

    public Map getXMLMap() {
        Map m = new LinkedHashMap();
        if (m_desc != null) {
            Map files = m_desc.getDescriptorFiles();
            for (java.util.Iterator i = files.entrySet().iterator(); i.hasNext();) {
                Map.Entry e = (Map.Entry) i.next();
                if (e.getValue() != null) {
                    String path = (String) e.getKey();
                    // Keys are file names only, so "META-INF/ra.xml" becomes "ra.xml"; entries
                    // with no bean are left out, and the file map's iteration order is kept.
                    m.put(path.substring(path.lastIndexOf('/') + 1), e.getValue());
                }
            }
        }
        return m;
    }

    public void writeDescriptors() throws IOException {
        // Needs a loaded descriptor; each non-null bean is serialized and put under its full path,
        // e.g. META-INF/weblogic-ra.xml.
        Map files = m_desc.getDescriptorFiles();
        for (java.util.Iterator i = files.entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            if (e.getValue() != null) {
                getFS().put((String) e.getKey(), TopLevelDescriptorMBeanImpl.bytes((XMLElementMBean) e.getValue()));
            }
        }
    }

    /** The root node of the adapter's tree. */
    public ComponentTreeNode getRoot(MainAppTree tree) {
        return new JCANode(tree, this, (ConnectorDescriptorMBean) m_desc);
    }
}
