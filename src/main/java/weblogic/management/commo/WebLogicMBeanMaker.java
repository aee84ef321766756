package weblogic.management.commo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.management.Descriptor;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.modelmbean.ModelMBeanAttributeInfo;
import javax.management.modelmbean.ModelMBeanOperationInfo;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import weblogic.utils.Getopt2;

/**
 * The MBean maker: makes a custom MBean type from its MBean definition file (MDF), an XML
 * document whose root element MBeanType holds the type's descriptor values as its XML
 * attributes (Name, Package, Extends, Abstract, PersistPolicy ...), with MBeanAttribute
 * (Name, Type, Description, Default, Readable, Writeable, GetMethod, SetMethod, Encrypted ...),
 * MBeanOperation (Name, ReturnType, Description, with MBeanOperationArg and MBeanException
 * children), MBeanConstructor, MBeanNotification and MBeanImport elements.
 *
 * It writes into the files directory the type's information, &lt;Name&gt;.mbi (the model MBean
 * information of its instances), and its MLet file, &lt;Name&gt;.mlt, and packs both into the
 * MBean jar file (MJF) that the server loads the type from when it lies in lib/mbeantypes.
 * The instances keep their attribute values in their descriptors.
 *
 * java weblogic.management.commo.WebLogicMBeanMaker -MDF &lt;file&gt; [-files &lt;dir&gt;]
 *      [-MJF &lt;jar&gt;]
 */
public class WebLogicMBeanMaker {

  private static final String PRIMITIVES = " boolean byte char short int long float double void ";

  Getopt2 opts;

  /** The MBeanType element of the definition. */
  Element root;

  /** The absolute path of the directory the files are written to. */
  String fileDir;

  /** The name of the MBean jar file. */
  String mjf;

  /** Set when a part of the type could not be generated. */
  boolean error;

  Vector attributes = new Vector();
  Vector operations = new Vector();
  Vector constructors = new Vector();
  Vector notifications = new Vector();
  Vector imports = new Vector();

  WebLogicMBeanMaker(Getopt2 opts) {
    this.opts = opts;
  }

  public static void main(String[] args) throws Exception {
    String program = "weblogic.management.commo.WebLogicMBeanMaker";
    Getopt2 opts = new Getopt2();
    opts.setFailOnUnrecognizedOpts(true);
    opts.addOption("MDF", "file", "The MBean definition file of the type.");
    opts.addOption("files", "directory",
                   "The directory the type's files are written to (default .).");
    opts.addOption("MJF", "jar", "The MBean jar file to write (default <files>/<Name>.jar).");
    try {
      opts.grok(args);
    } catch (IllegalArgumentException e) {
      System.err.println(e.getMessage());
      opts.usageAndExit(program);
    }
    if (opts.getOption("MDF") == null) {
      opts.usageAndExit(program);
    }
    WebLogicMBeanMaker maker = new WebLogicMBeanMaker(opts);
    File jar = maker.make(new File(opts.getOption("MDF")));
    if (maker.error) {
      System.exit(1);
    }
    System.out.println("Wrote " + jar);
  }

  /**
   * Reads the definition and writes the type's files and its jar.
   *
   * @return the MBean jar file
   */
  File make(File mdf) throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    root = factory.newDocumentBuilder().parse(mdf).getDocumentElement();
    NodeList children = root.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      Node n = children.item(i);
      if (n.getNodeType() != Node.ELEMENT_NODE) continue;
      String name = n.getNodeName();
      if (name.equals("MBeanAttribute")) attributes.add(n);
      else if (name.equals("MBeanOperation")) operations.add(n);
      else if (name.equals("MBeanConstructor")) constructors.add(n);
      else if (name.equals("MBeanNotification")) notifications.add(n);
      else if (name.equals("MBeanImport")) imports.add(n);
    }

    File dir = new File(opts.getOption("files", ".")).getAbsoluteFile();
    dir.mkdirs();
    fileDir = dir.getPath();
    File jar = new File(opts.getOption("MJF", new File(dir, mBeanName() + ".jar").getPath()));
    mjf = jar.getName();

    File mbi = new File(dir, mBeanName() + ".mbi");
    ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(mbi));
    try {
      out.writeObject(makeInfo());
    } finally {
      out.close();
    }
    new MLetCodeGenerator(this).generate(new Object[] { mBeanName() });

    File[] files = { mbi, new File(dir, mBeanName() + ".mlt") };
    jar.getAbsoluteFile().getParentFile().mkdirs();
    JarOutputStream jout = new JarOutputStream(new FileOutputStream(jar));
    try {
      for (int i = 0; i < files.length; i++) {
        jout.putNextEntry(new ZipEntry(files[i].getName()));
        FileInputStream in = new FileInputStream(files[i]);
        try {
          in.transferTo(jout);
        } finally {
          in.close();
        }
        jout.closeEntry();
      }
    } finally {
      jout.close();
    }
    return jar;
  }

  /**
   * The model MBean information of the type's instances: the MBean descriptor holds the root
   * element's values, each attribute's descriptor its element's values (the Default as a value
   * of the attribute's type).
   */
  CommoModelMBeanInfoSupport makeInfo() throws Exception {
    ModelMBeanAttributeInfo[] attrs = new ModelMBeanAttributeInfo[attributes.size()];
    for (int i = 0; i < attrs.length; i++) {
      Node a = (Node) attributes.elementAt(i);
      String name = attrVal(a, "Name");
      String type = typeName(attrVal(a, "Type"));
      String getter = attrVal(a, "GetMethod");
      boolean readable = attrVal(a, "Readable") == null || isTrue(attrVal(a, "Readable"));
      boolean writable = attrVal(a, "Writeable") == null || isTrue(attrVal(a, "Writeable"));
      boolean isIs = "boolean".equals(type) && getter != null && getter.startsWith("is");
      Descriptor d = CommoModelMBeanAttributeInfo.makeAttributeDescriptorSupport();
      copyValues(a, d);
      d.setField("name", name);
      if (attrVal(a, "Default") != null) {
        ModelMBeanAttributeInfo typed = new CommoModelMBeanAttributeInfo(name, type, "",
            readable, writable, isIs, null);
        d.setField("default", AbstractDumpLoadUtility.getTypedValue(typed, attrVal(a, "Default")));
      }
      attrs[i] = new CommoModelMBeanAttributeInfo(name, type, description(a), readable, writable,
          isIs, d);
    }

    ModelMBeanOperationInfo[] ops = new ModelMBeanOperationInfo[operations.size()];
    for (int i = 0; i < ops.length; i++) {
      Node o = (Node) operations.elementAt(i);
      Vector sig = new Vector();
      NodeList args = o.getChildNodes();
      for (int j = 0; j < args.getLength(); j++) {
        Node arg = args.item(j);
        if (arg.getNodeType() == Node.ELEMENT_NODE
            && arg.getNodeName().equals("MBeanOperationArg")) {
          sig.add(new MBeanParameterInfo(attrVal(arg, "Name"), typeName(attrVal(arg, "Type")),
                                         description(arg)));
        }
      }
      String returnType = attrVal(o, "ReturnType");
      Descriptor d = CommoModelMBeanOperationInfo.makeOperationDescriptorSupport();
      copyValues(o, d);
      d.setField("name", attrVal(o, "Name"));
      d.setField("role", "operation");
      ops[i] = new CommoModelMBeanOperationInfo(attrVal(o, "Name"), description(o),
          (MBeanParameterInfo[]) sig.toArray(new MBeanParameterInfo[sig.size()]),
          typeName(returnType == null ? "void" : returnType), MBeanOperationInfo.UNKNOWN, d);
    }

    CommoModelMBeanInfoSupport info = new CommoModelMBeanInfoSupport(
        CommoModelMBean.class.getName(), description(root), attrs, null, ops, null);
    Descriptor d = CommoModelMBeanInfoSupport.makeMBeanDescriptorSupport();
    copyValues(root, d);
    d.setField("name", mBeanName());
    d.setField("displayName", mBeanName());
    info.setMBeanDescriptorNoClone(d);
    return info;
  }

  /**
   * Puts the element's XML attributes into the descriptor, but for the accessor methods of a
   * generated implementation (GetMethod, SetMethod), which the instances here have not.
   */
  private static void copyValues(Node element, Descriptor d) {
    NamedNodeMap map = element.getAttributes();
    for (int i = 0; i < map.getLength(); i++) {
      String name = map.item(i).getNodeName();
      if (!name.equals("GetMethod") && !name.equals("SetMethod")) {
        d.setField(name, map.item(i).getNodeValue());
      }
    }
  }

  private String description(Node element) {
    String s = attrVal(element, "Description");
    return s == null ? "" : s;
  }

  public String getMBeanPackageName() {
    return attrVal(root, "Package");
  }

  public String mBeanName() {
    return attrVal(root, "Name");
  }

  /** True when the attribute element's Type is an array. */
  public boolean isArray(Node attribute) {
    String type = attrVal(attribute, "Type");
    return type != null && type.trim().endsWith("[]");
  }

  /** The types of the operation's arguments, in their order. */
  public Vector getParameterTypes(Node operation) {
    Vector v = new Vector();
    NodeList args = operation.getChildNodes();
    for (int i = 0; i < args.getLength(); i++) {
      Node arg = args.item(i);
      if (arg.getNodeType() == Node.ELEMENT_NODE && arg.getNodeName().equals("MBeanOperationArg")) {
        v.add(attrVal(arg, "Type"));
      }
    }
    return v;
  }

  /** The value of the element's XML attribute, or null. */
  public String attrVal(Node element, String name) {
    NamedNodeMap map = element == null ? null : element.getAttributes();
    Node n = map == null ? null : map.getNamedItem(name);
    return n == null ? null : n.getNodeValue();
  }

  /** A definition's boolean: a value starting with "t" or "T". */
  static boolean isTrue(String value) {
    return value != null && value.trim().toLowerCase().startsWith("t");
  }

  /**
   * The class name of a type as the definition writes it: a primitive or a qualified name as it
   * is, a class of java.lang by its simple name ("String" gives java.lang.String).
   */
  static String typeName(String type) {
    if (type == null) return null;
    type = type.trim();
    if (type.endsWith("[]")) return typeName(type.substring(0, type.length() - 2)) + "[]";
    if (type.indexOf('.') >= 0 || PRIMITIVES.indexOf(" " + type + " ") >= 0) return type;
    try {
      return Class.forName("java.lang." + type).getName();
    } catch (ClassNotFoundException e) {
      return type;
    }
  }
}
