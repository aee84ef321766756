/*
 * Copies six compiled sample classes from the test resources into a fresh folder laid out by
 * package, mounts it, and runs EJBInit over it. The generated ejb-jar.xml and weblogic-ejb-jar.xml
 * are read back through the deployer's descriptor loader. They must hold no validation errors, one
 * container-managed entity with its key class and two fields, one stateless session, and one
 * mapped RDBMS bean. A second test mounts a folder holding only a text file and expects execute to
 * report false and write no descriptor.
 */
package weblogic.marathon.ddinit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.ejb20.deployer.EJBDescriptorMBeanUtils;
import weblogic.management.descriptors.TopLevelDescriptorMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean;
import weblogic.management.descriptors.ejb11.EntityMBean;
import weblogic.management.descriptors.ejb11.SessionMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.marathon.fs.FS;
import weblogic.utils.jars.VirtualJarFactory;

/**
 * EJBInit finds the beans among compiled classes (an entity bean with container-managed fields
 * and a stateless session bean) and writes descriptors that read back valid.
 */
public class EJBInitTest {

  /**
   * Class names in the sample package; each must exist as a .class resource beside this test, or
   * the copy fails at its null check.
   */
  static final String[] CLASSES = {
    "Account", "AccountBean", "AccountHome", "Teller", "TellerBean", "TellerHome",
  };

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void createsDescriptorsForCompiledBeans() throws Exception {
    File dir = tmp.newFolder("beans");
    // The directories match the classes' package, so the folder works as a class root.
    File pkg = new File(dir, "weblogic/marathon/ddinit/sample");
    pkg.mkdirs();
    for (int i = 0; i < CLASSES.length; i++) {
      InputStream in = getClass().getResourceAsStream("sample/" + CLASSES[i] + ".class");
      assertNotNull(CLASSES[i], in);
      OutputStream out = new FileOutputStream(new File(pkg, CLASSES[i] + ".class"));
      byte[] b = new byte[4096];
      // Copies in 4096-byte chunks until read reports no more data.
      for (int r; (r = in.read(b)) > 0;) {
        out.write(b, 0, r);
      }
      out.close();
      in.close();
    }

    FS fs = FS.mount(dir);
    EJBInit init = new EJBInit(fs, false);
    init.setSilentMode(true);
    assertTrue(init.execute());
    // The mounted folder is saved and closed before the descriptors are looked for on disk.
    fs.save();
    fs.close();
    assertTrue(new File(dir, "META-INF/ejb-jar.xml").isFile());
    assertTrue(new File(dir, "META-INF/weblogic-ejb-jar.xml").isFile());

    // Reads the descriptors back the way the deployer does, from a virtual jar over the directory.
    EJBDescriptorMBean d = EJBDescriptorMBeanUtils.createDescriptorFromJarFile(VirtualJarFactory.createVirtualJar(dir));
    assertTrue(((TopLevelDescriptorMBeanImpl) d).getValidationErrors().isEmpty());
    EntityMBean[] es = d.getEJBJarMBean().getEnterpriseBeans().getEntities();
    SessionMBean[] ss = d.getEJBJarMBean().getEnterpriseBeans().getSessions();
    assertEquals(1, es.length);
    assertEquals(1, ss.length);
    assertEquals("AccountBean", es[0].getEJBName());
    assertEquals("Container", es[0].getPersistenceType());
    // The String key matches ejbCreate's return type and the home's findByPrimaryKey argument.
    assertEquals("java.lang.String", es[0].getPrimKeyClass());
    // Two CMP fields, matching AccountBean's two abstract accessor pairs, id and balance.
    assertEquals(2, es[0].getCMPFields().length);
    assertEquals("Stateless", ss[0].getSessionType());
    assertEquals("weblogic.marathon.ddinit.sample.TellerHome", ss[0].getHome());
    WeblogicRDBMSBeanMBean rdbms = (WeblogicRDBMSBeanMBean) d.getWeblogicRDBMSJar20MBeans()[0].getWeblogicRDBMSBeans()[0];
    assertEquals("AccountBean", rdbms.getEJBName());
    // The RDBMS table map must also map both fields.
    assertEquals(2, rdbms.getTableMaps()[0].getFieldMaps().length);
  }

  @Test
  public void findsNothingWithoutBeans() throws Exception {
    File dir = tmp.newFolder("empty");
    new File(dir, "readme.txt").createNewFile();
    FS fs = FS.mount(dir);
    EJBInit init = new EJBInit(fs, false);
    init.setSilentMode(true);
    // With no bean classes, execute returns false and no ejb-jar.xml is created.
    assertTrue(!init.execute());
    assertTrue(!new File(dir, "META-INF/ejb-jar.xml").exists());
  }
}
