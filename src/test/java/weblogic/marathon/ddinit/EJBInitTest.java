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
import weblogic.marathon.model.EJBJarCMBean;
import weblogic.marathon.tasks.OpenModuleTask;
import weblogic.tools.ui.progress.ProgressEvent;
import weblogic.tools.ui.progress.ProgressListener;
import weblogic.tools.ui.progress.ProgressProducer;
import weblogic.utils.jars.VirtualJarFactory;

/**
 * EJBInit finds the beans among compiled classes (an entity bean with container-managed fields
 * and a stateless session bean) and writes descriptors that read back valid.
 */
public class EJBInitTest {

  static final String[] CLASSES = {
    "Account", "AccountBean", "AccountHome", "Teller", "TellerBean", "TellerHome",
  };

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void createsDescriptorsForCompiledBeans() throws Exception {
    File dir = beans();
    describe(dir);
    assertTrue(new File(dir, "META-INF/ejb-jar.xml").isFile());
    assertTrue(new File(dir, "META-INF/weblogic-ejb-jar.xml").isFile());

    EJBDescriptorMBean d = EJBDescriptorMBeanUtils.createDescriptorFromJarFile(VirtualJarFactory.createVirtualJar(dir));
    assertTrue(((TopLevelDescriptorMBeanImpl) d).getValidationErrors().isEmpty());
    EntityMBean[] es = d.getEJBJarMBean().getEnterpriseBeans().getEntities();
    SessionMBean[] ss = d.getEJBJarMBean().getEnterpriseBeans().getSessions();
    assertEquals(1, es.length);
    assertEquals(1, ss.length);
    assertEquals("AccountBean", es[0].getEJBName());
    assertEquals("Container", es[0].getPersistenceType());
    assertEquals("java.lang.String", es[0].getPrimKeyClass());
    assertEquals(2, es[0].getCMPFields().length);
    assertEquals("Stateless", ss[0].getSessionType());
    assertEquals("weblogic.marathon.ddinit.sample.TellerHome", ss[0].getHome());
    WeblogicRDBMSBeanMBean rdbms = d.getWeblogicRDBMSJar20MBeans()[0].getWeblogicRDBMSBeans()[0];
    assertEquals("AccountBean", rdbms.getEJBName());
    assertEquals(2, rdbms.getTableMaps()[0].getFieldMaps().length);
  }

  /** The command line with both options, in the order of the usage, writes descriptors and outlines. */
  @Test
  public void mainTakesRevEjbGenThenNoVerbose() throws Exception {
    File dir = beans();
    File out = tmp.newFolder("outlines");
    System.setProperty("revejbgen.dir", out.getPath());
    try {
      EJBInit.main(new String[] {"-revejbgen", "-noverbose", dir.getPath()});
    } finally {
      System.clearProperty("revejbgen.dir");
    }
    assertTrue(new File(dir, "META-INF/ejb-jar.xml").isFile());
    assertTrue(out.list().length > 0);
  }

  /** A transaction timeout typed for a bean without a transaction descriptor is saved and read back. */
  @Test
  public void savesTransactionTimeoutOfABean() throws Exception {
    File dir = beans();
    describe(dir);

    EJBJarCMBean jar = open(dir);
    jar.getSessionBeans()[0].setTransTimeoutSeconds("45");
    jar.save();
    String xml = new String(java.nio.file.Files.readAllBytes(new File(dir, "META-INF/weblogic-ejb-jar.xml").toPath()), "UTF-8");
    assertTrue(xml, xml.indexOf("<trans-timeout-seconds>45</trans-timeout-seconds>") >= 0);
    assertEquals("45", open(dir).getSessionBeans()[0].getTransTimeoutSeconds());
  }

  /** Saving an ejb jar in place (no target given) keeps its classes beside the descriptors. */
  @Test
  public void savingAnArchiveInPlaceKeepsItsClasses() throws Exception {
    File dir = beans();
    describe(dir);
    File jar = new File(tmp.getRoot(), "beans.jar");
    java.util.jar.JarOutputStream out = new java.util.jar.JarOutputStream(new FileOutputStream(jar));
    java.util.List files = new java.util.ArrayList();
    java.nio.file.Files.walk(dir.toPath()).filter(java.nio.file.Files::isRegularFile).forEach(files::add);
    for (int i = 0; i < files.size(); i++) {
      java.nio.file.Path f = (java.nio.file.Path) files.get(i);
      out.putNextEntry(new java.util.jar.JarEntry(dir.toPath().relativize(f).toString().replace('\\', '/')));
      out.write(java.nio.file.Files.readAllBytes(f));
      out.closeEntry();
    }
    out.close();

    weblogic.marathon.old.model.Model model = new weblogic.marathon.old.model.Model();
    model.init(jar.getPath());
    model.init(new File(tmp.getRoot(), "missing.jar").getPath());
    assertEquals(jar.getPath(), model.getJarFile());
    model.saveArchive(null);
    java.util.jar.JarFile saved = new java.util.jar.JarFile(jar);
    try {
      assertNotNull(saved.getEntry("weblogic/marathon/ddinit/sample/AccountBean.class"));
      assertNotNull(saved.getEntry("META-INF/ejb-jar.xml"));
    } finally {
      saved.close();
    }
  }

  /**
   * A relation renamed in the wizard before it is first saved, and an existing relation renamed
   * later, each stay one relation in ejb-jar.xml and one in the RDBMS descriptor.
   */
  @Test
  public void renamedRelationStaysOneRelation() throws Exception {
    File dir = beans();
    describe(dir);
    EJBJarCMBean jar = open(dir);
    weblogic.marathon.ejb.model.RelationBeanImpl r = new weblogic.marathon.ejb.model.RelationBeanImpl(jar);
    r.setRelationName("accounts");
    r.setEJBBetween("AccountBean");
    r.setEJBAnd("AccountBean");
    r.setMultiplicityBetween("One");
    r.setMultiplicityAnd("Many");
    r.initializeNewRelation();
    r.getRole2().setRoleName("AccountBean-owns-AccountBean");
    r.setRelationName("ledger");
    weblogic.marathon.ejb.utils.RelationUtils.addOrModifyRelation(r.getRelationOriginalName(), jar, r);
    jar.initRelations();
    assertEquals("ledger/ledger", relationNames(jar));

    weblogic.marathon.ejb.model.RelationCMBean rel = jar.findRelation("ledger", false);
    rel.setRelationName("journal");
    weblogic.marathon.ejb.utils.RelationUtils.addOrModifyRelation(rel.getRelationOriginalName(), jar, rel);
    assertEquals("journal/journal", relationNames(jar));
  }

  /** The names of the jar's relations in ejb-jar.xml, then a slash, then those of the RDBMS descriptor. */
  private static String relationNames(EJBJarCMBean jar) {
    StringBuffer sb = new StringBuffer();
    weblogic.management.descriptors.ejb20.EJBRelationMBean[] rs =
      ((weblogic.management.descriptors.ejb20.EJBJarMBean) jar.getEJBDescriptor().getEJBJarMBean()).getRelationships().getEJBRelations();
    for (int i = 0; i < rs.length; i++) {
      sb.append(i > 0 ? "," : "").append(rs[i].getEJBRelationName());
    }
    sb.append("/");
    weblogic.management.descriptors.cmp20.WeblogicRDBMSRelationMBean[] ws =
      jar.getEJBDescriptor().getWeblogicRDBMSJar20MBeans()[0].getWeblogicRDBMSRelations();
    for (int i = 0; i < ws.length; i++) {
      sb.append(i > 0 ? "," : "").append(ws[i].getRelationName());
    }
    return sb.toString();
  }

  /** The column of a CMP field that has no field map yet can be set, and the change is told. */
  @Test
  public void setsTheColumnOfAFieldWithoutFieldMap() throws Exception {
    File dir = beans();
    describe(dir);
    EJBJarCMBean jar = open(dir);
    weblogic.marathon.ejb.model.EntityCMBean account = jar.getEntityBeans()[0];
    weblogic.marathon.ejb.model.CMPFieldCMBean f = new weblogic.marathon.ejb.model.CMPFieldCMBean(account, "owner");
    final java.util.List told = new java.util.ArrayList();
    f.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
      public void propertyChange(java.beans.PropertyChangeEvent e) {
        told.add(e.getPropertyName());
      }
    });
    f.setDBMSColumn("OWNER");
    assertTrue(told.toString(), told.contains(weblogic.marathon.ejb.model.CMPFieldCMBean.DBMS_COLUMN));
  }

  /** The jar's node in the tree is redrawn when its module is marked modified. */
  @Test
  public void jarNodeIsRedrawnWhenItsModuleChanges() throws Exception {
    File dir = beans();
    describe(dir);
    EJBJarCMBean jar = open(dir);
    weblogic.marathon.MainAppTree tree = new weblogic.marathon.MainAppTree(null);
    tree.getTreeModel().setRoot(new weblogic.marathon.ejb.nodes.EJBJarNode(jar, tree));
    final int[] changed = new int[1];
    tree.getTreeModel().addTreeModelListener(new javax.swing.event.TreeModelListener() {
      public void treeNodesChanged(javax.swing.event.TreeModelEvent e) { changed[0]++; }
      public void treeNodesInserted(javax.swing.event.TreeModelEvent e) {}
      public void treeNodesRemoved(javax.swing.event.TreeModelEvent e) {}
      public void treeStructureChanged(javax.swing.event.TreeModelEvent e) {}
    });
    jar.setModified(true);
    assertTrue(changed[0] > 0);
  }

  /** Removing a weblogic query that the bean does not have keeps the ones it has; looking up a query it lacks finds none. */
  @Test
  public void removingAnAbsentWeblogicQueryKeepsTheOthers() throws Exception {
    weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBeanImpl rdbms =
      new weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBeanImpl();
    rdbms.addWeblogicQuery(weblogicQuery("findByOwner"));
    weblogic.marathon.ejb.utils.MBeanUtils.removeWeblogicQuery(rdbms, weblogicQuery("findAll"));
    assertEquals(1, rdbms.getWeblogicQueries().length);
    File dir = beans();
    describe(dir);
    weblogic.marathon.ejb.model.EntityCMBean account = open(dir).getEntityBeans()[0];
    assertEquals(null, weblogic.marathon.ejb.utils.MBeanUtils.findOrCreateQueryMBean(account,
      weblogicQuery("findAll").getQueryMethod(), false, account));
  }

  /** A remote ejb-ref made with a JNDI name has it in an ejb-reference-description. */
  @Test
  public void aRemoteEjbRefTakesItsJndiNameAsARemoteReference() throws Exception {
    File dir = beans();
    describe(dir);
    weblogic.marathon.ejb.model.EntityCMBean account = open(dir).getEntityBeans()[0];
    weblogic.marathon.ejb.utils.MBeanUtils.findOrCreateEJBRefMBean(account.getDescriptor(), "ejb/Teller", "TellerHome");
    weblogic.management.descriptors.weblogic.EJBReferenceDescriptionMBean[] refs =
      account.getDescriptor().getWlBean().getReferenceDescriptor().getEJBReferenceDescriptions();
    assertEquals("ejb/Teller TellerHome", refs[0].getEJBRefName() + " " + refs[0].getJNDIName());
  }

  private static weblogic.management.descriptors.cmp20.WeblogicQueryMBean weblogicQuery(String name) {
    weblogic.management.descriptors.ejb20.QueryMethodMBeanImpl m = new weblogic.management.descriptors.ejb20.QueryMethodMBeanImpl();
    m.setMethodName(name);
    weblogic.management.descriptors.cmp20.WeblogicQueryMBean q = new weblogic.management.descriptors.cmp20.WeblogicQueryMBeanImpl();
    q.setQueryMethod(m);
    return q;
  }

  /** A bean method's container transaction names no interface, so it holds for all of them. */
  @Test
  public void beanMethodTransactionHoldsForEveryInterface() {
    weblogic.marathon.old.model.BeanMethod m =
      new weblogic.marathon.old.model.BeanMethod("TellerBean", "deposit(int)", "Required", null);
    assertEquals(null, m.toContainerTransaction("TellerBean").getMethods()[0].getMethodIntf());
  }

  /** Writes the descriptors of the beans in dir, as the editor's EJBInit does. */
  private static void describe(File dir) throws Exception {
    FS fs = FS.mount(dir);
    EJBInit init = new EJBInit(fs, false);
    init.setSilentMode(true);
    assertTrue(init.execute());
    fs.save();
    fs.close();
  }

  /** Opens the module as the editor does. */
  private static EJBJarCMBean open(File dir) throws Exception {
    OpenModuleTask task = new OpenModuleTask(FS.mount(dir), new ProgressListener() {
      public void update(String message) {}
      public void update(String message, int messageType) {}
      public void updateProgress(ProgressEvent e) {}
      public void setProgressProducer(ProgressProducer producer) {}
    });
    task.runBackground();
    assertNotNull(task.getErrorMessage(), task.getModule());
    return (EJBJarCMBean) task.getModule();
  }

  private File beans() throws Exception {
    File dir = tmp.newFolder();
    File pkg = new File(dir, "weblogic/marathon/ddinit/sample");
    pkg.mkdirs();
    for (int i = 0; i < CLASSES.length; i++) {
      InputStream in = getClass().getResourceAsStream("sample/" + CLASSES[i] + ".class");
      assertNotNull(CLASSES[i], in);
      OutputStream out = new FileOutputStream(new File(pkg, CLASSES[i] + ".class"));
      byte[] b = new byte[4096];
      for (int r; (r = in.read(b)) > 0;) {
        out.write(b, 0, r);
      }
      out.close();
      in.close();
    }
    return dir;
  }

  @Test
  public void findsNothingWithoutBeans() throws Exception {
    File dir = tmp.newFolder("empty");
    new File(dir, "readme.txt").createNewFile();
    FS fs = FS.mount(dir);
    EJBInit init = new EJBInit(fs, false);
    init.setSilentMode(true);
    assertTrue(!init.execute());
    assertTrue(!new File(dir, "META-INF/ejb-jar.xml").exists());
  }
}
