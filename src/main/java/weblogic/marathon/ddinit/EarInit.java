/*
 * Decides whether a file system is an enterprise application and builds its application descriptor
 * bean. getPossibleModules is the only test: searchForComponents sets found when it returns any
 * entry, and initDescriptors walks the same entries and turns each into a web, connector or EJB
 * module named by its top-level name. getModule then wraps the descriptor in an EarCMBean, loads
 * and sets it up, and caches it.
 */
package weblogic.marathon.ddinit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import weblogic.j2ee.dd.EJBModuleDescriptor;
import weblogic.j2ee.dd.J2EEDeploymentDescriptor;
import weblogic.j2ee.dd.ResourceAdapterModuleDescriptor;
import weblogic.j2ee.dd.WebModuleDescriptor;
import weblogic.j2ee.descriptors.ApplicationDescriptorMBeanImpl;
import weblogic.marathon.fs.Entry;
import weblogic.marathon.fs.FS;
import weblogic.marathon.model.EarCMBean;
import weblogic.marathon.model.ModuleCMBean;

/**
 * Creates META-INF/application.xml for an enterprise application from the modules it holds:
 * each archive (.jar, .war, .rar) at its top, and each top folder that holds a module
 * descriptor (WEB-INF/web.xml, META-INF/ejb-jar.xml, META-INF/ra.xml).
 */
public class EarInit extends ModuleInit {

    private ApplicationDescriptorMBeanImpl m_desc;
    private EarCMBean m_module;

    public EarInit(FS baseFS) {
        this(baseFS, true);
    }

    public EarInit(FS baseFS, boolean verbose) {
        super(baseFS, verbose);
    }

    /**
     * The entries of the file system that stand for a module: an archive at the top, or the
     * descriptor inside a top folder ("foo.war/WEB-INF/web.xml").
     */
    public Collection getPossibleModules(FS fs) throws IOException {
        List result = new ArrayList();
        for (Iterator it = fs.getEntries().iterator(); it.hasNext();) {
            Entry e = (Entry) it.next();
            String p = e.getPath();
            int slash = p.indexOf('/');
            // A path with no slash is a top-level entry.
            if (slash < 0) {
                if (!e.isDirectory() && (p.endsWith(".jar") || p.endsWith(".war") || p.endsWith(".rar"))) {
                    result.add(e);
                }
            } else if (p.indexOf('/', slash + 1) >= 0) {
                String rest = p.substring(slash + 1);
                if (rest.equals("WEB-INF/web.xml") || rest.equals("META-INF/ejb-jar.xml")
                    || rest.equals("META-INF/ra.xml")) {
                    result.add(e);
                }
            }
        }
        return result;
    }

    protected void searchForComponents() {
        try {
            // An IOException counts as not found.
            setFound(!getPossibleModules(baseFS).isEmpty());
        } catch (IOException e) {
            setFound(false);
        }
    }

    protected void initDescriptors() {
        verbose(m_fmt.getFoundComponents("Enterprise application"));
        J2EEDeploymentDescriptor std = new J2EEDeploymentDescriptor();
        String name = baseFS.getRoot().getName();
        // "shop.ear" gives the display name "shop"; other root names are used whole.
        if (name.endsWith(".ear")) {
            name = name.substring(0, name.length() - 4);
        }
        std.setDisplayName(name);
        try {
            for (Iterator it = getPossibleModules(baseFS).iterator(); it.hasNext();) {
                String p = ((Entry) it.next()).getPath();
                // The URI is the archive's own path or the folder before the first slash, so
                // "foo.war/WEB-INF/web.xml" gives "foo.war".
                String uri = p.indexOf('/') < 0 ? p : p.substring(0, p.indexOf('/'));
                if (uri.endsWith(".war") || p.endsWith("WEB-INF/web.xml")) {
                    // The context root drops ".war", so "foo.war" gives "foo", while a folder
                    // named "site" keeps "site".
                    String root = uri.endsWith(".war") ? uri.substring(0, uri.length() - 4) : uri;
                    std.addWebModule(new WebModuleDescriptor(uri, root));
                } else if (uri.endsWith(".rar") || p.endsWith("META-INF/ra.xml")) {
                    std.addConnectorModule(new ResourceAdapterModuleDescriptor(uri));
                } else {
                    std.addEJBModule(new EJBModuleDescriptor(uri));
                }
                verbose("  module " + uri);
            }
        } catch (IOException e) {
            // A listing failure is only warned about; the descriptor is still built with the
            // modules added so far.
            warn(e.getMessage());
        }
        m_desc = new ApplicationDescriptorMBeanImpl();
        m_desc.setJ2EEApplicationDescriptor(std);
    }

    public ModuleCMBean getModule() throws IOException {
        // Null until something is found and initDescriptors has run; built only once after that.
        if (getFound() && m_module == null && m_desc != null) {
            EarCMBean ear = new EarCMBean(baseFS);
            ear.setProgressListener(listener);
            ear.setDescriptor(m_desc);
            ear.loadStdDescriptor();
            try {
                ear.setup();
            } catch (Exception e) {
                // Any setup failure becomes an IOException that keeps the original as its cause,
                // matching the declared throws.
                IOException ioe = new IOException(e.getMessage());
                ioe.initCause(e);
                throw ioe;
            }
            // Cached only after setup succeeds, so after a failure a later call builds the module
            // again.
            m_module = ear;
        }
        return m_module;
    }
}
