package weblogic.management.tools.docs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.TreeSet;
import java.util.Vector;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.info.ExtendedAttributeInfo;
import weblogic.management.info.ExtendedInfo;
import weblogic.management.internal.TypesHelper;
import weblogic.utils.Getopt2;
import weblogic.utils.NestedRuntimeException;
import weblogic.utils.ParsingException;
import weblogic.utils.compiler.BadOutputException;
import weblogic.utils.compiler.CodeGenerationException;
import weblogic.utils.compiler.CodeGenerator;

/**
 * The ConfigDocGenerator generates documentation on the
 * WebLogic MBean configuration interface from the MBeans in
 * weblogic.management.configuration, and various template files.
 */
public class ConfigDocGenerator extends CodeGenerator {
    /**
     *  Characters that separate words when parsing templates.
     */
    public static final String HTML_NON_WORD_CHARS =
        "@.,();:[]=+-*/\" \r\n\t'*?%&<>\\/";
    
    /* a quoted section */
    private static final String QUOTE = "\"";
    
    /* default package for generated DTDS */
    private static final String PACKAGE = "";
    
    /**
     * Resolved once when the class loads. If ConfigurationMBean is absent, class initialization
     * fails with a NestedRuntimeException.
     */
    private static final Class CLASS_CONFIGURATION;
    
    static {
        try {
            CLASS_CONFIGURATION =
                Class.forName("weblogic.management.configuration" +
                              ".ConfigurationMBean");
        } catch (ClassNotFoundException e) {
            throw new weblogic.utils.NestedRuntimeException(e);
        }
    }
    
    /**
     * A list of MBeans which are for use in constructing a management domain,
     * and thus can exist at the top-level (i.e. below Domain). The list should
     * only contain the &ltType&gt parts of the MBean class names. 
     */
    private static final String TOPLEVEL_TYPES[] = {
        "Administrator",
        "Application",
        "ApplicationManager",
        "BridgeDestination",
        "CachingRealm",
        "Cluster",
        "ConnectorComponent",
        "CustomRealm",
        "DomainLogFilter",
        "FileRealm",
        "FileT3",
        "JDBCConnectionPool",
        "JDBCDataSource",
        "JDBCMultiPool",
        "JDBCTxDataSource",
        "JMSConnectionFactory",
        "JMSFileStore",
        "JMSJDBCStore",
        "JMSServer",
        "JMSTemplate",
        "JoltConnectionPool",
        "LDAPRealm",
        "Machine",
        "MailSession",
        "MessagingBridge",
        "NTRealm",
        "PasswordPolicy", 
        "RDBMSRealm",
        "Realm",
        "Server",
        "ShutdownClass",
        "StartupClass",
        "UnixMachine",
        "UnixRealm",
        "VirtualHost",
        "WLECConnectionPool",
        "WebServer",
        "XMLEntityCache",
        "XMLEntitySpecRegistryEntry",
        "XMLParserSelectRegistryEntry",
        "XMLRegistry",
    };
    
    private static final String TOPLEVEL_TYPES_60[] = {
        "Server",
        "Cluster",
        "Machine",
        "UnixMachine",
        "Application",
        "FileRealm",
        "NTRealm",
        "UnixRealm",
        "JMSServer",
        "JMSConnectionFactory",
        "JMSFileStore",
        "JMSTemplate",
        "JMSJDBCStore",
        "JDBCTxDataSource",
        "XMLRegistry",
        "StartupClass",
        "ShutdownClass",
        "DomainLogFilter",
        "VirtualHost",
        "Realm",
        "CachingRealm",
        "CustomRealm",
        "LDAPRealm",
        "RDBMSRealm",
        "WLECConnectionPool",
        "JoltConnectionPool",
        "XMLRegistryEntry",
        "JMSFileStore",
        "JDBCConnectionPool",
        "JDBCDataSource",
        "JDBCMultiPool",
        "FileT3",
        "MailSession",
    };
    
    /* these attributes aren't part of the DTD, so should be removed */
    private static final String SKIP_ATTS[] = {
        "Parent",
        "Registered",
        "Type",
        "ObjectName",
        "CachingDisabled",
        "MBeanInfo",
    };
    
    private static final String MBEAN_SRC =
        "weblogic/management/configuration";
    
    private String mTemplate;  
    /**
     * Work list of infos still to be emitted. prepare fills it, and mbeans() drains it.
     */
    private Stack mInfoStack;  // stack of MBeanInfo objects from source
    private Map mInfos;        // Map of MBeanInfos from source, keyed by type
    private boolean mVerbose = false;
    private File mFile;
    
    // declarations for the context
    private ExtendedInfo mCurrentMBeanInfo = null;
    private ExtendedInfo mCurrentChildInfo = null;
    private ExtendedInfo mCurrentMemberbeanInfo = null;
    private ExtendedAttributeInfo mCurrentAttributeInfo = null;
    boolean mIsCurrentChildLast = true;
    boolean mIsCurrentMemberbeanLast = true;
    /**
     * -1 means no attribute has been measured yet. The padding loops then run zero times, because
     * their counts are negative.
     */
    private int mLongestAttributeName = -1;
    private int mLongestAttributeType = -1;
    Collection mCurrentAttributes = null;
    Collection mCurrentMemberbeans = null;
    Collection mCurrentChildren = null;
    
    
    /**
     * Create a new DTD Generator
     *
     * @param getopt the options
     */
    ConfigDocGenerator(Getopt2 getopt) {
        super(getopt);
        mInfos = getMBeanInfos(new File(MBEAN_SRC));
    }
    
    /**
     * Create Output objects from the DTD template file.
     */
    protected Enumeration outputs(Object[] args)
    throws IOException, ParsingException {
        Vector v = new Vector();
        for (int i = 0; i < args.length; i++) {
            String template = args[i].toString();
            String filename = new File(args[i].toString()).getName();
            // Only the first ".template" occurrence is cut. For example, "config.dtd.template"
            // becomes output "config.dtd".
            if (filename.endsWith(".template")) {
                filename = filename.substring(0,
                    filename.indexOf(".template"));
            }
            v.addElement(new Output(filename, template, PACKAGE));
        }
        return v.elements();
    }
    
    protected void prepare(Output output) throws BadOutputException {
        mInfoStack = new Stack();
        // Clearing mRules forces parseRule to reload rules from this output's template. Without
        // it, a second output would reuse the first template's rules.
        mRules = null;
        // Generation always starts from Domain. Everything reachable is discovered through
        // setContext pushing children and memberbeans.
        mInfoStack.push(getInfo("Domain"));
        mCurrentMBeanInfo = null;
        mTemplate = output.getTemplate();
        alwaysSay("generating " + output.getOutputFile() + " from " +
            mTemplate);
    }
    
    /**
     * Parse the input, using HTML_NON_WORD_CHARS as word separators
     */
    public String parse(String input) throws CodeGenerationException {
        return super.parse(input, HTML_NON_WORD_CHARS);
    }
    
    /**
     * Generate output for all MBeans on the stack
     */
    public String mbeans() throws Exception {
        StringBuffer xml = new StringBuffer();
        
        // used to detect which weblogic types are represented
        Collection infosUsed = new ArrayList();
        while (!mInfoStack.empty()) {
            ExtendedInfo info = (ExtendedInfo) mInfoStack.pop();
            // The same type can be pushed several times, for example by sharing a child type with
            // another MBean. Only its first pop produces output. The check is a linear search
            // using equals.
            if (infosUsed.contains(info)) {
                continue;  // sometimes an MBeanInfo gets reinjected
            }
            setContext(info);
            xml.append(parseRule("mbean"));
            infosUsed.add(info);
        }
        
        if (mVerbose) {
            say("\n\n The following MBeans were not represented in the DTD:");
            Collection unused = mInfos.values();
            // values() is a live view of the HashMap, so removeAll also deletes these mappings
            // from mInfos itself.
            unused.removeAll(infosUsed);
            // sort them for readability
            TreeSet sorted = new TreeSet(new InfoComparator());
            sorted.addAll(unused);
            Iterator it = sorted.iterator();
            while (it.hasNext()) {
                say(((ExtendedInfo) it.next()).getClassName());
            }
        }
        
        return xml.toString();
    }
    
    /**
     * Get the name of the MBean for the current context
     */
    public String mbeanType() {
        return TypesHelper.mbeanType(
            mCurrentMBeanInfo.getClassName());
    }
    
    /**
     * Get the description of the MBean for the current context
     */
    public String mbeanDescription() {
        return mCurrentMBeanInfo.getDescription();
    }
    
    public String childSeparator() {
        // mIsCurrentChildLast is true while more children follow. The separator is therefore
        // written between children and never after the last one, and never outside a children()
        // loop.
        if ((mCurrentChildInfo == null) || !mIsCurrentChildLast) {
            return "";
        }
        return " " + parseRule("separator") + " ";
    }
    
    public String memberbeanSeparator() {
        // Same rule as childSeparator: a separator appears only between memberbeans, not after the
        // last.
        if ((mCurrentMemberbeanInfo == null) || !mIsCurrentMemberbeanLast) {
            return "";
        }
        return " " + parseRule("separator") + " ";
    }
    
    public String children() throws Exception {
        StringBuffer buf = new StringBuffer();
        Iterator it = mCurrentChildren.iterator();
        while (it.hasNext()) {
            mCurrentChildInfo = (ExtendedInfo) it.next();
            // true while more children follow, so a separator is emitted
            mIsCurrentChildLast = it.hasNext();
            buf.append(parseRule("child"));
        }
        mCurrentChildInfo = null;
        return buf.toString();
    }
    
    public String childrenAndMemberbeansSeparator() {
        // there will be a separator ("|") if there are both children
        // and memberbeans
        if ((mCurrentMemberbeans != null) && (mCurrentMemberbeans.size() > 0)
            && (mCurrentChildren != null) && (mCurrentChildren.size() > 0)) {
            return " " + parseRule("separator") + " ";
        }
        // if there are neither memberbeans nor children, generate
        // EMPTY instead of ((memberbeans | child)*)
        if (((mCurrentMemberbeans == null) || (mCurrentMemberbeans.size() == 0))
            && ((mCurrentChildren == null) || (mCurrentChildren.size() == 0))) {
            return "EMPTY";
        }
        return "";
    }
    
    public String mbeanContent() throws Exception {
        String separator = childrenAndMemberbeansSeparator();
        StringBuffer buf = new StringBuffer();
        // "EMPTY" is the sentinel from childrenAndMemberbeansSeparator, meaning the MBean has
        // neither memberbeans nor children. Otherwise the content model is "( memberbeans
        // [separator] children )*", and the separator is empty when only one of the two groups
        // exists.
        if (separator.equals("EMPTY")) {
            buf.append("EMPTY");
        } else {
            buf.append("( ");
            buf.append(memberbeans());
            buf.append(separator);
            buf.append(children());
            buf.append(" )*");
        }
        return buf.toString();
    }
    
    public String memberbeans() throws Exception {
        StringBuffer buf = new StringBuffer();
        Iterator it = mCurrentMemberbeans.iterator();
        while (it.hasNext()) {
            mCurrentMemberbeanInfo = (ExtendedInfo) it.next();
            // true while more memberbeans follow, so a separator is emitted
            mIsCurrentMemberbeanLast = it.hasNext();
            buf.append(parseRule("memberbean"));
        }
        mCurrentMemberbeanInfo = null;
        return buf.toString();
    }
    
    public String childType() throws Exception {
        return TypesHelper.mbeanType(mCurrentChildInfo.getClassName());
    }
    
    public String memberbeanType() throws Exception {
        return TypesHelper.mbeanType(
            mCurrentMemberbeanInfo.getClassName());
    }
    
    /**
     * Generate attributes for the current mbean
     */
    public String attributes() throws Exception {
        StringBuffer buf = new StringBuffer();
        Iterator it = mCurrentAttributes.iterator();
        while (it.hasNext()) {
            MBeanAttributeInfo attributeInfo =
                (MBeanAttributeInfo) it.next();
            mCurrentAttributeInfo = (ExtendedAttributeInfo) attributeInfo;
            buf.append(parseRule("attribute"));
        }
        
        return buf.toString();
    }
    
    /**
     * Generate name for the current attribute
     */
    public String attributeName() throws Exception {
        return mCurrentAttributeInfo.getName();
    }
    
    /**
     * Generate the old property name for the current attribute
     */
    public String attributeOldprop() throws Exception {
        String s = mCurrentAttributeInfo.getOldProp();
        return (s == null) ? "" : s;
    }
    
    /**
     * Generate type for the current attribute
     */
    public String attributeType() throws Exception {
        StringBuffer buf = new StringBuffer();
        Object[] legalValues = mCurrentAttributeInfo.getLegalValues();
        // handle enumerations and booleans which translate to <ENUMERATION>
        if ((legalValues != null) && (legalValues.length > 0)) {
            buf.append("(");
            for (int i = 0; i < legalValues.length; i++) {
                // empty values and values containing spaces become #PCDATA
                String s = legalValues[i].toString();
                // The concatenation equals "abc" only when s is the empty string. So an empty
                // legal value, or one containing a space, is written as #PCDATA instead of as an
                // enumeration token.
                if (s.concat("abc").equals("abc") || (-1 != s.indexOf(" "))) {
                    s = "#PCDATA";
                }
                buf.append(s);
                if (i < (legalValues.length - 1)) {
                    buf.append("|");
                }
            }
            buf.append(")");
        } else {
            // Only the primitive boolean type becomes (true|false). A Boolean object attribute
            // without legal values becomes CDATA.
            if (mCurrentAttributeInfo.getTypeClass().equals(Boolean.TYPE)) {
                buf.append("(true|false)");
            } else {
                buf.append("CDATA");
            }
        }
        
        return buf.toString();
    }
    
    /**
     * Generate default value, or #IMPLIED for the current attribute
     */
    public String attributeDefault() throws Exception {
        StringBuffer buf = new StringBuffer();
        Object value = mCurrentAttributeInfo.getDefaultValue();
        
        if (value == null) {
            // Name is always #REQUIRED. So is any attribute without a default whose legalNull flag
            // is false.
            if (mCurrentAttributeInfo.getName().equals("Name")
                || !mCurrentAttributeInfo.getLegalNull()) {
                buf.append("#REQUIRED");
            } else {
                buf.append("#IMPLIED");
            }
        } else if (value instanceof WebLogicMBean) {
            buf.append("'");
            WebLogicMBean bean = (WebLogicMBean) value;
            buf.append(bean.getName());
            buf.append("'");
        } else if (value.getClass().isArray()) {
            Object[] array = (Object[]) value;
            if (array.length == 0) {
                buf.append("#IMPLIED");
            } else {
                buf.append("'");
                for (int i = 0; i < array.length; i++) {
                    if (array[i] instanceof WebLogicMBean) {
                        WebLogicMBean bean = (WebLogicMBean) array[i];
                        buf.append(bean.getName());
                    } else {
                        buf.append(array[i]);
                        if (i < (array.length - 1)) {
                            buf.append(",");
                        }
                    }
                }
                buf.append("'");
            }
        } else {
            buf.append("'");
            buf.append(value);
            buf.append("'");
        }
        
        return buf.toString();
    }
    
    /** Generate description for the current attribute */
    public String attributeDescription() throws Exception {
        return mCurrentAttributeInfo.getDescription();
    }
    
    /*
     * Get the padding (i.e. patterns of " ") to keep the defaults
     * in the same column.
     */
    public String attributeNamePadding() throws Exception {
        StringBuffer buf = new StringBuffer();
        // For example, if the longest name is "ListenPort" (10) and the current name is "Name"
        // (4), the padding rule is repeated 6 times.
        int padding = mLongestAttributeName - 
            mCurrentAttributeInfo.getName().length();
        for ( int i = 0; i < padding; i++ ) {
            buf.append(parseRule("padding"));
        }
        return buf.toString();
    }
    
    /*
     * Get the padding (i.e. patterns of " ") to keep descriptions 
     * in the same column.
     */
    public String attributeTypePadding() throws Exception {
        StringBuffer buf = new StringBuffer();
        String t = attributeType();
        // The width is recomputed from the type string. For example, if the longest type is 12 and
        // the current type is "CDATA" (5), 7 padding rules are written.
        int padding = mLongestAttributeType - t.length();
        for ( int i = 0; i < padding; i++ ) {
            buf.append(parseRule("padding"));
        }
        return buf.toString();
    }
    
    // utility methods beyond this point...
    /**
     * Set all the data that's needed to process the current MBean
     */
    private void setContext(ExtendedInfo info) throws Exception {
        mCurrentMBeanInfo = info;
        mCurrentChildInfo = null;
        mCurrentAttributeInfo = null;
        mLongestAttributeName = -1;
        mLongestAttributeType = -1;
        // sort attributes
        mCurrentAttributes = new TreeSet(new InfoComparator());
        mCurrentMemberbeans = new ArrayList();
        mCurrentChildren = new ArrayList();
        
        MBeanAttributeInfo[] attributes = mCurrentMBeanInfo.getAttributes();
        
        
        for (int i = 0; i < attributes.length; i++) {
            mCurrentAttributeInfo = (ExtendedAttributeInfo) attributes[i];
            say("  checking " + info.getClassName() + "." +
                mCurrentAttributeInfo.getName());
            String attributeName = mCurrentAttributeInfo.getName();
            String currentClassName = info.getClassName();
            // special case:  there are a few exceptions to the rule
            // that we should only consider attributes which are
            // not excluded.  These attributes are used to define 
            // children.
            if ((mCurrentAttributeInfo.isExcluded()
                && !(
                    (currentClassName.endsWith("JMSJDBCStoreMBean")
                    && attributeName.equals("JMSServer"))
                    || (currentClassName.endsWith("JMSFileStoreMBean")
                        && attributeName.equals("JMSServer"))
                    || (currentClassName.endsWith("RealmMBean")
                        && attributeName.equals("FileRealm")
                    )))
                || (arrayContains(SKIP_ATTS, attributeName))) {
                continue;
            }
            
            if (attributeName.length() > mLongestAttributeName) {
                mLongestAttributeName = attributeName.length();
            }
            
            // attributeType() reads mCurrentAttributeInfo, so this must run after that field is
            // set for this attribute. Skipped attributes count toward neither longest width.
            String type = attributeType();
            if (type.length() > mLongestAttributeType) {
                mLongestAttributeType = type.length();
            }
            
            if (isMemberbean(mCurrentMBeanInfo, mCurrentAttributeInfo)) {
                // Memberbeans are looked up by attribute name, not by type. A memberbean attribute
                // whose name is not an MBean type adds a null entry.
                mCurrentMemberbeans.add(getInfo(attributes[i].getName()));
            } else if (isChild(mCurrentMBeanInfo, mCurrentAttributeInfo)) {
                // Child types come from the array component class. For example, an attribute of
                // type ServerMBean[] yields "Server".
                String childType =
                    TypesHelper.mbeanType(mCurrentAttributeInfo.getTypeClass().
                    getComponentType().getName());
                if (childType.equals("Target")) {
                    // special case:  add Target as an attribute
                    mCurrentAttributes.add(attributes[i]);
                } else if (childType.equals("JMSDestination")) {
                    // special case:  add JMSTopic and JMSQueue as 
                    // children, not JMSDestination
                    mCurrentChildren.add(getInfo("JMSTopic"));
                    mCurrentChildren.add(getInfo("JMSQueue"));
                } else {
                    mCurrentChildren.add(getInfo(childType));
                }
            } else {
                mCurrentAttributes.add(attributes[i]);
            }
            // Cleared so that nothing outside setContext sees a leftover attribute from the scan
            // loop.
            mCurrentAttributeInfo = null;
        }
        
        // special cases:  add in top-level MBeans for domain so that it
        // has top-level children, and add EJBComponent and WebAppComponent
        // as children of Application.
        String type = TypesHelper.mbeanType(mCurrentMBeanInfo.getClassName());
        // Domain has no adders for top-level types in its attribute list, so its children come
        // from TOPLEVEL_TYPES instead. Types absent from mInfos add null entries, dropped below.
        if (type.equals("Domain")) {
            for (int i = 0; i < TOPLEVEL_TYPES.length; i++) {
                mCurrentChildren.add(getInfo(TOPLEVEL_TYPES[i]));
            }
        } else if (type.equals("Application")) {
            mCurrentChildren.add(getInfo("EJBComponent"));
            mCurrentChildren.add(getInfo("WebAppComponent"));
        }
        
        // types that have no MBean interface here are left out
        mCurrentChildren.removeAll(java.util.Collections.singleton(null));
        mCurrentMemberbeans.removeAll(java.util.Collections.singleton(null));
        // now we can inject child rules and memberbeans
        for (int i = mCurrentChildren.size() - 1; i >= 0; i--) {
            mInfoStack.push((ExtendedInfo) ((ArrayList) mCurrentChildren).get(i));
        }
        for (int i = mCurrentMemberbeans.size() - 1; i >= 0; i--) {
            mInfoStack.push((ExtendedInfo) ((ArrayList) mCurrentMemberbeans).get(i));
        }
    }
        
    /**
     * Is this a memberbean; i.e. a subconfiguration which isn't
     * a complex attribute?
     */
    private boolean isMemberbean(ExtendedInfo info, ExtendedAttributeInfo attr) {
        // A memberbean is a ConfigurationMBean-typed attribute with no public setter taking that
        // type on the owning interface. An attribute that does have such a setter is treated as an
        // ordinary attribute.
        if (!CLASS_CONFIGURATION.isAssignableFrom(attr.getTypeClass())) {
            return false;
        }
        
        // The setter name is "set" plus the attribute name, with the attribute type as its single
        // parameter.
        boolean isMemberbean = !hasMethod(info.getClassName(),
            "set" + attr.getName(), attr.getTypeClass());
        
        if (isMemberbean) {
            say("#########" + info.getClassName() + "." + attr.getName() +
                " is a memberbean.");
        }
        return isMemberbean;
    }
    
    
    /**
     * Is this a child?
     *
     * A child is an attribute type of the current mbean which is
     * - an array of configuration mbeans
     * - addable, i.e. has an add<Type> method
     */
    private boolean isChild(ExtendedInfo info, ExtendedAttributeInfo attr) {
        // get exceptions:  JMS Topics===JMS Queues===JMS Destinations
        if ((info.getClassName().endsWith("JMSTopicMBean")
            || info.getClassName().endsWith("JMSQueueMBean"))
            && attr.getName().equals("Destinations")) {
            return false;
        // get exceptions:  SNMP monitors, attribute change, web app
        // components and security
        } else if (
            (info.getClassName().endsWith("SNMPStringMonitorMBean")
            ||  info.getClassName().endsWith("SNMPGaugeMonitorMBean")
            ||  info.getClassName().endsWith("SNMPCounterMonitorMBean")
            ||  info.getClassName().endsWith("SNMPLogFilterMBean")
            ||  info.getClassName().endsWith("SNMPAttributeChangeMBean")
            ||  info.getClassName().endsWith("WebAppComponentMBean")
            ||  info.getClassName().endsWith("SecurityMBean")
            )) {
            return false;
        }
        
        // A child must be an array of ConfigurationMBean subtypes that also has an adder on the
        // owning MBean. The name-based exclusions above take precedence over these checks.
        Class type = attr.getTypeClass();
        if (!type.isArray()) {
            return false;
        }
        Class componentType = type.getComponentType();
        if (!CLASS_CONFIGURATION.isAssignableFrom(componentType)) {
            return false;
        }
        
        // Passing false accepts the first single-argument add* operation whose parameter type
        // accepts the component class, without checking whether it is configurable.
        if (getAdder(componentType, info, false) == null) {
            return false;
        }
        
            say("#########" + info.getClassName() + "." + attr.getName() +
                " is a child.");
            
        return true;
    }
    
    /**
     * Does a class have a public method with this name and parameter?
     */
    private boolean hasMethod(String className, String methodNameToFind, 
        Class param) {
        // A null parameter array makes getMethod look for a no-argument method.
        Class[] parameters = null;
        if (param != null) {
            parameters = new Class[1];
            parameters[0] = param;
        }
        Class clazz;
        try {
            // The owning interface must be loadable. A failure here is rethrown unchecked rather
            // than treated as "no method".
            clazz = Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NestedRuntimeException(cnfe);
        }
        try {
            clazz.getMethod(methodNameToFind, parameters);
            return true;  // if we find it, return true
        } catch (NoSuchMethodException nsme) {
            return false;  // no method, so return false
        }
    }
    
    /**
     * Get info for a particular mbean type
     */
    private ExtendedInfo getInfo(String mbeanType) {
        return (ExtendedInfo) mInfos.get(mbeanType);
    }
    
    /**
     * Get all the MBeanInfo objects for MBeans.
     * @return a map of MBeanInfos keyed by mbean type
     */
    private Map getMBeanInfos(File src) {
        Map infos = new HashMap();
        say("Looking in " + src);
        String[] files = src.list();
        // The source directory is resolved relative to the working directory. Only entries whose
        // names contain ".java" are considered.
        for (int i = 0; i < files.length; i++) {
            int pos = files[i].indexOf(".java");
            if (pos == -1) {
                continue;  // only examine java files
            }
            // get class name
            String className = files[i].substring(0, pos);
            try {
                Class mbeanClass = Class.forName(
                    "weblogic.management.configuration." + 
                    className);
                // check to see that class is a ConfigurationMBean
                if (mbeanClass.isInterface()
                    && CLASS_CONFIGURATION.isAssignableFrom(mbeanClass)) {
                    MBeanInfo mbeanInfo = TypesHelper.getMBeanInfo(mbeanClass);
                    String type = TypesHelper.mbeanType(
                        mbeanInfo.getClassName());
                    // Infos are keyed by short type name, for example "Server" for ServerMBean. A
                    // later class with the same type replaces an earlier one.
                    infos.put(type, mbeanInfo);
                    say("added " + mbeanClass);
                } else {
                    say("skipped " + mbeanClass);
                }
            } catch (ClassNotFoundException e) {
                // Classes that fail to load or to produce MBeanInfo are reported and skipped.
                // getInfo then returns null for their type.
                e.printStackTrace();
            } catch (ConfigurationException e) {
                e.printStackTrace();
            }
        }
        
        return infos;
    }
    
    /**
     * Simple method to speed up inline checking of String arrays
     */
    private boolean arrayContains(String[] array, String s) {
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals(s)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Get the adder for a particular attribute
     */
    public static MBeanOperationInfo getAdder(Class componentClass,
        ExtendedInfo componentInfo, boolean getConfigurableOnly) {
        MBeanOperationInfo adder = null;
        MBeanOperationInfo ops[] = componentInfo.getOperations();
        for (int j = 0; j < ops.length; j++) {
            final MBeanOperationInfo op = ops[j];
            final String name = op.getName();
            // Only add* operations with exactly one parameter qualify. The first match in
            // operation order wins.
            if (name.startsWith("add")) {
                MBeanParameterInfo parms[] = op.getSignature();
                if (parms.length == 1) {
                    Class type;
                    try {
                        // Parameter types are stored as class names. One that cannot be loaded
                        // aborts the search with an unchecked exception.
                        type = Class.forName(parms[0].getType());
                    } catch (ClassNotFoundException cnfe) {
                        throw new weblogic.utils.NestedRuntimeException(cnfe);
                    }
                    if (type.isAssignableFrom(componentClass)) {
                        if (getConfigurableOnly) {
                            // The adder name minus "add" is pluralized to find its attribute. For
                            // example, "addServer" maps to the attribute "Servers".
                            MBeanAttributeInfo attInfo = getAttributeInfo(
                                componentInfo, TypesHelper.makePlural(
                                name.substring(3, name.length())));
                            boolean isConfigurable =
                                ((ExtendedAttributeInfo) attInfo)
                                .isConfigurable();
                            if (isConfigurable) {
                                // if the method is configurable set the 
                                // adder and break.
                                adder = op;
                                break;
                            }
                        } else {
                            // Do not check configurable so set the adder
                            // and break from the loop.
                            adder = op;
                            break;
                        }
                    }
                }
            }
        }
        return adder;
    }
    
    /**
     * Get the attribute with this name from the given mbean type.
     */
    private static ExtendedAttributeInfo getAttributeInfo(
            ExtendedInfo mbean, String attName) {
        ExtendedAttributeInfo attInfos[] = (ExtendedAttributeInfo[])
            mbean.getAttributes();
        for (int i = 0; i < attInfos.length; i++) {
            if (attInfos[i].getName().equals(attName)) {
                return attInfos[i];
            }
        }
        return null;
    }
    
    // rules processing
    private Hashtable mRules = null;
    /**
     * Parse a rule from the DTD template
     *
     * @param rule the name of the rule
     */
     private String parseRule(String rule) {
        // first time through
       if (mRules == null) {
            mRules = new Hashtable();
            try {
                // Templates are parsed lazily on the first rule lookup, after prepare has set
                // mTemplate. A failure here propagates unchecked.
                processTemplate(mRules, mTemplate);
            } catch (Exception e) {
                throw new NestedRuntimeException(e);
            }
        }
        
        try {
            String s = (String) mRules.get(rule);
            // A missing rule throws, but the catch below prints it and parseRule returns null. The
            // caller then appends the text "null".
            if (s == null) {
                throw new RuntimeException("Could not find rule '"
                    + rule + "'" + " in template '" + mTemplate);
            }
            s = parse(s);
            // trim trailing separator
            if ((s != null) && (s.length() > 1)) {
                // Drops the last two characters of every parsed rule, taken to be the separator
                // that ends each rule body in the template. For example, "EMPTY\r\n" becomes
                // "EMPTY". A result of one character or less is returned unchanged.
                s = s.substring(0, s.length() - 2);
            }

            return s;
        } catch (Exception e) {
            e.printStackTrace();
       }
        return null;
    }
    
    
    /**
     * Say something, but only if ConfigDocGenerator is run in verbose mode
     *
     * @param text the string to display
     */
    private void say(String text) {
        if (mVerbose) {
            System.out.println(text);
        }
    }
    
    /**
     * Say something, regardless of verbosity
     *
     * @param text the string to display
     */
    private void alwaysSay(String text) {
        System.out.println(text);
    }
    
}
