/*
 * Builds a tree node that pairs each standard web-app reference (resource refs, resource env refs,
 * EJB refs) with its WebLogic description and wraps each pair in a combined bean. The constructor
 * makes sure a WebLogic reference descriptor exists, builds the paired arrays, and writes them
 * back so both descriptors list the same references in the same order. Each setter stores a new
 * array, re-registers listeners, rewrites both descriptors through the matching update method and
 * passes a change event to the superclass. The editing panel is created lazily on first request.
 */
package weblogic.marathon.web.nodes;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import weblogic.management.descriptors.webapp.EjbRefMBean;
import weblogic.management.descriptors.webapp.EnvEntryMBean;
import weblogic.management.descriptors.webapp.ResourceEnvRefMBean;
import weblogic.management.descriptors.webapp.ResourceRefMBean;
import weblogic.management.descriptors.webappext.EjbReferenceDescriptionMBean;
import weblogic.management.descriptors.webappext.ReferenceDescriptorMBean;
import weblogic.management.descriptors.webappext.ResourceDescriptionMBean;
import weblogic.management.descriptors.weblogic.ResourceEnvDescriptionMBean;
import weblogic.management.descriptors.weblogic.ResourceEnvDescriptionMBeanImpl;
import weblogic.marathon.MainAppNode;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.web.model.EJBRefCMBean;
import weblogic.marathon.web.model.ResourceCMBean;
import weblogic.marathon.web.model.ResourceEnvRefCMBean;
import weblogic.servlet.internal.dd.EjbReferenceDescription;
import weblogic.servlet.internal.dd.ReferenceDescriptor;
import weblogic.servlet.internal.dd.ResourceDescription;
import weblogic.servlet.internal.dd.TopDescriptor;
import weblogic.servlet.internal.dd.WLWebAppDescriptor;
import weblogic.servlet.internal.dd.WebAppDescriptor;

/**
 * Node containing the J2EE references of a web application.
 */
public class J2EENode extends MainAppNode
                      implements PropertyChangeListener {

    WebAppDescriptor app;
    TopDescriptor top;
    WLWebAppDescriptor wlapp;
    /**
     * Each element holds one standard reference and its WebLogic description; the update methods
     * copy them back to both descriptors in this array order.
     */
    EJBRefCMBean[] ejbRefs;
    ResourceCMBean[] resources;
    ResourceEnvRefCMBean[] resEnvRefs;

    /**
     * Construct new J2EEnode...
     */
    public J2EENode(TopDescriptor topDesc, MainAppTree tree) {
        super(tree, null, topDesc);
        setAllowsChildren(false);
        this.top = topDesc;
        this.app = top.getStandard();
        this.wlapp = top.getWeblogic();
        // Created when absent because every init and update method below dereferences
        // getReferenceDescriptor() without a null check.
        if (wlapp.getReferenceDescriptor() == null) {
            wlapp.setReferenceDescriptor(new ReferenceDescriptor());
        }
        app.addPropertyChangeListener(this);
        initEJBs();
        // initEJBs does not write back, so this call rewrites both EJB reference lists from the
        // pairs, including descriptions created for refs that had none.
        updateEJBXML();
        initResources();
        initResEnvRefs();
		// Environment entries are only listened to, not wrapped in paired beans.
		EnvEntryMBean[] env =app.getEnvironmentEntries();
        if (env != null)
            TopDescriptorNode.addArrayListener(this, env);
        ResourceEnvRefMBean[] resEnvRefs =app.getResourceEnvRefs();
        if (resEnvRefs != null)
            TopDescriptorNode.addArrayListener(this, resEnvRefs);
        // initResources and initEJBs always assign an array, possibly of length zero, so no null
        // check is needed here.
        TopDescriptorNode.addArrayListener(this, getResources());
        TopDescriptorNode.addArrayListener(this, getEJBRefs());
    }

    /**
     * Re-registers the array listeners when the environment entries or the
     * resource env refs of the web app descriptor are replaced.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        Object target = evt.getSource();
        String propName = evt.getPropertyName();
        // Names are compared ignoring case, so "environmentEntries" also matches; the superclass
        // still receives every event.
        if (target == app && "environmententries".equalsIgnoreCase(propName)) {
            TopDescriptorNode.addArrayListener(this, app.getEnvironmentEntries());
        } else if (target == app && "resourceenvrefs".equalsIgnoreCase(propName)) {
            TopDescriptorNode.addArrayListener(this, app.getResourceEnvRefs());
        }
        super.propertyChange(evt);
    }

    /**
     * Returns the stored array itself; only setResources rewrites the descriptors and fires an
     * event.
     */
    public ResourceCMBean[] getResources() {return resources;}
    public void setResources(ResourceCMBean[] newResources) {
        ResourceCMBean[] oldValue = getResources();
        resources = newResources;
        // When comp reports the arrays equal, the new array is stored but nothing else happens.
        // Example: a fresh array holding the same beans in the same order registers no listeners,
        // writes nothing and fires no event.
        if (!comp(oldValue, newResources)) {
            TopDescriptorNode.addArrayListener(this, resources);
            updateResXML();
            // The event is handed straight to the superclass handler with this node as its source.
            super.propertyChange(new PropertyChangeEvent(this, "resources", oldValue, newResources));
        }
    }

    public ResourceEnvRefCMBean[] getResEnvRefs() {return resEnvRefs;}
    public void setResEnvRefs(ResourceEnvRefCMBean[] newResEnvRefs) {
        ResourceEnvRefCMBean[] oldValue = getResEnvRefs();
        resEnvRefs = newResEnvRefs;
        if (!comp(oldValue, newResEnvRefs)) {
            TopDescriptorNode.addArrayListener(this, resEnvRefs);
            updateResEnvRefXML();
            super.propertyChange(new PropertyChangeEvent(this, "resEnvRefs", oldValue, newResEnvRefs));
        }
    }

    public EJBRefCMBean[] getEJBRefs() {return ejbRefs;}
    public void setEJBRefs(EJBRefCMBean[] newEjbRefs) {
        EJBRefCMBean[] oldValue = getEJBRefs();
        ejbRefs = newEjbRefs;
        // Same rule as setResources: an element-wise equal array is stored silently.
        if (!comp(oldValue, newEjbRefs)) {
            TopDescriptorNode.addArrayListener(this, ejbRefs);
            updateEJBXML();
            super.propertyChange(new PropertyChangeEvent(this, "ejbrefs", oldValue, ejbRefs));
        }
    }

    /**
     * The panel is built once and reused by later calls.
     */
    public JComponent getComponent() {
        if (panel != null)
            return panel;
        return panel = new J2EETabPanel(this);
    }

    private void initResources() {
        ResourceRefMBean refs[] = app.getResourceReferences();
        ResourceDescriptionMBean descs[] = wlapp.getReferenceDescriptor().getResourceReferences();
        List rsl = new ArrayList();
        for (int i=0;((refs != null) && (i<refs.length)); i++) {
            ResourceDescriptionMBean rd = null;
            for (int j=0;((descs != null) && (j<descs.length)); j++) {
                // Matching is by object identity, not equals, so a description pairs only with the
                // very ref object it holds. Example: refs [A, B] and descs [dB, dX] give pairs (A,
                // new description) and (B, dB); dX is left out of the rewrite at the end.
                if (refs[i] == descs[j].getResourceReference()) {
                    rd = descs[j];
                    break;
                }
            }
            if (rd == null) {
                rd = new ResourceDescription();
                rd.setResourceReference(refs[i]);
            }
            rsl.add(new ResourceCMBean(refs[i], rd));
        }
        resources = new ResourceCMBean[rsl.size()];
        rsl.toArray(resources);
        updateResXML();
    }

    private void initResEnvRefs() {
        ReferenceDescriptorMBean rd = wlapp.getReferenceDescriptor();
        ResourceEnvRefMBean[] resEnvRefsTemp = app.getResourceEnvRefs();
        // As in the other inits, a null ref or description array gives an empty result, not an
        // exception.
        ResourceEnvRefCMBean[] resEnvRefs = match(resEnvRefsTemp, rd.getResourceEnvReferences());
        // Each wrapper gets the shared reference descriptor.
        for (int i = 0; i < resEnvRefs.length; i++)
        	resEnvRefs[i].setReferenceDescriptor(rd);
        this.resEnvRefs = resEnvRefs;
        updateResEnvRefXML();
    }

    private ResourceEnvRefCMBean[] match(ResourceEnvRefMBean[] refs, ResourceEnvDescriptionMBean[] descs) {
        // A null refs array yields an empty result, so descs is never read.
        ResourceEnvRefCMBean[] cms = new ResourceEnvRefCMBean[refs == null ? 0 : refs.length];
        for (int i = 0; i < cms.length; i++) {
            cms[i] = new ResourceEnvRefCMBean();
            // if one exits... use it, else create a new one
            String refName = refs[i].getRefName();
            cms[i].setResEnvRef(refs[i]);
            // Unlike resources and EJBs, env ref descriptions are matched by name.
            cms[i].setResEnvDesc(findName(refName, descs));
        }
        return cms;
    }

    /**
     * look thru a Descriptions array to see if one matches the given name... if not, create one!
     */
    private ResourceEnvDescriptionMBean findName(String name, ResourceEnvDescriptionMBean[] descs) {
        // The first description whose name equals the given name wins when names repeat.
        for (int i = 0; (descs != null) && (i < descs.length); i++)
            if (descs[i].getResEnvRefName().equals(name))
                return descs[i];
        // The new description is not linked into the WebLogic descriptor until updateResEnvRefXML
        // writes the array back.
        return new ResourceEnvDescriptionMBeanImpl();
    }

    private List makeEJBCMBeans(EjbRefMBean[] refs, EjbReferenceDescriptionMBean[] descs) {
        List nl = new ArrayList();
        for (int i=0;((refs != null) && (i<refs.length)); i++) {
            EjbReferenceDescriptionMBean rd = null;
            EjbRefMBean r = refs[i];
            for (int j=0;((descs != null) && (j<descs.length)); j++) {
                // Identity match as in initResources; refs without a description get a new one
                // bound to that ref, and descriptions whose ref is absent are dropped.
                if (r == descs[j].getEjbReference()) {
                    rd = descs[j];
                    break;
                }
            }
            if (rd == null) {
                rd = new EjbReferenceDescription();
                rd.setEjbReference(r);
            }
            nl.add(new EJBRefCMBean(r, rd));
        }
        return nl;
    }

    private void initEJBs() {
        // Only builds the pairs; the constructor calls updateEJBXML afterwards to write them back.
        List nl = makeEJBCMBeans(app.getEJBReferences(),
                                 wlapp.getReferenceDescriptor().getEjbReferences());
        ejbRefs = new EJBRefCMBean[nl.size()];
        nl.toArray(ejbRefs);
    }


    /**
     * Builds two parallel arrays from the pairs and replaces both descriptors' lists, keeping
     * index i of each side in the same pair. With null or empty resources both sides become
     * zero-length arrays.
     */
    private void updateResXML() {
        ArrayList a = new ArrayList();
        ArrayList d = new ArrayList();
        for (int i=0;(resources != null) && (i<resources.length);i++) {
            a.add(resources[i].getRes());
            d.add(resources[i].getRef());
        }
        ResourceRefMBean[] rrs = new ResourceRefMBean[a.size()];
        a.toArray(rrs);
        app.setResourceReferences(rrs);
        ResourceDescriptionMBean[] wrrs = new ResourceDescriptionMBean[d.size()];
        d.toArray(wrrs);
        wlapp.getReferenceDescriptor().setResourceReferences(wrrs);
    }

    /**
     * Same write-back as updateResXML, for resource env refs and their descriptions.
     */
    private void updateResEnvRefXML() {
        ArrayList a = new ArrayList();
        ArrayList d = new ArrayList();
        for (int i=0;(resEnvRefs != null) && (i<resEnvRefs.length);i++) {
            a.add(resEnvRefs[i].getResEnvRef());
            d.add(resEnvRefs[i].getResEnvDesc());
        }
        ResourceEnvRefMBean[] rrs = new ResourceEnvRefMBean[a.size()];
        a.toArray(rrs);
        app.setResourceEnvRefs(rrs);
        ResourceEnvDescriptionMBean[] wrrs = new ResourceEnvDescriptionMBean[d.size()];
        d.toArray(wrrs);
        wlapp.getReferenceDescriptor().setResourceEnvReferences(wrrs);
    }

    /**
     * Same write-back as updateResXML, for EJB refs and their descriptions.
     */
    private void updateEJBXML() {
        ArrayList a = new ArrayList();
        ArrayList d = new ArrayList();
        for (int i=0;(ejbRefs != null) && (i<ejbRefs.length);i++) {
            a.add(ejbRefs[i].getEJB());
            d.add(ejbRefs[i].getRef());
        }
        EjbRefMBean[] erfs = new EjbRefMBean[a.size()];
        a.toArray(erfs);
        app.setEJBReferences(erfs);
        EjbReferenceDescriptionMBean[] wrrs = new EjbReferenceDescriptionMBean[d.size()];
        d.toArray(wrrs);
        wlapp.getReferenceDescriptor().setEjbReferences(wrrs);
    }

    /**
     * Compare two object arrays and return true if the two arrays are composed
     * of the same objects in the same order.
     */
    protected boolean comp(Object[] a, Object[] b) {
        // each point, the objects are compared with equals(),
        // so the objects in the arrays must implement equals
        if (a == b)
            return true;

        // When exactly one array is null, the final return reports them unequal. Example: distinct
        // arrays [x, y] and [x, y] compare equal, while [x, y] and [y, x] fail at index 0.
        if ((a != null) && (b != null)) {
            if (a.length != b.length)
                return false;
            for (int i=0;i<a.length;i++)
                if (!a[i].equals(b[i])) {
                    return false;
                }
            return true;
        }

        return false;
    }

    public String toString() {
        return fmt.getJ2EERefs();
    }

    J2EETabPanel panel;

    /**
     * Writes the message to standard error, prefixed with the class tag.
     */
    static void log(String msg) {
        System.err.println("[J2EENode]: "+msg);
    }

}
