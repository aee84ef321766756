/*
 * Leaf node for one servlet, labelled with its servlet name and given an icon from its UI data's
 * small icon file. It listens to the servlet, to its UI data (created when absent) and to each
 * element of the init-param and security-role-ref arrays through
 * TopDescriptorNode.addArrayListener. When either array is replaced, the elements of the new array
 * are registered as well. module() answers with the WebBean passed to the constructor, and the
 * editor panel is created once and pointed at the bean on every getComponent call.
 */
package weblogic.marathon.web.nodes;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

import weblogic.management.descriptors.webapp.ServletMBean;
import weblogic.management.descriptors.webapp.UIMBean;
import weblogic.marathon.MainAppNode;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.marathon.model.WebBean;
import weblogic.marathon.web.panels.ServletPanel;
import weblogic.servlet.internal.dd.ServletDescriptor;
import weblogic.servlet.internal.dd.UIDescriptor;

/**
 * Tree node wrapper around a weblogic.management.descriptors.webapp.ServletMBean.
 *
 */

public class ServletNode extends MainAppNode
implements PropertyChangeListener {

    /** the actual data bean */
    ServletMBean bean;
    WebBean module;

    /**
     * Lazily-constructed marathon editor panel.
     */
    private ServletPanel panel = null;

    //************************************************************
    // main constructor
    //************************************************************

    /**
     * @param bean the data bean
     * @param mainApp The top application wrapper
     */
    public ServletNode(ServletMBean bean, WebBean module, MainAppTree mainApp) {
        super(mainApp, null, bean);
	setAllowsChildren(false); // prevents "drill-down"
	this.bean = bean;
	this.module = module;
	addListener();

	// addListener has already supplied missing UI data when the bean is non-null, so this usually
	// finds a UIMBean whose small icon file name becomes the node icon.
	UIMBean uid = this.bean.getUIData();
	if (uid != null) {
	    String file = uid.getSmallIconFileName();
	    setIcon(file);
	}
    }

    //************************************************************
    // Accessors
    //************************************************************
    protected ModuleCMBean module() {
	return this.module;
    }

    //************************************************************
    // INTERNAL METHODS 
    //************************************************************
    private void addListener() {
	// A null bean leaves the node without any listeners.
	if (bean == null) {
	    return;
	}
	((ServletDescriptor)bean).addPropertyChangeListener(this);

	// Missing UI data is created and attached so that the node can listen to it and later edits
	// have somewhere to go.
	UIDescriptor ud = (UIDescriptor)bean.getUIData();
	if (ud == null) {
	    ud = new UIDescriptor();
	    bean.setUIData((UIMBean)ud);
	}
	ud.addPropertyChangeListener(this);

	TopDescriptorNode.addArrayListener(this, bean.getInitParams());

	TopDescriptorNode.addArrayListener(this, bean.getSecurityRoleRefs());
    }

    //************************************************************
    // EVENTS and callbacks
    //************************************************************

    public void propertyChange(PropertyChangeEvent event) {
        String propertyName = event.getPropertyName();
        Object newValue = event.getNewValue();
	// A servlet-name change refreshes the label, while an array replacement registers listeners on
	// the new elements; the names are compared ignoring case.
	if (   (propertyName != null)
	    && ("servletname".equalsIgnoreCase(propertyName))
	   ) {
	    update();
	} else if (   (propertyName != null)
		   && (   ("initparams".equalsIgnoreCase(propertyName))
		       || ("securityrolerefs".equalsIgnoreCase(propertyName))
		      )
		  ) {
	    // The event's new value is cast to Object[] here, so it must be an array.
	    TopDescriptorNode.addArrayListener(this, (Object[])newValue);
	}
        // Here the superclass sees the event after this node's own handling.
        super.propertyChange(event);
    }

    //************************************************************
    // Accessor(s)
    //************************************************************

    public String toString() {
	// Gives "<null>" as the label when there is no bean.
	if (bean == null) {
	    return "<null>";
	}
	return bean.getServletName();
    }

    public JComponent getComponent() {
	if (panel == null) {
	    // Built once with this node and the module, then reused by later calls.
	    panel = new ServletPanel(this, module);
	}
	panel.setEditingBean(bean);
        return panel;
    }
}
