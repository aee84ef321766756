/*
 * Decides whether a file system is a web application and fills a new web.xml bean from its class
 * files and tag library files, then pairs it with a new WLWebAppDescriptor in a TopDescriptor.
 * Classes are tested with hasInterface, so a class counts through its superclasses and interfaces
 * in the module or on the platform. Each class takes at most one role, tried as servlet first,
 * then filter, then the listener types in order. getModule wraps the descriptor in a WebBean once
 * and runs its setup.
 */
package weblogic.marathon.ddinit;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import weblogic.marathon.fs.Entry;
import weblogic.marathon.fs.FS;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.marathon.model.WebBean;
import weblogic.servlet.internal.dd.FilterDescriptor;
import weblogic.servlet.internal.dd.FilterMappingDescriptor;
import weblogic.servlet.internal.dd.ListenerDescriptor;
import weblogic.servlet.internal.dd.ServletDescriptor;
import weblogic.servlet.internal.dd.ServletMappingDescriptor;
import weblogic.servlet.internal.dd.TagLibDescriptor;
import weblogic.servlet.internal.dd.TopDescriptor;
import weblogic.servlet.internal.dd.WLWebAppDescriptor;
import weblogic.servlet.internal.dd.WebAppDescriptor;
import weblogic.utils.classfile.ClassFileBean;

/**
 * Creates WEB-INF/web.xml and WEB-INF/weblogic.xml for a web application: a servlet with a
 * mapping for each concrete servlet class, a filter for each filter class (mapped to all
 * requests), a listener for each context or session listener, and a taglib entry for each tag
 * library descriptor under WEB-INF.
 */
public class WebInit extends ModuleInit {

    private static final String SERVLET = "javax.servlet.Servlet";
    private static final String FILTER = "javax.servlet.Filter";
    /**
     * Checked in this order; a class that implements several gets a single listener entry, for the
     * first match.
     */
    private static final String[] LISTENERS = {
        "javax.servlet.ServletContextListener",
        "javax.servlet.ServletContextAttributeListener",
        "javax.servlet.http.HttpSessionListener",
        "javax.servlet.http.HttpSessionAttributeListener",
    };

    private TopDescriptor m_desc;
    private WebBean m_module;

    public WebInit(FS baseFS) {
        this(baseFS, true);
    }

    public WebInit(FS baseFS, boolean verbose) {
        super(baseFS, verbose);
    }

    public TopDescriptor getDescriptor() {
        return m_desc;
    }

    /** A web application is found when it has a WEB-INF folder, classes or pages. */
    protected void searchForComponents() {
        List entries = baseFS.getEntries();
        for (Iterator it = entries.iterator(); it.hasNext();) {
            String p = ((Entry) it.next()).getPath();
            // Any entry under WEB-INF/, or any .jsp or .html file at any depth, is enough;
            // otherwise found is left as it was.
            if (p.startsWith("WEB-INF/") || p.endsWith(".jsp") || p.endsWith(".html")) {
                setFound(true);
                return;
            }
        }
    }

    protected void initDescriptors() {
        verbose(m_fmt.getFoundComponents("Web"));
        WebAppDescriptor web = new WebAppDescriptor();
        String name = baseFS.getRoot().getName();
        // "shop.war" gives the display name "shop".
        if (name.endsWith(".war")) {
            name = name.substring(0, name.length() - 4);
        }
        web.setDisplayName(name);
        List classes = getClasses();
        for (int i = 0; i < classes.size(); i++) {
            ClassFileBean cf = (ClassFileBean) classes.get(i);
            // Skips abstract classes and names containing '$', as nested classes have.
            if (cf.isAbstract() || cf.getName().indexOf('$') >= 0) {
                continue;
            }
            String cls = cf.getName();
            // The text after the last dot, so "com.x.HelloServlet" gives "HelloServlet"; a class
            // with no package keeps its whole name.
            String simple = cls.substring(cls.lastIndexOf('.') + 1);
            if (hasInterface(cf, SERVLET)) {
                ServletDescriptor s = new ServletDescriptor();
                s.setServletName(simple);
                s.setServletClass(cls);
                web.addServlet(s);
                ServletMappingDescriptor m = new ServletMappingDescriptor();
                m.setServlet(s);
                m.setURLPattern("/" + simple + "/*");
                web.addServletMapping(m);
                verbose("  servlet " + simple + " (" + cls + ")");
            } else if (hasInterface(cf, FILTER)) {
                FilterDescriptor f = new FilterDescriptor();
                f.setFilterName(simple);
                f.setFilterClass(cls);
                web.addFilter(f);
                FilterMappingDescriptor fm = new FilterMappingDescriptor();
                fm.setFilter(f);
                // Every filter is mapped to all requests.
                fm.setUrlPattern("/*");
                web.addFilterMapping(fm);
                verbose("  filter " + simple + " (" + cls + ")");
            } else {
                for (int j = 0; j < LISTENERS.length; j++) {
                    if (hasInterface(cf, LISTENERS[j])) {
                        ListenerDescriptor l = new ListenerDescriptor();
                        l.setListenerClassName(cls);
                        web.addListener(l);
                        verbose("  listener " + cls);
                        break;
                    }
                }
            }
        }
        for (Iterator it = baseFS.getEntries().iterator(); it.hasNext();) {
            String p = ((Entry) it.next()).getPath();
            // Takes .tld files at any depth under WEB-INF.
            if (p.startsWith("WEB-INF/") && p.endsWith(".tld")) {
                TagLibDescriptor t = new TagLibDescriptor();
                // The URI is the file name without ".tld", and the location is the path from the
                // root, so "WEB-INF/tlds/util.tld" gives "util" and "/WEB-INF/tlds/util.tld".
                t.setURI(p.substring(p.lastIndexOf('/') + 1, p.length() - 4));
                t.setLocation("/" + p);
                web.addTagLib(t);
                verbose("  tag library " + p);
            }
        }
        m_desc = new TopDescriptor(web, new WLWebAppDescriptor());
    }

    public ModuleCMBean getModule() throws IOException {
        // Null until something is found and initDescriptors has run; built only once after that.
        if (getFound() && m_module == null && m_desc != null) {
            m_module = new WebBean(baseFS, m_desc);
            // The listener is set before setup, so setup can report progress to it.
            m_module.setProgressListener(listener);
            m_module.setup();
        }
        return m_module;
    }
}
