/*
 * Holds one Java snippet from a page together with the word naming its role, and renders it as
 * source for that role. getType maps the word case-insensitively to one of the int constants,
 * giving NONE when there is no code and CODE for any word it does not recognise. toCode renders
 * the snippet by type, then, if a comment tag is set, appends " //tag" before every newline so
 * generated lines can be traced back.
 */
package weblogic.servlet.jhtmlc;

import weblogic.utils.StringUtils;

public final class JavaSection implements Section {
    public static final int NONE = 0;
    public static final int PACKAGE = 1;
    public static final int IMPORT = 2;
    public static final int EXTENDS = 3;
    public static final int IMPLEMENTS = 4;
    public static final int CLASS = 5;
    public static final int PRINT = 6;
    public static final int CODE = 7;
    public static final int METHOD = 8;

    private static final String WS = " \t\r\n";
    

    private String type;
    private String code;    
    private String ctag;    
    /**
     * Chooses between String.valueOf and weblogic.utils.StringUtils.valueOf when a PRINT section
     * is rendered.
     */
    private boolean useJavaStringValueOf;

    public JavaSection(String type){
        this(type, null);
    }

    public JavaSection(String type, String code){
        this.type = type;
        this.code = code;
        this.ctag = null;
    }

    public void setCode(String code) {  
        this.code = code;
    }

    public String toString() {
        return "JAVA: " + "type = " + this.getType() + "; code:\n" + this.code;
    }

    public void setUseJavaStringValueOf(boolean uj) {
        this.useJavaStringValueOf = uj;
    }

    /**
     * Compares this Object to the specified object.
     *
     * @param o   the Object to compare with this Object
     * @return true if the objects are the same; false otherwise.
     */
    public boolean equals(Object o) {
        if( o == null )
            return false;
        
        if (!(o instanceof JavaSection))
            return false;
        
        JavaSection s = (JavaSection) o;

        // Compares derived types rather than raw words, so "Import" and "import" sections with the
        // same code are equal, as are any two sections whose code is null.
        if( this.getType() != s.getType() )
            return false;

        if( this.code == null )
            return( s.code == null );
        return this.code.equals(s.code);
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return a hash code value for this object.
     */
    public int hashCode() {
        if( this.code != null ) 
            return this.getType() ^ this.code.hashCode();
        // Null code always yields type NONE, so every code-less section gets this same hash,
        // consistent with equals.
        return this.getType() ^ 0x05678431;
    }


    /**
     *  Get the type of this section
     */
    public int getType() {
        if( this.code == null )
            return NONE;
        if( "package".equalsIgnoreCase(this.type) )
            return PACKAGE;
        
        if( "import".equalsIgnoreCase(this.type) )
            return IMPORT;

        if( "extends".equalsIgnoreCase(this.type) )
            return EXTENDS;

        if( "implements".equalsIgnoreCase(this.type) )
            return IMPLEMENTS;

        if( "class".equalsIgnoreCase(this.type) )
            return CLASS;

        if( "print".equalsIgnoreCase(this.type) )
            return PRINT;

        if( "method".equalsIgnoreCase(this.type) )
            return METHOD;


        return CODE;    
    }

    public void setCommentTag(String tag) {
        this.ctag = tag;
    }

    public String toCode(){
        return commentConvert(toCode0());
    }

    /**
     * With tag "p1", the text "a\nb\n" becomes "a //p1\nb //p1\n"; text without newlines is
     * unchanged.
     */
    private String commentConvert(String code) {
	StringBuffer result = new StringBuffer();
	for(int i=0; i<code.length(); i++) {
	    char ch = code.charAt(i);  
	    if( ch == '\n' && ctag != null ) 
		result.append(" //" + ctag);
	    result.append(ch);
	}
	return result.toString();
    }
          
    private String toCode0() {
	switch( getType() ) {
	case NONE:
	    {
		return "";
	    }
	case PACKAGE:
	    {
		String content = code.trim();
		if( content.length() == 0 )
		    return "";
		// Strips an optional leading keyword and trailing semicolon, so "package a.b;" renders as
		// "a.b".
		if( content.startsWith("package ") )
		    content = 
			content.substring("package ".length());
		if( content.endsWith(";"))
		    content =
			content.substring(0, content.length()-1);
		
		return content;
	    }
	case IMPORT:
	    {
		// Each whitespace-separated token becomes its own import, so "import java.util.*;
		// java.io.File" renders as "import java.util.*;" and "import java.io.File;" on separate
		// lines, with the bare keyword skipped.
		String[] imports = StringUtils.splitCompletely(code, WS);

		StringBuffer result = new StringBuffer();

		for(int i=0; i<imports.length; i++) {
		    StringBuffer output = new StringBuffer();
		    String content = imports[i].trim();
		    if( content.length() > 0 ) {
			if( content.equals("import") )
			    continue;

			if( !content.endsWith(";") )
			    content += ";";
		    
			output.append("import " + content);

			result.append(output.toString()).append("\n");
		    }
		}
		return result.toString();
	    }
	case EXTENDS:
	    {
		return code.trim();
	    }
	case IMPLEMENTS:
	    {
		 // Whitespace-separated names become a comma list, so "A\nB" renders as "A, B".
		 String[] args = StringUtils.splitCompletely(code, "\n\r\t ");
		 return StringUtils.join(args,", ");
	    }
	case METHOD:
	    {		
		return code.trim();
	    }
	case CLASS:
	case CODE:
	    {	
		// The trailing newline keeps the next section from joining the last line of this code.
		return code + "\n";
	    }
	case PRINT:
	    {
		if( useJavaStringValueOf )
		    return "out.print(String.valueOf(" + code+ ")); \n";
		else
		    return "out.print(" + "weblogic.utils.StringUtils.valueOf" +
			"(" + code + "));\n";
	    }
	default:
	    throw new weblogic.utils.AssertionError
		("type invalid == " + " " + type);
	}
    }
}
