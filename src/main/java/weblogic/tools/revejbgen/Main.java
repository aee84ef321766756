/*
 * Turns an EJB module into annotated source outlines. Each bean's class file is read from the
 * mounted module into an EJBGenClass. A TagCreator then fills in the per-bean tags from that
 * bean's descriptor view, and afterwards the finder, select and relation tags across all beans.
 * Each class is then written as a .java file under the output folder. The mounted file system is
 * closed in a finally block, whether or not writing succeeds.
 */
package weblogic.tools.revejbgen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.ejb20.deployer.EJBDescriptorMBeanUtils;
import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.marathon.fs.FS;
import weblogic.marathon.fs.FSFinder;
import weblogic.utils.classfile.ClassFileBean;
import weblogic.utils.classfile.ClassFileLoader;
import weblogic.utils.jars.VirtualJarFactory;

/**
 * The reverse generator: from an EJB module's descriptors and bean classes it writes, for each
 * bean, an outline of the bean class's source whose comments carry the generator tags
 * (ejbgen:entity, ejbgen:cmp-field, ejbgen:finder ...) that stand for its descriptor entries.
 * The outlines go to the folder named by the property revejbgen.dir ("ejbgen" by default).
 *
 * java weblogic.tools.revejbgen.Main <jar-or-directory>
 */
public class Main {

    private String m_path;
    private EJBDescriptorMBean m_desc;
    private ClassLoader m_loader;
    /**
     * The system property is read when the object is built; setOutputDirectory can replace it
     * before run.
     */
    private File m_outDir = new File(System.getProperty("revejbgen.dir", "ejbgen"));
    /**
     * Filled by write, one file per bean, in bean order.
     */
    private List m_written = new ArrayList();

    public Main(String path, EJBDescriptorMBean desc, ClassLoader loader) {
        m_path = path;
        m_desc = desc;
        m_loader = loader;
    }

    public void setOutputDirectory(File dir) {
        m_outDir = dir;
    }

    /** The files written by run(). */
    public File[] getWrittenFiles() {
        return (File[]) m_written.toArray(new File[m_written.size()]);
    }

    public void run() throws IOException {
        File module = new File(m_path);
        FS fs = FS.mount(module);
        try {
            ClassFileLoader cfl = new ClassFileLoader(new FSFinder(fs));
            // With no loader given, loads classes from WEB-INF/classes when that folder exists
            // under the module root, otherwise from the root itself, delegating to this class's
            // own loader.
            if (m_loader == null) {
                File root = fs.getRoot();
                URL u = new File(root, "WEB-INF/classes").isDirectory()
                    ? new File(root, "WEB-INF/classes").toURI().toURL() : root.toURI().toURL();
                m_loader = new URLClassLoader(new URL[] {u}, getClass().getClassLoader());
            }
            EnterpriseBeanMBean[] beans = CompositeMBeanDescriptor.getEnterpriseBeans(m_desc.getEJBJarMBean());
            List classes = new ArrayList();
            for (int i = 0; i < beans.length; i++) {
                try {
                    ClassFileBean cf = cfl.loadClass(beans[i].getEJBClass());
                    // A null class file is skipped without a message, unlike a missing class.
                    if (cf != null) {
                        classes.add(new EJBGenClass(beans[i].getEJBName(), cf, cfl));
                    }
                } catch (ClassNotFoundException e) {
                    // The bean is reported and dropped; the remaining beans are still processed.
                    System.out.println("[revejbgen] class " + beans[i].getEJBClass() + " of "
                                       + beans[i].getEJBName() + " is not in the module");
                }
            }
            EJBGenClass[] ks = (EJBGenClass[]) classes.toArray(new EJBGenClass[classes.size()]);
            // Receives every loaded class at once, which lets the cross-bean passes below see all
            // beans.
            TagCreator tc = new TagCreator(m_desc, ks, m_loader);
            for (int i = 0; i < ks.length; i++) {
                CompositeMBeanDescriptor d = new CompositeMBeanDescriptor(ks[i].getEJBName(), m_desc);
                tc.createSessionTags(ks[i], d);
                tc.createEntityTags(ks[i], d);
                tc.createMessageDrivenTags(ks[i], d);
                tc.createJNDINameTags(ks[i], d);
                tc.createResourceRefTags(ks[i], d);
                tc.createResourceEnvRefTags(ks[i], d);
                tc.createEJBRefTags(ks[i], d);
                tc.createEJBLocalRefTags(ks[i], d);
                tc.createEnvEntryTags(ks[i], d);
                tc.createPrimKeyFieldTags(ks[i], d);
                tc.createCmpFieldTags(ks[i], d);
                tc.createEJBClientJarTags(ks[i], d);
                tc.createAutomaticKeyGenerationTags(ks[i], d);
                tc.createDefaultDBMSTables(ks[i], d);
            }
            // Runs only after every bean has had its per-bean tags created in the loop above.
            tc.createFinderAndSelectTags();
            tc.createRelationAndCmrTags(ks);
            for (int i = 0; i < ks.length; i++) {
                write(ks[i]);
            }
        } catch (weblogic.ejb20.WLDeploymentException e) {
            IOException ioe = new IOException(e.getMessage());
            ioe.initCause(e);
            throw ioe;
        } finally {
            fs.close();
        }
    }

    private void write(EJBGenClass k) throws IOException {
        // For com.x.FooBean this gives <outDir>/com/x/FooBean.java.
        File f = new File(m_outDir, k.getClassName().replace('.', File.separatorChar) + ".java");
        f.getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(f);
        try {
            // The outline is written as UTF-8 whatever the platform encoding is.
            out.write(k.toSource().getBytes("UTF-8"));
        } finally {
            out.close();
        }
        // Recorded only after the stream closed without an exception.
        m_written.add(f);
        System.out.println("[revejbgen] wrote " + f);
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.out.println("usage: java weblogic.tools.revejbgen.Main [-verbose] <ejb-jar-or-directory>");
            return;
        }
        // The path is always the last argument. "-verbose x.jar" turns verbose on, while a lone
        // "x.jar" leaves it off.
        String path = args[args.length - 1];
        Options.setVerbose(args.length > 1 && "-verbose".equals(args[0]));
        EJBDescriptorMBean desc;
        File f = new File(path);
        // An unpacked directory and a jar are both wrapped as a virtual jar so the descriptor is
        // read the same way.
        if (f.isDirectory()) {
            desc = EJBDescriptorMBeanUtils.createDescriptorFromJarFile(VirtualJarFactory.createVirtualJar(f));
        } else {
            desc = EJBDescriptorMBeanUtils.createDescriptorFromJarFile(VirtualJarFactory.createVirtualJar(new JarFile(f)));
        }
        // A null loader makes run build a class loader from the module itself.
        new Main(path, desc, null).run();
    }
}
