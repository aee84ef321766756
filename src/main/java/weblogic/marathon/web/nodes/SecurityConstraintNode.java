/*
 * Wraps one security constraint as a leaf tree node, labelled by getDisplayString. The constructor
 * registers the node as a listener on the constraint, its auth constraint, its user-data
 * constraint and its first web resource collection, creating empty auth and user-data constraints
 * when absent. propertyChange refreshes the node when the constraint's display name or a resource
 * name changes. The editor panel is built once with the roles node of the TopDescriptorNode two
 * levels up, and is reloaded from the model on every getComponent call.
 */
package weblogic.marathon.web.nodes;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

import weblogic.management.descriptors.webapp.SecurityConstraintMBean;
import weblogic.management.descriptors.webapp.WebResourceCollectionMBean;
import weblogic.marathon.MainAppNode;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.web.panels.SecurityConstraintPanel;
import weblogic.servlet.internal.dd.AuthConstraintDescriptor;
import weblogic.servlet.internal.dd.SecurityConstraint;
import weblogic.servlet.internal.dd.UserDataConstraint;
import weblogic.servlet.internal.dd.WebResourceDescriptor;

/**
 * Tree node wrapper around a security constraint of a web application.
 *
 */
public class SecurityConstraintNode extends MainAppNode 
				    implements PropertyChangeListener {
    /**
     * addListeners casts this to the SecurityConstraint implementation, so other implementations
     * fail there.
     */
    SecurityConstraintMBean bean;
    SecurityConstraintPanel panel;

    //************************************************************
    // main constructor
    //************************************************************
    /**
     * @param bean the security constraint shown by this node
     */
    public SecurityConstraintNode(SecurityConstraintMBean bean, 
					MainAppTree mainApp) { 
        super(mainApp, null, bean);
	setAllowsChildren(false); // prevents "drill-down"
	this.bean = bean;
	addListeners();
	populateChildNodes();
    }

    /**
     * With a null bean nothing is registered and no sub-constraints are created.
     */
    private void addListeners() {
	if (bean == null) {
	    return;
	}
	SecurityConstraint sc = (SecurityConstraint)bean;
	sc.addPropertyChangeListener(this);

	AuthConstraintDescriptor ac = (AuthConstraintDescriptor)sc.getAuthConstraint();
	if (ac == null) {
	    ac = new AuthConstraintDescriptor();
	    sc.setAuthConstraint(ac);
	}
	ac.addPropertyChangeListener(this);

	UserDataConstraint dc = 
				(UserDataConstraint)bean.getUserDataConstraint();
	if (dc == null) {
	    dc = new UserDataConstraint();
	    bean.setUserDataConstraint(dc);
	}
	dc.addPropertyChangeListener(this);

	// This runs before the collection is indexed below, and that [0] access needs at least one web
	// resource collection to exist afterwards.
	SecurityConstraintPanel.fixResources(sc);

	WebResourceDescriptor wr = 
				(WebResourceDescriptor)sc.getWebResourceCollection()[0];
	// Only the first resource collection is listened to.
	wr.addPropertyChangeListener(this);

    }

    //************************************************************
    // utilities
    //************************************************************
    static void p(String message) {
	System.err.println("[SecCNode]: "+message);
    }

    //************************************************************
    // EVENTS and callbacks
    //************************************************************

    /**
     * Refreshes the node when the display name or a resource name changes.
     */
    public void propertyChange(PropertyChangeEvent event) {
        super.propertyChange(event);
        Object source = event.getSource();
        String propertyName = event.getPropertyName();
	// Display-name events count only when they come from this constraint, while resource-name
	// events count from any collection; both names are compared ignoring case.
	if (   (   (source == this.bean)
		&& ("displayname".equalsIgnoreCase(propertyName))
	       )
	    || (   (source instanceof WebResourceCollectionMBean)
		&& (propertyName.equalsIgnoreCase("resourceName"))
	       )
	   ) {
	    update();
	}
    }

    //************************************************************
    // Accessor(s)
    //************************************************************

    public String toString() {
	return getDisplayString(bean);
    }

    /**
     * Falls back in order: the trimmed display name, then the trimmed name of the first resource
     * collection, then "Security Constraint". For example, a display name of "  " and a resource "
     * /admin " give "/admin".
     */
    static public String getDisplayString(SecurityConstraintMBean bean) {
	if (bean == null) {
	    return "<null>";
	}
	String rval = bean.getDisplayName();
	if ((rval == null) || ((rval = rval.trim()).length() == 0)) {
	    WebResourceCollectionMBean resources[] = bean.getWebResourceCollection();
	    if ((resources != null) && (resources.length > 0)) {
		rval = resources[0].getResourceName();
	    }
	}
	if ((rval == null) || ((rval = rval.trim()).length() == 0)) {
	    rval = "Security Constraint";
	}
        return rval;
    }

    public JComponent getComponent() {
	if (panel == null) {
            // Assumes this node sits two levels below a TopDescriptorNode.
            TopDescriptorNode mod = (TopDescriptorNode) getParent().getParent();
	    panel = new SecurityConstraintPanel(mod.getRolesNode());
            panel.setEditingBean(bean);
	    panel.putClientProperty("weblogic.ui.putinscrollpane", Boolean.TRUE);
	    // From here on, toString and the event-source check use the bean that the panel returns.
	    bean = panel.getBean();
	}
        // The panel is reloaded from the model on every call, not only when it is created.
        panel.modelToUI();
	return panel;
    }
    public void populateChildNodes() {
    }
}
