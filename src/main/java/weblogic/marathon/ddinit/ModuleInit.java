package weblogic.marathon.ddinit;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weblogic.marathon.I18N;
import weblogic.marathon.SmartCompError;
import weblogic.marathon.fs.Entry;
import weblogic.marathon.fs.FS;
import weblogic.marathon.fs.FSFinder;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.progress.ProgressListener;
import weblogic.utils.classfile.ClassFileBean;
import weblogic.utils.classfile.ClassFileLoader;

/**
 * Creates new deployment descriptors for a module from what its files hold: the subclasses look
 * for their components (searchForComponents), build the descriptor beans (initDescriptors) and
 * give the module built on them (getModule). execute() runs these steps and puts the new
 * descriptors into the module's file system; the caller saves it.
 */
public abstract class ModuleInit {

    /** The platform types the module's classes extend; they are not in the module itself. */
    private static final Map PLATFORM_SUPERS = new HashMap();
    static {
        PLATFORM_SUPERS.put("javax.ejb.EntityBean", new String[] {"javax.ejb.EnterpriseBean"});
        PLATFORM_SUPERS.put("javax.ejb.SessionBean", new String[] {"javax.ejb.EnterpriseBean"});
        PLATFORM_SUPERS.put("javax.ejb.MessageDrivenBean", new String[] {"javax.ejb.EnterpriseBean"});
        PLATFORM_SUPERS.put("javax.ejb.EnterpriseBean", new String[] {"java.io.Serializable"});
        PLATFORM_SUPERS.put("javax.ejb.EJBObject", new String[] {"java.rmi.Remote"});
        PLATFORM_SUPERS.put("javax.ejb.EJBHome", new String[] {"java.rmi.Remote"});
        PLATFORM_SUPERS.put("javax.ejb.EJBLocalObject", new String[0]);
        PLATFORM_SUPERS.put("javax.ejb.EJBLocalHome", new String[0]);
        PLATFORM_SUPERS.put("javax.servlet.http.HttpServlet", new String[] {"javax.servlet.GenericServlet"});
        PLATFORM_SUPERS.put("javax.servlet.GenericServlet", new String[] {"javax.servlet.Servlet"});
        PLATFORM_SUPERS.put("javax.servlet.jsp.tagext.TagSupport", new String[] {"javax.servlet.jsp.tagext.IterationTag"});
        PLATFORM_SUPERS.put("javax.servlet.jsp.tagext.BodyTagSupport", new String[] {"javax.servlet.jsp.tagext.TagSupport", "javax.servlet.jsp.tagext.BodyTag"});
        PLATFORM_SUPERS.put("javax.servlet.jsp.tagext.IterationTag", new String[] {"javax.servlet.jsp.tagext.Tag"});
        PLATFORM_SUPERS.put("javax.servlet.jsp.tagext.BodyTag", new String[] {"javax.servlet.jsp.tagext.IterationTag"});
    }

    protected static MarathonTextFormatter m_fmt = I18N.getTextFormatter();

    protected FS baseFS;
    protected ClassFileLoader cfLoader;
    protected ProgressListener listener;

    private boolean verbose;
    private boolean silent;
    private boolean found;
    private List classes;
    private List errors = new ArrayList();

    public ModuleInit(FS baseFS) {
        this(baseFS, true);
    }

    public ModuleInit(FS baseFS, boolean verbose) {
        this.baseFS = baseFS;
        this.verbose = verbose;
        this.cfLoader = new ClassFileLoader(new FSFinder(baseFS));
    }

    public FS getBaseFS() {
        return baseFS;
    }

    public boolean getFound() {
        return found;
    }

    public void setFound(boolean found) {
        this.found = found;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public boolean isVerbose() {
        return verbose;
    }

    /** In silent mode only errors are printed. */
    public void setSilentMode(boolean silent) {
        this.silent = silent;
    }

    public void setProgressListener(ProgressListener listener) {
        this.listener = listener;
    }

    /** The errors found while the descriptors were made. */
    public SmartCompError[] getErrors() {
        return (SmartCompError[]) errors.toArray(new SmartCompError[errors.size()]);
    }

    /** Looks for the module's components and sets found when there are any. */
    protected abstract void searchForComponents();

    /** Builds the new descriptor beans. */
    protected abstract void initDescriptors();

    /** The module built on the new descriptors; null when nothing was found. */
    public abstract ModuleCMBean getModule() throws IOException;

    /**
     * Looks for the components, builds the descriptors and writes them into the module's file
     * system (not yet saved). False when the module holds no components of this kind.
     */
    public boolean execute() throws IOException {
        if (classes == null) {
            loadClasses();
        }
        searchForComponents();
        if (!getFound()) {
            inform(m_fmt.getNoComponentsFound(baseFS.getPath()));
            return false;
        }
        initDescriptors();
        ModuleCMBean module = getModule();
        if (module == null) {
            return false;
        }
        module.writeDescriptors();
        return true;
    }

    /** Reads every class file of the module (under WEB-INF/classes for a web application). */
    public void loadClasses() {
        classes = new ArrayList();
        List entries = baseFS.getEntries();
        int n = 0;
        for (Iterator it = entries.iterator(); it.hasNext();) {
            Entry e = (Entry) it.next();
            String path = e.getPath();
            if (e.isDirectory() || !path.endsWith(".class")) {
                continue;
            }
            String name = path;
            if (name.startsWith("WEB-INF/classes/")) {
                name = name.substring("WEB-INF/classes/".length());
            }
            name = name.substring(0, name.length() - ".class".length()).replace('/', '.');
            ClassFileBean cf = getModuleClass(name);
            if (cf != null) {
                classes.add(cf);
                n++;
                if (listener != null) {
                    listener.update("class " + name);
                }
            }
        }
        verbose("  Read " + n + " classes from " + baseFS.getPath());
    }

    /** The classes of the module, read by loadClasses. */
    public List getClasses() {
        if (classes == null) {
            loadClasses();
        }
        return classes;
    }

    /** The class of the module by its name, or null when the module does not hold it. */
    public ClassFileBean getModuleClass(String name) {
        if (name == null) {
            return null;
        }
        try {
            return cfLoader.loadClass(name);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * True when the class is, extends or implements the type of the given name, through its own
     * superclasses and interfaces in the module and the platform types they extend.
     */
    public boolean hasInterface(ClassFileBean cf, String name) {
        if (cf == null || name == null) {
            return false;
        }
        Set seen = new HashSet();
        LinkedList todo = new LinkedList();
        todo.add(cf.getName());
        while (!todo.isEmpty()) {
            String cur = (String) todo.removeFirst();
            if (cur == null || !seen.add(cur)) {
                continue;
            }
            if (cur.equals(name)) {
                return true;
            }
            ClassFileBean c = cur.equals(cf.getName()) ? cf : getModuleClass(cur);
            if (c != null) {
                String[] ifs = c.getInterfaces();
                for (int i = 0; ifs != null && i < ifs.length; i++) {
                    todo.add(ifs[i]);
                }
                if (c.getSuperName() != null) {
                    todo.add(c.getSuperName());
                }
            } else {
                String[] sup = (String[]) PLATFORM_SUPERS.get(cur);
                if (sup != null) {
                    for (int i = 0; i < sup.length; i++) {
                        todo.add(sup[i]);
                    }
                } else {
                    addRuntimeSupers(cur, todo);
                }
            }
        }
        return false;
    }

    /** A type outside the module that the running VM knows: its supertypes. */
    private void addRuntimeSupers(String name, List todo) {
        try {
            Class c = Class.forName(name, false, ModuleInit.class.getClassLoader());
            Class[] ifs = c.getInterfaces();
            for (int i = 0; i < ifs.length; i++) {
                todo.add(ifs[i].getName());
            }
            if (c.getSuperclass() != null) {
                todo.add(c.getSuperclass().getName());
            }
        } catch (Throwable t) {
            // not known here: no supertypes
        }
    }

    public void verbose(String msg) {
        if (verbose && !silent) {
            System.out.println(msg);
        }
        if (listener != null) {
            listener.update(msg);
        }
    }

    public void inform(String msg) {
        if (!silent) {
            System.out.println(msg);
        }
        if (listener != null) {
            listener.update(msg);
        }
    }

    public void warn(String msg) {
        if (!silent) {
            System.out.println("Warning: " + msg);
        }
        if (listener != null) {
            listener.update(msg);
        }
    }

    public void error(SmartCompError err) {
        errors.add(err);
        System.out.println("Error: " + err.getMessage());
        if (listener != null) {
            listener.update(err.getMessage());
        }
    }

    /** Reads an entry of the module whole; null when it is not there. */
    protected byte[] readEntry(String path) throws IOException {
        if (!baseFS.exists(path)) {
            return null;
        }
        InputStream in = baseFS.getInputStream(path);
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int r; (r = in.read(buf)) > 0;) {
                out.write(buf, 0, r);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
