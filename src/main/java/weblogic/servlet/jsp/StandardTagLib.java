/*
 * Turns a tag library descriptor into per-tag metadata and, while a JSP page is translated, writes
 * the Java source that drives each custom tag's handler through its lifecycle. The constructor
 * parses the descriptor and introspects every handler class; getNewInstance reuses that work for
 * another prefix and context by copying the tag table. processStartTag and processEndTag must be
 * called in matching pairs: the first leaves braces, a try and a do-loop open that the second
 * closes. processTag and processEmptyBodyTag each emit a complete block in one call. State is
 * shared through attributes and the scope stack of the JspContext: a stack of open tags, a pool of
 * generated int variable names, and the declared page variables.
 */
package weblogic.servlet.jsp;

import java.beans.BeanInfo;
import java.beans.Beans;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.TagAttributeInfo;
import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.TagInfo;
import javax.servlet.jsp.tagext.TagLibraryInfo;
import javax.servlet.jsp.tagext.TagLibraryValidator;
import javax.servlet.jsp.tagext.ValidationMessage;
import javax.servlet.jsp.tagext.VariableInfo;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import weblogic.management.descriptors.webapp.AttributeMBean;
import weblogic.management.descriptors.webapp.ParameterMBean;
import weblogic.management.descriptors.webapp.TLDMBean;
import weblogic.management.descriptors.webapp.TagMBean;
import weblogic.management.descriptors.webapp.ValidatorMBean;
import weblogic.management.descriptors.webapp.VariableMBean;
import weblogic.servlet.jsp.dd.JSPEntityResolver;
import weblogic.servlet.jsp.jsp2xml.InputStreamHandler;
import weblogic.servlet.jsp.jsp2xml.JSP2XMLLexer;
import weblogic.servlet.jsp.jsp2xml.Jsp2XmlOutputter;
import weblogic.utils.ParsingException;
import weblogic.utils.UnsyncHashtable;
import weblogic.utils.UnsyncStringBuffer;
import weblogic.utils.classes.TypeUtils;
import weblogic.utils.classloaders.Source;
import weblogic.xml.dom.DOMProcessingException;

public class StandardTagLib
        extends TagLibraryInfo
        implements TagLib {
    /**
     * Suffix used only in the wrong-scope error text, after the tag name, to name the body scope
     * that was expected.
     */
    public static final String NESTED_BODY = "-&lt;nested-body&gt;";
    /**
     * Marker written straight after "<%" at the start of every scriptlet block this class
     * generates.
     */
    public static final String WL_GENERATED_BEGIN = "//^%$__TAG_CODEGEN ";
    /**
     * JspContext attribute key for the Stack of ContextData, one entry per start tag whose end tag
     * has not yet been processed.
     */
    private static final String VAR_CONTEXT_NAME = "_jsp.taglib.varcontext";
    /**
     * JspContext attribute key for the IntVariableState that pools the generated int variables
     * holding doStartTag results.
     */
    private static final String INT_VARS_NAME = "_jsp.taglib.internal-int-vars";
    /**
     * Highest JSP version the descriptor may ask for; parseDD compares it as a plain string.
     */
    private static final String JSP_VERSION = "1.2.0";
    /**
     * Parsed descriptor; copies made by getNewInstance share it.
     */
    TLDMBean dd;
    /**
     * Maps tag name to MyTagInfo; parseDD fills it and makeTagTable replaces it with copies.
     */
    UnsyncHashtable tagtable = new UnsyncHashtable();
    /**
     * Translation context: supplies the class loader, the current line and URI, the scope stack
     * and the shared attributes.
     */
    JspContext jspc;

    public StandardTagLib(String prefix, String uri, InputStream is, ClassLoader cl, String systemId, JspContext jspc)
            throws IOException, SAXException, ParserConfigurationException, DOMProcessingException {
        super(prefix, uri);
        // Must be set before parseDD, because parsing each tag loads classes through this
        // context's class loader.
        this.jspc = jspc;
        try {
            // The reader uses the platform default charset.
            this.dd = JSPEntityResolver.load(new InputStreamReader(is), jspc.getLogContext(), systemId);
            parseDD();
        } finally {
            // Closed in finally, so the stream is released even when loading or parsing throws.
            is.close();
        }
    }

    /**
     * Gives this instance its own MyTagInfo copies of every tag in the master, filling the
     * inherited tags array and the tag table in the same enumeration order, so the two stay in
     * step.
     */
    synchronized void makeTagTable(StandardTagLib master) {
        // Works from a clone, so the enumeration below is not disturbed by changes to the master's
        // table.
        UnsyncHashtable newMaster = (UnsyncHashtable) master.tagtable.clone();
        UnsyncHashtable tags = new UnsyncHashtable();
        if (newMaster != null) {
            this.tags = new TagInfo[newMaster.size()];
            int i = 0;
            for (Enumeration e = newMaster.elements(); e.hasMoreElements(); ) {
                MyTagInfo mti = (MyTagInfo) e.nextElement();
                MyTagInfo newMti = mti.getCopy(master);
                tags.put(mti.getTagName(), newMti);
                this.tags[(i++)] = newMti;
            }
        }
        this.tagtable = tags;
    }

    /**
     * Binds the already parsed tag data to a new prefix, URI and context without reading the
     * descriptor again.
     */
    StandardTagLib getNewInstance(String prefix, String uri, JspContext jspc) {
        StandardTagLib newInstance = new StandardTagLib(prefix, uri, this.tlibversion, this.jspversion, this.shortname, this.urn, this.info, this.dd, jspc);

        // The private constructor leaves the tag table empty; it is filled here from this
        // instance.
        newInstance.makeTagTable(this);
        return newInstance;
    }

    /**
     * Only copies the descriptor fields; unlike the public constructor it neither parses nor reads
     * a stream.
     */
    private StandardTagLib(String prefix, String uri, String tlibversion, String jspversion, String shortname, String urn, String info, TLDMBean dd, JspContext jspc) {
        super(prefix, uri);
        this.tlibversion = tlibversion;
        this.jspversion = jspversion;
        this.shortname = shortname;
        this.urn = urn;
        this.info = info;
        this.dd = dd;
        this.jspc = jspc;
    }

    /**
     * Emits one declaration for every int name ever handed out on this page, e.g. names _int0 and
     * _int1 give "int _int0 = 0, _int1 = 0;\n". Returns an empty string when no tag has asked for
     * one.
     */
    public static String getIntVariableDeclarations(JspContext jspc) {
        IntVariableState ivs = (IntVariableState) jspc.getAttribute(INT_VARS_NAME);

        if (ivs == null) {
            return "";
        }
        // allIntNames grows only; released names go back to a separate pool but stay here, so each
        // is declared exactly once.
        List l = ivs.allIntNames;
        UnsyncStringBuffer retval = new UnsyncStringBuffer();
        if (l.size() > 0) {
            retval.append("int ");
            Iterator iter = l.iterator();
            while (iter.hasNext()) {
                retval.append((String) iter.next());
                retval.append(" = 0");
                if (iter.hasNext()) {
                    retval.append(", ");
                }
            }
            retval.append(";\n");
        }
        return retval.toString();
    }

    /**
     * Turns a nested class's binary name into source form, e.g. "a.B$C" becomes "a.B.C"; null and
     * names without '$' are returned as they are.
     */
    private static String adjustClassName(String st) {
        if ((st == null) || (st.indexOf("$") <= -1))
            return st;
        return st.replace('$', '.');
    }

    /**
     * Declares every handler variable of every tag as null, one statement per tag class, e.g.
     * "pkg.MyTag _a = null, _b = null;\n". Tags that never handed out a variable are skipped.
     */
    public String getVarDeclarations() {
        UnsyncStringBuffer usb = new UnsyncStringBuffer();
        for (Enumeration e = this.tagtable.elements(); e.hasMoreElements(); ) {
            MyTagInfo mti = (MyTagInfo) e.nextElement();
            if (mti.allVariableNames.size() <= 0)
                continue;
            usb.append(adjustClassName(mti.getTagClassName()));
            usb.append(' ');
            Iterator iter = mti.allVariableNames.iterator();
            while (iter.hasNext()) {
                usb.append(((TagDataHolder) iter.next()).getVarName());
                usb.append(" = null");
                if (iter.hasNext()) {
                    usb.append(", ");
                }
            }
            usb.append(";\n");
        }

        return usb.toString();
    }

    /**
     * Always throws, wrapping the cause so the original stack trace is kept.
     */
    private static void stdJspException(String msg, Throwable t)
            throws javax.servlet.jsp.JspException {
        throw new javax.servlet.jsp.JspException(msg, t);
    }

    /**
     * Builds the XML view of the page for a validator: the first source is lexed and fed to
     * Jsp2XmlOutputter, and the result is returned as bytes. Returns null for an empty list or
     * when the page cannot be lexed, so the caller can fall back to makeStream.
     */
    private InputStream makeXMLStream(List sources) throws javax.servlet.jsp.JspException {
        if (sources.size() == 0) return null;

        // An explicit input encoding wins, then the encoding of the current reader; if both are
        // null the platform default is used below.
        final String encoding = this.jspc.getInputEncoding() != null ? this.jspc.getInputEncoding() : this.jspc.getCurrentReaderEncoding();

        if (sources.size() == 0) {
            return null;
        }

        Jsp2XmlOutputter xout = new Jsp2XmlOutputter();
        // Included resources are opened through the same context and with the same encoding as the
        // main page; a missing resource yields a null reader.
        xout.setInputStreamHandler(new InputStreamHandler() {
            public InputStreamReader getInputStreamReader(String uri) throws IOException {
                InputStreamReader rslt = null;
                Source source = StandardTagLib.this.jspc.getResourceAsSource(uri);
                if (source != null) {
                    InputStream is = source.getInputStream();
                    rslt = encoding != null ? new InputStreamReader(is, encoding) : new InputStreamReader(is);
                }

                return rslt;
            }
        });
        String sourceURI = (String) sources.get(0);
        xout.setCurrentURI(sourceURI);
        Source source = this.jspc.getResourceAsSource(sourceURI);

        InputStream is = null;
        // A read failure is dropped here and ends up as the "cannot find" exception below, so both
        // cases give the same message.
        try {
            is = source == null ? null : source.getInputStream();
        } catch (IOException e) {
        }
        if (is == null) {
            throw new JspException("cannot find resouce: '" + sourceURI + "'");
        }

        InputStreamReader reader = null;
        // An unknown encoding name falls back to the default charset instead of failing.
        if (encoding != null) {
            try {
                reader = new InputStreamReader(is, encoding);
            } catch (UnsupportedEncodingException e) {
                reader = new InputStreamReader(is);
            }
        }
        if (reader == null) {
            reader = new InputStreamReader(is);
        }
        JSP2XMLLexer lex = new JSP2XMLLexer(reader);
        lex.addListener(xout);
        // On a parse failure the reader is closed and null is returned, so callValidator uses the
        // raw page bytes instead.
        try {
            lex.parse();
        } catch (ParsingException e) {
            try {
                reader.close();
            } catch (IOException ioe) {
            }
            return null;
        }
        // The buffer is copied to a String before recycle, which may reuse the outputter's buffer.
        String s = xout.getBuffer().toString();
        xout.recycle();
        xout = null;

        ByteArrayInputStream stream = null;
        // With a known encoding the XML text is turned into UTF-8 bytes; without one it uses the
        // platform default.
        if (encoding != null) {
            try {
                stream = new ByteArrayInputStream(s.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                stream = new ByteArrayInputStream(s.getBytes());
            }
        } else {
            stream = new ByteArrayInputStream(s.getBytes());
        }
        return stream;
    }

    /**
     * Joins the raw bytes of every source, in list order, into one SequenceInputStream. On the
     * first missing or unreadable source, all streams already opened are closed and an exception
     * is thrown; a read failure's exception, with its cause, is preferred over the plain "cannot
     * find" one. An empty list gives a stream that is at end at once.
     */
    private InputStream makeStream(List sources)
            throws javax.servlet.jsp.JspException {
        Vector istreams = new Vector();
        InputStream is = null;
        javax.servlet.jsp.JspException jspe = null;

        for (Iterator i = sources.iterator(); i.hasNext(); ) {
            String source = (String) i.next();
            Source source2 = this.jspc.getResourceAsSource(source);
            is = null;
            if (source2 != null) {
                try {
                    is = source2.getInputStream();
                } catch (Exception e) {
                    jspe = new javax.servlet.jsp.JspException("cannot read source '" + source + "'", e);
                }

            }

            if (is == null) {
                for (Enumeration en = istreams.elements(); en.hasMoreElements(); ) {
                    try {
                        ((InputStream) en.nextElement()).close();
                    } catch (IOException e) {
                    }

                }

                if (jspe == null) {
                    jspe = new javax.servlet.jsp.JspException("cannot find resouce: '" + source + "'");
                }
                throw jspe;
            }
            istreams.addElement(is);
        }

        Enumeration e = istreams.elements();
        return new SequenceInputStream(e);
    }

    /**
     * Returns null when the descriptor names no validator. Otherwise loads and instantiates the
     * validator through the context's class loader, passes it the descriptor's init parameters,
     * and validates the page data under this library's prefix and URI. Pages not in XML syntax are
     * first converted to their XML view, with raw bytes as a fallback; XML pages go in raw.
     */
    public ValidationMessage[] callValidator(List sources, boolean forXML)
            throws javax.servlet.jsp.JspException {
        ValidatorMBean vmb = this.dd.getValidator();
        if (vmb == null) {
            return null;
        }
        Class clazz = null;
        TagLibraryValidator v = null;
        try {
            clazz = this.jspc.getClassLoader().loadClass(vmb.getClassname());
        } catch (ClassNotFoundException e) {
            // stdJspException always throws, so clazz is non-null past this block.
            stdJspException("taglib validator class '" + vmb.getClassname() + "' not found", e);
        }

        try {
            v = (TagLibraryValidator) clazz.newInstance();
        } catch (Exception e) {
            stdJspException("taglib validator class '" + vmb.getClassname() + "' cannot be instantiated", e);
        }

        Map initParams = new HashMap();
        ParameterMBean[] params = null;
        params = vmb.getParams();
        // Null-safe for a validator without params; a repeated param name keeps its last value.
        for (int i = 0; (params != null) && (i < params.length); ++i) {
            initParams.put(params[i].getParamName(), params[i].getParamValue());
        }

        v.setInitParameters(initParams);

        InputStream is = null;
        if (!forXML) {
            is = makeXMLStream(sources);
            if (is == null)
                is = makeStream(sources);
        } else {
            is = makeStream(sources);
        }
        // The stream is closed and release is called even when validation throws.
        try {
            WLSPageData pd = new WLSPageData(is);
            return v.validate(getPrefixString(), getURI(), pd);
        } finally {
            try {
                is.close();
            } catch (IOException ioe) {
            }
            v.release();
        }
    }

    /**
     * Hands out an int variable name for a doStartTag result: the oldest released name is reused
     * first, otherwise a new "_int" + counter is made (first "_int0", then "_int1") and recorded
     * for getIntVariableDeclarations. The pool state is created on first use and stored in the
     * context.
     */
    private String getAvailableIntVariableName() {
        IntVariableState ivs = null;
        String intVariableName = null;
        ivs = (IntVariableState) this.jspc.getAttribute(INT_VARS_NAME);

        if (ivs == null) {
            ivs = new IntVariableState();
            this.jspc.setAttribute(INT_VARS_NAME, ivs);
        }

        if (ivs.availableIntNames.size() == 0) {
            intVariableName = "_int" + ivs.intVarCount++;
            ivs.allIntNames.add(intVariableName);
        } else {
            intVariableName = (String) ivs.availableIntNames.remove(0);
        }
        return intVariableName;
    }

    /**
     * Must follow getAvailableIntVariableName on the same context, which creates the state read
     * here. The contains check keeps a name from entering the pool twice, which would let two tags
     * share it.
     */
    private void releaseIntVariableName(String intVariableName) {
        IntVariableState ivs = (IntVariableState) this.jspc.getAttribute(INT_VARS_NAME);

        if (!ivs.availableIntNames.contains(intVariableName))
            ivs.availableIntNames.add(intVariableName);
    }

    /**
     * Debug output to standard error with a fixed prefix.
     */
    static void p(String msg) {
        System.err.println("*StdTagLib: " + msg);
    }

    /**
     * Exact property-name match first, then a case-insensitive one, so "Size" finds property
     * "size" only when no property is named exactly "Size". Returns null if neither matches.
     */
    private PropertyDescriptor getPD(BeanInfo bi, String prop) {
        PropertyDescriptor[] pda = bi.getPropertyDescriptors();
        int i;
        for (i = 0; i < pda.length; ++i) {
            if (prop.equals(pda[i].getName())) {
                return pda[i];
            }
        }
        for (i = 0; i < pda.length; ++i) {
            if (prop.equalsIgnoreCase(pda[i].getName())) {
                return pda[i];
            }
        }

        return null;
    }

    /**
     * Linear search of the tags array by exact name; jspException always throws, so the null
     * return is never reached.
     */
    private MyTagInfo getTI(String tagname)
            throws JspException {
        for (int i = 0; (this.tags != null) && (i < this.tags.length); ++i) {
            if (tagname.equals(this.tags[i].getTagName())) {
                return (MyTagInfo) this.tags[i];
            }
        }

        jspException("no handler for tagname='" + tagname + "'");
        return null;
    }

    /**
     * E.g. "my.tag" becomes "_my_tag".
     */
    private String name2varname(String name) {
        return ("_" + name).replace('.', '_');
    }

    /**
     * Builds TagData for a TagExtraInfo from the attributes: any value that is a whole "<%=...%>"
     * expression after trimming becomes REQUEST_TIME_VALUE, and every key also gets a lower-case
     * copy unless one already exists. E.g. {"Name": "<%= x %>"} gives {"Name": REQUEST_TIME_VALUE,
     * "name": REQUEST_TIME_VALUE}.
     */
    private TagData makeTagData(Hashtable ht) {
        Hashtable ht2 = (Hashtable) ht.clone();
        for (Enumeration e = ht.keys(); e.hasMoreElements(); ) {
            String key = (String) e.nextElement();
            // Reads from the clone so the lower-case copy gets the already replaced request-time
            // marker.
            Object val = ht2.get(key);
            if (val instanceof String) {
                String tmpstring = ((String) val).trim();
                if ((tmpstring.startsWith("<%=")) && (tmpstring.endsWith("%>"))) {
                    val = TagData.REQUEST_TIME_VALUE;
                    ht2.put(key, val);
                }
            }

            String lkey = key.toLowerCase();

            if (ht2.get(lkey) != null) {
                continue;
            }
            ht2.put(lkey, val);
        }

        return new TagData(ht2);
    }

    /**
     * Copies with lower-cased keys; when two keys differ only in case, the one enumerated last
     * decides the value.
     */
    static Properties toLowerCase(Properties p) {
        Properties p2 = new Properties();
        for (Enumeration e = p.keys(); e.hasMoreElements(); ) {
            String key = (String) e.nextElement();
            String val = p.getProperty(key);
            key = key.toLowerCase();
            p2.put(key, val);
        }
        return p2;
    }

    /**
     * Each required TLD attribute must be present, matched by name without regard to case; after
     * that the TagExtraInfo, if any, may reject the whole attribute set.
     */
    private void verifyAttributes(TagInfo ti, Properties props)
            throws JspException {
        Properties p2 = toLowerCase(props);

        TagAttributeInfo[] tai = ti.getAttributes();
        for (int i = 0; (tai != null) && (i < tai.length); ++i) {
            if ((tai[i].isRequired()) && (p2.get(tai[i].getName().toLowerCase()) == null)) {
                jspException("required attribute '" + tai[i].getName() + "' not specified for tag '" + ti.getTagName() + "'");
            }
        }

        TagExtraInfo tei = ti.getTagExtraInfo();
        if ((tei != null) && (!tei.isValid(makeTagData(props)))) {
            jspException("extra info class " + tei.getClass().getName() + " rejected the attributes for this instance of tag " + ti.getTagName());
        }
    }

    /**
     * The stack is created on first use and shared by every tag library that uses this context, so
     * nesting is tracked across prefixes.
     */
    private void pushVariableContext(ContextData cd) {
        Stack vcontext = (Stack) this.jspc.getAttribute(VAR_CONTEXT_NAME);

        if (vcontext == null) {
            vcontext = new Stack();
            this.jspc.setAttribute(VAR_CONTEXT_NAME, vcontext);
        }
        vcontext.push(cd);
    }

    /**
     * An empty or missing stack means an end tag arrived with no open start tag.
     */
    private ContextData popVarContext()
            throws JspException {
        Stack vcontext = (Stack) this.jspc.getAttribute(VAR_CONTEXT_NAME);

        if ((vcontext == null) || (vcontext.isEmpty())) {
            jspException("close tag appears to be invalid, no matching open tag");
        }
        return (ContextData) vcontext.pop();
    }

    /**
     * Gives the Java expression for setParent: the enclosing open tag's handler variable, or the
     * literal "null" at the top level.
     */
    private String getParentVarName() {
        Stack vcontext = (Stack) this.jspc.getAttribute(VAR_CONTEXT_NAME);

        if ((vcontext == null) || (vcontext.isEmpty())) {
            return "null";
        }
        ContextData cd = (ContextData) vcontext.peek();

        return cd.varName;
    }

    /**
     * For each variable of the given scope, emits a reload from the page context, e.g. "x =
     * (java.lang.String)pageContext.findAttribute(\"x\");". A null array emits nothing.
     */
    private void syncPageVars(VariableInfo[] pageVars, int when, UnsyncStringBuffer retval) {
        if (pageVars == null) {
            return;
        }

        for (int i = 0; i < pageVars.length; ++i) {
            if (when != pageVars[i].getScope()) {
                continue;
            }
            retval.append(pageVars[i].getVarName() + " = " + "(" + adjustClassName(pageVars[i].getClassName()) + ")" + "pageContext.findAttribute(\"" + pageVars[i].getVarName() + "\");\n");
        }
    }

    /**
     * Declares each variable of the given scope whose declare flag is set, unless some enclosing
     * scope already declares it: the same type is skipped, a different type is an error. New
     * declarations are registered in the current scope so later tags see them. Callers pass arrays
     * from getTagPageVars, which are never null.
     */
    private void declarePageVars(VariableInfo[] pageVars, int when, UnsyncStringBuffer retval)
            throws JspException {
        for (int i = 0; i < pageVars.length; ++i) {
            if (when != pageVars[i].getScope())
                continue;
            if (!pageVars[i].getDeclare()) {
                continue;
            }
            String prevdec = getVisibleUserVariableType(pageVars[i].getVarName());

            if (prevdec != null) {
                // The comparison uses the class name as written, before '$' is adjusted.
                if (!pageVars[i].getClassName().equals(prevdec)) {
                    jspException("variable '" + pageVars[i].getVarName() + "' previously declared as type " + prevdec + ", now declared as type " + pageVars[i].getClassName());
                }
                continue;
            }

            retval.append(adjustClassName(pageVars[i].getClassName()) + ' ' + pageVars[i].getVarName() + " = null;\n");

            addUserVariableToScope(pageVars[i].getVarName(), pageVars[i].getClassName());
        }
    }

    /**
     * Page variables come from the TagExtraInfo or from the TLD's variable elements, never both;
     * with neither, the result is an empty array, never null.
     */
    private VariableInfo[] getTagPageVars(MyTagInfo ti, Properties props) {
        TagExtraInfo tei = null;

        VariableInfo[] tagexvars = null;
        VariableInfo[] vars = null;
        tei = ti.getTagExtraInfo();
        VariableMBean[] tvars = ti.dd.getVars();

        if (tei != null) {
            tagexvars = tei.getVariableInfo(makeTagData(props));
        }

        if (((tagexvars == null) || (tagexvars.length == 0)) && ((tvars == null) || (tvars.length == 0))) {
            vars = new VariableInfo[0];
            return vars;
        }

        if ((tagexvars != null) && (tagexvars.length > 0) && (tvars != null) && (tvars.length > 0)) {
            jspException("tags may not declare variables using both TagExtraInfo and <variable> element of TLD (JSP 1.2: 7.4)");
        }

        if ((tagexvars != null) && (tagexvars.length > 0)) {
            vars = tagexvars;
        } else {
            vars = varDescriptor2varInfo(tvars, props);
        }
        return vars;
    }

    /**
     * A variable marked name-from-attribute takes its name from that attribute's literal value,
     * found without regard to case, e.g. variable "id" with id="row" declares "row". A missing
     * attribute is an error.
     */
    private VariableInfo[] varDescriptor2varInfo(VariableMBean[] vars, Properties props) {
        VariableInfo[] retval;
        if ((vars == null) || (vars.length == 0)) {
            retval = new VariableInfo[0];
            return retval;
        }

        Properties p2 = toLowerCase(props);

        retval = new VariableInfo[vars.length];
        for (int i = 0; i < vars.length; ++i) {
            String varname = vars[i].getName();
            if (vars[i].getNameFromAttribute()) {
                String attname = varname;
                varname = p2.getProperty(attname.toLowerCase());
                if (varname == null) {
                    jspException("attribute '" + attname + "' must be specified for this tag " + "since it determines the name of a page variable");
                }

            }

            retval[i] = new VariableInfo(varname, vars[i].getType(), vars[i].getDeclare(), vars[i].getScope());
        }

        return retval;
    }

    public boolean isBodyTag(String name) throws JspExtensionException {
        return getTI(name).isBodyTag;
    }

    /**
     * Emits the part shared by every kind of start tag: it validates attributes, declares AT_BEGIN
     * variables, creates the handler if needed, wires page context and parent, calls the setters,
     * opens the optional try, stores doStartTag's result and reloads AT_BEGIN variables. With
     * pushContext the handler and int names stay reserved in a pushed ContextData until the end
     * tag; without it they go straight back to their pools, since processTag emits its whole block
     * in this same call.
     */
    private ArgHelper genericStartBegin(String tagName, Properties props, boolean pushContext)
            throws JspExtensionException {
        ArgHelper retval = new ArgHelper();

        MyTagInfo ti = getTI(tagName);
        verifyAttributes(ti, props);
        retval.pageVars = getTagPageVars(ti, props);

        UnsyncStringBuffer usb = retval.sb;

        // Opens a scriptlet that the caller closes with "%>".
        usb.append("<%" + WL_GENERATED_BEGIN + ": begin " + tagName + " custom tag block...\n");

        // MyTagInfo chooses the handler variable name; it is declared by getVarDeclarations.
        String tmpvar = ti.getAvailableVariableName(props);
        String tmpIntVariableName = null;

        usb.append("/*** declare AT_BEGIN TagExtra Vars here ***/\n");
        declarePageVars(retval.pageVars, VariableInfo.AT_BEGIN, usb);

        // The handler is created only while the variable is still null, so a reused variable keeps
        // its handler instance.
        usb.append("if (" + tmpvar + " == null) " + tmpvar + " = new " + adjustClassName(ti.getTagClassName()) + "();\n");

        usb.append(tmpvar + ".setPageContext(pageContext);\n");
        usb.append(tmpvar + ".setParent((javax.servlet.jsp.tagext.Tag)" + getParentVarName() + ");\n");

        // _activeTag follows the innermost running handler; the end code sets it back to the
        // parent.
        usb.append("_activeTag = " + tmpvar + ";\n");

        addAllSetters(ti, props, tmpvar, usb);

        // This try is closed by the catch and finally that processTag or genericEndBodyTag emit.
        if (ti.isTryCatch) {
            usb.append("try { // TryCatchFinally begin\n");
        }
        tmpIntVariableName = getAvailableIntVariableName();

        usb.append(tmpIntVariableName + " = " + tmpvar + ".doStartTag();\n");

        // A handler that is not a BodyTag cannot buffer its body, so that return value becomes a
        // JspTagException at run time.
        if (!ti.isBodyTag) {
            usb.append("if (" + tmpIntVariableName + " == BodyTag.EVAL_BODY_BUFFERED) {\n");
            usb.append("throw new JspTagException(\"Since tag class " + ti.getTagClassName() + " does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED\");\n}\n");
        }

        usb.append("/*** sync AT_BEGIN TagExtra Vars here ***/\n");
        syncPageVars(retval.pageVars, VariableInfo.AT_BEGIN, usb);

        retval.ti = ti;
        retval.varName = tmpvar;
        retval.intVarName = tmpIntVariableName;

        if (pushContext) {
            ContextData cd = new ContextData();
            cd.tagName = tagName;
            cd.varName = tmpvar;
            cd.intVarName = tmpIntVariableName;
            cd.pageVars = retval.pageVars;

            pushVariableContext(cd);
        } else {
            ti.releaseAvailableVariableName(tmpvar);
            releaseIntVariableName(tmpIntVariableName);
        }

        return retval;
    }

    /**
     * Emits a complete block for a tag without a body: the shared start, then doEndTag, where
     * SKIP_PAGE clears the active tag, releases the handlers and returns from the generated
     * method; then release, the AT_BEGIN reload, the TryCatchFinally close and the AT_END
     * variables.
     */
    public String processTag(String name, Properties attrs, JspContext jspc)
            throws JspExtensionException {
        ArgHelper ah = genericStartBegin(name, attrs, false);

        UnsyncStringBuffer usb = ah.sb;
        MyTagInfo ti = ah.ti;
        String tmpIntVariableName = ah.intVarName;
        String tmpvar = ah.varName;

        usb.append(tmpIntVariableName + " = " + tmpvar + ".doEndTag();\n");
        usb.append("if (" + tmpIntVariableName + " == Tag.SKIP_PAGE) { " + "_activeTag = null; _releaseTags(" + tmpvar + "); return; }\n");

        usb.append("_activeTag = " + tmpvar + ".getParent(); " + tmpvar + ".release();\n");

        usb.append("/*** sync AT_BEGIN TagExtra Vars here ***/\n");
        syncPageVars(ah.pageVars, VariableInfo.AT_BEGIN, usb);

        if (ti.isTryCatch) {
            usb.append("} catch (Throwable _t) { // TryCatchFinally catch\n");

            usb.append(tmpvar + ".doCatch(_t);\n");

            usb.append("} finally {\n");

            usb.append(tmpvar + ".doFinally();\n}\n");
        }
        usb.append("/*** declare & sync AT_END TagExtra Vars here ***/\n");

        declarePageVars(ah.pageVars, VariableInfo.AT_END, usb);
        syncPageVars(ah.pageVars, VariableInfo.AT_END, usb);

        usb.append("%>");
        return usb.toString();
    }

    /**
     * Emits the start of a tag with a body and leaves open an "if not SKIP_BODY" block, an
     * optional popBody try for body tags and a do-loop for iteration or body tags; processEndTag
     * closes all three in reverse order. Unless bodyOptimization is set, a tag whose TLD body
     * content is "empty" is rejected here.
     */
    public String processStartTag(String name, Properties attrs, JspContext jspc, boolean bodyOptimization)
            throws JspExtensionException {
        ArgHelper ah = genericStartBegin(name, attrs, true);
        UnsyncStringBuffer usb = ah.sb;
        MyTagInfo ti = ah.ti;

        if ((!bodyOptimization) && ("empty".equalsIgnoreCase(ti.getBodyContent()))) {
            jspException("The TLD description for tag '" + ti.getTagName() + "' requires that the body be empty.");
        }

        usb.append("if (" + ah.intVarName + " != Tag.SKIP_BODY) { // begin !SKIP_BODY...\n");

        // Marks the tag body as a scope so processEndTag can detect braces left unbalanced by
        // scriptlets in the body.
        pushScope(ti.getTagName());

        if (ti.isBodyTag) {
            usb.append("if (" + ah.intVarName + " == BodyTag.EVAL_BODY_BUFFERED) {\n");

            usb.append("out = pageContext.pushBody();\n");
            usb.append(ah.varName + ".setBodyContent((BodyContent)out);\n");
            usb.append(ah.varName + ".doInitBody();\n}\n");

            // The try ensures popBody runs in processEndTag's finally; it is left out when the
            // context disables try blocks.
            if (!jspc.getNoTryBlocks()) {
                usb.append("try { // " + ah.varName + " popBody() try/finally..\n");
            }
        }

        // AT_BEGIN variables are reloaded at the top of each pass, since doInitBody or doAfterBody
        // may change them.
        if ((ti.isIterationTag) || (ti.isBodyTag)) {
            usb.append("do {\n");
            usb.append("/*** sync AT_BEGIN Vars after doInitBody ***/\n");
            syncPageVars(ah.pageVars, VariableInfo.AT_BEGIN, usb);
        }

        usb.append("/*** declare & sync NESTED TagExtra Vars here ***/\n");
        declarePageVars(ah.pageVars, VariableInfo.NESTED, usb);
        syncPageVars(ah.pageVars, VariableInfo.NESTED, usb);
        usb.append("%>");
        return usb.toString();
    }

    /**
     * Emits a tag written with an empty body as one block: the shared start, a run-time call to
     * fakeEmptyBodyTag, then the shared end. No "if not SKIP_BODY" block or do-loop is opened, so
     * the end code closes none.
     */
    public String processEmptyBodyTag(String name, Properties attrs, JspContext jspc)
            throws JspExtensionException {
        ArgHelper ah = genericStartBegin(name, attrs, true);
        UnsyncStringBuffer usb = ah.sb;
        MyTagInfo ti = ah.ti;
        ContextData cd;
        pushScope(ti.getTagName());

        usb.append("weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, " + ah.varName + ", " + ah.intVarName + ", " + (ti.isIterationTag || ti.isBodyTag) + ");\n");

        // Pops the context that genericStartBegin pushed and the scope pushed above, so both
        // stacks stay balanced.
        cd = popVarContext();
        jspc.popScope();
        genericEndBodyTag(usb, name, cd, ti);
        return usb.toString();
    }

    /**
     * Expands an empty-bodied tag at run time as if its body were empty: when doStartTag returned
     * EVAL_BODY_BUFFERED, a body content is pushed, initialised, and for iteration or body tags
     * doAfterBody is repeated until it stops returning EVAL_BODY_AGAIN, then the body is popped so
     * the page writer is restored.
     */
    public static void fakeEmptyBodyTag(PageContext pc, BodyTag tag, int bt, boolean doAfterBody)
            throws javax.servlet.jsp.JspException {
        if (bt == BodyTag.EVAL_BODY_BUFFERED) {
            tag.setBodyContent(pc.pushBody());
            tag.doInitBody();
            if (doAfterBody) {
                while (tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }

            pc.popBody();
        }
    }

    public String processEndTag(String name, Properties attrs, JspContext jspc)
            throws JspExtensionException {
        // The innermost open tag must have the same name as this end tag.
        ContextData cd = popVarContext();
        if (!name.equals(cd.tagName)) {
            jspException("wrong close tag: opening was '" + cd.tagName + "' close now is '" + name + "'");
        }

        UnsyncStringBuffer usb = new UnsyncStringBuffer();
        String tmpvar = cd.varName;
        String tmpIntVariableName = cd.intVarName;
        MyTagInfo ti = getTI(name);

        usb.append("<%" + WL_GENERATED_BEGIN + "\n");

        if ((ti.isIterationTag) || (ti.isBodyTag)) {
            // Closes the do-loop from processStartTag; the body repeats while doAfterBody returns
            // EVAL_BODY_AGAIN.
            usb.append("} while (" + cd.varName + ".doAfterBody() == IterationTag.EVAL_BODY_AGAIN);\n");
        }

        if (ti.isBodyTag) {
            if (!jspc.getNoTryBlocks()) {
                usb.append("} finally { // " + cd.varName + " popBody() finally...\n");
            }
            // popBody runs only when the body was pushed, the same condition used for pushBody in
            // processStartTag.
            usb.append("if (" + cd.intVarName + " == BodyTag.EVAL_BODY_BUFFERED) " + "out = pageContext.popBody();\n");

            if (!jspc.getNoTryBlocks()) {
                usb.append("}\n");
            }
        }
        // The scope on top must be the body scope pushed by processStartTag; null means the scope
        // stack is empty.
        Scope scope = jspc.popScope();
        if (scope == null) {
            throw new JspException("scoping for tag generated code broken: perhaps a scriptlet in the body uses an unbalanced brace '}'?", jspc.getLine(), jspc.getURI());
        }

        if (!getScopeName(name).equals(scope.name)) {
            // A scriptlet scope on top means a '{' in the body was never closed, so the error
            // points at that brace's line.
            if (!scope.isScriptlet) {
                throw new JspException("got scope " + scope + " expected " + name + NESTED_BODY + ", perhaps a " + "scriptlet in the tag body uses unbalanced braces " + "{ or }?", jspc.getLine(), jspc.getURI());
            }
            throw new JspException("scriptlet open brace '{' at line " + scope.lineno + " is unbalanced before end of tag body at " + jspc.getLine(), scope.lineno, jspc.getURI());
        }

        // Closes the "if not SKIP_BODY" block from processStartTag.
        usb.append("} // end !SKIP_BODY\n");

        genericEndBodyTag(usb, name, cd, ti);
        return usb.toString();
    }

    /**
     * Emits the end shared by tags with a body and empty-bodied tags: doEndTag with SKIP_PAGE
     * handling, release, the AT_BEGIN reload, the TryCatchFinally close and the AT_END variables.
     * Finally it returns the handler and int names to their pools, so later tags can reuse them.
     */
    private void genericEndBodyTag(UnsyncStringBuffer usb, String name, ContextData cd, MyTagInfo ti) {
        usb.append("if (" + cd.varName + ".doEndTag() == Tag.SKIP_PAGE) { " + "_activeTag = null; _releaseTags(" + cd.varName + "); return; }\n");
        usb.append("_activeTag = " + cd.varName + ".getParent(); " + cd.varName + ".release();\n");

        usb.append("//end " + name + " custom tag....\n");

        usb.append("/*** sync AT_BEGIN TagExtra Vars here ***/\n");
        syncPageVars(cd.pageVars, VariableInfo.AT_BEGIN, usb);

        if (ti.isTryCatch) {
            usb.append("} catch (Throwable _t) { // TryCatchFinally catch\n");

            usb.append(cd.varName + ".doCatch(_t);\n");

            usb.append("} finally {\n");

            usb.append(cd.varName + ".doFinally();\n}\n");
        }
        usb.append("/*** declare & sync AT_END TagExtra Vars here ***/\n");
        declarePageVars(cd.pageVars, VariableInfo.AT_END, usb);
        syncPageVars(cd.pageVars, VariableInfo.AT_END, usb);

        usb.append("%>");

        ti.releaseAvailableVariableName(cd.varName);
        releaseIntVariableName(cd.intVarName);
    }

    /**
     * Always throws, naming the tag, property, handler class, value and target type.
     */
    private void noConversion(MyTagInfo ti, MyAttInfo att, String val) {
        jspException("for tag '" + ti.getTagName() + "', property '" + att.getName() + "' of tag handler class '" + ti.getTagClassName() + "', the value must " + "be a runtime expression \"&lt;%=...%&gt;\", since we cannot " + "do an automatic conversion from \"" + val + "\"" + " to" + " type '" + att.type.getName() + "' and there is " + "no custom property editor for that type");
    }

    /**
     * Asks BeanUtils.complexConversion0 whether the value can be converted to the attribute type;
     * null raises the error, otherwise the emitted code is the doEditorConversion statement.
     */
    private String doComplexConversion(MyTagInfo ti, MyAttInfo att, String varname, String val) {
        String retval = BeanUtils.complexConversion0(att.type, val);
        if (retval == null)
            noConversion(ti, att, val);
        else {
            retval = doEditorConversion(ti, att, varname, val);
        }
        return retval;
    }

    /**
     * Emits a whole statement that sets the property at run time, e.g. handler "_x", property
     * "size" and value "10" give a BeanUtils.doComplex(_x, "size", "10", null, null) call. The
     * caller escapes the value first.
     */
    private String doEditorConversion(MyTagInfo ti, MyAttInfo att, String varname, String val) {
        return "\n weblogic.servlet.jsp.BeanUtils.doComplex(" + varname + ", \"" + att.getName() + "\", " + "\"" + val + "\"" + ", null, null); \n";
    }

    /**
     * Emits one setter statement per attribute; an attribute with no matching property is an
     * error. Request-time attributes accept "<%=expr%>" or "%=expr%": e.g. "<%= a+b %>" loses "%>"
     * and "<%=", is trimmed to "a+b" and becomes "_x.setFoo(a+b);". Other values go through a
     * property editor, a string conversion of the quoted literal, or the complex conversion, tried
     * in that order.
     */
    private void addAllSetters(MyTagInfo ti, Properties props, String varname, UnsyncStringBuffer usb) {
        for (Enumeration e = props.keys(); e.hasMoreElements(); ) {
            String key = (String) e.nextElement();
            String val = props.getProperty(key);

            MyAttInfo att = ti.getAttInfo(key);
            boolean notNormalConversion = false;
            String conversion;
            if (att == null) {
                jspException("for tag '" + ti.getTagName() + "' handler type '" + ti.getTagClassName() + "' has no property '" + key + "'");
            }

            String tmpstring;
            if (att.canBeRequestTime()) {
                int vallen = val.length();
                // Length over 5 needs at least one character between "<%=" and "%>"; "<%=%>" is
                // treated as a literal.
                if ((val.startsWith("<%=")) && (val.endsWith("%>")) && (vallen > 5)) {
                    tmpstring = val.substring(0, vallen - 2);
                    tmpstring = tmpstring.substring(3).trim();
                    conversion = Utils.escapeEndExpression(Utils.unescapeAttribute(tmpstring));
                } else if ((val.startsWith("%=")) && (val.endsWith("%")) && (vallen > 3)) {
                    tmpstring = val.substring(0, vallen - 1);
                    tmpstring = tmpstring.substring(2).trim();
                    conversion = Utils.escapeEndExpression(Utils.unescapeAttribute(tmpstring));
                } else if (att.hasAnEditor) {
                    conversion = doEditorConversion(ti, att, varname, Utils.escapeAttribute(Utils.unescapeAttribute(val)));

                    notNormalConversion = true;
                } else if ((att.isStringConvertible) || (att.hasAnEditor)) {
                    tmpstring = Utils.unescapeAttribute(val);
                    conversion = BeanUtils.convert(att.type, '"' + Utils.escapeAttribute(tmpstring) + '"');
                } else {
                    conversion = doComplexConversion(ti, att, varname, Utils.escapeAttribute(Utils.unescapeAttribute(val)));

                    notNormalConversion = true;
                }
            } else if (att.hasAnEditor) {
                conversion = doEditorConversion(ti, att, varname, Utils.escapeAttribute(Utils.unescapeAttribute(val)));

                notNormalConversion = true;
            } else if ((att.isStringConvertible) || (att.hasAnEditor)) {
                tmpstring = Utils.unescapeAttribute(val);
                conversion = BeanUtils.convert(att.type, '"' + Utils.escapeAttribute(tmpstring) + '"');
            } else {
                conversion = doComplexConversion(ti, att, varname, Utils.escapeAttribute(Utils.unescapeAttribute(val)));

                notNormalConversion = true;
            }

            // editor and complex conversions produce complete statements
            if (notNormalConversion) {
                usb.append(conversion);
                continue;
            }

            // The setter name comes from the property's write method, and the conversion is the
            // argument expression.
            usb.append(varname);
            usb.append('.');
            usb.append(att.pd.getWriteMethod().getName());
            usb.append('(');
            usb.append(conversion);
            usb.append(");\n");
        }
    }

    /**
     * E.g. prefix "c" and tag "loop" give "tag:c:loop".
     */
    private String getScopeName(String tagname) {
        return "tag:" + getPrefixString() + ':' + tagname;
    }

    /**
     * The scope records the line and URI where the tag opened, for later error messages.
     */
    private void pushScope(String tagname) {
        Scope s = new Scope(getScopeName(tagname), this.jspc.getLine(), this.jspc.getURI(), false);
        this.jspc.pushScope(s);
    }

    /**
     * Registers a declared page variable with its type name in the current scope. Bean info is
     * attached when the class loads and can be introspected; otherwise it stays null and the
     * failure is ignored.
     */
    private void addUserVariableToScope(String name, String type) {
        BeanInfo bi = null;
        try {
            bi = Introspector.getBeanInfo(this.jspc.getClassLoader().loadClass(type));
        } catch (ClassNotFoundException e) {
        } catch (IntrospectionException e) {
        }
        WLVarInfo weblogicvariableinfo = new WLVarInfo(name, type, bi, 1, this.jspc.getURI(), this.jspc.getLine());

        getCurrentScope().vars.put(name, weblogicvariableinfo);
    }

    /**
     * Scans every scope on the stack from the bottom up and returns the type of the first entry
     * for the name, or null when no scope declares it.
     */
    private String getVisibleUserVariableType(String vname) {
        Stack sstack = getScopeStack();

        int sz = sstack.size();
        for (int i = 0; i < sz; ++i) {
            Scope s = (Scope) sstack.elementAt(i);
            WLVarInfo info = (WLVarInfo) s.vars.get(vname);
            if (info != null) {
                return info.type;
            }
        }
        return null;
    }

    private Stack getScopeStack() {
        return this.jspc.getScopeStack();
    }

    private Scope getCurrentScope() {
        return this.jspc.getCurrentScope();
    }

    /**
     * Always throws, tagged with the current line and URI.
     */
    private void jspException(String m)
            throws JspException {
        throw new JspException(m, this.jspc.getLine(), this.jspc.getURI());
    }

    /**
     * Same as jspException, with the library URI and prefix put before the message.
     */
    private void tld_jspException(String m)
            throws JspException {
        throw new JspException("Error in using tag library uri='" + this.uri + "' prefix='" + getPrefixString() + "': " + m, this.jspc.getLine(), this.jspc.getURI());
    }

    /**
     * Rejects a descriptor that asks for a newer JSP version or has no tags, then parses each tag
     * into the table and copies the table into the inherited tags array. A missing version is
     * taken as this implementation's.
     */
    private void parseDD()
            throws JspException, SAXException {
        this.jspversion = this.dd.getJspVersion();
        if (this.jspversion != null) {
            // The comparison is lexical, e.g. "1.1" passes and "2.0" fails.
            if (this.jspversion.compareTo(JSP_VERSION) > 0)
                tld_jspException("incompatible version: taglib requires version '" + this.jspversion + "', this implementation is version '" + JSP_VERSION + "'");
        } else {
            this.jspversion = JSP_VERSION;
        }

        TagMBean[] tmba = this.dd.getTags();

        int sz = tmba.length;
        if (sz == 0) {
            tld_jspException("Tag Library Descriptor contains no Tag descriptions");
        }

        for (int i = 0; i < sz; ++i) {
            parseTagDD(tmba[i]);
        }

        this.tags = new TagInfo[this.tagtable.size()];
        Enumeration k = this.tagtable.keys();
        // The array follows the table's enumeration order, not descriptor order.
        for (int i = 0; k.hasMoreElements(); ++i)
            this.tags[i] = ((TagInfo) this.tagtable.get(k.nextElement()));
    }

    /**
     * Checks one tag description and adds its MyTagInfo to the table: the extra-info class and
     * handler class must load, body content must be "tagdependent", "JSP" or "empty", and the
     * handler must implement Tag. Each TLD attribute must map to a one-argument setter of matching
     * type, and any other such setter becomes an optional request-time attribute.
     */
    private void parseTagDD(TagMBean t)
            throws SAXException, JspException {
        ClassLoader cl = null;
        String name = null;
        String classname = null;
        String bodycontent = null;
        BeanInfo bi = null;
        TagExtraInfo tei = null;
        boolean isBodyTag = false;
        boolean isIterationTag = false;
        boolean isTryCatch = false;

        cl = this.jspc.getClassLoader();

        name = t.getName();

        classname = t.getClassname();

        String eclassname = t.getExtraInfoClassname();

        if (eclassname != null) {
            try {
                // Beans.instantiate loads the class through the context loader and creates an
                // instance.
                tei = (TagExtraInfo) Beans.instantiate(cl, eclassname);
            } catch (ClassNotFoundException e) {
                tld_jspException("For tag '" + name + "', cannot load " + "extra info class '" + eclassname + "'");
            } catch (ClassCastException e) {
                tld_jspException("For tag '" + name + "', extra info class '" + eclassname + "'" + " does not extend " + "javax.servlet.jsp.tagext.TagExtraInfo");
            } catch (IOException e) {
                tld_jspException("For tag '" + name + "', cannot load " + "extra info class '" + eclassname + "': " + e);
            }
        }

        // No body content means "JSP"; the three allowed values match without regard to case.
        if ((bodycontent = t.getBodyContent()) == null) {
            bodycontent = "JSP";
        }

        if ((!bodycontent.equalsIgnoreCase("tagdependent")) && (!bodycontent.equalsIgnoreCase("JSP")) && (!bodycontent.equalsIgnoreCase("empty"))) {
            tld_jspException("illegal value for <bodycontent>: '" + bodycontent + "'");
        }

        Class clazz = null;
        try {
            // Without a context class loader, the class is resolved with Class.forName.
            if (cl == null)
                clazz = Class.forName(classname);
            else
                clazz = cl.loadClass(classname);
        } catch (ClassNotFoundException cnfe) {
            tld_jspException("cannot find tag class: '" + classname + "'");
        }

        try {
            // Introspection stops at Object, so Object's own properties such as "class" never
            // become attributes.
            bi = Introspector.getBeanInfo(clazz, Object.class);

            isBodyTag = BeanUtils.implementsInterface(clazz, "javax.servlet.jsp.tagext.BodyTag");

            isIterationTag = BeanUtils.implementsInterface(clazz, "javax.servlet.jsp.tagext.IterationTag");

            // Any exception in this try, including the JspException from this check, is caught
            // below and reported again as an introspection error that includes it.
            if ((!isBodyTag) && (!isIterationTag) && (!BeanUtils.implementsInterface(clazz, "javax.servlet.jsp.tagext.Tag")))
                tld_jspException("class " + clazz.getName() + " doesn't implement javax.servlet.jsp.tagext.Tag");
            isTryCatch = BeanUtils.implementsInterface(clazz, "javax.servlet.jsp.tagext.TryCatchFinally");
        } catch (Exception e) {
            tld_jspException("error introspecting class: '" + classname + "': " + e);
        }

        Hashtable atab = new Hashtable();
        AttributeMBean[] amba = t.getAtts();
        for (int i = 0; i < amba.length; ++i) {
            AttributeMBean amb = amba[i];
            String attname = amb.getName();
            boolean required = amb.isRequired();
            boolean rtexpr = amb.isRtexpr();
            // Matches a property exactly or, failing that, without regard to case.
            PropertyDescriptor pd = getPD(bi, attname);

            if (pd == null) {
                tld_jspException("The Tag class '" + classname + "' has no " + "setter method corresponding to TLD declared " + "attribute '" + attname + "', (JSP 1.1 spec, 5.4.1)");
            }

            if (pd.getWriteMethod() == null) {
                tld_jspException("There is no setter method for property '" + attname + "', for Tag class '" + classname + "'");
            }

            Class[] params = pd.getWriteMethod().getParameterTypes();
            if ((params == null) || (params.length != 1)) {
                tld_jspException("The setter method for property '" + attname + "', for Tag class " + "'" + classname + "' doesn't take one parameter");
            }

            Class param = params[0];
            // The TLD type is accepted when it equals Class.getName() of the setter parameter or
            // its Java source form from TypeUtils.
            if ((amb.getType() != null) && (!param.getName().equals(amb.getType()))) {
                String javaSourceType = TypeUtils.classToJavaSourceType(param);
                if (!amb.getType().equals(javaSourceType)) {
                    tld_jspException("type mismatch for property '" + attname + "', for Tag class " + "'" + classname + "': tld says " + amb.getType() + ", implementation type is " + javaSourceType);
                }

            }

            // This flag later decides in addAllSetters whether a literal can be converted from a
            // string.
            boolean stringConvertible = BeanUtils.isStringConvertible(param);

            atab.put(attname, new MyAttInfo(attname, required, rtexpr, param, pd, stringConvertible));
        }

        // writable bean properties not declared in the TLD are accepted as optional runtime attributes
        PropertyDescriptor[] pda = bi.getPropertyDescriptors();
        for (int i = 0; (pda != null) && (i < pda.length); ++i) {
            String attname = pda[i].getName();
            // Attributes already taken from the TLD keep their settings; read-only properties are
            // skipped.
            if ((atab.get(attname) != null) || (pda[i].getWriteMethod() == null)) {
                continue;
            }

            boolean required = false;
            boolean rtexpr = true;
            Class[] params = pda[i].getWriteMethod().getParameterTypes();

            // Setters that do not take exactly one parameter cannot take an attribute value.
            if ((params == null) || (params.length != 1)) {
                continue;
            }

            Class param = params[0];

            boolean stringConvertible = BeanUtils.isStringConvertible(param);

            atab.put(attname, new MyAttInfo(attname, required, rtexpr, param, pda[i], stringConvertible));
        }

        // Array order follows the Hashtable's enumeration, not the descriptor.
        TagAttributeInfo[] tag_ai = new TagAttributeInfo[atab.size()];
        int i = 0;
        for (Enumeration e = atab.keys(); e.hasMoreElements(); ++i) {
            tag_ai[i] = ((TagAttributeInfo) atab.get(e.nextElement()));
        }

        VariableMBean[] vmba = t.getVars();
        // A variable named by an attribute needs that attribute required and not request-time,
        // because varDescriptor2varInfo reads its literal value at translation time.
        for (int j = 0; (vmba != null) && (j < vmba.length); ++j) {
            if (!vmba[j].getNameFromAttribute()) {
                continue;
            }
            String vname = vmba[j].getName();
            for (int k = 0; k < tag_ai.length; ++k) {
                if (!vname.equalsIgnoreCase(tag_ai[k].getName())) {
                    continue;
                }
                if (!tag_ai[k].isRequired()) {
                    jspException("attribute " + tag_ai[k].getName() + " of tag " + name + " must be marked required, since it determines " + "the name of a tag page variable");
                }

                if (tag_ai[k].canBeRequestTime())
                    jspException("attribute " + tag_ai[k].getName() + " of tag " + name + " cannot accept a runtime expression, since it determines " + "the name of a tag page variable");
                break;
            }

            vname = "a page variable is name from attribute '" + vname + "' of tag '" + name + "' but that tag has no such attribute";
        }

        // The tag flags are set after construction; a repeated tag name replaces the earlier entry
        // in the table.
        MyTagInfo mti = new MyTagInfo(name, classname, bodycontent, t.getDescription(), this, tei, tag_ai, t);

        mti.isBodyTag = isBodyTag;
        mti.isIterationTag = isIterationTag;
        mti.isTryCatch = isTryCatch;
        this.tagtable.put(name, mti);
    }
}
