/*
 * Javadoc doclet that writes a JSP tag library descriptor from tag handler sources. Javadoc calls
 * optionLength and validOptions before start, and validOptions stores the -o path in a static
 * field that run later reads. run turns each documented class into a TagDescriptor through
 * doClass, collects them in tds, attaches them to the shared tld and writes its XML to that path.
 * Class-level "@jsp:taglib", "@jsp:tag" and "@jsp:variable" tags fill the library and tag fields.
 * Public one-argument void setters become attributes unless a method is marked
 * "@jsp:not-attribute".
 */
package weblogic.tools.tlgen;

import com.sun.javadoc.ClassDoc;
import com.sun.javadoc.Doc;
import com.sun.javadoc.DocErrorReporter;
import com.sun.javadoc.MethodDoc;
import com.sun.javadoc.Parameter;
import com.sun.javadoc.RootDoc;
import com.sun.javadoc.Tag;
import com.sun.javadoc.Type;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import weblogic.management.descriptors.webapp.AttributeMBean;
import weblogic.management.descriptors.webapp.VariableMBean;
import weblogic.servlet.jsp.dd.AttributeDescriptor;
import weblogic.servlet.jsp.dd.TLDDescriptor;
import weblogic.servlet.jsp.dd.TagDescriptor;
import weblogic.servlet.jsp.dd.VariableDescriptor;

public class TLGen implements Runnable {

    /**
     * Only javadoc tags whose names start with this prefix are interpreted; trim assumes the
     * prefix is present.
     */
    private static final String PREFIX = "@jsp:";
    private static String outputFile;

    private RootDoc root;

    private static String trim(String s) {
	return s.substring(PREFIX.length());
    }

    /** 
     * Output to STDERR.
     */
    static void p(String s) {
	System.err.println(s);
    }

    /**
     * One TagDescriptor per processed class, kept in the order javadoc lists the classes.
     */
    List tds = new ArrayList();
    /**
     * The single library descriptor shared by all classes. A taglib tag on any class can overwrite
     * the defaults that run sets.
     */
    TLDDescriptor tld = new TLDDescriptor();

    public TLGen(RootDoc root) {
	this.root = root;
    }


    /**
     * JavaDoc entry point.
     */
    public static boolean start(RootDoc root) {
	TLGen tlgen = new TLGen(root);
	tlgen.run();
	// Always reports success. Problems are reported through the RootDoc or printed, and never
	// change the return value.
	return true;
    }

    /**
     * "-o" occupies two tokens, the option and its path. Returning 0 marks every other option as
     * unknown to this doclet.
     */
    public static int optionLength(String option) {
	if ("-o".equals(option)) {
	    return 2;
	} else {
	    return 0;
	}
    }

    /**
     * Only the first "-o" is examined. An entry with the wrong token count still ends the scan,
     * and the usage error is reported.
     */
    public static boolean validOptions(String[][] options, 
				       DocErrorReporter r) {
	boolean outputFileSpecified = false;
	for (int i = 0; i < options.length; i++) {
	    String[] opt = options[i];
	    if (opt[0].equals("-o")) {
		if (opt.length == 2) {
		    outputFile = opt[1];
		    outputFileSpecified = true;
		}
		break;
	    }
	}
	if (!outputFileSpecified) {
	    r.printError("Usage: TLGen -o <output tld file>");
	}
	return outputFileSpecified;
    }

    public void run() {
	// Defaults are set before any class is read so that a taglib tag can replace them.
	tld.setShortName("");
	tld.setTaglibVersion("1.0");
	ClassDoc[] classes = root.classes();
	for (int i = 0; i < classes.length; i++) {
	    doClass(classes[i]);
	}
	TagDescriptor[] tags = new TagDescriptor[tds.size()];
	tds.toArray(tags);
	tld.setTags(tags);
	String content = tld.toXML(0);
	// Making the path absolute guarantees a parent directory. For a bare name like "out.tld",
	// getParentFile would otherwise be null and mkdirs would fail.
	outputFile = new File(outputFile).getAbsolutePath();
	File out = new File(outputFile);
	out.getParentFile().mkdirs();
	FileOutputStream fs;
	// A write failure is only printed; start still returns true.
	try {
	    fs = new FileOutputStream(out);
	    PrintStream pw = new PrintStream(fs);
	    pw.print(content);
	    pw.flush();
	    pw.close();
	} catch (IOException ie) {
	    ie.printStackTrace();
	}
    }

    

    public void doClass(ClassDoc cls) {
	TagDescriptor td = new TagDescriptor();
	td.set12(true);
	td.setName(inferTagName(cls.name()));

	// The class name must be set before doClassTags, because an unqualified tei-class is resolved
	// against this class's package.
	td.setClassname(cls.qualifiedName());
	doClassTags(cls, td);

	ClassDoc[] superClasses = getSuperClasses(cls);
	for (int i = 0; i < superClasses.length; i++) {
	    doAtts(superClasses[i], td);
	}

	doAtts(cls, td);
	tds.add(td);
    }

    public void doClassTags(ClassDoc cls, TagDescriptor td) {
	Tag[] tags = cls.tags();
	for (int i = 0; i < tags.length; i++) {
	    doClassTag(tags[i], td);
	}
    }

    public void doClassTag(Tag tag, TagDescriptor td) {
	String name = tag.name();
	String text = tag.text().trim();
	// ignore non-jsp tags
	if (! name.startsWith(PREFIX)) return;
	String subTagName = trim(name); // after prefix
	tag.position();
	Properties props = Util.parse(text);
	if (subTagName.equals("taglib")) {
	    doTLDTag(props, tag);
	} else if (subTagName.equals("tag")) {
	    doTagTag(props, td, tag);
	} else if (subTagName.equals("variable")) {
	    doVarTag(props, td, tag);
	} else {
	    warn(tag, "Unrecognized class tag: " + PREFIX + subTagName);
	}
    }

    private void doTagTag(Properties props, TagDescriptor td, 
			  Tag tag) 
    {
	Enumeration e = props.keys();
	while (e.hasMoreElements()) {
	    String key = (String) e.nextElement();
	    String val = props.getProperty(key);
	    if (key.equals("name")) {
		td.setName(val);
	    } else if (key.equals("body-content")) {
		td.setBodyContent(val);
	    } else if (key.equals("description")) {
		td.setDescription(val);
	    } else if (key.equals("tei-class")) {
		// A tei-class value containing a dot is used as given. A bare name gets the handler's
		// package, e.g. "FooTEI" on pkg.FooTag becomes "pkg.FooTEI".
		if (val.indexOf('.') >= 0) {
		    // it's a fully qualified tei class name
		    td.setExtraInfoClassname(val);
		} else {
		    // it's an unqualfied name? then it's gotta
		    // be in the same package
		    String clsName = td.getClassname();
		    int lastDot = clsName.lastIndexOf('.');
		    if (lastDot < 0) {
			// top level class?
			td.setExtraInfoClassname(val);
		    } else {
			String pkg = clsName.substring(0, lastDot);
			td.setExtraInfoClassname(pkg + '.' + val);
		    }
		}
	    } else {
		warn(tag, "Unrecognized attribute: " + key);
	    }
	}
    }

    private void doTLDTag(Properties props, Tag tag) {
	Enumeration e = props.keys();
	while (e.hasMoreElements()) {
	    String key = (String) e.nextElement();
	    String val = props.getProperty(key);
	    // "version" and "jsp-version" set the same field. If both appear, whichever the Properties
	    // enumeration yields last wins.
	    if (key.equals("version") || key.equals("jsp-version")) {
		tld.setJspVersion(val);
	    } else if (key.equals("taglib-version")) {
		tld.setTaglibVersion(val);
	    } else if (key.equals("description")) {
		tld.setDescription(val);
	    } else if (key.equals("shortname")) {
		tld.setShortName(val);
	    } else if (key.equals("uri")) {
		tld.setURI(val);
	    } else {
		warn(tag, "Unrecognized attribute: " + key);
	    }
	}
    }

    private void doVarTag(Properties props, TagDescriptor td, 
			  Tag tag) 
    {
	// declare defaults to true. "name" and "name-from-attribute" both set the name and differ only
	// in the flag they set.
	VariableDescriptor vd = new VariableDescriptor();
	vd.setDeclare(true);
	Enumeration e = props.keys();
	while (e.hasMoreElements()) {
	    String key = (String) e.nextElement();
	    String val = props.getProperty(key);
	    if (key.equals("name")) {
		vd.setName(val);
		vd.setNameFromAttribute(false);
	    } else if (key.equals("type")) {
		vd.setType(val);
	    } else if (key.equals("scope")) {
		vd.setScopeStr(val);
	    } else if (key.equals("declare")) {
		vd.setDeclare("true".equalsIgnoreCase(val));
	    } else if (key.equals("description")) {
		vd.setDescription(val);
	    } else if (key.equals("name-from-attribute")) {
		vd.setNameFromAttribute(true);
		vd.setName(val);
	    } else {
		warn(tag, "Unrecognized attribute: " + key);
	    }
	}
	// A variable without a name is reported as an error and dropped. Otherwise it is appended
	// after the tag's existing variables by copying into an array one longer.
	if (vd.getName() == null) {
	    reportError(tag, "'name' required for " + PREFIX + "variable tag");
	} else {
	    VariableMBean[] vars = td.getVars();
	    VariableDescriptor[] newvars = new VariableDescriptor[vars.length + 1];
	    System.arraycopy(vars, 0, newvars, 0, vars.length);
	    newvars[vars.length] = vd;
	    td.setVars(newvars);
	}
    }

    /**
     * Each qualifying setter becomes an attribute named by dropping "set" and lowercasing, e.g.
     * setMaxRows gives "maxrows". It starts as not required, runtime-expression allowed and typed
     * by its parameter, and doAtt may override these or drop it. The new attributes go after those
     * already on the descriptor, which keeps superclass attributes first.
     */
    void doAtts(ClassDoc cls, TagDescriptor td) {
	List atts = new ArrayList();
	MethodDoc[] methods = cls.methods();
	for(int i = 0; i < methods.length; i++) {
	    MethodDoc method = methods[i];
	    if (isAttributeSetter(method)) {
		AttributeDescriptor ad = new AttributeDescriptor();
		ad.set12(true);
		String name = method.name().substring(3).toLowerCase();
		method.position();
		ad.setName(name);
		ad.setRequired(false);

		ad.setRtexpr(true);
		ad.setType(method.parameters()[0].typeName());
		if (doAtt(method, ad)) {
		    atts.add(ad);
		}
	    }
	}
	AttributeMBean[] attribs = new AttributeMBean[atts.size()];
	atts.toArray(attribs);
	AttributeMBean[] existing = td.getAtts();
	// A null attribute array is treated as empty so the concatenation below works on the first
	// call.
	if (existing == null) {
	    existing = new AttributeMBean[0];
	}

	AttributeMBean[] newatts = 
	    new AttributeMBean[atts.size() + existing.length];
	System.arraycopy(existing, 0, newatts, 0, existing.length);
	System.arraycopy(attribs, 0, newatts, existing.length, attribs.length);
	td.setAtts(newatts);
    }

    // true if it's an att
    private boolean doAtt(MethodDoc meth,
			  AttributeDescriptor ad) 
    {
	// "@jsp:not-attribute" anywhere in the method's tags drops it at once, even after an attribute
	// tag was applied. Every other tag, including ordinary ones like @param, draws a warning.
	Tag[] tags = meth.tags();
	for (int i = 0; i < tags.length; i++) {
	    Tag tag = tags[i];
	    String name = tag.name();
	    String text = tag.text().trim();
	    if (name.equals(PREFIX + "not-attribute")) {
		return false;
	    } else if (name.equals(PREFIX + "attribute")) {
		Properties props = Util.parse(text);
		Enumeration e = props.keys();
		while (e.hasMoreElements()) {
		    String key = (String) e.nextElement();
		    String val = props.getProperty(key);
		    if (key.equals("description")) {
			ad.setDescription(val);
		    } else if (key.equals("required")) {
			ad.setRequired("true".equalsIgnoreCase(val));
		    } else if (key.equals("rtexpr")) {
			ad.setRtexpr("true".equalsIgnoreCase(val));
		    } else if (key.equals("type")) {
			ad.setType(val);
		    } else {
			warn(tags[i], "Unrecognized attribute: " + key);
		    }
		}
	    } else {
		warn(tags[i], "Unrecognized tag: " + PREFIX + name);
	    }
	}
	return true;
    }

    /**
     * Only concrete public void methods named set... with exactly one parameter qualify. The
     * standard tag lifecycle setters are excluded by name and parameter type, so setParent(Tag) is
     * skipped while setParent(String) would become an attribute.
     */
    private boolean isAttributeSetter(MethodDoc method) {
	if (method.isAbstract()) return false;
	if (! method.isPublic()) return false;
	Type ret = method.returnType();
	if (! "void".equals(ret.typeName())) {
	    return false;
	}
	String name = method.name();
	if (! name.startsWith("set")) return false;
	Parameter[] params = method.parameters();
	if (params == null || params.length != 1) return false;
	if (isTagMethod(name, params[0].type().qualifiedTypeName())) {
	    return false;
	}
	return true;
    }

    private boolean isTagMethod(String name, String type) {
	for (int i = 0; i < TAG_METHODS.length; i++) {
	    if (name.equals(TAG_METHODS[i][0]) 
		&& type.equals(TAG_METHODS[i][1]))
	    {
		return true;
	    }
	}
	return false;
    }

    private void warn(Doc d, String msg) {
	root.printWarning(d.position(), msg);
    }

    private void reportError(Doc d, String msg) {
	root.printError(d.position(), msg);
    }

    private void warn(Tag t, String msg) {
	root.printWarning(t.position(), msg);
    }

    private void reportError(Tag t, String msg) {
	root.printError(t.position(), msg);
    }

    /**
     * Pairs of method name and fully qualified parameter type, matched together by isTagMethod.
     */
    String[][] TAG_METHODS = {
	{ "setPageContext", "javax.servlet.jsp.PageContext" }, 
	{ "setParent", "javax.servlet.jsp.tagext.Tag" }, 
	{ "setBodyContent", "javax.servlet.jsp.tagext.BodyContent" }, 
    };

    private void printMethod(MethodDoc method) {
	Parameter[] params = method.parameters();
	StringBuffer sb = new StringBuffer();
	for (int i = 0; i < params.length; i++) {
	    sb.append(params[i].typeName() + " " + params[i].name());	
	    if (i < params.length - 1) {
		sb.append(", ");
	    }
	}
    }


    /**
     * Walks up from the direct superclass and stops at the first standard tag base, Object, or an
     * unresolved class. The result lists the nearest ancestor first.
     */
    private ClassDoc[] getSuperClasses(ClassDoc cls) {
	List list = new ArrayList();
	ClassDoc base = cls.superclass();
	while (base != null && ! isTagBaseClass(base.qualifiedName())) {
	    list.add(base);
	    base = base.superclass();;
	}
	int len = list.size();
	ClassDoc[] classes = new ClassDoc[len];
	for (int i = len - 1; i >= 0; i--) {
	    classes[i] = (ClassDoc) list.get(i);
	}
	return classes;
    }

    private static final String[] TAG_BASE_CLASSES = {
	"javax.servlet.jsp.tagext.TagSupport",
	"javax.servlet.jsp.tagext.BodyTagSupport",
	"java.lang.Object",
    };

    // null and "<any>" also count as base classes
    private static boolean isTagBaseClass(String name) {
	if (name == null || name.equals("<any>")) {
	    return true;
	}
	for (int i = 0; i < TAG_BASE_CLASSES.length; i++) {
	    if (name.equals(TAG_BASE_CLASSES[i])) return true;
	}
	return false;
    }


    /**
     * Lowercases the name and strips a trailing "tag" only when something is left. "IteratorTag"
     * gives "iterator", while "Tag" stays "tag".
     */
    private static String inferTagName(String n) {
	String name = n.toLowerCase();
	int l = name.length();
	if (name.endsWith("tag") && l > 3) {
	    name = name.substring(0, l - 3);
	}
	return name;
    }

}
