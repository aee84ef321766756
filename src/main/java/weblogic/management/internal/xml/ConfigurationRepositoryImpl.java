package weblogic.management.internal.xml;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.management.InstanceNotFoundException;
import javax.management.JMException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import weblogic.management.Admin;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.RepositoryMBean;
import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.management.internal.TypesHelper;
import weblogic.security.service.SecurityServiceManager;
import weblogic.utils.Debug;
import weblogic.utils.DebugCategory;
import weblogic.utils.FileUtils;

/**
 * The domain's configuration file, held as a DOM document. Loading reads the file; the parse
 * methods walk its elements with a handler that turns them into MBeans. Saving writes the
 * configuration MBeans of the domain back, through ConfigurationGenerator; the elements below
 * the Security element, which another handler reads, are kept as they were. The repository is
 * itself an MBean, the domain's Repository.
 */
public class ConfigurationRepositoryImpl extends ConfigurationMBeanImpl
    implements ConfigurationRepository {

  private static final long serialVersionUID = 1L;

  private static final DebugCategory DEBUG =
      Debug.getCategory("weblogic.management.ConfigurationRepository");

  private static final String BACKUP_SUFFIX = ".booted";

  private static final String SECURITY = "Security";

  private final File file;

  private transient Document document;

  private transient boolean changed = false;

  public ConfigurationRepositoryImpl(File file) throws ConfigurationException {
    super("Default", "Repository", TypesHelper.getMBeanInfo(RepositoryMBean.class));
    this.file = file;
  }

  public File getFile() {
    return file;
  }

  ////////////////////////////////////////////////////////////////////////////
  // Loading and saving
  ////////////////////////////////////////////////////////////////////////////

  public void initialize() throws ConfigurationException {
    try {
      document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    } catch (Exception e) {
      throw new ConfigurationException(e);
    }
    changed = false;
  }

  public void load() throws ConfigurationException, FileNotFoundException {
    if (!file.exists()) throw new FileNotFoundException(file.getPath());
    document = read(file);
    changed = false;
  }

  private static Document read(File f) throws ConfigurationException {
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setIgnoringComments(true);
      factory.setExpandEntityReferences(false);
      Document d = factory.newDocumentBuilder().parse(f);
      Element root = d.getDocumentElement();
      if (root == null || !root.getTagName().equals("Domain")) {
        throw new ConfigurationException(f + ": the first element must be Domain");
      }
      return d;
    } catch (ConfigurationException e) {
      throw e;
    } catch (Exception e) {
      throw new ConfigurationException("cannot read " + f + ": " + e.getMessage(), e);
    }
  }

  /**
   * Writes the domain's configuration MBeans to the file, the elements below Security as they
   * were read.
   */
  public synchronized void save() throws ConfigurationException {
    RemoteMBeanServer server = Admin.getInstance().getAdminMBeanHome().getMBeanServer();
    String domain = Admin.getInstance().getDomainName();
    Document generated;
    try {
      generated = (Document) new ConfigurationGenerator(server, domain).getXml();
    } catch (InstanceNotFoundException e) {
      throw new ConfigurationException(e);
    } catch (java.rmi.RemoteException e) {
      throw new ConfigurationException(e);
    }
    keepSecurity(generated);
    write(generated, file);
    document = generated;
    changed = false;
  }

  private void keepSecurity(Document generated) {
    if (document == null || document.getDocumentElement() == null) return;
    Element oldSecurity = firstElement(document.getDocumentElement(), SECURITY, null);
    Element newSecurity = firstElement(generated.getDocumentElement(), SECURITY, null);
    if (oldSecurity == null || newSecurity == null) return;
    NodeList children = oldSecurity.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      newSecurity.appendChild(generated.importNode(children.item(i), true));
    }
  }

  private static void write(Document d, File f) throws ConfigurationException {
    File tmp = new File(f.getPath() + ".new");
    try {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      OutputStream out = new FileOutputStream(tmp);
      try {
        t.transform(new DOMSource(d), new StreamResult(out));
      } finally {
        out.close();
      }
      if (f.exists() && !f.delete()) {
        throw new IOException("cannot replace " + f);
      }
      if (!tmp.renameTo(f)) throw new IOException("cannot rename " + tmp + " to " + f);
    } catch (Exception e) {
      throw new ConfigurationException("cannot write " + f + ": " + e.getMessage(), e);
    }
  }

  /**
   * Copies the file the server booted from to config.xml.booted.
   */
  public void backup() throws ConfigurationException {
    if (!file.exists()) return;
    try {
      FileUtils.copy(file, new File(file.getPath() + BACKUP_SUFFIX));
    } catch (IOException e) {
      throw new ConfigurationException("cannot back up " + file, e);
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  // Elements
  ////////////////////////////////////////////////////////////////////////////

  /**
   * The first element of the type (and name, unless null) in the document; an object that does
   * not exist when there is none.
   */
  public PersistObject findMBean(String type, String name) {
    Element root = document == null ? null : document.getDocumentElement();
    Element e = root == null ? null
        : (root.getTagName().equals(type) && matches(root, name) ? root
           : firstElement(root, type, name));
    return new DomPersistObject(e, this);
  }

  public PersistObject findMBean(WebLogicObjectName name) {
    Element e = element(name);
    return new DomPersistObject(e, this);
  }

  private Element element(WebLogicObjectName name) {
    Element root = document == null ? null : document.getDocumentElement();
    if (root == null || name == null) return null;
    String type = TypesHelper.getAdminName(name).getType();
    if (type.equals("Domain")) return root;
    Element parent = name.getParent() == null ? root : element(name.getParent());
    if (parent == null) return null;
    NodeList children = parent.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      Node n = children.item(i);
      if (n instanceof Element && ((Element) n).getTagName().equals(type)
          && matches((Element) n, name.getName())) {
        return (Element) n;
      }
    }
    return null;
  }

  private static Element firstElement(Element from, String type, String name) {
    if (from == null) return null;
    NodeList children = from.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      Node n = children.item(i);
      if (!(n instanceof Element)) continue;
      Element e = (Element) n;
      if (e.getTagName().equals(type) && matches(e, name)) return e;
      Element below = firstElement(e, type, name);
      if (below != null) return below;
    }
    return null;
  }

  private static boolean matches(Element e, String name) {
    return name == null || name.equals(e.getAttribute("Name"));
  }

  public PersistObject add(WebLogicObjectName name) throws ConfigurationException {
    if (document == null) initialize();
    String type = TypesHelper.getAdminName(name).getType();
    Element root = document.getDocumentElement();
    if (root == null) {
      if (!type.equals("Domain")) {
        throw new ConfigurationException("the first element must be the Domain, not " + name);
      }
      DomPersistObject po = new DomPersistObject(document, type, name.getName(), this);
      document.appendChild(po.getElement());
      return po;
    }
    Element parent = name.getParent() == null ? root : element(name.getParent());
    if (parent == null) return null;
    return new DomPersistObject(parent, this).add(type, name.getName());
  }

  public PersistObject update(PersistObject persistObject, String propertyName,
                              String propertyValue) throws JMException {
    persistObject.setAttribute(propertyName, propertyValue);
    return persistObject;
  }

  public void updateAttribute(PersistObject persistObject, String attributeName,
                              String attributeValue) throws ConfigurationException {
    persistObject.setAttribute(attributeName, attributeValue);
  }

  public void remove(PersistObject persistObject) {
    if (persistObject instanceof DomPersistObject) {
      Element e = ((DomPersistObject) persistObject).getElement();
      if (e != null && e.getParentNode() != null) e.getParentNode().removeChild(e);
    }
    persistObject.delete();
  }

  ////////////////////////////////////////////////////////////////////////////
  // Parsing
  ////////////////////////////////////////////////////////////////////////////

  public Object parse(AbstractConfigurationHandler handler) throws ConfigurationException {
    handler.startDocument(this);
    Element root = document == null ? null : document.getDocumentElement();
    if (root != null) walk(root, handler, null);
    handler.endDocument();
    return handler.getResult();
  }

  /**
   * Parses the elements below the given one.
   */
  public Object parseBelow(PersistObject element, AbstractConfigurationHandler handler)
      throws ConfigurationException {
    handler.startDocument(this);
    Element e = ((DomPersistObject) element).getElement();
    if (e != null) {
      NodeList children = e.getChildNodes();
      for (int i = 0; i < children.getLength(); i++) {
        if (children.item(i) instanceof Element) {
          walk((Element) children.item(i), handler, null);
        }
      }
    }
    handler.endDocument();
    return handler.getResult();
  }

  /**
   * Parses the whole document up to and including the given element, but not what is below it.
   */
  public Object parseThrough(PersistObject element, AbstractConfigurationHandler handler)
      throws ConfigurationException {
    handler.startDocument(this);
    Element root = document == null ? null : document.getDocumentElement();
    Element stop = element == null ? null : ((DomPersistObject) element).getElement();
    if (root != null) walk(root, handler, stop);
    handler.endDocument();
    return handler.getResult();
  }

  private void walk(Element e, AbstractConfigurationHandler handler, Element stop)
      throws ConfigurationException {
    PersistObject po = new DomPersistObject(e, this);
    handler.startElement(po);
    if (e != stop) {
      NodeList children = e.getChildNodes();
      for (int i = 0; i < children.getLength(); i++) {
        if (children.item(i) instanceof Element) {
          walk((Element) children.item(i), handler, stop);
        }
      }
    }
    handler.endElement(po);
  }

  ////////////////////////////////////////////////////////////////////////////
  // Helpers
  ////////////////////////////////////////////////////////////////////////////

  public boolean getDebug() {
    return DEBUG.isEnabled();
  }

  public void touch() {
    changed = true;
  }

  public boolean isChanged() {
    return changed;
  }

  public void dump() {
    if (document == null) {
      Debug.say("<empty configuration>");
      return;
    }
    try {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      java.io.StringWriter w = new java.io.StringWriter();
      t.transform(new DOMSource(document), new StreamResult(w));
      Debug.say(w.toString());
    } catch (Exception e) {
      Debug.say("cannot dump the configuration: " + e);
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  // RepositoryMBean
  ////////////////////////////////////////////////////////////////////////////

  public String[] getDomains() {
    return new String[] { Admin.getInstance().getDomainName() };
  }

  /**
   * Reads the domain's configuration file again into the repository; the MBeans are not
   * changed.
   */
  public void loadDomain(String domainName) {
    try {
      load();
    } catch (Exception e) {
      throw new weblogic.management.configuration.ConfigurationError(e);
    }
  }

  /** Saves the domain for whoever may ask for it: the server writes it as the kernel identity. */
  public void saveDomain(String domainName) throws ConfigurationException {
    SecurityServiceManager.pushSubject(KERNEL, KERNEL);
    try {
      save();
    } finally {
      SecurityServiceManager.popSubject(KERNEL);
    }
  }
}
