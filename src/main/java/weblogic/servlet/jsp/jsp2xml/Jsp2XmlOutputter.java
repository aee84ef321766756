/*
 * Turns the events of a JSP lexer into a JSP document in XML syntax. Each event is appended to one
 * of three buffers: page directives, the attributes of the root element (one xmlns declaration per
 * taglib prefix), or the body. finish then joins them as root open, directives, body and root end
 * into finalBuffer, and getBuffer runs finish once if it has not run yet. An include directive is
 * expanded inline by a nested lexer and a second outputter with no root element. That outputter
 * shares this one's root buffer and prefix set, so taglibs declared in included files land on the
 * outer root only once.
 */
package weblogic.servlet.jsp.jsp2xml;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import weblogic.utils.ParsingException;
import weblogic.utils.UnsyncStringBuffer;
import weblogic.utils.io.FilenameEncoder;

/**
 * Outputs tokens in XML-STYLE
 */

public class Jsp2XmlOutputter implements Jsp2XmlLexerListener{

    // data fields
    private UnsyncStringBuffer directives = new UnsyncStringBuffer();
    /**
     * Starts as the unclosed root open tag; taglib namespace attributes are appended after it, and
     * finish adds STANDARD_ROOT_CLOSE. setRootElements can replace it with a buffer shared with a
     * parent outputter.
     */
    private UnsyncStringBuffer rootElements = new UnsyncStringBuffer()
    .append(STANDARD_ROOT_OPEN);
    private UnsyncStringBuffer body = new UnsyncStringBuffer();

    private StringBuffer finalBuffer = new StringBuffer();

    /**
     * getBuffer calls finish only while this is false, so repeated getBuffer calls return the same
     * assembled text.
     */
    private boolean isFinishCalled = false;


    /**
     * When false, finish leaves out the root open and close, so the output can be embedded in
     * another document, as done for included files.
     */
    private boolean wantRootElement = true;
    private ArrayList knownTags;
    /**
     * Created lazily; nested outputters receive this same set so a prefix is declared once across
     * a page and its includes.
     */
    private Set prefixesAdded;
    /**
     * Path of the file being converted; addIncludeDirective reads it to resolve relative include
     * paths, so it must be set before a relative include arrives.
     */
    private String currentURI;

    //A client can set this if it wants to open its files some other way
    // besides a straight file i/o , like for e.g from inside an ear file
    InputStreamHandler inputStreamHandler;


    // Constants
    public static final String JSP_PAGE_DIRECTIVE="jsp:directive.page";
    /**
     * Deliberately left without a closing '>' so xmlns attributes can be appended before
     * STANDARD_ROOT_CLOSE ends the tag.
     */
    public static final String STANDARD_ROOT_OPEN ="<jsp:root "+
    "xmlns:jsp=\"http://java.sun.com/JSP/Page\" "+
    "\r\n";
    public static final String STANDARD_ROOT_CLOSE = "\tversion=\"1.2\"> \r\n";
    public static final String ROOT_END = "</jsp:root>";
    public static final String SCRIPTLET_START="<jsp:scriptlet>";
    public static final String SCRIPTLET_END="</jsp:scriptlet>";
    public static final String EXPRESSION_START="<jsp:expression>";
    public static final String EXPRESSION_END="</jsp:expression>";
    public static final String DECLARATION_START="<jsp:declaration>";
    public static final String DECLARATION_END="</jsp:declaration>";
    public static final String JSP_TEXT_START="<jsp:text>";
    public static final String JSP_TEXT_END="</jsp:text>";
    public static final String TAG_PREFIX="xmlns:";
    public static final String TAG_URN_PREFIX="urn:jsptld:";


    public Jsp2XmlOutputter(){


    }

    /**
     * There are cases where we don't want a document root.
     */
    public Jsp2XmlOutputter( boolean wantRootElement ){
        this();
        this.wantRootElement = wantRootElement;
    }

    /**
     * Writes one self-closing page directive element per call. Each value has its surrounding
     * quotes stripped and is XML-escaped; for example a value "a<b" is written as a&lt;b.
     * Attributes follow the Hashtable's enumeration order, not source order.
     */
    public void addPageDirective(Properties p){

        if ( p == null){
            return;
        }
        directives.append("<");
        directives.append(JSP_PAGE_DIRECTIVE);
        directives.append(" ");

        Enumeration keys = p.keys();
        while (keys.hasMoreElements()){
            String key = (String)keys.nextElement();
            String val = p.getProperty(key);

            directives.append(key);
            directives.append("=");
            String unquoted = dequote(val);
            directives.append("\"");
            directives.append(unquoted);
            directives.append("\"");
            directives.append(" ");

        }
        directives.append("/>");
        directives.append("\r\n");
    }


    /**
     * Keeps the list free of duplicates; the list is passed to nested lexers when includes are
     * expanded.
     */
    public void addKnownTag(String s ){

        if ( knownTags == null ){
            knownTags = new ArrayList();
            knownTags.add(s);
        }else{
            if ((! knownTags.contains(s))){
                knownTags.add(s);
            }
        }
    }

    /**
     * If 2 jsps try to import the same taglib that
     * won't be a problem , but that doesn't mean
     * we have to define it more than once in the
     * xml file. So we look for that here.
     */
    public void addTaglibDirective( Properties p ){
        // Does nothing unless both uri and prefix are present. A newly created set is empty, so
        // the duplicate check is only needed once the set exists.
        String uri = p.getProperty("uri");
        String prefix = p.getProperty("prefix");
        if ((prefix != null) && (uri != null)){
            prefix = removeQuotes(prefix);

            if (prefixesAdded == null){
                prefixesAdded = new HashSet();
            }else if (prefixesAdded.contains(prefix)){
                return;
            }
            rootElements.append("\t");
            rootElements.append(TAG_PREFIX);
            rootElements.append(prefix);
            rootElements.append("=");
            String resolvedURI = removeQuotes(uri);
            // A leading slash marks a TLD path, which becomes a urn. For example
            // uri="/WEB-INF/t.tld" prefix="x" gives xmlns:x="urn:jsptld:/WEB-INF/t.tld", while any
            // other uri is copied as it is.
            if (resolvedURI.startsWith("/")){
                rootElements.append("\""+TAG_URN_PREFIX);
            }else{
                rootElements.append("\"");
            }
            rootElements.append(resolvedURI);
            rootElements.append("\"");
            rootElements.append("\r\n");
            prefixesAdded.add(prefix);
        }
    }

    void setPrefixesAdded( Set prefixSet ){
        prefixesAdded = prefixSet;
    }


    public void addIncludeDirective (Properties p){

        String fileName = p.getProperty("file");
        if ( fileName == null ){
            return;
        }

        String resolvedFileName = removeQuotes(fileName);

        //if the filename does not start with a "/", its a
        // relative path
        if (resolvedFileName.charAt(0) != '/'){
            int lastSep = currentURI.lastIndexOf('/');

            String firstParts = currentURI.substring(0, lastSep+1);

            resolvedFileName = firstParts+resolvedFileName;

        }

        //remove any "../" patterns from the resolved File name
        resolvedFileName = FilenameEncoder.resolveRelativeURIPath(resolvedFileName);

        // Now get the buffer
        StringBuffer xmlOutput = null;
        // IO and parse failures leave xmlOutput null, so such an include adds nothing to the body
        // and raises no error.
        try{
            xmlOutput = getSubLexerXmlOutput(resolvedFileName);
        }catch (IOException e){
        }catch (ParsingException e){
        }
        if ( xmlOutput != null ){
            body.append(xmlOutput);
        }
    }

    /**
     * Template text, scriptlets, declarations and expressions are each wrapped in CDATA by
     * wrapString, so their content needs no escaping.
     */
    public void addTemplateText(String s){

        body.append("\r\n");
        body.append(JSP_TEXT_START);
        body.append(wrapString(s));
        body.append(JSP_TEXT_END);
        body.append("\r\n");

    }


    public void addScriptlet(String s){
        body.append("\r\n");
        body.append(SCRIPTLET_START);
        body.append(wrapString(s));
        body.append(SCRIPTLET_END);
        body.append("\r\n");
    }

    public void addDeclaration(String s){
        body.append("\r\n");
        body.append(DECLARATION_START);
        body.append(wrapString(s));
        body.append(DECLARATION_END);
        body.append("\r\n");
    }

    public void addExpression(String s){
        body.append("\r\n");
        body.append(EXPRESSION_START);
        body.append(wrapString(s));
        body.append(EXPRESSION_END);
        body.append("\r\n");
    }

    /**
     * Writes an open tag without '/>', so a matching addTagEnd call is expected. A request-time
     * value loses its first and last characters before escaping: "<%=x%>" becomes %=x%, giving
     * key="%=x%".
     */
    public void addTagStart( String name,  Properties p){

        UnsyncStringBuffer startTagBuffer = new UnsyncStringBuffer();
        startTagBuffer.append("<");
        startTagBuffer.append(name);
        if ( p.size() > 0 ){
            startTagBuffer.append(" ");
        }

        Enumeration keys = p.keys();
        while ( keys.hasMoreElements() ){
            String key = (String) keys.nextElement();
            String val = p.getProperty(key);
            if ( val != null){

                val = removeQuotes(val);

                if (val.startsWith("<%=") && val.endsWith("%>")){
                    val = val.substring(1, val.length()-1 );
                }
                val = xmlDequote(val);
            }
            startTagBuffer.append(key);
            startTagBuffer.append("=");
            // The lexer strips out all the quotes
            //     So we add em back in
            startTagBuffer.append("\"");
            startTagBuffer.append(val);
            startTagBuffer.append("\"");

            // Spaces go only between attributes, so no space comes before the closing '>'.
            if ((keys.hasMoreElements())){
                startTagBuffer.append(" ");
            }
        }

        startTagBuffer.append(">");
        startTagBuffer.append("\r\n");

        body.append(startTagBuffer);
    }

    public void addTagEnd( String name ){

        body.append("</");
        body.append(name);
        body.append(">");
    }

    /**
     * The action text is copied as given, without escaping or CDATA.
     */
    public void addStandardAction(String name, String s){
        body.append(s);
    }


    public void finish(){
        isFinishCalled = true;
        if ( wantRootElement ){
            finalBuffer.append(rootElements);
            finalBuffer.append(STANDARD_ROOT_CLOSE);
        }
        finalBuffer.append(directives);
        finalBuffer.append(body);
        finalBuffer.append("\r\n");
        if ( wantRootElement ){
            finalBuffer.append(ROOT_END);
        }
    }

    /**
     * Assembles the output on first use; later events are not added to a buffer that has already
     * been built.
     */
    public StringBuffer getBuffer(){
        if ( ! isFinishCalled ){
            finish();
        }
        return finalBuffer;
    }

    /**
     * Creates the list lazily so callers always get a non-null list that is shared with this
     * outputter.
     */
    ArrayList getKnownTags() {
        if (knownTags == null){
            knownTags = new ArrayList();
        }
        return knownTags;
    }

    private String wrapString(String s ){
        return new StringBuffer()
        .append("\r\n<![CDATA[")
        .append(s)
        .append("]]>")
        .append("\r\n")
        .toString();
    }
    public void setCurrentURI(String filename) {
        currentURI = filename;
    }

    public void setRootElements(UnsyncStringBuffer rootElements) {
        this.rootElements = rootElements;
    }


    // Send-in a filename
    // get back a stringbuffer of xml
    private StringBuffer getSubLexerXmlOutput(String filename)
    throws ParsingException, IOException{
        // The reader comes from getSourceInputStream, so an installed InputStreamHandler also
        // serves included files.
        InputStreamReader jspfReader = getSourceInputStream(filename);
        JSP2XMLLexer jsp2xmlLexer = new JSP2XMLLexer(jspfReader);

        Jsp2XmlOutputter xmlOut = new Jsp2XmlOutputter(false);
        // Sharing the root buffer means taglib directives in the included file add their xmlns
        // attributes to this document's root.
        xmlOut.setRootElements(rootElements);
        xmlOut.setCurrentURI(filename);
        // The set is created here, not left to the nested outputter, so both hold the same object
        // and prefixes added by either are seen by the other.
        if (prefixesAdded == null){
            prefixesAdded = new HashSet();
        }
        xmlOut.setPrefixesAdded(prefixesAdded);
        jsp2xmlLexer.addKnownTags(getKnownTags());
        jsp2xmlLexer.addListener(xmlOut);
        jsp2xmlLexer.parse();
        return xmlOut.getBuffer();
    }


    /**
     * Strips one leading double or single quote and, if present, a matching trailing one; "'a"
     * becomes a. A value with no leading quote is returned unchanged.
     */
    static private String removeQuotes(String value) {
        String unquoted = null;

        if ( value.startsWith("\"")){
            unquoted = value.substring(1);
            if (unquoted.endsWith("\"")){
                unquoted = unquoted.substring(0, unquoted.length()-1);
            }
        }else if (value.startsWith("'")){
            unquoted = value.substring(1);
            if (unquoted.endsWith("'")){
                unquoted = unquoted.substring(0, unquoted.length()-1);
            }
        }
        if (unquoted == null){
            unquoted = value;
        }
        return unquoted;
    }



    /**
     * Strips the quotes, then XML-escapes; for example "\"a&b\"" yields a&amp;b.
     */
    public static String dequote(String quoted){
        String noQuotes = removeQuotes(quoted);
        noQuotes = xmlDequote(noQuotes);
        return noQuotes;
     }


    /**
     * Escapes the five XML special characters. For example, a<b becomes a&lt;b.
     */
    static String xmlDequote(String str) {
        // For an empty string first() returns DONE at once, so the result is empty.
        UnsyncStringBuffer sb = new UnsyncStringBuffer();

        StringCharacterIterator iterator = new StringCharacterIterator(str);
        char aChar = iterator.first();
        while (aChar != CharacterIterator.DONE) {
            if (aChar == '<') {
                sb.append("&lt;");
            } else if (aChar == '>') {
                sb.append("&gt;");
            } else if (aChar == '\''){
                sb.append("&apos;");
            } else if (aChar == '&'){
                sb.append("&amp;");
            } else if (aChar == '\"'){
                sb.append("&quot;");
            } else {
                sb.append(aChar);
            }
        aChar = iterator.next();
        }
        return sb.toString();

    }


    /**
     * An installed handler takes precedence; otherwise the file path is opened directly with the
     * platform default charset.
     */
    public InputStreamReader getSourceInputStream(final String filename) throws IOException{
        if ( inputStreamHandler != null ){
            return inputStreamHandler.getInputStreamReader(filename);
        }else{
            return new InputStreamReader(new FileInputStream(filename));
        }
    }

    public void setInputStreamHandler(InputStreamHandler iStreamHandler) {
        inputStreamHandler = iStreamHandler;
    }

    public InputStreamHandler getInputStreamhandler(){
        return inputStreamHandler;
    }

    /**
     * Clears buffers, known tags and prefixes for reuse, puts the root back to its
     * STANDARD_ROOT_OPEN text and resets isFinishCalled, so a later getBuffer builds the new output.
     */
    public void recycle(){

        isFinishCalled = false;
        if ( finalBuffer != null ){
            finalBuffer.setLength(0);
        }
        if ( body != null ){
            body.setLength(0);
        }


        if ( directives != null ){
            directives.setLength(0);

        }
        if ( rootElements != null ){
            rootElements.setLength(0);
            rootElements.append(STANDARD_ROOT_OPEN);
        }
        // Set to null rather than cleared, so a set passed in through setPrefixesAdded is left
        // intact for its other holder; addTaglibDirective creates a fresh one.
        prefixesAdded = null;
        if ( knownTags != null ){
            knownTags.clear();
        }
    }

    /**
     * Debug helper that prints to standard output with a fixed tag.
     */
    static void p( String s){
        System.out.println("[PageXMLOutputter]"+s);
    }



}
