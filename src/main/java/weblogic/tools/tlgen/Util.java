/*
 * Text helpers for the tag library doclet; the methods share no state. parse turns a javadoc tag
 * body of key = value lines into Properties. makeMethod builds an EJBMethodDescriptor from a
 * javadoc MethodDoc, and parseMethod builds one from a signature string such as "void foo(String
 * a, int b)".
 */
package weblogic.tools.tlgen;

import com.sun.javadoc.MethodDoc;
import com.sun.javadoc.Parameter;
import com.sun.javadoc.Type;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import weblogic.servlet.ejb2jsp.dd.EJBMethodDescriptor;
import weblogic.servlet.ejb2jsp.dd.MethodParamDescriptor;
import weblogic.utils.StringUtils;

public class Util {

    static void p(String s) {
	System.err.println("[Util]: " + s);
    }

    /**
     * List of lines - like:
     * <pre>
     * <code>
     *
     *     *
     *     * name = ThingAberry
     *     * type = double
     *     * required = true
     *     *
     * <\code>
     * <\pre>
     */
    public static Properties parse(String text) {
	// Lines without '=' are skipped. Keys are trimmed and lowercased, and values are trimmed and
	// dequoted, so ' Required = "true"' gives required=true. A repeated key keeps its last value.
	Properties props = new Properties();
	String[] lines = StringUtils.splitCompletely(text, "\n");
	for (int i = 0; i < lines.length; i++) {
	    lines[i] = lines[i].trim();
	    if (lines[i].indexOf('=') == -1) continue; // no '='
	    String[] pair = StringUtils.split(lines[i], '=');
	    pair[0] = pair[0].trim().toLowerCase();
	    pair[1] = pair[1].trim();
	    pair[1] = dequote(pair[1]);
	    props.put(pair[0], pair[1]);
	}
	return props;
    }

    private static String dequote(String v) {
	int len = v.length();
	// Strips one pair of surrounding double quotes only when something lies between them. '"abc"'
	// becomes abc, while '""' is returned as is.
	if (len < 3) { //  one quote before and after
	    return v;
	}
	if (v.charAt(0) == '"' && v.charAt(len - 1) == '"') {
	    v = v.substring(1, len - 1);
	}
	return v;
	    
    }

    public static EJBMethodDescriptor makeMethod(MethodDoc method) {
	EJBMethodDescriptor emd = new EJBMethodDescriptor();
	com.sun.javadoc.Type ret = method.returnType();
	String returnType = ret.qualifiedTypeName();
	// dimension() adds the array brackets, e.g. "java.lang.String" plus "[]". The return type is
	// fully qualified, while parameter types below use the simple type name.
	if (ret.dimension() != null) {
	    returnType = returnType + ret.dimension();
	}
	emd.setReturnType(returnType);
	emd.setName(method.name());
	emd.setTagName(method.name());
	com.sun.javadoc.Parameter[] params = method.parameters();
	MethodParamDescriptor[] mpds = 
	    new MethodParamDescriptor[params.length];
	for (int i = 0; i < params.length; i++) {
	    mpds[i] = new MethodParamDescriptor();
	    mpds[i].setName(params[i].name());
	    mpds[i].setType(params[i].type().typeName() + params[i].type().dimension());
	}
	emd.setParams(mpds);
	return emd;
    }
    /**
     *   "void foo(String a, int b)"
     */
    public static EJBMethodDescriptor parseMethod(String text) {
	// The first '(' and the first ')' bound the argument list; text after ')' is ignored.
	int lftidx = text.indexOf('(');
	int rgtidx = text.indexOf(')');
	if (lftidx == -1 || rgtidx == -1 || lftidx > rgtidx) 
	    {
	    throw new RuntimeException("bad method: '" + text + "'");
	}
	String ret = text.substring(0, lftidx);
	String args = text.substring(lftidx + 1, rgtidx);
	EJBMethodDescriptor emd = new EJBMethodDescriptor();
	// ret ~ "void foo"
	ret = ret.trim();
	// Splits at the first space, so "void foo" gives return type "void" and name "foo". A single
	// word with no return type is rejected.
	int space = ret.indexOf(' ');
	if (space == -1) {
	    throw new RuntimeException("bad method: '" + text + "'");
	}
	emd.setReturnType(ret.substring(0, space));
	emd.setName(ret.substring(space+1));
	emd.setTagName(ret.substring(space+1));

	List mpds = new ArrayList();
	StringTokenizer tok = new StringTokenizer(args, ",", false);
	while (tok.hasMoreTokens()) {
	    // tokens after a comma start with a space
	    String param = tok.nextToken().trim();
	    // Empty tokens are skipped, so "void foo()" yields an empty parameter array.
	    if (param.length() == 0) continue;
	    // "int a, String b"
	    int fspace = param.indexOf(' ');
	    if (fspace == -1) {
		throw new RuntimeException("bad method: '" + text + "'");
	    }
	    MethodParamDescriptor mpd = new MethodParamDescriptor();
	    mpd.setType(param.substring(0, fspace));
	    mpd.setName(param.substring(fspace+1));
	    mpds.add(mpd);
	}
	MethodParamDescriptor[] params = new MethodParamDescriptor[mpds.size()];
	mpds.toArray(params);
	emd.setParams(params);
	return emd;
    }
}
