/*
 * Builds and registers the configuration MBeans of a domain from a parsed configuration document,
 * one element at a time, as the callbacks of a document handler. startDocument creates fresh
 * per-parse containers; each startElement creates or reuses an MBean named under the object name
 * on top of the parents stack, sets plain attribute values at once and queues values that name
 * other MBeans; endElement pops the stack. endDocument resolves the queued references in two
 * passes, checks the server name, runs the invariant checkers and turns on the notifications that
 * were switched off at registration. getResult then reports the domain name, the server name and
 * the domain MBean.
 */
package weblogic.management.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import javax.management.Attribute;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.ObjectName;
import javax.management.RuntimeErrorException;

import weblogic.management.Admin;
import weblogic.management.EncryptionHelper;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.JMSDistributedDestinationInvariantChecker;
import weblogic.management.configuration.JMSJNDIInvariantChecker;
import weblogic.management.configuration.MigratableTargetInvariantChecker;
import weblogic.management.configuration.WSReliableStoreInvariantChecker;
import weblogic.management.info.ExtendedAttributeInfo;
import weblogic.management.internal.xml.AbstractConfigurationHandler;
import weblogic.management.internal.xml.AttributeList;
import weblogic.management.internal.xml.ConfigurationRepository;
import weblogic.management.internal.xml.PersistObject;
import weblogic.security.internal.encryption.EncryptionServiceException;
import weblogic.utils.Debug;
import weblogic.utils.StringUtils;

public final class WLSParserHandler extends AbstractConfigurationHandler
        implements BootStrapConstants
{
    /**
     * Both flags are read once when the class loads, so turning a debug category on later does not
     * change what this class prints.
     */
    private static final boolean DEBUG = Debug.getCategory("weblogic.management.internal.WLSParserHandler").isEnabled();
    private static final boolean DEBUG_BOOTSTRAP = Debug.getCategory("weblogic.management.internal.BootStrap").isEnabled();

    private static final String NAME = "Name";
    private static final String DOMAIN_TYPE = "Domain";
    private static final String SERVER_TYPE = "Server";
    /**
     * Attribute name that decides which resolution pass an MBean falls in and which array
     * references get target validation.
     */
    private static final String TARGETS_ATTRIBUTE = "Targets";

    ManagementTextTextFormatter textFormatter = ManagementTextTextFormatter.getInstance();

    /**
     * Set by createAdminMBean and read by parseMBeanAttributes for its MBeanInfo, so an element's
     * MBean must be created before its attributes are parsed.
     */
    private ConfigurationMBean currentMBean = null;
    /**
     * Holds the object names of the open elements; the top is the parent of the next element, and
     * a name is pushed only after its MBean and attributes are handled.
     */
    private Stack parents;
    /**
     * Filled by the constructor and run in list order by endDocument, where the first failing
     * checker stops the parse.
     */
    private List invariantCheckerList = new ArrayList();
    /**
     * Null means the domain name is taken from the file; otherwise the file's Domain name must
     * equal it.
     */
    private String expectedDomainName;
    /**
     * Null means the server name is inferred from the Server elements in the file.
     */
    private String expectedServerName;
    /**
     * Resolved by processDomainName from the Domain element and used as the domain part of every
     * later object name.
     */
    private String configuredDomainName;
    /**
     * First server seen that matches expectedServerName, or, with no expected name, the last
     * server seen; may be replaced by myserver in checkExistenceOfServer.
     */
    private String serverNameFound;
    /**
     * Once true, later Server elements no longer replace serverNameFound.
     */
    private boolean foundName;
    /**
     * Counts every Server element, including any seen after a match.
     */
    private int serversFoundCount = 0;
    private boolean defaultServerNameFound = false;
    /**
     * Stays null until the Domain element is processed; startElement uses that null to insist that
     * the first element is a Domain.
     */
    private DomainMBean domainMBean;
    /**
     * Maps each MBean's object name to the Attribute objects whose values are still
     * UnresolvedMBean or UnresolvedMBean[]; as a HashMap its iteration order is unspecified.
     */
    private Map unresolvedReferencesMap;

    private MBeanHome home = null;
    private RemoteMBeanServerImpl mbeanServer = null;
    /**
     * MBeans registered during this parse with notifications switched off; endDocument switches
     * them back on.
     */
    private ArrayList mBeanList = null;
    /**
     * Starts from the system property, which Boolean.getBoolean treats as true only for the text
     * true in any case; checkProductionEnabled may replace it with the file's value.
     */
    private boolean productionModeEnabled =
        Boolean.getBoolean("weblogic.ProductionModeEnabled");
    /**
     * Counts attribute values that arrived unencrypted under a plain attribute name and were
     * encrypted while parsing.
     */
    private int clearTextValuesCount=0;

    /**
     * Stores the server and its MBean home, registers the invariant checkers and keeps the
     * expected names; a null name means that part is inferred from the file.
     */
    public WLSParserHandler(String expectedServerName, String expectedDomainName, RemoteMBeanServerImpl mbeanServer)
            throws ConfigurationException
    {
        this.mbeanServer = mbeanServer;
        this.home = mbeanServer.getMBeanHome();
        try
        {
            // The list is a new empty ArrayList for every instance, so the four checkers are added
            // each time, and endDocument runs them in this order.
            if (invariantCheckerList.size() == 0)
            {
                addInvariantChecker(new MigratableTargetInvariantChecker());
                addInvariantChecker(new JMSDistributedDestinationInvariantChecker());
                addInvariantChecker(new JMSJNDIInvariantChecker());
                addInvariantChecker(new WSReliableStoreInvariantChecker());
            }
            this.expectedDomainName = expectedDomainName;
            this.expectedServerName = expectedServerName;
            if (DEBUG_BOOTSTRAP)
            {
                Debug.say(new StringBuffer().append("\n")
                        .append("-----------------------------------------------------------")
                        .append("\n")
                        .append("expectedDomainName   : ")
                        .append(expectedDomainName)
                        .append("\n")
                        .append("expectedServerName   : ")
                        .append(expectedServerName)
                        .append("\n")
                        .append("-----------------------------------------------------------")
                        .toString());
            }
        }
        catch (Exception e)
        {
            // A ConfigurationException passes through unchanged; any other exception is wrapped
            // with a fixed message.
            if (e instanceof ConfigurationException)
                throw (ConfigurationException) e;
            throw new ConfigurationException("error parsing configuration file for security mbeans", e);
        }
    }

    /**
     * Prefers the server name given at construction and falls back to the name inferred from the
     * file; meaningful only after endDocument has run checkExistenceOfServer.
     */
    public Object getResult()
    {
        String serverName = expectedServerName !=null ? expectedServerName : serverNameFound;
        return new DomainHandle(configuredDomainName, serverName,
            domainMBean, null, true);
    }

    /**
     * Creates fresh containers for the parse; counters, found names, domainMBean and the checker
     * list are not reset here.
     */
    public void startDocument(ConfigurationRepository repository)
            throws ConfigurationException
    {
        super.startDocument(repository);
        if (DEBUG)
        {
            Debug.say("Start Document");
            repository.dump();
        }
        // endDocument sets these three to null, so each document must begin with this call before
        // any startElement.
        this.unresolvedReferencesMap = new HashMap();
        this.parents = new Stack();
        this.mBeanList = new ArrayList();
    }

    public void endDocument() throws ConfigurationException
    {
        if (DEBUG)
        {
            Debug.say("End Document");
        }

        // Attributes are set in two passes: first for every MBean whose queued list has no Targets
        // attribute, then for every MBean whose list has one, so an MBean queuing Targets and
        // Notes gets both set only in the second pass.
        setAttributesOnMBeans(false);
        setAttributesOnMBeans(true);

        // Server name checks run before the invariant checkers, so a wrong -Dweblogic.Name is
        // reported first.
        checkExistenceOfServer();
        for (int i = 0; i < invariantCheckerList.size(); i++)
        {
            InvariantChecker ic = (InvariantChecker) invariantCheckerList.get(i);

            if (!ic.check())
            {
                // found an error in the configuration heirarchy, so bail
                throw new ConfigurationException(ic.getSubsystemName() + " - " + ic.getErrorDetails());
            }
        }

        //enable notifications for all the MBeans that we have processed
        Iterator iter = mBeanList.iterator();
        // Notifications are switched on only after every attribute has been set, so the parse
        // itself ran with notifications off on the MBeans it registered.
        while (iter.hasNext())
        {
            DynamicMBeanImpl mbeanImpl;
            try
            {
                mbeanImpl = (DynamicMBeanImpl) iter.next();
                mbeanImpl.enableNotifications();
            }
            catch(ClassCastException cce)
            {
               ManagementLogger.logDisableNotificationFailed(
                   cce.getMessage(),iter.next().getClass().getName(),
                   "ConfigurationRepository.endDocument");
            }
        }
        // home and mbeanServer are set only in the constructor, so once they are cleared here an
        // instance handles a single document.
        unresolvedReferencesMap = null;
        mBeanList = null;
        parents = null;
        home = null;
        mbeanServer = null;
    }

    /**
     * Pops the name pushed by the matching startElement; the empty check keeps a pop on an empty
     * stack from throwing EmptyStackException.
     */
    public void endElement(PersistObject e)
            throws ConfigurationException
    {
        if (!parents.isEmpty())
        {
            parents.pop();
        }
    }

    /**
     * Creates or finds the MBean for one element under the current parent, parses its attributes
     * and pushes its object name for its child elements.
     */
    public void startElement(PersistObject e)
            throws ConfigurationException
    {
        String type = e.getType();
        AttributeList al = e.getAttributeList();

        if (DEBUG)
        {
            Debug.say("Start Element: " + type);
            for (int i = 0; i < al.getLength(); i++)
            {
                String attrName = al.getName(i);
                String attrValue = al.getValue(i);
                Debug.say("   " + attrName + "=" + attrValue);
            }
        }
        // Stays null for the root element, which has no enclosing MBean.
        WebLogicObjectName parent = null;

        if (!parents.empty())
        {
            parent = (WebLogicObjectName) parents.peek();
        }
        try
        {
            WebLogicObjectName me = null;
            // May be null when the element has no Name; createAdminMBean then falls back to a
            // default domain name or the parent's name.
            String name = al.getValue(NAME);

            // No domain MBean yet means this is the first element, and it must be the Domain.
            if (domainMBean == null)
            {
                //then this must be the domain
                if (!type.equals(DOMAIN_TYPE))
                {
                    throw new ConfigurationException("first entity must be  Domain"
                            + " it is: " + type);
                }

                //check domain name to see if it is restricted name
                if ( "weblogic".equals(name) )
                    throw new ConfigurationException(
                    textFormatter.logInvalidDomainName(name));

                // createAdminMBean resolves configuredDomainName through processDomainName, so the
                // name passed on the next line is already final.
                me = createAdminMBean(name, DOMAIN_TYPE, null, e);
                Admin.getInstance().setDomainName(configuredDomainName);
            }

            else
            {
                // A JMSTemplate nested in a distributed topic or queue is first created under that
                // destination, then deleted, then created again under the destination's own
                // parent.
                if ( (type.equals("JMSTemplate")) &&
                        (((parent.getType()).equals("JMSDistributedTopic")) ||
                        (parent.getType()).equals("JMSDistributedQueue") ) )
                {
                    // a template has to be a row child of a JMSServer,
                    // needs to remove double enclosing before constructing
                    // a new objectName

                    WebLogicObjectName tmpMe = createAdminMBean(name, type,
                            parent, e);

                    // A failed delete is ignored; the second create under the grandparent goes
                    // ahead either way.
                    try
                    {
                        // delete the enclosing JMS Dest
                        home.deleteMBean(tmpMe);
                    }
                    catch (Exception ee)
                    {
                        // ignore
                    }

                    // construct a new objectname
                    me = createAdminMBean(name, type, parent.getParent(), e);
                }
                else
                {
                    me = createAdminMBean(name, type, parent, e);
                }

                // A failed lookup is only printed; parsing continues.
                try
                {
                    home.getMBean(me);
                }
                catch (Exception ee)
                {
                    ee.printStackTrace();
                }
            }

            // me is null for abstract types, whose elements get no attribute parsing and push
            // nothing onto the stack.
            if (me != null)
            {
                parseMBeanAttributes(me, e, parent);
                parents.push(me);
            }
        }
        catch (ConfigurationException ce)
        {
            // The rethrown exception carries the nested cause's message when there is one, so a
            // wrapped MalformedObjectNameException shows its own text rather than the wrapper's.
            Exception nested = (Exception) ce.getNested();
            throw new ConfigurationException(
                    nested == null ? ce.getMessage() : nested.getMessage(), nested);
        }
        catch (javax.management.InvalidAttributeValueException ce)
        {
            throw new ConfigurationException(ce.getMessage(),ce);
        }
    }

    /**
     * Sets one attribute through the MBean server; sb builds the message for thrown exceptions and
     * plainAttr the shorter value text for the warning log.
     */
    private void setAttributeOnMBean(WebLogicObjectName me,
                                     Attribute attr)
            throws ConfigurationException
    {
        StringBuffer sb = new StringBuffer();
        StringBuffer plainAttr = new StringBuffer();
        sb.append("Setting attribute ");
        sb.append(attr.getName());
        sb.append(" with value");
        Object value = attr.getValue();
        // Array values are resolved object names; for names A and B, plainAttr becomes [A,B] while
        // sb lists each name on its own line.
        if (value instanceof Object[])
        {
            sb.append("s\n");
            plainAttr.append('[');
            Object[] objs = (Object[]) value;
            for (int i = 0; i < objs.length; i++)
            {
                String temp = ((WebLogicObjectName) objs[i]).toString();
                sb.append(temp + "\n");
                plainAttr.append(temp);
                if (i != objs.length - 1)
                    plainAttr.append(',');
            }
            plainAttr.append(']');
        }
        else
        {
            sb.append(" ");
            sb.append(value);
            plainAttr.append(value);
        }
        sb.append(" for mbean ");
        sb.append(me.toString());

        try
        {
            mbeanServer.setAttribute(me, attr);
        }
        catch (javax.management.InstanceNotFoundException e)
        {
            throw new ConfigurationException(sb.toString(), e);
        }
        // Log warnings for unknown attributes, but don't throw an exception
        catch (javax.management.AttributeNotFoundException e)
        {
            ManagementLogger.logSetFailed(me.toString(), attr.getName(), plainAttr.toString(),
                e.getMessage(), e);
        }
        catch (javax.management.InvalidAttributeValueException e)
        {
            throw new ConfigurationException(sb.toString(), e);
        }
        catch (javax.management.MBeanException e)
        {
            // The exception thrown by the MBean itself is passed on as the cause rather than the
            // MBeanException wrapper.
            throw new ConfigurationException(sb.toString(), e.getTargetException());
        }
        catch (javax.management.ReflectionException e)
        {
            throw new ConfigurationException(sb.toString(), e);
        }
        catch (RuntimeErrorException rte)
        {
            rte.getTargetError().printStackTrace();
            System.exit(1);
        }
        catch (Exception e)
        {
            throw new ConfigurationException(sb.toString(), e);
        }

    }

    /**
     * Resolves and sets the queued attributes of each MBean whose queued list does or does not
     * contain Targets, as selected by doTargets.
     */
    private void setAttributesOnMBeans(boolean doTargets)
            throws ConfigurationException
    {
        for (Iterator iter = unresolvedReferencesMap.keySet().iterator(); iter.hasNext();)
        {
            final WebLogicObjectName me = (WebLogicObjectName) iter.next();
            final List attrs = (List) unresolvedReferencesMap.get(me);
            // Skips MBeans that belong to the other pass, so each queued list is handled in
            // exactly one of the two calls.
            if ( (doTargets && !hasTargets(attrs)) ||
                  (!doTargets && hasTargets(attrs)))
                continue;
            String type = me.getKeyProperty("Type");
            //first check to make sure all components have a parent, or this could cause
            //many problems late and therefore we should catch this problem right away.
            if (type.endsWith("Component"))
            {
                ComponentMBean cmb = null;
                try
                {
                    cmb = (ComponentMBean) home.getMBean(me);
                }
                catch (javax.management.InstanceNotFoundException inf)
                {
                }
                if (cmb.getApplication() == null)
                {
                    String name = me.getKeyProperty("Name");
                    throw new ConfigurationException("Error parsing configuration file. "
                            + "The following J2EE component has no enclosing application: " +
                            "Type" + "=" + type +
                            " " + "Name" + "=" + name);
                }
            }
            // Attributes are resolved and set in the order they were queued, which is their order
            // in the element.
            for (Iterator attrIter = attrs.iterator(); attrIter.hasNext();)
            {
                Attribute next = (Attribute) attrIter.next();
                if (next.getValue() instanceof UnresolvedMBean)
                {
                    next = resolveOneMBeanAttribute(me, next);
                }
                else if (next.getValue() instanceof UnresolvedMBean[])
                {
                    next = resolveArrayOfMBeanAttributes(me, next);
                }
                setAttributeOnMBean(me, next);
            }
        }
    }

    /**
     * Settles the server name after all elements are read. Expected null with servers A and
     * myserver: serverNameFound becomes myserver. Expected null with servers A and B only: error.
     * Expected X with only server A: error naming A.
     */
    private void checkExistenceOfServer()
            throws ConfigurationException
    {
        // With no name given and several servers, only a server named myserver lets the boot pick
        // one.
        if (expectedServerName == null && serversFoundCount > 1)
        {
            if (!defaultServerNameFound)
            {
                throw new ConfigurationException("" +
                        "No Server Name provided when booting WebLogic. " +
                        " Attempted to infer the Server Name based on configured value in " + BootStrap.getConfigFileName() + ". " +
                        " However there is more than one configured server and the default server named myserver does not exists." +
                        "  Please provide a specific Server Name on command line " +
                        "via -Dweblogic.Name=<serverName>");
            }
            else
            {
                // then set it to the default of myserver!
                this.serverNameFound = "myserver";
            }
        }

        // With no name given, a single server in the file is used as is; none at all is an error.
        if (expectedServerName == null)
        {
            if (serverNameFound == null)
            {
                throw new ConfigurationException("Unable to locate any server within domain : " + configuredDomainName + ".  " +
                        "Your configuration file " + BootStrap.getConfigFileName() + " appears to be" +
                        " incomplete");
            }
        }
        else if ( (serverNameFound == null) ||
                (!expectedServerName.equals(serverNameFound)) )
        {
            String other = null;
            if (serverNameFound != null)
            {
                if (serversFoundCount == 1)
                {
                    other = "A single server was found named" + serverNameFound;
                }
                else
                {
                    other = (new Integer(serversFoundCount)).toString() + " servers were found , "
                            + "one of which was named " + serverNameFound;
                }
            }
            else
            {
                other = "No servers were found in the configuration file.";
            }

            String result = "Unable to locate server named " + expectedServerName
                    + " in the configuration file " + BootStrap.getConfigFileName() + "."
                    + " Please ensure the argument -Dweblogic.Name=<serverName> matches"
                    + " a server name in that file, for example: <Server ... Name=\"someName\"/>.";
            throw new ConfigurationException(result + other);
        }
    }

    private void addInvariantChecker(InvariantChecker ic)
    {
        invariantCheckerList.add(ic);
    }

    /**
     * Returns the object name of the MBean for one element, creating and registering it when
     * absent and leaving it in currentMBean; returns null for abstract types.
     */
    private WebLogicObjectName createAdminMBean(final String mbeanName,
                                                final String type,
                                                WebLogicObjectName parentObjectName,
                                                PersistObject otfPo)
            throws ConfigurationException
    {
        String myInstance = null;
        String myType = type;

        if (DEBUG)
        {
            Debug.say("createAdminMBean : " + myType + "=" + mbeanName +
                    " , Parent : " + parentObjectName);
        }

        //disregarding Abstract MBeans
        if (WebLogicObjectName.isAbstract(myType))
        {
            ManagementLogger.logCreateAbstractMBeanWarning(myType);
            return null;
        }

        // Each Server element is counted here, before any registration, so duplicate Server
        // elements are counted too.
        if (myType != null && myType.equals(SERVER_TYPE))
        {
            processServerName(mbeanName);
        }
        boolean isDomain = false;
        if (myType != null && myType.equals(DOMAIN_TYPE))
        {
            isDomain = true;
        }
        myInstance = mbeanName;
        
        if (isDomain)
        {
            myInstance = processDomainName(myInstance);
        }

        // an unnamed child takes its parent's name
        if (myInstance == null && parentObjectName != null)
            myInstance = parentObjectName.getName();

        WebLogicObjectName myObjectName = null;

        try
        {
            // configuredDomainName is already set here because startElement requires the Domain
            // element first.
            myObjectName = new WebLogicObjectName(myInstance, myType,
                    configuredDomainName, parentObjectName);

            if (!mbeanServer.isRegistered(myObjectName))
            {
                // A defaulted, parentless MBean of the same type under another name becomes the
                // current MBean instead of a new one; otherwise a new MBean is created and
                // registered.
                currentMBean = checkForDefaultedInstance(myType, myInstance);
                if (currentMBean == null)
                {
                    currentMBean = instantiateAndRegisterAdminMBean(type, otfPo, myObjectName);
                }
            }

            else
            {
                currentMBean = (ConfigurationMBean) home.getMBean(myObjectName);
                //if record is in checklist and there's already a record in home, there must be an error
                if (isInDuplicateElementTypeChecklist(myType))
                {
                    ConfigLogger.logSameObjectnameError(myObjectName.toString());
                    throw new ConfigurationException("Found duplicate configuration for objectname " +
                            myObjectName + " of type " + myType +
                            ". Please correct the configuration & reboot the server");
                }
            }
            // Every MBean named by an element loses its defaulted flag, whether new or reused.
            markAsNotDefaulted(myObjectName);
            if (isDomain)
            {
                domainMBean = (DomainMBean) currentMBean;
            }
        }
        catch (javax.management.InstanceAlreadyExistsException e)
        {
            throw new ConfigurationException(e.getMessage(), e);
        }
        catch (javax.management.MBeanRegistrationException e)
        {
            throw new ConfigurationException(e.getMessage(), e);
        }
        catch (javax.management.NotCompliantMBeanException e)
        {
            throw new ConfigurationException(e.getMessage(), e);
        }
        catch (javax.management.MalformedObjectNameException e)
        {
            throw new ConfigurationException(e.getMessage(), e);
        }
        catch (javax.management.InstanceNotFoundException e)
        {
            throw new ConfigurationException(e.getMessage(), e);
        }
        catch (Exception e)
        {
            throw new ConfigurationException(e.getMessage(), e);
        }

        return myObjectName;
    }

    /**
     * Types for which a second element with the same object name is an error.
     */
    private final String[] duplicateElementTypeChecklist = {"StartupClass","JDBCConnectionPool","Server","Cluster",
                                                            "JMSConnectionFactory"};

    private boolean isInDuplicateElementTypeChecklist(String myType)
    {
        for (int i = 0;i < duplicateElementTypeChecklist.length; i++)
        {
            if (myType.equals(duplicateElementTypeChecklist[i]))
                return true;
        }
        return false;
    }

    /**
     * Creates the MBean implementation for the type name, links it to its source element and the
     * server, registers it, then switches off its notifications and records it so endDocument can
     * switch them back on.
     */
    private ConfigurationMBean instantiateAndRegisterAdminMBean(String serializedName,
                                                                PersistObject otfPo,
                                                                WebLogicObjectName webLogicObjName)
            throws ConfigurationException, javax.management.InstanceAlreadyExistsException,
            javax.management.MBeanRegistrationException,
            javax.management.NotCompliantMBeanException,
            javax.management.InstanceNotFoundException
    {
        ConfigurationMBeanImpl dynamicMBeanImpl = (ConfigurationMBeanImpl)
            Helper.instantiateDynamicMBean(serializedName);
        dynamicMBeanImpl.setPersistMap(otfPo);
        dynamicMBeanImpl.setRemoteMBeanServer(mbeanServer);
        mbeanServer.registerMBean(dynamicMBeanImpl, webLogicObjName);
        {
            try
            {
                dynamicMBeanImpl.disableNotifications();
                mBeanList.add(dynamicMBeanImpl);
            }
            catch(ClassCastException cce)
            {
               ManagementLogger.logDisableNotificationFailed(
                   cce.getMessage(),dynamicMBeanImpl.getClass().getName(),
                   "ConfigurationRepository.createAdminMBean");
            }
        }
        // Returns the MBean as seen through the home rather than the implementation object just
        // registered.
        return (ConfigurationMBean) home.getMBean(webLogicObjName);
   }

    /**
     * Decides the domain name. Name absent and none expected gives mydomain; absent with expected
     * test gives test; Name prod with none expected gives prod; Name prod with expected test stops
     * the parse.
     */
    private String processDomainName(String myInstance)
            throws ConfigurationException
    {

        // find the name of the domain and set that as our configuredname
        if (myInstance == null)
        {
            if (expectedDomainName == null)
            {
                configuredDomainName = "mydomain";
                myInstance = configuredDomainName;
                ManagementLogger.logUseDefaultDomainName("mydomain");
            }
            else
            {
                configuredDomainName = expectedDomainName;
                myInstance = configuredDomainName;
                ManagementLogger.logUsePropertyDomainName(expectedDomainName);
            }
        }
        else
        {
            configuredDomainName = myInstance;
            if (expectedDomainName != null
                    && !configuredDomainName.equals(expectedDomainName))
            {
                throw new ConfigurationException("DomainName provided ("
                        + expectedDomainName + ") does not match"
                        + "Domain name (" + configuredDomainName + ") in " + BootStrap.getConfigFileName());
            }
        }
        return myInstance;
    }

    /**
     * Counts the server and tracks the name to use. Expected B with servers A, B, C:
     * serverNameFound goes A then B and stays B. Expected null with servers A, C: it ends as C,
     * since foundName never becomes true.
     */
    private void processServerName(String myInstance)
    {
        serversFoundCount++;

        if (DEBUG_BOOTSTRAP)
        {
            Debug.say("TYPE is : " +
                    "Server number found : " + serversFoundCount + " is " + myInstance);
        }

        // no name has been matched yet, so set it as the
        // one to use, however if we matched the expectedName,
        // then we should ignore all future serverNames.
        if (!foundName)
        {
            serverNameFound = myInstance;
            if (expectedServerName != null &&
                    expectedServerName.equals(serverNameFound))
            {
                foundName = true;
            }
        }
        // Remembered so checkExistenceOfServer can fall back to myserver when several servers
        // exist.
        if (myInstance.equals("myserver"))
        {
            defaultServerNameFound = true;
        }

    }

    //have to get out all MBeans that have this name.
    private ConfigurationMBean checkForDefaultedInstance(String serializedName,
                                                         String name)
    {
        // Domain elements never reuse a defaulted MBean.
        if (serializedName.equals("Domain"))
            return null; //domain is a unique instance
        Set s = home.getMBeansByType(serializedName); 

        Iterator iter = s.iterator();
        //Set s is always going to be a Configuration MBean
        while (iter.hasNext())
        {
            ConfigurationMBean tmp =
                    (ConfigurationMBean) iter.next();
            if (tmp.isDefaultedMBean())
            {
                //we found we have already defaulted this and put it into the system
                if (tmp.getName().equals(name))
                {
                    //then we already have the needed instance
                    return null;
                }
                else if (tmp.getParent() == null)
                {
                    return tmp;
                }
            }
        }
        return null;
    }

    /**
     * Clears the DefaultedMBean attribute when it is true; any failure, such as a missing
     * attribute or an unregistered name, is silently ignored.
     */
    private void markAsNotDefaulted(WebLogicObjectName me)
    {
        try
        {
            Boolean tmp = (Boolean)
                    mbeanServer.getAttribute(me, "DefaultedMBean");
            if (tmp.booleanValue())
            {
                mbeanServer.setAttribute(me, new Attribute("DefaultedMBean", new Boolean(false)));
            }
        }
        catch (Exception ne)
        {
            //ignore any errors here
        }
    }

    /**
     * Turns each attribute string of the element into a typed value, encrypting plain values of
     * encrypted attributes, and either sets it now or queues it when it names another MBean.
     */
    private void parseMBeanAttributes(ObjectName me,
                                      PersistObject otfPo,
                                      WebLogicObjectName parent)
            throws ConfigurationException, javax.management.InvalidAttributeValueException
    {
        AttributeList attrs = otfPo.getAttributeList();
        // Falls back to mydomain when there is no domain MBean or it has no name.
        String domainName = domainMBean == null ? null : domainMBean.getName();
        if (domainName == null)
            domainName = "mydomain";

        // Values are read from these copies, so otfPo.removeAttribute during the loop cannot shift
        // the indices being read.
        String[] attList = new String[attrs.getLength()];
        String[] valList = new String[attList.length];
        for (int i = 0; i < attList.length; i++)
        {
            attList[i] = new String(attrs.getName(i));
            valList[i] = new String(attrs.getValue(i));
        }
        for (int i = 0; i < attList.length; i++)
        {
            Object typedVal = null;
            String unparsed = null;
            String atnam = null;
            Attribute actualAttr = null;
            try
            {
                atnam = attList[i];
                // The xml:base attribute is not an MBean attribute and is passed over.
                if (atnam.equals("xml:base"))
                    continue;
                MBeanInfo mbi = currentMBean.getMBeanInfo();
                MBeanAttributeInfo mbai = TypesHelper.getReadAttribute(atnam, mbi);
                // An attribute the MBean does not know stops the parse through the catch below,
                // which logs it first.
                if (mbai == null)
                {
                    throw new ConfigurationException("Unknown attribute " + atnam + " for " +
                            me.getKeyProperty("Name") + ", type " +
                            me.getKeyProperty("Type"));
                }
                unparsed = valList[i];
                //don't worry about null String valued attributes
                if (StringUtils.isEmptyString(unparsed))
                    continue;

                unparsed = checkProductionEnabled(me, unparsed, atnam);

                //Handle any incoming clear-text values that need to be encrypted
                if(((ExtendedAttributeInfo)mbai).isEncrypted())
                {
                    //If user has specifically specified the attrib with
                    //a XXXEncrypted suffix, ensure it comes pre-encrypted or
                    //else throw an exception
                    if(atnam.endsWith("Encrypted"))
                    {
                        //Ensure this is really an encrypted value, or throw
                        //an exception.
                        if(!EncryptionHelper.isEncrypted(unparsed))
                        {
                            throw new ConfigurationException("The value for " +
                                atnam + " is not encrypted. Please use the " +
                                "Encrypt tool to convert this value");
                        }
                    }
                    //If user has not specified the XXXEncrypted suffix for
                    //an attribute that's eligible for encryption, and moreover
                    //has also not specified the unencrypted value, we encrypt
                    //the incoming value and set it on the attribute
                    else
                    {
                        //Throw exception if user has specified both the encrypted
                        //and unencrypted attributes.
                        if(attList.length > (i + 1)){
                            if(attList[i + 1].equals(atnam + "Encrypted")){
                                    throw new ConfigurationException(
                                    "Error parsing the config file. Both "
                                    + atnam + " and " + atnam + "Encrypted " +
                                    "attributes cannot be specified in the " +
                                    "config.xml file. ONLY one of these attribu" +
                                    "tes should be specified in the config.xml");
                            }
                        }

                        try
                        {

                            // The plain attribute is removed from the source element before the
                            // value is stored under its Encrypted name.
                            otfPo.removeAttribute(atnam);
                            atnam = atnam + "Encrypted";
                            /* Encrypt this value */
                            // count values that arrived in clear text
                            if (!EncryptionHelper.isEncrypted(unparsed))
                                clearTextValuesCount++;

                            unparsed = new String(EncryptionHelper.encryptString(
                                unparsed));
                            mbai = TypesHelper.getReadAttribute(atnam, mbi);
                        }
                        catch (EncryptionServiceException ese)
                        {
                            // keep the clear-text value out of the logs
                            unparsed = "********";
                            // This exception is caught by the outer handler below, logged with the
                            // masked value and wrapped in a ConfigurationException.
                            throw new EncryptionServiceException(
                                ManagementLogger.logConfigXmlDecryptionFailure(
                                    domainName, atnam, unparsed,
                                    ese.toString()));
                        }
                    }
                }

                // Converts the string by the attribute's type; values naming other MBeans come
                // back as UnresolvedMBean or an array of them.
                typedVal = Helper.getTypedValue(mbai, unparsed, domainName, parent, false, home);


                actualAttr = new Attribute(atnam, typedVal);
            }

            catch (Exception ex)
            {
                // Any failure is logged with the object name, attribute name and raw value, then
                // wrapped and thrown.
                ConfigLogger.logErrorReadingMBeanAttributesLoggable(me.toString(), atnam, unparsed, ex).log();
                throw new ConfigurationException(ex);
            }

            // References wait for endDocument, when every MBean exists; any other value is set at
            // once.
            Object value = actualAttr.getValue();
            if (value instanceof UnresolvedMBean ||
                    value instanceof UnresolvedMBean[])
            {
                List unresolvedAttrs;
                unresolvedAttrs = (List) unresolvedReferencesMap.get(me);
                if (unresolvedAttrs == null)
                {
                    unresolvedAttrs = new ArrayList();
                    unresolvedReferencesMap.put(me, unresolvedAttrs);
                }
                if (DEBUG) Debug.say("Storing Unresolved reference from " + me.toString() + " for " + actualAttr.getName());
                unresolvedAttrs.add(actualAttr);
            }

            else
            {
                // An InvalidAttributeValueException passes through unchanged for startElement to
                // wrap; other failures are wrapped with the attribute, value and object name.
                try
                {
                    mbeanServer.setAttribute(me, actualAttr);
                }
                catch (Exception ee)
                {
                    if (ee instanceof javax.management.InvalidAttributeValueException)
                        throw (javax.management.InvalidAttributeValueException) ee;
                    throw new ConfigurationException("Error setting attribute " +
                            actualAttr.getName() + " to value " +
                            actualAttr.getValue() + " for " + me, ee);
                }

            }
        }
    }

    /**
     * Applies only to the Domain's ProductionModeEnabled. With the property set, the value becomes
     * true for true or empty text in any case and false otherwise, and the field keeps its startup
     * value; without it, the field takes the file's value, where only true in any case counts as
     * true.
     */
    private String checkProductionEnabled(ObjectName me, String unparsed, String atnam)
    {
        if (((WebLogicObjectName) me).getType().equals("Domain") &&
                atnam.equals("ProductionModeEnabled"))
        {
            String tmpProd = System.getProperty("weblogic.ProductionModeEnabled");
            if (tmpProd != null)
            {
                String tmp = tmpProd.toLowerCase();
                if (tmp.equals("true") || tmp.equals(""))
                {
                    unparsed = "true";
                }
                else
                {
                    unparsed = "false";
                }
            }
            if (System.getProperty("weblogic.ProductionModeEnabled") == null)
            //no system property override, so take the configured value
            {
                productionModeEnabled =
                        new Boolean(unparsed).booleanValue();
            }
        }
        return unparsed;
    }

    /**
     * Resolves each referenced name in turn; for Targets it validates the target and swaps a
     * JTAMigratableTarget for the registered Server of the same name, so JTAMigratableTarget s1
     * becomes Server s1 when that server exists.
     */
    private Attribute resolveArrayOfMBeanAttributes(WebLogicObjectName me,
                                                    Attribute attr)
            throws ConfigurationException
    {
        UnresolvedMBean[] unresolved = (UnresolvedMBean[]) attr.getValue();
        WebLogicObjectName[] objnames = new WebLogicObjectName[unresolved.length];
        // Only the Targets attribute gets target checks and the migratable-target swap.
        boolean validateTargets = attr.getName().equals(TARGETS_ATTRIBUTE);
        for (int i = 0; i < unresolved.length; i++)
        {
            try
            {
                WebLogicObjectName objname =
                        unresolved[i].getResolvedObjectName(home, me);
                if (validateTargets)
                {
                    checkForInvalidTargets(me, objname);
                    if (objname.getType().equals("JTAMigratableTarget"))
                    {
                        // we have a migratable target.
                        WebLogicObjectName tmpObj = objname;
                        try
                        {
                            objname = new WebLogicObjectName(objname.getName(),
                                    "Server",
                                    domainMBean.getName());
                            // When no such Server is registered, the JTAMigratableTarget name is
                            // kept.
                            if (!mbeanServer.isRegistered(objname)) //already computed server
                            {
                                objname = tmpObj;
                            }
                        }
                        catch (javax.management.MalformedObjectNameException me1)
                        {
                            objname = tmpObj; //just ignore this error.
                        }
                    }

                }
                if (DEBUG)
                    Debug.say("Resolving attribute [" + i + "] on " +
                            me.toString() + ", " + attr.getName() + "=" + objname.toString());
                objnames[i] = objname;
            }
            catch (javax.management.InstanceNotFoundException inf)
            {
                // A missing target gives the invalid-target message; any other missing reference
                // gives the unresolved-reference message.
                if (validateTargets)
                    throw new ConfigurationException(
                            textFormatter.getInvalidTargetsException(
                                    unresolved[i].getUnresolvedObjectName().getName(), me.toString()));
                throw new ConfigurationException(
                        textFormatter.getUnresolvedReferenceException(
                                me.toString(), attr.getName(),
                                unresolved[i].getUnresolvedObjectName().getName()));
            }
        }
        return new Attribute(attr.getName(), objnames);
    }

    /**
     * Resolves a single referenced name and requires it to be registered; both a failed lookup and
     * an unregistered result give the same unresolved-reference message.
     */
    private Attribute resolveOneMBeanAttribute(WebLogicObjectName me,
                                               Attribute attr)
            throws ConfigurationException
    {

        UnresolvedMBean unresolved = (UnresolvedMBean) attr.getValue();
        ObjectName objname = null;
        try
        {
            objname = unresolved.getResolvedObjectName(home, me);
            if (DEBUG)
                Debug.say("Resolving Attribute on " +
                        me.toString() + ", " + attr.getName() + "=" + objname.toString());
            if (!mbeanServer.isRegistered(objname))
            {
                throw new ConfigurationException(
                        textFormatter.getUnresolvedReferenceException(
                                me.toString(), attr.getName(),
                                unresolved.getUnresolvedObjectName().getName()));
            }
        }
        catch (javax.management.InstanceNotFoundException inf)
        {
            throw new ConfigurationException(
                    textFormatter.getUnresolvedReferenceException(
                            me.toString(), attr.getName(),
                            unresolved.getUnresolvedObjectName().getName()));
        }
        return new Attribute(attr.getName(), objname);
    }

    /**
     * Accepts a target with no parent, any non-JTAMigratableTarget under the Domain, a
     * JTAMigratableTarget or WebServer under a Server, and the listed WTC types under a WTCServer;
     * any other parent and type pair stops the parse.
     */
    private void checkForInvalidTargets(WebLogicObjectName me,
                                        WebLogicObjectName objname)
            throws ConfigurationException
    {
        WebLogicObjectName parent = objname.getParent();
        if (parent == null)
            return;
        String pt = parent.getType();
        String nt = objname.getType();

        // anything but a JTAMigratableTarget may sit under the Domain
        if (pt.equals("Domain") && !nt.equals("JTAMigratableTarget"))
            return;
        // a JTAMigratableTarget or WebServer may sit under a Server
        if ( (pt.equals("Server") && 
              (nt.equals("JTAMigratableTarget") ||(nt.equals("WebServer")))))
                return;

        // the wtc mbeans may sit under a WTCServer
        if((pt.equals("WTCServer")) &&
              (nt.equals("WTCImport") || nt.equals("WTCExport") || nt.equals("WTCRemoteTuxDom") || nt.equals("WTCLocalTuxDom") || nt.equals("WTCPassword") || nt.equals("WTCResources") || nt.equals("WTCtBridgeGlobal") || nt.equals("WTCtBridgeRedirect")))
           return;


        throw new ConfigurationException(
                "Configuration Problem while parsing and resolving configuration file. " +
                        "MBean with object name '" + me + "' is targeted " +
                        "[targets=" + objname.getName() + "] to the domain instead of the " +
                        "Server (" + serverNameFound + ")." +
                        "  Only JTAMigratableTarget and WebServer may be targeted to the Domain." +
                        "(" + objname + ")");
    }

    /**
     * Returns true when any queued attribute is named Targets; an empty list gives false.
     */
    private boolean hasTargets(List attrs)
    {
        int ii = 0;
        boolean found = false;
        while (ii < attrs.size() && !found)
        {
            Attribute tmp = (Attribute) attrs.get(ii);
            if (tmp.getName().equals(TARGETS_ATTRIBUTE))
            {
                found = true;
                break;
            }
            ii++;
        }
        return found;
    }

    /**
     * This method returns how many clear-text values needed to be encrypted
     * in config
     */
    public int getClearTextValueCount()
    {
        return clearTextValuesCount;
    }

    /**
     * Reports the system property when it is set, else the Domain's configured value once that
     * element has been parsed.
     */
    public boolean isProductionModeEnabled()
    {
        return productionModeEnabled;
    }
}
