/*
 * Reads an XML document of SetMBean and RemoveMBean elements and applies it to a JMX MBeanServer.
 * For each SetMBean it reuses the MBean already registered under that ObjectName, or else creates
 * one through the Commo type MBean named by Type; it then sets the listed attributes and resets
 * those named as defaulted. Only after every SetMBean has been handled does it unregister the
 * RemoveMBean entries. processLoading first walks the DOM once, filling the instance vectors
 * through processElement and its helpers, and only then touches the server. doLoad and loadMBeans
 * parse a file and report failures as JMX exceptions, while main reads command-line flags, creates
 * a fresh server, initializes Commo on it and loads the file.
 */
package weblogic.management.commo;

import com.sun.management.jmx.MBeanServerImpl;

import java.io.File;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.Descriptor;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.JMException;
import javax.management.JMRuntimeException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.modelmbean.DescriptorSupport;
import javax.management.modelmbean.ModelMBeanAttributeInfo;
import javax.management.modelmbean.ModelMBeanInfo;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import weblogic.management.commo.internal.CommoCommandLineTextFormatter;
import weblogic.utils.Getopt2;

/**
 *
 *  This utility clss is to be used to Load WebLogic Server MBeans from
 *  an XML file created using the WebLogicMBeanDumper class.
 *
**/
public class WebLogicMBeanLoader extends AbstractDumpLoadUtility {

    Node root = null;
    /**
     * Input path chosen by main, either from the single argument or from the file system property;
     * null means neither gave a path.
     */
    String loadFile = null;
    /**
     * Static, so one setting covers every loader and the static helpers; main sets it from the
     * verbose flag or property, and each new loader clears it again.
     */
    static boolean verbose = false;
    /**
     * Set by main from the help flag or the help system property; when true the usage text is
     * shown.
     */
    boolean helpRequested = false;

    /**
     * Defaulted elements collected during the DOM walk; the setting pass reads Defaulted children
     * of each Attributes node directly instead of this vector.
     */
    Vector defaultValues = new Vector();
    /**
     * SetMBean elements in document order, including nested ones reached by processSet;
     * processLoading creates or updates one MBean per entry.
     */
    Vector setMBeans = new Vector();
    /**
     * RemoveMBean elements from any depth the walk reaches; they are handled only after every
     * SetMBean entry.
     */
    Vector removeMBeans = new Vector();
    /**
     * Attributes elements collected during the walk; the setting pass reads them again from each
     * SetMBean node through getAttributes.
     */
    Vector attributes = new Vector();

    /**
     * Package-private, so outside the package a loader is obtained only through loadMBeans,
     * processLoadMBeans or main.
     */
    WebLogicMBeanLoader()
    {
      // every new loader starts out non-verbose
      verbose = false;
    }


    /**
     * Relies on the static opts that main builds, so it is meant for use once main has created the
     * option parser.
     */
    private void displayUsage()
    {
      opts.usageAndExit("weblogic.management.commo.WebLogicMBeanLoader");
    }


    /**
     *  @param doc : XML document whose root node is the "MBeans" tag
     *
     */
    public void processLoading (Document doc, MBeanServer mbs,
                                boolean exitOnError)
        throws CommoOperationsException
    {
        // Supplies the message text for every error printed or wrapped below.
        CommoCommandLineTextFormatter errTxt = new CommoCommandLineTextFormatter();
        ObjectName obj = null;
        String typeName = null;
        String display_name = null;

        // get the root tag "MBeans"
        Node doc_elem = doc.getDocumentElement();
        if (doc != null)
        {
            NamedNodeMap attMap = doc_elem.getAttributes();
            NodeList children = doc_elem.getChildNodes();
            // Only element children of the root are dispatched; text and comment nodes between
            // tags are skipped, and processElement recurses into SetMBean and Attributes children.
            for (int i=0; i < children.getLength(); i++)
            {
                Node node = children.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE)
                {
                    // this is either a SetMBean element or a RemoveMBean
                    // element.
                    processElement(node);
                }
            }
        }
        // The DOM walk is finished here, so every SetMBean, wherever it was nested, is already in
        // setMBeans before any server change is made.
        Enumeration enum_nodes = setMBeans.elements();

        // While the number of setMBean elements still exist, we need to
        // Create an MBean from the Type attribute and set the Attributes.
        // With ObjectNames equal to the ObjectName attribute.
        // If an MBean with the given ObjectName exists already then we should
        // ignore the Type attribute. If an MBean with the ObjectName doesn't exist
        // create one based on the Type.
        while(enum_nodes.hasMoreElements())
        {
            Descriptor descriptor;


            // ObjectName and Type are read for every SetMBean, even when the MBean already exists
            // and Type is then not used.
            Node node = (Node)enum_nodes.nextElement();
            NamedNodeMap attMap = node.getAttributes();
            String instance_name = attMap.getNamedItem("ObjectName").getNodeValue();
            typeName = attMap.getNamedItem("Type").getNodeValue();
            obj = null;
            // A malformed name either ends the JVM or aborts the whole load; later entries are not
            // processed and no removals run.
            try
            {
                obj = new ObjectName(instance_name);
            }
            catch (javax.management.MalformedObjectNameException ex)
            {
                if(exitOnError)
                {
                    System.out.println(errTxt.getWMBLObjNameError(instance_name));
                    System.exit(1);
                }
                throw new CommoOperationsException(ex,
                  errTxt.getWMBLObjNameError(instance_name));
            }
            // obj is set here whenever the constructor succeeded, since its failure either exits
            // or throws.
            if (obj != null)
            {
                // The existing registration decides the path: update in place, or create from Type
                // and then set attributes.
                if (mbs.isRegistered(obj))
                {
                    // COMMO instance already exists ....
                    if (verbose)
                    {
                       // look up the display name of the existing instance
                       display_name = null;
                       if (attMap.getNamedItem("DisplayName") != null &&
                           attMap.getNamedItem("DisplayName").getNodeValue() != null)
                       display_name = attMap.getNamedItem("DisplayName").getNodeValue();
                    }
                    // An existing MBean keeps its current type; only its listed attributes and
                    // defaults are applied.
                    processSettingAttributes(obj, node, mbs, exitOnError);
                }
                else
                {
                    // instance doesn't exist .....
                    // so create one from the TypeInfo etc.

                    // get the descriptor from TypeInfo Attribute ...
                    display_name = null;
                    if (attMap.getNamedItem("DisplayName") != null)
                    display_name = attMap.getNamedItem("DisplayName").getNodeValue();

                    // The display name, when present, reaches the new instance as a descriptor
                    // field named displayname.
                    descriptor = new DescriptorSupport();
                    if (display_name != null)
                    descriptor.setField("displayname", display_name);

                    // Only in exit-on-error mode is a null Type reported and the JVM stopped
                    // before creation is attempted.
                    if (exitOnError)
                    {
                        if (typeName == null)
                        {
                            System.out.println(
                             errTxt.getWMBLObjNameDoesNotExistError(obj.toString()));
                            System.exit(1);
                        }
                    }

                    try
                    {

                        // Creation is delegated to the type MBean whose name Commo derives from
                        // the type name, by invoking its createMBean operation with the new name
                        // and descriptor; the signature strings must match those parameter types
                        // for the server to select that operation.
                        mbs.invoke(Commo.getTypeObjectName(typeName),
                            "createMBean", new Object[]{new ObjectName(instance_name),descriptor },
                            new String[]{"javax.management.ObjectName", "javax.management.Descriptor"});
                        if (verbose)
                          System.out.println("Created a COMMO instance of Type " + typeName +
                                            " with Object name " + instance_name);
                    }
                    catch (InstanceNotFoundException ex)
                    {
                        // Raised by invoke when the target type MBean is not registered, so the
                        // exit message names the missing type.
                        if (exitOnError)
                        {
                         System.out.println(errTxt.getLMBeanTypeNotFound(typeName));
                         System.exit(1);
                        }
                        throw new CommoOperationsException(ex,
                          errTxt.getWMBLErrCreatingMBeanWithType(typeName, instance_name));
                    }
                    catch(MBeanException ex)
                    {
                        // MBeanException wraps an exception thrown inside the createMBean
                        // operation itself.
                        if (exitOnError)
                        {
                          System.out.println(errTxt.getWMBLErrCreatingMBeanWithType(typeName,
                                            instance_name));
                          System.exit(1);
                        }
                        throw new CommoOperationsException(ex,
                          errTxt.getWMBLErrCreatingMBeanWithType(typeName,
                                            instance_name));
                    }
                    catch(JMException ex)
                    {
                        // Catches the remaining JMX checked exceptions, such as
                        // ReflectionException or a malformed name when the ObjectName is rebuilt;
                        // it must stay after the more specific clauses, which it would otherwise
                        // swallow.
                        if (exitOnError)
                        {
                          System.out.println(errTxt.getWMBLErrCreatingMBeanWithType(typeName,
                                            instance_name));
                          System.exit(1);
                        }
                        throw new CommoOperationsException(ex,
                         errTxt.getWMBLErrCreatingMBeanWithType(typeName,
                                            instance_name));
                    }
                    // set the attributes of the new instance
                    processSettingAttributes(obj,node,mbs,exitOnError);
                }
           }
        }
        // remove MBeans from the server.
        processRemoveMBeans(removeMBeans, mbs, exitOnError);
    }

  // apis public api are wrappers to process loading methds
  // so that the file can be read from the xml instread of a doc
  public void doLoad(String file, MBeanServer mbs)
    throws JMException, JMRuntimeException
  {
    try
    {
      // Both external entity features are turned off before the builder is made, so the parser
      // does not fetch entities declared outside the dump file.
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // do not resolve external entities
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      DocumentBuilder db = factory.newDocumentBuilder();
      Document doc = db.parse(new File(file));
      // exitOnError is false here, so failures reach the catch below instead of ending the JVM.
      processLoading(doc,mbs, false);
    }
    catch(Exception ex)
    {
      CommoCommandLineTextFormatter errTxt = new CommoCommandLineTextFormatter();
      // convertException turns any failure, whether from parsing or loading, into a JMX exception
      // whose message carries the file name and the original error; anything that is not a
      // JMException is then cast to JMRuntimeException.
      Exception e = Commo.convertException(ex, 1,
          errTxt.getWMBLErrLoadingMBeansFromXML(file)+ex);
      if (e instanceof JMException)
      {
        throw (JMException)e;
      } else
      {
        throw (JMRuntimeException)e;
      }
    }
  }
  
  /**
   * Each call uses a fresh loader, so the collected vectors never carry over between loads, though
   * construction also resets the shared verbose flag.
   */
  public static void loadMBeans(String file, MBeanServer mbs)
    throws JMException, JMRuntimeException
  {
    WebLogicMBeanLoader loader = new WebLogicMBeanLoader(); 
    loader.doLoad(file, mbs);
  }

  /**
   * Takes an already parsed document; when exitOnError is false, a failure is only printed as a
   * stack trace and the method returns normally either way.
   */
  public static void processLoadMBeans(Document doc, MBeanServer mbs,
                                       boolean exitOnError)
  {
    try
    {
      WebLogicMBeanLoader loader = new WebLogicMBeanLoader(); 
      loader.processLoading(doc, mbs, exitOnError);
    }
    catch(CommoOperationsException ex)
    {
      // should have exited out before
      // This is here to catch errors because the method
      // doesn't allow JMExceptions to be thrown
      ex.printStackTrace();
    }
  }


  /**
   * Shared by main and displayUsage; holds the declared flags and the parsed command line.
   */
  static Getopt2 opts = null;

  /**
   * Command-line entry point that accepts -verbose, -help and at most one input file, falling back
   * to the verbose, help and file system properties.
   */
  public  static synchronized void main(String args[])
  {
    WebLogicMBeanLoader loader_obj = new WebLogicMBeanLoader();
    try
    {
       CommoCommandLineTextFormatter errTxt = new CommoCommandLineTextFormatter();
       opts = new Getopt2();
       // An unrecognized option is reported through the IllegalArgumentException catch below,
       // which prints the error and then the usage.
       opts.setFailOnUnrecognizedOpts(true);
       opts.setUsageArgs("<input file>");
       opts.addFlag("verbose", "Causes additonal output messages.");
       opts.addFlag("help","Print out this message.");

       try {
            // parse arguments
         args = opts.grok(args).args();
       } catch (IllegalArgumentException ex) {
         System.out.println("\n"+errTxt.getDError()+ex.getMessage()+"\n");
         loader_obj.displayUsage();
       }

       verbose = opts.hasOption("verbose");
       loader_obj.helpRequested = opts.hasOption("help");

       // The command-line flag wins; the system property is consulted only when the flag is
       // absent.
       if ( ! verbose )
         verbose = Boolean.getBoolean("verbose");

       if ( ! loader_obj.helpRequested )
         loader_obj.helpRequested = Boolean.getBoolean("help");

       if ( loader_obj.helpRequested ) {
         loader_obj.displayUsage();
       }

       // More than one leftover argument is an error; for example, two file names give a count of
       // 2 in the message.
       if (args.length > 1)  // only the input file
       {
         System.out.println("\n"+errTxt.getLSingleParameter(args.length)+"\n");
         loader_obj.displayUsage();
       }

       // With no argument, the file system property supplies the path, as in -Dfile=dump.xml.
       if ( args.length == 1 )
          loader_obj.loadFile = args[0];
       else
          loader_obj.loadFile = System.getProperty("file");

       if (loader_obj.loadFile != null)
       {
         File file = new File(loader_obj.loadFile);
         // A missing file ends the JVM with status 1 before any server is created.
         if (!file.exists())
         {
           System.out.println("\n"+errTxt.getLInputFileDoesNotExist(loader_obj.loadFile)+"\n");
           System.exit(1);
         }
       }
       else
       {
         // error no input file provided
         loader_obj.displayUsage();
       }

       // continueLoading turns false only when neither the argument nor the property gave a path.
       boolean continueLoading = true;
       if (loader_obj.loadFile == null)
       {
        loader_obj.print(errTxt.getWMBLNoXMLFileError());
          continueLoading = false;
       }

       if (continueLoading)
       {
          // Each run loads into a new in-process server, and Commo.init is applied to it before
          // doLoad uses it.
          MBeanServer mbs = new MBeanServerImpl();
          Commo.init(mbs);
          System.out.println("\nInitialization Complete ... Starting Load process");
          loader_obj.doLoad(loader_obj.loadFile, mbs);
          System.out.println("\nLoading of COMMO instances is complete");
       }
       else
         loader_obj.displayUsage();
    }
    catch(JMException ex)
    {
      // Failures are printed and main returns; no exit status is set on this path.
      ex.printStackTrace();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * For each RemoveMBean entry this unregisters the MBean named by its ObjectName; in
   * exit-on-error mode it first also unregisters every RequiredModelMBean whose interface class
   * name, minus its MBean suffix, equals the entry's Type.
   */
  static void processRemoveMBeans(Vector vector, MBeanServer mbs,
                                  boolean exitOnError)
  {
    ObjectName obj = null;
    CommoCommandLineTextFormatter errTxt = new CommoCommandLineTextFormatter();
    try
    {
      // An MBeanRegistrationException escapes this loop to the outer catch, so entries after the
      // failing one are not processed.
      for( Enumeration elements = vector.elements(); elements.hasMoreElements(); )
      {
        NamedNodeMap attMap = ((Node)elements.nextElement()).getAttributes();
        String instance_name = null;
        obj = null;
        try
        {
          // ObjectName is optional; without it, only the type-based removal can apply to the
          // entry.
          if (attMap.getNamedItem("ObjectName") != null)
          {
            instance_name = attMap.getNamedItem("ObjectName").getNodeValue();
            if (instance_name != null)
              obj = new ObjectName(instance_name);
          }
          if (exitOnError)
          {
            // if the Type field is present, delete from the server the
            // RequiredModelMBeans whose interface class is Type + "MBean"
            Vector delVector = new Vector();
            ObjectName objNames;
            ObjectName nameToDelete = null;
            if (attMap.getNamedItem("Type") != null)
            {
               String typeName = attMap.getNamedItem("Type").getNodeValue();
                // Every registered name is matched with the wildcard pattern *:*; matches are
                // gathered in delVector first and unregistered in a second loop.
                for (Iterator iter = mbs.queryNames(new ObjectName("*:*"),null).iterator() ; iter.hasNext();)
                {
                    objNames = (ObjectName)iter.next();
                    if(mbs.isInstanceOf(objNames, "javax.management.modelmbean.RequiredModelMBean"))
                    {
                      // Names carrying a Type key property are always skipped, whatever that value
                      // is.
                      if (objNames.getKeyProperty("Type") != null)
                      {
                        if (objNames.getKeyProperty("Type").equals("CustomMBeanType"))
                        {
                        }
                        continue;
                      }
                      // otherwise get the MBeanInfo and compare the interface
                      // classname from its descriptor with the type
                      MBeanInfo info = mbs.getMBeanInfo(objNames);
                      Descriptor desc = ((ModelMBeanInfo)info).getMBeanDescriptor();
                      String interfaceClassname = (String)desc.getFieldValue("interfaceclassname");
                      // Example: an interfaceclassname of a.b.ServerMBean gives a.b.Server, which
                      // matches only a Type of a.b.Server; lastIndexOf cuts at the last occurrence
                      // of MBean.
                      String intClassName = interfaceClassname.substring(0, interfaceClassname.lastIndexOf("MBean"));
                      if(typeName.equals(intClassName))
                      {
                      delVector.addElement(objNames);
                      }
                   }
                }

                // Now delete the objNames from the MBeanServer
                for (Enumeration e = delVector.elements() ; e.hasMoreElements() ;)
                {
                  try
                  {
                    // A failed unregister of one match is reported, and the remaining matches are
                    // still tried.
                    nameToDelete = (ObjectName)e.nextElement();
                    mbs.unregisterMBean(nameToDelete);
                  }
                  catch (Exception ex)
                  {
                    System.out.println(errTxt.getWMBLCannotDelMBeanError(nameToDelete.toString()));
                  }
                }
           }
        }
      }
      catch (MalformedObjectNameException ex)
        {
          // A malformed ObjectName ends the JVM in exit-on-error mode; otherwise it is printed,
          // and the plain unregister below is skipped because obj stays null.
          if (exitOnError)
          {
            System.out.println(errTxt.getWMBLObjNameDoesNotExistError(instance_name));
            System.exit(1);
          }
          print(errTxt.getWMBLObjNameDoesNotExistError(instance_name));
          ex.printStackTrace();
        }
        catch (Exception ex)
        {
          // Other failures in this block are printed, and the entry still goes on to the
          // unregister below.
          ex.printStackTrace();
        }
        // unregister
        try
        {
          // Runs for every entry whose name parsed, whether or not the type-based pass ran.
          if (obj != null)
            mbs.unregisterMBean(obj);
        }
        catch(InstanceNotFoundException ex)
        {
          // Names an MBean that is not registered; with exitOnError the JVM stops, otherwise the
          // loop continues with the next entry.
          if (exitOnError)
          {
            System.out.println("\n"+errTxt.getWMBLCannotFindInstance(obj.toString()));
            System.exit(1);
          }
          print(errTxt.getWMBLCannotFindInstance(obj.toString()));
          ex.printStackTrace();
        }
      }
    }
    catch(MBeanRegistrationException ex)
    {
        // Reached when unregistering throws an MBeanRegistrationException; obj here is the name
        // whose unregister failed.
        if (exitOnError)
        {
          System.out.println("\n"+errTxt.getWMBLNotRegistered(obj.toString()));
          System.exit(1);
        }
        print(errTxt.getWMBLNotRegistered(obj.toString()));
        ex.printStackTrace();
    }
  }

  /**
   * Applies to one MBean the values from each Attributes child of node, then resets to descriptor
   * defaults the names listed in each Defaulted child of those Attributes elements; names are
   * checked against the MBean's ModelMBeanInfo.
   */
  static void processSettingAttributes(ObjectName objName, Node node,
                                       MBeanServer mbs, boolean exitOnError)
    throws CommoOperationsException
  {
    CommoCommandLineTextFormatter errTxt = new CommoCommandLineTextFormatter();

    // The MBean must expose ModelMBeanInfo, because its attribute descriptors drive the
    // encryption, typing and default handling below.
    try
    {
      // attribute info list
      ModelMBeanAttributeInfo[] attrInfoList = (ModelMBeanAttributeInfo[])
                          (((ModelMBeanInfo)mbs.getMBeanInfo(objName)).
                         getAttributes());

      Vector vect = getAttributes(node);
      if (!vect.isEmpty()) {
        for(Enumeration elements = vect.elements(); elements.hasMoreElements(); )
        {
          // node is reused for each Attributes element, and the Defaulted lookup below reads that
          // element's children, not the SetMBean's.
          node = (Node)elements.nextElement();
          NamedNodeMap attMap = node.getAttributes();

          // Each XML attribute of the Attributes element is one MBean attribute name with its
          // value as text.
          for ( int i=0; i < attMap.getLength(); i++)
          {
            Node newNode = attMap.item(i);
            String name = newNode.getNodeName();

            // An unknown name ends the JVM only with exitOnError; otherwise it is skipped without
            // a message.
            if (isValidAttribute(name,attrInfoList))
            {
              for ( int j=0; j < attrInfoList.length; j++)
              {
                if (name.equals(attrInfoList[j].getName()))
                {
                  // Encrypted attributes are set as raw strings without type conversion; the
                  // masked text ****** is reported as unchanged and not set.
                  if (Commo.booleanValue(attrInfoList[j].getDescriptor(), "Encrypted"))
                  {
                    String attrValue = newNode.getNodeValue();
                    if (attrValue.equals("******"))
                    {
                      print(errTxt.getWMBLValueNotChanged(name));
                    }
                    else
                    {
                      mbs.setAttribute(objName, new Attribute(name, attrValue));
                      if(verbose)
                        System.out.println("Done Setting attribute " + name +
                        " to value : " + mbs.getAttribute(objName, name).toString() +
                        " for MBean with Object name " + objName);
                    }
                  }
                  else
                  {
                    String strValue = newNode.getNodeValue();
                    Object value = null;
                    // The literal text null stands for a Java null value, which is then refused.
                    // The text &quot null &quot stands for the string "null".
                    if ( strValue.equals("null")) strValue = null;
                    else if (strValue.equals("&quot null &quot")) strValue = "null";
                    if (strValue != null)
                    {
                      // The text is converted by getTypedValue, using this attribute's info.
                      value = getTypedValue(attrInfoList[j], strValue);
                    }
                    else
                    {
                      // a null value cannot be set
                      System.out.println(errTxt.getWMBLCannotSetNullValue(newNode.getNodeName()));
                      // Leaves the search over attrInfoList for this name, so processing moves to
                      // the next XML attribute.
                      break;
                    }
                    mbs.setAttribute(objName, new Attribute(newNode.getNodeName(),value));

                    if (verbose)
                    System.out.println("Done Setting attribute " + newNode.getNodeName() +
                    " to value : " + value.toString() +
                    " for MBean with Object name " + objName);
                    // The search stops at the first info entry whose name matches.
                    break;
                  }
                }
              }
            }
            else
            {
              if (exitOnError)
              {
                System.out.println("\n"+errTxt.getWMBLPropertyNotValid(name, objName.toString()));
                System.exit(1);
              }
            }
          }//for (length)

          // The empty vector is replaced at once by the one getDefaultAttribs returns.
          Vector defAtt = new Vector();
          defAtt = getDefaultAttribs(node);

          // iterate thru the Enumeration ........
          for (Enumeration elements1 = defAtt.elements();
               elements1.hasMoreElements();)
          {
            node = (Node)elements1.nextElement();
            attMap = node.getAttributes();
            // AttributeNames holds a comma-separated list; for example, A,B gives the tokens A and
            // B.
            Node newNode = attMap.getNamedItem("AttributeNames");
            String timeStr = newNode.getNodeValue();

            // The whole list is tokenized again for each attribute info, so the work grows with
            // the info count times the list length.
            for (int i=0; i < attrInfoList.length; i++)
            {
              StringTokenizer st = new StringTokenizer(timeStr, ",");
              while (st.hasMoreTokens())
              {
                String defName = st.nextToken();
                if (defName.equals(attrInfoList[i].getName()))
                {
                  // does the attribute have a get method
                  // if not continue to the next attribute
                  Descriptor desc = attrInfoList[i].getDescriptor();
                  // An attribute whose descriptor has no getmethod field is skipped, and the scan
                  // moves on to the next token.
                  if (desc.getFieldValue("getmethod") == null)
                  {
                    if (verbose)
                      System.out.println(errTxt.getWMBLSettingWithGetMethod(defName));
                    continue;
                  }
                  // The default comes from the descriptor field named Default and is set as it is,
                  // without conversion.
                  Object defValue = desc.getFieldValue("Default");
                  if (verbose)
                    System.out.println(errTxt.WMBLSettingDefValue(defName,
                                        defValue.toString(), objName.toString()));
                  mbs.setAttribute(objName, new Attribute(defName, defValue));
                  // Only this token scan stops; the outer loop moves on to the next attribute
                  // info.
                  break;
                }
              }
            }
          }
        }
      }
    }
    catch(MBeanException ex)
    {
      // Each JMX failure either ends the JVM or is rethrown wrapped, which stops the remaining
      // attributes and defaults of this MBean.
      if (exitOnError)
      {
        System.out.println(errTxt.getWMBLSettingFailed()+ex.toString());
        System.exit(1);
      }
      throw new CommoOperationsException(ex,
             errTxt.getWMBLSettingFailed()+ex.toString());
    }
    catch(InstanceNotFoundException ex)
    {
      if (exitOnError)
      {
        System.out.println(errTxt.getWMBLSettingFailed()+ex.toString());
        System.exit(1);
      }
      throw new CommoOperationsException(ex,
           errTxt.getWMBLSettingFailed()+ex.toString());
    }
    catch(AttributeNotFoundException ex)
    {
      if (exitOnError)
      {
        System.out.println(errTxt.getWMBLSettingFailed()+ex.toString());
        System.exit(1);
      }
      throw new CommoOperationsException(ex,
           errTxt.getWMBLSettingFailed()+ex.toString());
    }
    catch(InvalidAttributeValueException ex)
    {
      if (exitOnError)
      {
        System.out.println(errTxt.getWMBLSettingFailed()+ex.toString());
        System.exit(1);
      }
      throw new CommoOperationsException(ex,
           errTxt.getWMBLSettingFailed()+ex.toString());
    }
    catch(IntrospectionException ex)
    {
      if (exitOnError)
      {
        System.out.println(errTxt.getWMBLSettingFailed()+ex.toString());
        System.exit(1);
      }
        throw new CommoOperationsException(ex,
            errTxt.getWMBLSettingFailed()+ex.toString());
    }
    catch(ReflectionException ex)
    {
      if (exitOnError)
      {
        System.out.println(errTxt.getWMBLSettingFailed()+ex.toString());
        System.exit(1);
      }
      throw new CommoOperationsException(ex,
           errTxt.getWMBLSettingFailed()+ex.toString());
    }
    catch(JMException ex)
    {
     // JMException comes last and catches any kind that the more specific clauses above do not
     // list.
     if (exitOnError)
      {
       System.out.println(errTxt.getWMBLSettingFailed()+ex.toString());
       System.exit(1);
      }
      throw new CommoOperationsException(ex,
           errTxt.getWMBLSettingFailed()+ex.toString());
    }
  }

  /**
   * Linear search by exact, case-sensitive name; an empty array gives false.
   */
  static boolean isValidAttribute(String name, ModelMBeanAttributeInfo[] arrayNames)
  {
    boolean isValid = false;
    // iterate thru the arrayNames and see if name is equal to
    // one of them ..
    for( int i =0; i < arrayNames.length; i++)
    {
      if (name.equals(arrayNames[i].getName()))
      {
        return true;
      }
    }
    return isValid;
  }

  /**
   * Returns only direct element children named Attributes, in document order; deeper ones are not
   * included.
   */
  static Vector getAttributes(Node node)
  {
    Vector vector = new Vector();
    NodeList children = node.getChildNodes();
    for (int i=0; i < children.getLength(); i++)
    {
      Node node1 = children.item(i);
      if (node1.getNodeType() == Node.ELEMENT_NODE)
      {
        if (node1.getNodeName().equals("Attributes"))
          vector.addElement(node1);
      }
    }
    return vector;
  }

  /**
   * Returns only direct element children named Defaulted, in document order; deeper ones are not
   * included.
   */
  static Vector getDefaultAttribs(Node node)
  {
    Vector vect = new Vector();
    NodeList children = node.getChildNodes();
    for (int i=0; i < children.getLength(); i++)
    {
      Node node1 = children.item(i);
      if (node1.getNodeType() == Node.ELEMENT_NODE)
      {
        if (node1.getNodeName().equals("Defaulted"))
          vect.addElement(node1);
      }
    }
    return vect;
  }

  /**
   * Dispatches one element by exact tag name and ignores other tags; SetMBean and Attributes
   * recurse into their children, so a RemoveMBean nested in them is still collected.
   */
  void processElement(Node e)
  {
    String name = e.getNodeName();
    if (name.equals("SetMBean"))
    {
      processSet(e);
    }
    else if (name.equals("RemoveMBean"))
    {
      processRemove(e);
    }
    else if (name.equals("Attributes"))
    {
      processAttributes(e);
    }
    else if (name.equals("Defaulted"))
    {
      processDefault(e);
    }
  }

  /**
   * The node is recorded before its children are visited, so an enclosing SetMBean comes before
   * any nested one in setMBeans.
   */
  void processSet(Node node)
  {
    // add node to the vector
    setMBeans.addElement(node);
    NodeList children = node.getChildNodes();
    for( int i = 0; i < children.getLength(); i++)
    {
      Node node1 = children.item(i);
      if (node1.getNodeType() == Node.ELEMENT_NODE)
      {
        processElement(node1);
      }
    }
  }

  void processRemove(Node node)
  {
    removeMBeans.addElement(node);
  }

  void processDefault(Node node)
  {
    defaultValues.addElement(node);
  }

  /**
   * The recursion here is what lets Defaulted elements nested in Attributes reach defaultValues.
   */
  void processAttributes(Node node)
  {
    attributes.addElement(node);
    NodeList children = node.getChildNodes();
    for (int i=0; i < children.getLength(); i ++)
    {
      Node node1 = children.item(i);
      if (node1.getNodeType() == Node.ELEMENT_NODE)
        processElement(node1);
    }
  }

  /**
   * Prefixes each message with a blank line and the loader's message tag from the formatter.
   */
  static void print(String text)
  {
    CommoCommandLineTextFormatter errTxt = new CommoCommandLineTextFormatter();
    System.out.println("\n"+errTxt.getWMBL()+text);
  }

}
