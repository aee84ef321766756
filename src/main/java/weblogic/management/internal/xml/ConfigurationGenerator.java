/*
 * Builds a DOM document from the configuration MBeans of one domain that pass the persistence
 * checks. getXml queries the server for the domain's MBeans and drops any that checkPersisted
 * rejects. It then asks each remaining MBean to build its own element through MBeanXmlNode. The
 * Domain MBean named after the domain becomes the root, after a leading do-not-edit comment. A
 * second pass, sorted by NameCompare, appends every other element under its parent's element, or
 * under the root when it has no parent, each preceded by a comment holding its stored comments if
 * it has any.
 */
package weblogic.management.internal.xml;

import java.rmi.RemoteException;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.management.RuntimeOperationsException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationError;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.info.ExtendedInfo;
import weblogic.management.internal.ManagementLogger;
import weblogic.management.internal.ManagementTextTextFormatter;

public final class ConfigurationGenerator {

    /**
     * Server used for every query, attribute read and invoke in this class; set once by the
     * constructor.
     */
    RemoteMBeanServer mbeanServer;
    String domainName;

    private static ManagementTextTextFormatter textFormatter = ManagementTextTextFormatter.getInstance();

    public ConfigurationGenerator(RemoteMBeanServer mbeanServer, String domainName) {
	this.mbeanServer = mbeanServer;
	this.domainName = domainName;
    }


    public Node getXml() throws ConfigurationException, InstanceNotFoundException, RemoteException {

	// Keys are sorted by NameCompare: type, then name, then parent chain. A name that compares
	// equal to an earlier key replaces that key's node.
	Map m = new TreeMap(new NameCompare());
	Iterator i = queryMBeansForDomain(mbeanServer, domainName);

	Node domainNode = null;
	Document doc = createNewDocument();

	while (i.hasNext()) {
	    WebLogicObjectName mbn = (WebLogicObjectName) ((ObjectInstance)i.next()).getObjectName();

	    if (! checkPersisted(mbn)) continue;

	    String tn = mbn.getType();

	    MBeanXmlNode bn = new MBeanXmlNode(mbn, mbeanServer, doc);

	    // Only the first Domain MBean whose name equals the domain name becomes the root; any
	    // later match is only stored in the map.
	    if (domainNode == null &&
		tn.equals("Domain") &&
		mbn.getName().equals(domainName)) {
		domainNode = bn.getNode();
		doc.appendChild(domainNode);
	    }

	    // The root node is stored here too, and the second pass skips it by identity.
	    m.put(mbn, bn.getNode());
	}

	for (Iterator k1 = m.keySet().iterator(); k1.hasNext();) {
	    WebLogicObjectName mbn = (WebLogicObjectName) k1.next();

	    Node c;

	    if ((c = (Node) m.get(mbn)) != null && c != domainNode) {
		Node p = null;

		WebLogicObjectName mbnp;
		if ((mbnp = mbn.getParent()) != null) {
		    p = (Node) m.get(mbnp);
		    // A parent that failed checkPersisted or was never returned by the query has no map
		    // entry, so the whole generation fails with a ConfigurationError.
		    if (p == null)
			throw new ConfigurationError("undefined parent for " +
						     mbn + ": " +
						     mbn.getParent());
		}
		else
		    p = domainNode;

		// The comment is appended before the element, so it sits directly above it in the output.
		Node cn = createCommentsNode(mbn, doc);
		if (cn != null)
		    p.appendChild(cn);

		p.appendChild(c);
	    }
	}

	return doc;
    }



    /**
     * Returns an empty document whose first child is a do-not-edit comment stamped with the
     * current time. A parser configuration failure is wrapped in ConfigurationException.
     */
    public Document createNewDocument() throws FactoryConfigurationError, ConfigurationException, DOMException {

	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
	DocumentBuilder builder = null;
	
	try {
	    builder = factory.newDocumentBuilder();
	}
	catch (ParserConfigurationException e) {
	    throw new ConfigurationException(e);
	}

	Document doc = builder.newDocument();

	MBeanXmlNode bn = new MBeanXmlNode(textFormatter.getDoNotEditConfigMessage(new Date()), doc);
	doc.appendChild(bn.getNode());

	return doc;
    }


    public Iterator queryMBeansForDomain(RemoteMBeanServer mbeanServer, String domainName) throws ConfigurationException {
	ObjectName pname = null;

	try {
	    // The pattern "domain:*" matches every MBean registered under the domain; for example,
	    // domain "examples" gives "examples:*".
	    pname = new ObjectName(domainName + ":*");
	} catch (MalformedObjectNameException e) {
	    throw new ConfigurationException(e);
	}

	QueryExp q = new QueryExp() {

	    private static final long serialVersionUID = 5502855608410486930L;
	    private MBeanServer mbeanServer;
	    public void setMBeanServer(MBeanServer s) { mbeanServer = s; }
	    // Keeps only WebLogic names whose type does not end in Config or Runtime; for example,
	    // "ServerRuntime" is rejected and "Server" is kept. The server given to setMBeanServer is
	    // stored, but apply does not read it.
	    public boolean apply(ObjectName name) {

		if (name instanceof WebLogicObjectName) {
		    String s = ((WebLogicObjectName)name).getType();
		    return ! (s.endsWith("Config") || s.endsWith("Runtime"));
		}
		else
		    return false;
	    }
	};

	return mbeanServer.queryMBeans(pname, q).iterator();
    }


    /**
     * Returns true only when the MBean is registered and its info is an ExtendedInfo marked
     * persistent. It must also have no location, have PersistenceEnabled true and DefaultedMBean
     * false, and must not be the StartupClass named Converter. JMX failures are logged and give
     * false; an introspection failure gives false without logging.
     */
    boolean checkPersisted(WebLogicObjectName mbn) {
	try {

	    MBeanInfo info;

	    try {
		info = mbeanServer.getMBeanInfo(mbn);
	    } catch (RuntimeOperationsException e) {
		return false; // not registered with MBS
	    }

	    if (info == null) return false; // not registered with MBS

	    // not an extended mbean --> not persistent
	    if (! (info instanceof ExtendedInfo)) return false;

	    ExtendedInfo ei = (ExtendedInfo) info;

	    // imported?
	    if (mbn != null && mbn.getLocation() != null) return false;

	    // persisted?
	    if (! ei.isPersistent()) return false;
	    try {
		if (mbn != null) {
		    // Both attributes are cast straight to Boolean and read only when the name is
		    // non-null.
		    if (! ((Boolean)mbeanServer.getAttribute(mbn, "PersistenceEnabled")).booleanValue()) return false;
		    if (((Boolean)mbeanServer.getAttribute(mbn, "DefaultedMBean")).booleanValue()) return false;
		}
	    } catch (RuntimeOperationsException e) {
		return false; // no persistence factory for this object
	    }

	} catch (InstanceNotFoundException e) {
	    ManagementLogger.logInternalErrorPersistingObject(domainName, mbn.toString(), e);
	    return false;
	} catch (MBeanException e) {
	    ManagementLogger.logInternalErrorPersistingObject(domainName, mbn.toString(), e);
	    return false;
	} catch (AttributeNotFoundException e) {
	    ManagementLogger.logInternalErrorPersistingObject(domainName, mbn.toString(), e);
	    return false;
	} catch (ReflectionException e) {
	    ManagementLogger.logInternalErrorPersistingObject(domainName, mbn.toString(), e);
	    return false;
	} catch (IntrospectionException e) {
	    // can't get mbean info --> too pitiful to be even persisted
	    return false;
	}

	String type = mbn.getType();

	if (mbn.getLocation() != null) return false;
	// This one startup class is always left out of the output.
	if (type.equals("StartupClass") && mbn.getName().equals("Converter")) return false;
  

	return true;
    }


    /**
     * Gets a typed proxy for the MBean from the server's MBeanHome and wraps its comment text in a
     * DOM comment. Null comments produce no node, so nothing is appended.
     */
    private Node createCommentsNode(WebLogicObjectName mbn, Document doc) throws InstanceNotFoundException, RemoteException, ConfigurationException {
	ConfigurationMBean configMBean = (ConfigurationMBean)
	    mbeanServer.getMBeanHome().getMBean(mbn);
	String comments = configMBean.getComments();

	if (comments != null) {
	    MBeanXmlNode bn = new MBeanXmlNode(comments, doc);
	    return bn.getNode();
	} else
	    return null;
    }


    public static class MBeanXmlNode {

	private WebLogicObjectName objectName;
	private Node node;

	/**
	 * The MBean builds its own element by invoking getXmlConverter with doc. Because doc creates
	 * the element, it can be appended to doc. Any failure is printed and wrapped in
	 * ConfigurationException.
	 */
	public MBeanXmlNode(WebLogicObjectName objectName, RemoteMBeanServer mbeanServer, Document doc)
	    throws ConfigurationException, RemoteException {
	    this.objectName = objectName;

	    try {
		node = (Element) mbeanServer.invoke(objectName,
		  "getXmlConverter", new Object[] { doc },
		  new String [] { "org.w3c.dom.Document"});
	    } catch (Exception e) {
		e.printStackTrace();
		throw new ConfigurationException(e);
	    }
	}

	/**
	 * Comment-only node; objectName stays null for this form.
	 */
	public MBeanXmlNode(String commentText, Document doc) throws ConfigurationException {
	    try {
		node = doc.createComment(commentText);
	    } catch (DOMException e) {
		throw new ConfigurationException(e);
	    }
	}

	WebLogicObjectName getObjectName() {  return objectName; }

	private Node getNode() {    return node;    }
    }


    /**
     * Orders object names for the TreeMap in getXml.
     */
    private static class NameCompare implements Comparator {

	NameCompare() {}
	public boolean equals(Object a, Object b) { return compare(a, b) == 0; }
	public int compare(Object a, Object b) {

	    // Same reference ties, and null sorts before any name.
	    if (a == b) return 0;
	    if (a == null) return -1;
	    if (b == null) return 1;
	    WebLogicObjectName ai = (WebLogicObjectName) a;
	    WebLogicObjectName bi = (WebLogicObjectName) b;

	    if (a.equals(b)) return 0;

	    // Type decides first, then name, and only then the parent chain.
	    int x = compareString(ai.getType(), bi.getType());
	    if (x != 0) return x;

	    x = compareString(ai.getName(), bi.getName());
	    if (x != 0) return x;

	    else return compareParent(ai, bi);
	}
	/**
	 * Walks both parent chains upward until a level differs. For example, two MBeans of the same
	 * type and name whose parents are Servers named "a" and "b" order by the parent names, "a"
	 * first.
	 */
	public int compareParent(Object a, Object b) {

	    WebLogicObjectName ai = (WebLogicObjectName) a;
	    WebLogicObjectName bi = (WebLogicObjectName) b;

	    WebLogicObjectName ap = ai.getParent();
	    WebLogicObjectName bp = bi.getParent();

	    if (ap == bp) return 0;
	    // When only one side has a parent, the side without a parent orders first.
	    if (ap == null) return -1;
	    if (bp == null) return 1;

	    if (ap.equals(bp)) return 0;

	    int x = compareString(ap.getType(), bp.getType());
	    if (x != 0) return x;

	    x = compareString(ap.getName(), bp.getName());
	    if (x != 0) return x;

	    else return compareParent(ap, bp);
	}
	/**
	 * A null string is treated as empty, so it sorts before any non-empty value.
	 */
	private int compareString(String a, String b) {
	    if (a == null) a = "";
	    if (b == null) b = "";
	    return a.compareTo(b);
	}
    }


}
