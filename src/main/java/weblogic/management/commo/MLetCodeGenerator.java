/*
 * Builds the text for an MBean's ".mlt" output from the parsed MBean description held by tool.
 * Most public methods return a String made by walking one of the tool's lists (attributes,
 * operations, constructors, notifications or imports). For each item they point a shared cursor
 * field (currentObject, currentParam, currentException or currentTag) at it and append the result
 * of parsing a named production rule. The per-item helpers, such as paramName, exceptionName,
 * tagName and attributeVariable, read whichever cursor was set last, so they give meaningful text
 * only inside such a walk. The count field numbers generated definitions and variables, so lists
 * that must line up have to advance it the same way. Most parse failures print a stack trace and
 * drop that item's text; handleTagGeneral also sets tool.error.
 */
package weblogic.management.commo;

import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import weblogic.utils.PlatformConstants;
import weblogic.utils.compiler.CodeGenerationException;
import weblogic.utils.compiler.CodeGenerator;

public class MLetCodeGenerator extends AbstractCodeGenerator implements PlatformConstants{
    
    /**
     * Holds the output last handed to prepare.
     */
    CodeGenerator.Output currentOutput = null;
    
    MLetCodeGenerator(WebLogicMBeanMaker tool) {
        super(tool);
    }
    
    /**
     * Builds the output for args[0] and returns right away, so any later names are not reached; an
     * empty array returns null. The file is fileDir plus the separator plus the name plus ".mlt",
     * generated from the template "CustomMBeanMLet.j" in the MBean package.
     */
    protected Enumeration outputs(Object[] args) throws Exception {
        
        for (int i = 0; i < args.length; ++i) {
            String mbeanName = (String) args[i];
            Vector outputs = new Vector();
            outputs.add(new AbstractCodeGenerator.Output (this, tool.fileDir + File.separatorChar + mbeanName+".mlt", "CustomMBeanMLet.j", tool.getMBeanPackageName()));
            return outputs.elements();
        }
        return null;
    }
    
    protected void prepare(CodeGenerator.Output o) throws Exception {
        currentOutput = o;
    }
    /**
     * Gives "" when the tool has no package name; otherwise it gives the parsed "package" rule, or
     * "" if parsing fails after printing the trace.
     */
    public String packageDescriptor() {
        String res = "";
        if (tool.getMBeanPackageName() != null) {
            
            try {
                res += parse(getProductionRule("package"));
            } catch (CodeGenerationException e) {
                e.printStackTrace();
            }
        }
        return res;
    }
    
    /**
     * An Extends value of "Base" gives "BaseMBeanImpl"; without one the fixed model MBean class
     * name is used.
     */
    public String extendsSpec() {
        //if this is an extension of other Commo MBeans...
        String aval = getDValue("Extends");
        if (aval != null) {
            return aval + "MBeanImpl";
        }
        //otherwise extend CommoModelMBean
        return "weblogic.management.CommoModelMBean";
    }
    
    public String mBeanName() {
        return tool.mBeanName();
    }
    /**
     * Falls back to the text "1L", a long literal, when no VersionID is given.
     */
    public String versionID() {
        String version = getDValue("VersionID");
        if (version == null) {
            version = "1L";
        }
        return version;
    }
    
    /**
     * For an MBean named "Foo" this gives "FooMBean", while mBeanImplFileName and
     * delegateClassName both give "FooImpl".
     */
    public String mBeanIntfFileName() {
        return tool.mBeanName()+"MBean";
    }
    
    public String mBeanImplFileName() {
        return tool.mBeanName()+"Impl";
    }
    
    public String mjfFileName() {
        return tool.mjf;
    }
    
    public String delegateClassName() {
        return tool.mBeanName()+"Impl";
    }
    
    /**
     * Walks the XML attributes of the root element and treats each one as a descriptor tag. The
     * walk leaves currentTag on the last attribute.
     */
    public String mBeanDescriptors() {
        String res = "";
        NamedNodeMap attrMap = tool.root.getAttributes();
        for (int i = 0 ; i < attrMap.getLength(); ++i) {
            currentTag = attrMap.item(i);
            res += handleMBeanTag();
        }
        return res;
    }
    
    public String packageName() {
        return tool.getMBeanPackageName();
    }
    
    /**
     * Contributes no text to the output.
     */
    public String generatedMethods() {
        return "";
    }
    
    /**
     * Only the first character of Listen is compared, ignoring case, so "true", "T" and "tiny" all
     * add the listener registration rule, while "" or "false" add nothing. The value must be
     * present, because substring is called on it without a null check.
     */
    public String CheckMBeanListenerRegistration() {
        String res = "";
        String aval = getDValue("Listen");
        //first blush:  don't think I need to investigate the superclass.
        //seems reasonable.
        String tmp = aval.substring(0, Math.min(1, aval.length()));
        if (tmp.equalsIgnoreCase("T")) {
            //need to add listener capability
            try {
                res += parse(getProductionRule("mBeanListenerRegistration"));
            } catch (CodeGenerationException e) {
                e.printStackTrace();
            }
        }
        
        return res;
    }
    
    /**
     * Same first-character test on Listen as CheckMBeanListenerRegistration, but parses the
     * "mBeanListenerSupport" rule; the two are driven by the same flag so they appear together.
     */
    public String CheckMBeanListener() {
        
        String res = "";
        String aval = getDValue("Listen");
        //first blush:  don't think I need to investigate the superclass.
        //seems reasonable.
        String tmp = aval.substring(0, Math.min(1, aval.length()));
        if (tmp.equalsIgnoreCase("T")) {
            //need to add listener- blank is value by default
            try {
                res += parse(getProductionRule("mBeanListenerSupport"));
            } catch (CodeGenerationException e) {
                e.printStackTrace();
            }
        }
        
        return res;
    }
    
    /**
     * Parses one "attributeDefinition" per attribute, in the tool's attribute order, with
     * currentObject pointing at the attribute each time.
     */
    public String attributeDefinitions() {
        String res = "";
        Enumeration en = tool.attributes.elements();
        while (en.hasMoreElements()) {
            currentObject = (Node)en.nextElement();
            try {
                res += parse(getProductionRule("attributeDefinition"));
            } catch (CodeGenerationException e) {
                e.printStackTrace();
            }
        }
        return res;
    }
    
    /**
     * Gives the current descriptor tag's name with a lowercase first letter, e.g. "Description"
     * becomes "description".
     */
    public String tagName() {
        return lowerCaseFirst(currentTag.getNodeName());
    }
    
    /**
     * "X" gives "x" and "Name" gives "name"; an empty string throws, since substring(0,1) needs at
     * least one character.
     */
    String lowerCaseFirst(String p_input) {
        String firstLetter = p_input.substring(0,1);
        firstLetter = firstLetter.toLowerCase();
        if (p_input.length()>1) {
            firstLetter = firstLetter + p_input.substring(1);
        }
        
        return firstLetter;
    }
    
    /**
     * Gives the raw value of the current descriptor tag, e.g. "x" for Description="x".
     */
    public String tagValue() {
        return currentTag.getNodeValue();
    }
    
    /**
     * Drops every whitespace character, including inner spaces, e.g. " mmai_size ,\n" becomes
     * "mmai_size,".
     */
    String collapse(String toFix) {
        StringBuffer res = new StringBuffer();
        
        for (int i = 0; i < toFix.length(); ++i) {
            char next = toFix.charAt(i);
            if (!Character.isWhitespace(next)) {
                res.append(next);
            }
        }
        
        return res.toString();
        
    }
    
    /**
     * A comma is added to the rule text before parsing, and the result is collapsed and indented
     * by ten spaces, one entry per line. Any Exception is caught here, not just
     * CodeGenerationException.
     */
    public String attributeVariableList() {
        String res = "";
        Enumeration en = tool.attributes.elements();
        while (en.hasMoreElements()) {
            currentObject = (Node)en.nextElement();
            try {
                String tmp = parse(getProductionRule("attributeVariable")+",");
                res += "          " + collapse(tmp) + EOL;
                
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        return res;
    }
    
    /**
     * For an attribute whose objectName() is "size" this gives "mmai_size".
     */
    public String attributeVariable() {
        return "mmai_"+objectName();
    }
    
    /**
     * Keeps the text before the first '[', e.g. "int[]" becomes "int". The type must contain '[',
     * since indexOf returns -1 otherwise and substring then throws.
     */
    public String attributeTypeSimple() {
        String aType = attributeType();
        //truncate after the location of [
        return aType.substring(0, aType.indexOf("["));
    }
    
    /**
     * count is not reset here, so the numbering carries on from whatever ran before. It matches
     * the attribute part of operationVariableList only when this runs right after
     * operationDefinitions. For each attribute a getter rule is emitted if GetMethod is set and a
     * setter rule if SetMethod is set; array attributes with GenerateExtendedAccessors also get
     * element accessors.
     */
    public String operationDefinitionsPerAccessors() {
        String res = "";
        Enumeration en = tool.attributes.elements();
        while (en.hasMoreElements()) {
            currentObject = (Node) en.nextElement();
            boolean definitionGenerated = false;
            //getters and setters
            String getMethod = getAValue("GetMethod");
            if (getMethod != null) {
                try {
                    res += parse(getProductionRule("operationGetterDefinition"));
                    definitionGenerated = true;
                } catch (CodeGenerationException ce) {
                    ce.printStackTrace();
                }
            }
            String setMethod = getAValue("SetMethod");
            if (setMethod != null) {
                try {
                    res += parse(getProductionRule("operationSetterDefinition"));
                    definitionGenerated = true;
                } catch (CodeGenerationException ce) {
                    ce.printStackTrace();
                }
            }
            
            boolean isarray = tool.isArray(currentObject);
            if (isarray && getAValueBool("GenerateExtendedAccessors")) {
                try {
                    res += parse(getProductionRule("operationElementAcessorDefinitions"));
                    definitionGenerated = true;
                } catch (CodeGenerationException ce) {
                    ce.printStackTrace();
                }
            }
            
            // count advances once per attribute that produced any definition, not once per rule,
            // mirroring the single increment in operationVariableList.
            if (definitionGenerated) {
                count++;
            }
        }
        
        return res;
    }
    
    /**
     * Every type gets a trailing ", ", e.g. two parameters give "int, java.lang.String, ", and no
     * parameters give "".
     */
    public String operationParamTypeList() {
        String res = "";
        Vector params = tool.getParameterTypes(currentObject);
        Enumeration en = params.elements();
        while (en.hasMoreElements()) {
            String next = (String)en.nextElement();
            res += getType(next) + ", ";
        }
        
        return res;
    }
    /**
     * Gives the default value literal for the current operation's return type.
     */
    public String operationReturnValue() {
        String theType = operationReturnType();
        return returnValue(theType);
    }
    
    public String attributeValue() {
        String theType = attributeType();
        return returnValue(theType);
    }
    
    /**
     * Maps a trimmed primitive type name to its default literal: "int", "long", "float", "double",
     * "byte" and "short" give "0", and "boolean" gives "false". Any other name, such as "String",
     * falls through to "null".
     */
    String returnValue(String returnType) {
        returnType = returnType.trim();
        if (returnType.trim().equals("int")) {
            return "0";
        }
        
        if (returnType.trim().equals("boolean")) {
            return "false";
        }
        
        if (returnType.trim().equals("long")) {
            return "0";
        }
        
        if (returnType.trim().equals("float")) {
            return "0";
        }
        if (returnType.trim().equals("double")) {
            return "0";
        }
        if (returnType.trim().equals("character")) {
            return "''";
        }
        
        if (returnType.trim().equals("byte")) {
            return "0";
        }
        
        if (returnType.trim().equals("short")) {
            return "0";
        }
        
        return "null";
        
    }
    
    /**
     * Restarts count at 1 and advances it only when a definition parses, so the numbers match
     * operationVariableList's operation entries as long as parsing fails for neither.
     */
    public String operationDefinitions() {
        count = 1;
        String res = "";
        
        Enumeration en = tool.operations.elements();
        while (en.hasMoreElements()) {
            currentObject = (Node)en.nextElement();
            try {
                res += parse(getProductionRule("operationDefinition"));
                count++;
            } catch (CodeGenerationException e) {
                e.printStackTrace();
            }
            
        }
        return res;
    }
    
    
    /**
     * Unlike operationDefinitions, this does not touch count, so the template text for each
     * operation method sees whatever count was left by the previous walk.
     */
    public String operationMethods() {
        String res = "";
        
        Enumeration en = tool.operations.elements();
        while (en.hasMoreElements()) {
            currentObject = (Node)en.nextElement();
            try {
                res += parse(getProductionRule("operationMethodDefinition"));
            } catch (CodeGenerationException e) {
                e.printStackTrace();
            }
            
        }
        
        
        return res;
    }
    
    /**
     * Parses one constructor method per constructor node; like operationMethods it leaves count as
     * it was.
     */
    public String constructorMethods() {
        
        String res = "";
        
        Enumeration en = tool.constructors.elements();
        while (en.hasMoreElements()) {
            currentObject = (Node)en.nextElement();
            try {
                res += parse(getProductionRule("constructorMethodDefinition"));
            } catch (CodeGenerationException e) {
                e.printStackTrace();
            }
            
        }
        
        return res;
        
    }
    
    /**
     * A getter is emitted only when Readable is true and GetMethod is set, and a setter only when
     * Writeable is true and SetMethod is set. These are stricter than the checks in
     * operationDefinitionsPerAccessors, which look at GetMethod and SetMethod alone.
     */
    public String attributeAccessorMethods() {
        
        String res = "";
        Enumeration en = tool.attributes.elements();
        while (en.hasMoreElements()) {
            currentObject = (Node) en.nextElement();
            try {
                
                // getter and setter
                boolean isRead = getAValueBool("Readable");
                String getter = getAValue("GetMethod");
                if (isRead && getter!=null) {
                    res += parse(getProductionRule("getterMethodDefinition"));
                }
                boolean isWrite = getAValueBool("Writeable");
                String setter = getAValue("SetMethod");
                if (isWrite && setter!=null) {
                    res += parse(getProductionRule("setterMethodDefinition"));
                }
                
                
            } catch (CodeGenerationException ce) {
                ce.printStackTrace();
            }
        }    
        
        return res;
        
    }
    
    
    /**
     * Index getter and setter methods are emitted only for array attributes with
     * GenerateExtendedAccessors, each further gated by Readable or Writeable respectively.
     */
    public String attributeArrayAccessorMethods() {
        
        String res = "";
        Enumeration en = tool.attributes.elements();
        while (en.hasMoreElements()) {
            currentObject = (Node) en.nextElement();
            try {
                
                // get extended methods
                
                boolean generateAccessor = getAValueBool("GenerateExtendedAccessors");
                boolean isRead = getAValueBool("Readable"); 
                if (isRead && generateAccessor && tool.isArray(currentObject)) {
                    res += parse(getProductionRule("arrayIndexGetterMethodDefinition"));
                }
                boolean isWrite = getAValueBool("Writeable");
                if (isWrite && generateAccessor && tool.isArray(currentObject)) {
                    res += parse(getProductionRule("arrayIndexSetterMethodDefinition"));
                }
                
                
            } catch (CodeGenerationException ce) {
                ce.printStackTrace();
            }
        }    
        
        return res;
    }
    
    /**
     * Builds one indented, whitespace-collapsed, comma-terminated variable line per operation and
     * then per attribute accessor. count restarts at 1 and follows the same steps as
     * operationDefinitions followed by operationDefinitionsPerAccessors, so each variable number
     * matches its definition.
     */
    public String operationVariableList() {
        
        count = 1;
        String res = "";
        
        Enumeration en = tool.operations.elements();
        while (en.hasMoreElements()) {
            currentObject = (Node)en.nextElement();
            try {
                String tmp = parse(getProductionRule("operationVariable")+",");
                res += "          " + collapse(tmp)+ EOL;
                
                count++;
                
            } catch (CodeGenerationException e) {
                e.printStackTrace();
            }
            
        }
        
        // Attribute entries use the same GetMethod, SetMethod and extended-array conditions as
        // operationDefinitionsPerAccessors. The numbering continues from the last operation.
        en = tool.attributes.elements();
        while (en.hasMoreElements()) {
            currentObject = (Node) en.nextElement();
            boolean definitionGenerated = false;
            //getters and setters
            String getMethod = getAValue("GetMethod");
            if (getMethod != null) {
                try {
                    String tmp = parse(getProductionRule("operationGetterVariable") + ",");
                    res += "          " + collapse(tmp)+EOL;
                    definitionGenerated = true;
                } catch (CodeGenerationException ce) {
                    ce.printStackTrace();
                }
            }
            String setMethod = getAValue("SetMethod");
            if (setMethod != null) {
                try {
                    String tmp = parse(getProductionRule("operationSetterVariable")+",");
                    res += "          " + collapse(tmp) + EOL;
                    definitionGenerated = true;
                } catch (CodeGenerationException ce) {
                    ce.printStackTrace();
                }
            }
            
            // Both index variables are produced in the same try, so if the getter parses and the
            // setter fails, only the getter line is kept, and definitionGenerated still becomes
            // true.
            boolean isarray = tool.isArray(currentObject);
            if (isarray && getAValueBool("GenerateExtendedAccessors")) {
                try {
                    String tmp = parse(getProductionRule("operationIndexGetterVariable") + ",");
                    res += "          " + collapse(tmp) + EOL;
                    tmp = parse(getProductionRule("operationIndexSetterVariable") + ",");
                    res += "          " + collapse(tmp)+EOL;
                    definitionGenerated = true;
                } catch (CodeGenerationException ce) {
                    ce.printStackTrace();
                }
            }
            
            if (definitionGenerated) {
                count++;
            }
        }
        
        
        return res;
        
    }
    
    
    /**
     * Parses an "operation" rule per operation node without numbering.
     */
    public String operationsList() {
        
        String res = "";
        Enumeration en = tool.operations.elements();
        while (en.hasMoreElements()) {
            currentObject = (Node)en.nextElement();
            try {
                res += parse(getProductionRule("operation"));
            } catch (CodeGenerationException e) {
                e.printStackTrace();
            }
            
        }
        
        return res;
    }
    
    
    public String operationReturnType() {
        return getOValue("ReturnType");
    }
    
    /**
     * Joins the MBeanOperationArg child elements as "Type name" pairs, e.g. two args give "int
     * count, String id". Text and other non-element children are skipped. The first flag keeps the
     * leading separator out, and currentParam is left on the last argument.
     */
    public String operationParams() {
        
        String result = "";
        NodeList mbeanargs =  currentObject.getChildNodes();
        boolean first = true;
        
        for (int j = 0 ; j < mbeanargs.getLength(); ++j) {
            Node possArg = mbeanargs.item(j);
            
            if (possArg.getNodeType() == Node.ELEMENT_NODE && possArg.getNodeName().equals("MBeanOperationArg")) {
                currentParam = possArg;
                
                
                if (!first)
                { result += ", "; }
                first = false;
                
                
                result += this.paramType() +" "+this.paramName();
            }
        }
        return result;
    }
    
    /**
     * Parses one "operationParamDoc" rule per MBeanOperationArg child, with currentParam pointing
     * at that argument for paramName, paramType and paramDescription.
     */
    public String operationParamsDoc() {
        String res = "";
        NodeList mbeanargs =  currentObject.getChildNodes();
        
        for (int j = 0 ; j < mbeanargs.getLength(); ++j) {
            Node possArg = mbeanargs.item(j);
            
            if (possArg.getNodeType() == Node.ELEMENT_NODE && possArg.getNodeName().equals("MBeanOperationArg")) {
                currentParam = possArg;
                try {
                    res += parse(getProductionRule("operationParamDoc"));
                } catch (CodeGenerationException e) {
                    e.printStackTrace();
                }
                
            }
        }
        return res;
    }
    
    public String paramName() {
        return tool.attrVal(currentParam, "Name");
    }
    
    public String paramType() {
        return tool.attrVal(currentParam, "Type");
    }
    
    /**
     * Supplies a fixed sentence when the argument has no Description attribute.
     */
    public String paramDescription() {
        String description = null;
        description = tool.attrVal(currentParam,"Description");
        if (description == null){
            description = "No description provided.";
        }
        return description;
    }
    
    /**
     * Each MBeanException child adds ", " and then its text, e.g. ", IOException, MyException", so
     * no exceptions give "". The element must have a text child, since getFirstChild() is
     * dereferenced.
     */
    public String operationExceptions() {
        
        String result = "";
        NodeList mbeanargs = currentObject.getChildNodes();
        
        for (int j = 0 ; j < mbeanargs.getLength(); ++j) {
            Node possArg = mbeanargs.item(j);
            if (possArg.getNodeType() == Node.ELEMENT_NODE && possArg.getNodeName().equals("MBeanException")) {
                result += ", ";
                result += possArg.getFirstChild().getNodeValue();
            }
        }
        
        return result;
    }
    
    /**
     * Sets currentException for each MBeanException child so that exceptionName can read it while
     * "operationExceptionDoc" is parsed.
     */
    public String operationExceptionsDoc() {
        
        String res = "";
        NodeList mbeanargs =  currentObject.getChildNodes();
        
        for (int j = 0 ; j < mbeanargs.getLength(); ++j) {
            Node possArg = mbeanargs.item(j);
            
            if (possArg.getNodeType() == Node.ELEMENT_NODE && possArg.getNodeName().equals("MBeanException")) {
                currentException = possArg;
                try {
                    res += parse(getProductionRule("operationExceptionDoc"));
                } catch (CodeGenerationException e) {
                    e.printStackTrace();
                }
                
            }
        }
        return res;
    }
    
    public String exceptionName() {
        return currentException.getFirstChild().getNodeValue();
    }
    
    /**
     * Parses an "import" rule per import node, with importName reading the text of currentObject.
     */
    public String imports() {
        
        String res = "";
        Enumeration en = tool.imports.elements();
        while (en.hasMoreElements()) {
            currentObject = (Node)en.nextElement();
            try {
                res += parse(getProductionRule("import"));
            } catch (CodeGenerationException e) {
                e.printStackTrace();
            }
        }
        
        return res;
    }
    
    public String importName() {
        return currentObject.getFirstChild().getNodeValue();
    }
    
    /**
     * Restarts count at 1 and advances it only when a constructor definition parses, matching the
     * numbering in constructorVariableList.
     */
    public String constructorDefinitions() {
        
        count = 1;
        String res = "";
        Enumeration en = tool.constructors.elements();
        
        while (en.hasMoreElements()) {
            currentObject = (Node)en.nextElement();
            try {
                res += parse(getProductionRule("constructorDefinition"));
                count++;
                
            } catch (CodeGenerationException e) {
                e.printStackTrace();
            }
            
        }
        return res;
    }
    
    
    /**
     * Emits one indented, collapsed, comma-terminated variable per constructor, counted from 1 as
     * in constructorDefinitions.
     */
    public String constructorVariableList() {
        
        count = 1;
        String res = "";
        
        
        Enumeration en = tool.constructors.elements();
        while (en.hasMoreElements()) {
            currentObject = (Node)en.nextElement();
            try {
                String tmp = parse(getProductionRule("constructorVariable")+",");
                res += "          "+ collapse(tmp) + EOL;
                
                count++;
                
                
            } catch (CodeGenerationException e) {
                e.printStackTrace();
            }
            
        }
        
        return res;
        
    }
    
    /**
     * Without a className() value the name is made from the package name,
     * ".GeneratedNotificationClass" and count(), so it depends on count during the notification
     * walks. For example, package "com.x" with count() giving 2 yields
     * "com.x.GeneratedNotificationClass2".
     */
    public String notificationClassName() {
        String cname = className();
        if (cname==null) {
            cname = packageName()+".GeneratedNotificationClass"+count();
        }
        
        return cname;
        
    }
    
    
    /**
     * count advances after every notification even when parsing fails, so each notification keeps
     * the same number here, in generatedNotificationClasses and in notificationVariableList.
     */
    public String notificationDefinitions() {
        
        count = 1;
        String res = "";
        Enumeration en = tool.notifications.elements();
        while (en.hasMoreElements()) {
            currentObject = (Node)en.nextElement();
            try {
                res += parse(getProductionRule("notificationDefinition"));
            } catch (CodeGenerationException e) {
                e.printStackTrace();
            }
            count++;
            
        }
        return res;
    }
    
    /**
     * Numbered the same way as notificationDefinitions, so the generated class names from
     * notificationClassName match between the two walks.
     */
    public String generatedNotificationClasses() {
        
        count = 1;
        String res = "";
        Enumeration en = tool.notifications.elements();
        while (en.hasMoreElements()) {
            currentObject = (Node)en.nextElement();
            try {
                res += parse(getProductionRule("notificationClassDefinition"));
            } catch (CodeGenerationException e) {
                e.printStackTrace();
            }
            count++;
            
        }
        return res;
    }
    
    
    
    /**
     * Builds the variable lines directly rather than through a production rule, e.g. with count()
     * tracking count this gives "mmni_notification1," and "mmni_notification2," for two
     * notifications.
     */
    public String notificationVariableList() {
        
        count = 1;
        String res = "";
        
        
        Enumeration en = tool.notifications.elements();
        while (en.hasMoreElements()) {
            currentObject = (Node)en.nextElement();
            res += "          " + notificationVariable()+","+EOL;
            
            count++;
        }
        
        return res;
        
    }
    
    public String notificationVariable() {
        return "mmni_notification"+count();
    }
    
    /**
     * A first character of 't' or 'T' gives "abstract"; null, "" or anything else gives "".
     */
    public String checkAbstract() {
        String property = getDValue("Abstract");
        if (property == null) {
            return "";
        }
        else if (property.substring(0, Math.min(1, property.length())).equalsIgnoreCase("t")) {
            //got t
            return "abstract";
        }
        else {
            //got anything else
            return "";
        }
        
    }
    
    /**
     * Walks the XML attributes of the current attribute node as descriptor tags;
     * operationDescriptors, notificationDescriptors and constructorDescriptors do the same for
     * their current node.
     */
    public String attributeDescriptors() {
        String res = "";
        NamedNodeMap attrMap = currentObject.getAttributes();
        for (int i = 0 ; i < attrMap.getLength(); ++i) {
            currentTag = attrMap.item(i);
            res += handleAttributeTag();
        }
        return res;
    }
    
    
    
    public String notificationDescriptors() {
        String res = "";
        
        NamedNodeMap attrMap = currentObject.getAttributes();
        for (int i = 0 ; i < attrMap.getLength(); ++i) {
            currentTag = attrMap.item(i);
            res += handleNotificationTag();
        }
        return res;
    }
    
    
    
    public String operationDescriptors() {
        String res = "";
        
        NamedNodeMap attrMap = currentObject.getAttributes();
        for (int i = 0 ; i < attrMap.getLength(); ++i) {
            currentTag = attrMap.item(i);
            res += handleOperationTag();
        }
        return res;
    }
    
    
    public String constructorDescriptors() {
        
        String res = "";
        NamedNodeMap attrMap = currentObject.getAttributes();
        for (int i = 0 ; i < attrMap.getLength(); ++i) {
            currentTag = attrMap.item(i);
            res += handleConstructorTag();
        }
        return res;
        
    }
    
    
    
    /**
     * Picks "descriptorString" when tagType is "String" and "descriptorOther" otherwise; since
     * tagType here always returns "String", the first rule is used. Any failure prints the tag and
     * the item's local name, sets tool.error, and returns "" so that generation continues.
     */
    String handleTagGeneral() {
        try {
            if (tagType().equals("String")) {
                return parse(getProductionRule("descriptorString"));
            }
            
            return parse(getProductionRule("descriptorOther"));
            
        } catch (Exception e) {
            System.out.println("Cannot process tag " + currentTag.getNodeName()+" for item " + currentObject.getLocalName()+ ": " +e);
            tool.error = true;
            return "";
        }
    }
    
    public String tagType() {
        return "String";
    }
    
    
    
    /**
     * The five handle*Tag methods all route to handleTagGeneral, so every kind of item is handled
     * the same way.
     */
    String handleMBeanTag() {
        return handleTagGeneral();
    }
    String handleAttributeTag() {
        return handleTagGeneral();
    }
    String handleNotificationTag() {
        return handleTagGeneral();
    }
    String handleConstructorTag() {
        return handleTagGeneral();
    }
    String handleOperationTag() {
        return handleTagGeneral();
    }
    
    
    
    /**
     * Climbs the getSuperclass chain until it finds superclass or reaches null. For example,
     * Integer against Number matches on the second step. Interfaces are not checked, so a class
     * against an interface it implements returns false.
     */
    public static boolean isSubclass(Class subclass, Class superclass) {
        if (subclass.equals(superclass)) {
            return true;
        }
        else {
            Class mom = subclass.getSuperclass();
            if (mom == null) {
                return false;
            }
            else {
                return isSubclass(mom, superclass);
            }
            
        }
    }
    
    /**
     * Gives the GetMethod attribute value as is, which may be null.
     */
    public String attributeGetMethodName() {
        return getAValue("GetMethod");
    }
    
    /**
     * Builds the setter name from the object's name rather than reading the SetMethod attribute,
     * e.g. "size" becomes "sizeSetMethod".
     */
    public String attributeSetMethodName() {
        
        return objectName()+ "SetMethod";
    }
    
}
