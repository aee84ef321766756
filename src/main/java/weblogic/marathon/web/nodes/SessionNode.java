/*
 * Shows the weblogic session settings as a leaf node in the app tree and hands out a SessionPanel
 * to edit its bean. The constructor subscribes the node to the bean's property changes. When the
 * timeout in seconds changes, the node finds the enclosing TopDescriptor and copies the value, in
 * minutes, into the standard session config, creating that config if it is absent.
 */
package weblogic.marathon.web.nodes;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

import weblogic.management.descriptors.webapp.SessionConfigMBean;
import weblogic.management.descriptors.webappext.SessionDescriptorMBean;
import weblogic.marathon.MainAppNode;
import weblogic.marathon.MainAppTree;
import weblogic.servlet.internal.dd.SessionDescriptor;
import weblogic.servlet.internal.dd.TopDescriptor;
import weblogic.servlet.internal.dd.WLSessionDescriptor;
import weblogic.servlet.internal.dd.WebAppDescriptor;

/**
 * Tree node for the weblogic-specific session settings.
 */
public class SessionNode extends MainAppNode
  implements PropertyChangeListener {

    /** the actual data bean */
    SessionDescriptorMBean bean;

    /**
     * Built on the first getComponent call and reused after that.
     */
    SessionPanel panel;

    //************************************************************
    // main constructor
    //************************************************************
    /**
     * @param bean the weblogic session descriptor
     *
     * @param mainApp the model tree manager for Marathon
     */
    public SessionNode(SessionDescriptorMBean bean, 
			MainAppTree mainApp) {
        super(mainApp, null, bean);
	setAllowsChildren(false); // prevents "drill-down"
	// A null bean is accepted, but then no listener is added and no timeout is ever mirrored. A
	// non-null bean must be a WLSessionDescriptor or the cast fails.
	this.bean = bean;
	// add listeners
	if (this.bean != null) {
	    ((WLSessionDescriptor)this.bean).addPropertyChangeListener(this);
	}
    }

    //************************************************************
    // EVENTS and callbacks
    //************************************************************
    public void propertyChange(PropertyChangeEvent event) {
        super.propertyChange(event);
	String propName = event.getPropertyName();
	if ("timeoutsecs".equalsIgnoreCase(propName)) {
            // The class is looked up once and cached in the static field for later events.
            Class descClass = topDescriptorClass == null ? (topDescriptorClass = classForName("weblogic.servlet.internal.dd.TopDescriptor")) : topDescriptorClass;
	    TopDescriptor ed = (TopDescriptor) NodeUtils.findAncestorByType(this,descClass);
          
	    // ed is used without a null check, so this path needs a TopDescriptor ancestor.
	    WebAppDescriptor wad = ed.getStandard();
	    SessionConfigMBean session = wad.getSessionConfig();
	    if (session == null) {
		session = new SessionDescriptor();
		wad.setSessionConfig(session);
	    }
	    // the standard descriptor keeps the timeout in minutes
	    int timeout = ((Integer)event.getNewValue()).intValue()/60;
	    // Integer division truncates: a new value of 90 seconds becomes 1 minute, and 59 becomes
	    // 0. The new value must be an Integer.
	    session.setSessionTimeout(timeout);
	}
    }

    //************************************************************
    // Accessors
    //************************************************************

    public String toString() {
	return fmt.getSessionSettings();
    }

    public JComponent getComponent() {
	if (panel == null) { 
	    panel = new SessionPanel();
	}
	// The bean is set again on every call, so the reused panel always edits the node's current
	// bean.
	panel.setEditingBean(bean);
	panel.putClientProperty("weblogic.ui.putinscrollpane", Boolean.TRUE);
	return panel;
    }

    /* Loads the named class; a missing class becomes a NoClassDefFoundError */
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	}
	catch (java.lang.ClassNotFoundException noclass) {
	    throw new java.lang.NoClassDefFoundError(noclass.getMessage());
	}
    }

    /** loaded on first use */
    static Class topDescriptorClass;
}
