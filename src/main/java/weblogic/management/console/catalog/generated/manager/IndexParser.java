/*
 * Parses XML documents whose root is an index element holding catalog elements, which in turn hold
 * locale elements, by walking a character array one character at a time and reporting start and
 * end events to a document handler. parse skips the prolog (XML declaration, DOCTYPE, comments)
 * and hands off at '<index' to readIndex, which calls readCatalog for each '<catalog', which calls
 * readLocale for each '<locale'. Each read method first calls reset and then its matching
 * read...Attributes method, which stores attributes through putAttribute and returns true only
 * when the tag closed with '/>'. All of them share the inherited read position current, the line
 * counters and startCharacterData, so each method resumes exactly where the previous one stopped.
 * The static makeIndex methods wrap this for callers: they build a Handler, attach it to a new
 * parser, parse the given source and return the handler's top-level result as an Index.
 */
package weblogic.management.console.catalog.generated.manager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.ParserFactory;

import weblogic.xml.dtdc.BaseParser;
import weblogic.xml.dtdc.Handler;
import weblogic.xml.dtdc.NullHandler;

/**
 * The <code>IndexParser</code> class parses XML
 * documents made of <code>index</code>, <code>catalog</code>
 * and <code>locale</code> elements.
 *
 */
public class IndexParser extends BaseParser {

  /**
   * To run as a command-line program, use the following:
   * <code>java weblogic.management.console.catalog.generated.manager.IndexParser yourDocument.xml</code>
   * @param argv Command-line arguments
   * @exception Exception If the document cannot be read or parsed
   */
  public static void main(String argv[]) throws Exception {
    try {
      // ParserFactory creates this parser by class name, which needs the public no-argument
      // constructor defined at the end of the class.
      Parser p = ParserFactory.makeParser("weblogic.management.console.catalog.generated.manager.IndexParser");
      Handler h = new Handler("weblogic.management.console.catalog.generated.manager", true);
      // The class loader is set before setDocumentHandler and parse, so it is already in place
      // when the first events reach the handler.
      h.setClassLoader(Class.forName("weblogic.management.console.catalog.generated.manager.IndexParser").getClassLoader());
      p.setDocumentHandler(h);
      // argv[0] must be present; with no arguments this line throws ArrayIndexOutOfBoundsException
      // before any parsing starts.
      p.parse(argv[0]);
    } catch ( SAXParseException se ) {
      // Prints where parsing stopped, then rethrows so the program still ends with the original
      // exception.
      System.out.println("Line: "+se.getLineNumber() + " Column: " + se.getColumnNumber());
      throw se;
    }
  }

  /**
   * Drives the whole document from the current position in p up to its end, with readIndex doing
   * the work for the root element and its content.
   */
  public void parse(final char[] p) throws SAXException {
    boolean parsedIndex = false;
    int startLine = this.currentLine;
    // With no handler set, a NullHandler receives the events, so the dh calls below and in the
    // read methods need no null checks.
    if (dh==null) {dh = new NullHandler();}
    dh.setDocumentLocator(this);
    dh.startDocument();
    while ( (current != p.length) && !parsedIndex ) {
        switch ( p[current++] ) {
          case '<': {
            switch ( p[current++] ) {
              case '!' : {
                switch ( p[current++] ) {
                  case 'D' : {
                    // After '<!D' the rest of the keyword must be 'OCTYPE'; the declaration is
                    // then skipped up to the first '>' found.
                    match(p, "OCTYPE", "index", startLine);
                    while ( p[current++] != '>') {}
                    break;
                  }
                  case '-' : {
                    // '<!-' must be followed by a second '-' before eatComment consumes the rest
                    // of the comment.
                    match(p, "-", "index", startLine);
                    eatComment(p);
                    break;
                  }
                  default : throw new SAXParseException("Could not parse: index starting at line "+startLine, this);
                }
                break;
              }
              case '?':
              {
                // Accepts '<?xml' and skips to the next '>'; a processing instruction with any
                // other target fails the match.
                match(p, "xml", "index", startLine);
                while ( p[current++] != '>') {}
                break;
              }
              case 'i' :
                // '<i' must continue as 'ndex'; readIndex then reads the root's attributes and
                // content and returns with current past its end tag.
                match(p, "ndex", "index", startLine);
                sendCharacters( p, 6);
                readIndex(p);
                break;
              // Any other tag at top level is an error. For example, in '<index></index><catalog>'
              // the '<c' after the root lands here and throws.
              default : throw new SAXParseException("Could not parse: index starting at line "+startLine, this);
            }
            break;
          }
          case ' ':
          case '\t':
          case '\r': {
            break;
          }
          case '\n': {
            nextLine();
            break;
          }
          // Other characters outside any tag only mark where character data begins; while
          // startCharacterData is -1 the first such position is kept and later ones leave it
          // unchanged.
          default : {
            if ( startCharacterData  == -1 )
               startCharacterData = current - 1;
            break;
          }
        }
      }
      if ( parsedIndex ) {
        throw new SAXParseException("Could not parse (bad close tag): starting at line " +startLine , this);
      }
      // Reached once current equals p.length, after all top-level content has been consumed.
      dh.endDocument();

    }

/**
 * Reads one locale element after '<locale' has been consumed: attributes first, then the end tag
 * unless the start tag closed with '/>'.
 */
public void readLocale(final char[] p) throws SAXException {
  int startLine = this.currentLine;
  try {
    reset();
    boolean isEmptyElement = readLocaleAttributes(p);
    dh.startElement("locale", this);
    boolean parsedLocale = false;
    // The locale element has no content to read, only its end tag.
    while ( !parsedLocale && !isEmptyElement ) {
      // Nothing is skipped before the end tag here, so any whitespace or text after '>' goes
      // straight to match along with '</locale>'.
      match(p, "</locale>", "locale", startLine);
      parsedLocale = true;
    }
    dh.endElement("locale");
  } catch (ArrayIndexOutOfBoundsException e) {
    // Running past the end of p anywhere in this element, including in its attributes, becomes a
    // SAXParseException naming the line where the element began.
    throw new SAXParseException("locale not closed, starts at line " +startLine , this);
  }
}

/**
 * Both country and language must appear, in either order, and are checked only after the tag ends;
 * each is picked by its first letter, with match checking the rest of the name and _readAttribute
 * reading the value.
 */
public boolean readLocaleAttributes(final char[] p) throws SAXException {
  int startLine = this.currentLine;
  boolean parsedAttlist = false;
  boolean isEmpty = false;
  boolean requiredCountry_seen = false;
  boolean requiredLanguage_seen = false;
  while ( !parsedAttlist) {
    switch( p[current++] ) {
      case '/' : {
        try {
          match(p, ">", "locale", startLine);
          parsedAttlist = true;
          isEmpty = true;
        } catch (Exception se) {
          // Not a closing "/>": step back and treat it as character data
          current = current - 2;
          sendCharacters(p, 0);
          parsedAttlist = true;
        }
        break;
      }
      case 'c':
      {
        match( p, "ountry", "locale", startLine );
        String value = _readAttribute(p);
        requiredCountry_seen=true;
        putAttribute("country","CDATA", value);
        break;
      }
      case '\r' : {
        break;
      }
      case '\n' : {
        // Newlines inside a tag are counted here by hand, so startLine values taken later by child
        // methods include this line.
        ++this.currentLine;
        this.lastLinePosition = current;
        break;
      }
      case ' ' : {
        break;
      }
      case '\t' : {
        break;
      }
      case 'l':
      {
        match( p, "anguage", "locale", startLine );
        String value = _readAttribute(p);
        requiredLanguage_seen=true;
        putAttribute("language","CDATA", value);
        break;
      }
      case '>': {
        parsedAttlist=true;
        break;
      }
      // Any other character in the tag, such as the first letter of an unknown attribute, ends
      // parsing with an error.
      default: throw new SAXParseException("Could not parse: locale starting at line "+startLine, this);
    }
  }
  if ( !requiredCountry_seen ) throw new SAXParseException("Required attribute country not found", this);
  if ( !requiredLanguage_seen ) throw new SAXParseException("Required attribute language not found", this);
  return isEmpty;
}
/**
 * Reads one catalog element after '<catalog' has been consumed, calling readLocale for each locale
 * child until its own end tag or a tag it does not know.
 */
public void readCatalog(final char[] p) throws SAXException {
  int startLine = this.currentLine;
  try {
    reset();
    boolean isEmptyElement = readCatalogAttributes(p);
    dh.startElement("catalog", this);
    boolean parsedCatalog = false;
    // Skipped entirely for '<catalog .../>', so no children are read and only the end event
    // follows.
    while ( !parsedCatalog && !isEmptyElement ) {
      switch ( p[current++] ) {
        case '<': {
          switch ( p[current++] ) {
            case '!' : {
              switch ( p[current++] ) {
                case '-' : {
                  match(p, "-", "catalog", startLine);
                  eatComment(p);
                  break;
                }
                case '[' :
                {
                  // '<![' must continue as 'CDATA[' before handleCDATA reads the section body.
                  match(p, "CDATA[", "catalog", startLine);
                  handleCDATA(p);
                  break;
                }
                default : throw new SAXParseException("Could not parse: catalog starting at line "+startLine, this);
              }
              break;
            }
            case '/':
            {
              try {
                // If '</' is followed by anything other than 'catalog>', match throws and the
                // catch ends this element anyway. For '<catalog ...></index>', current steps back
                // to '<', the catalog ends, and readIndex then reads '</index>' as its own end
                // tag.
                match(p, "catalog>", "catalog", startLine);
                sendCharacters( p, 10);
                parsedCatalog = true;
              } catch (Exception se) {
                // Not the closing tag of this element: step back and stop here
                current = current - 2;
                sendCharacters(p, 0);
                parsedCatalog = true;
              }
              break;
            }
            case 'l' :
              // '<l' must continue as 'ocale'; readLocale returns after the locale end tag and
              // this loop goes on to the next child.
              match(p, "ocale", "catalog", startLine);
              sendCharacters( p, 7);
              readLocale(p);
              break;
            // For '<x' inside a catalog, current goes back to '<', the catalog ends, readIndex
            // sees '<x' and steps back the same way, and parse finally throws on it.
            default : {
              // Unknown child element: step back and stop here
              current = current - 2;
              sendCharacters(p, 0);
              parsedCatalog = true;
              break;
            }
          }
          break;
        }
        case '&':
        {
          // '&' starts an entity or character reference, which handleEscapes consumes.
          handleEscapes(p) ;
          break;
        }
        case ' ':
        case '\t':
        case '\r': {
          break;
        }
        case '\n': {
          nextLine();
          break;
        }
        default : {
          if ( startCharacterData  == -1 )
             startCharacterData = current - 1;
          break;
        }
      }
    }
    // Reported both for a proper end tag and for an element ended by stepping back.
    dh.endElement("catalog");
  } catch (ArrayIndexOutOfBoundsException e) {
    throw new SAXParseException("catalog not closed, starts at line " +startLine , this);
  }
}

/**
 * Only name and file are required; alternatename, displayname, encoding, charset and helppath are
 * optional. Each first letter selects exactly one attribute, so 'c' can only begin charset here.
 */
public boolean readCatalogAttributes(final char[] p) throws SAXException {
  int startLine = this.currentLine;
  boolean parsedAttlist = false;
  boolean isEmpty = false;
  boolean requiredName_seen = false;
  boolean requiredFile_seen = false;
  while ( !parsedAttlist) {
    switch( p[current++] ) {
      case '/' : {
        try {
          match(p, ">", "catalog", startLine);
          parsedAttlist = true;
          isEmpty = true;
        } catch (Exception se) {
          // Not a closing "/>": step back and treat it as character data
          current = current - 2;
          sendCharacters(p, 0);
          parsedAttlist = true;
        }
        break;
      }
      case 'a':
        // Same steps as the other attributes, without a local variable; the value goes straight
        // from _readAttribute to putAttribute.
        match( p, "lternatename", "catalog", startLine );
        putAttribute("alternatename","CDATA", _readAttribute(p));
        break;
      case 'd':
        match( p, "isplayname", "catalog", startLine );
        putAttribute("displayname","CDATA", _readAttribute(p));
        break;
      case 'e':
      {
        match( p, "ncoding", "catalog", startLine );
        String value = _readAttribute(p);
        putAttribute("encoding","CDATA", value);
        break;
      }
      case 'f':
      {
        match( p, "ile", "catalog", startLine );
        String value = _readAttribute(p);
        requiredFile_seen=true;
        putAttribute("file","CDATA", value);
        break;
      }
      case 'c':
      {
        match( p, "harset", "catalog", startLine );
        String value = _readAttribute(p);
        putAttribute("charset","CDATA", value);
        break;
      }
      case 'h':
      {
        match( p, "elppath", "catalog", startLine );
        String value = _readAttribute(p);
        putAttribute("helppath","CDATA", value);
        break;
      }
      case 'n':
      {
        match( p, "ame", "catalog", startLine );
        String value = _readAttribute(p);
        requiredName_seen=true;
        putAttribute("name","CDATA", value);
        break;
      }
      case '\r' : {
        break;
      }
      case '\n' : {
        ++this.currentLine;
        this.lastLinePosition = current;
        break;
      }
      case ' ' : {
        break;
      }
      case '\t' : {
        break;
      }
      case '>': {
        parsedAttlist=true;
        break;
      }
      default: throw new SAXParseException("Could not parse: catalog starting at line "+startLine, this);
    }
  }
  // Checked after the tag ends, so a catalog missing name fails even when file is present, and
  // name is reported first when both are missing.
  if ( !requiredName_seen ) throw new SAXParseException("Required attribute name not found", this);
  if ( !requiredFile_seen ) throw new SAXParseException("Required attribute file not found", this);
  return isEmpty;
}
/**
 * Reads one index element after '<index' has been consumed, calling readCatalog for each catalog
 * child, with the same end-tag and step-back handling as readCatalog one level down.
 */
public void readIndex(final char[] p) throws SAXException {
  int startLine = this.currentLine;
  try {
    reset();
    boolean isEmptyElement = readIndexAttributes(p);
    dh.startElement("index", this);
    boolean parsedIndex = false;
    while ( !parsedIndex && !isEmptyElement ) {
      switch ( p[current++] ) {
        case '<': {
          switch ( p[current++] ) {
            case '!' : {
              switch ( p[current++] ) {
                case '-' : {
                  match(p, "-", "index", startLine);
                  eatComment(p);
                  break;
                }
                case '[' :
                {
                  match(p, "CDATA[", "index", startLine);
                  handleCDATA(p);
                  break;
                }
                default : throw new SAXParseException("Could not parse: index starting at line "+startLine, this);
              }
              break;
            }
            case '/':
            {
              try {
                // A close tag other than '</index>' ends the element through the catch, leaving
                // '<' for parse, which then throws on the '/' that follows.
                match(p, "index>", "index", startLine);
                sendCharacters( p, 8);
                parsedIndex = true;
              } catch (Exception se) {
                // Not the closing tag of this element: step back and stop here
                current = current - 2;
                sendCharacters(p, 0);
                parsedIndex = true;
              }
              break;
            }
            case 'c' :
              // '<c' must continue as 'atalog'; readCatalog returns after the catalog end tag, or
              // after stepping back to a tag it does not know.
              match(p, "atalog", "index", startLine);
              sendCharacters( p, 8);
              readCatalog(p);
              break;
            default : {
              // Unknown child element: step back and stop here
              current = current - 2;
              sendCharacters(p, 0);
              parsedIndex = true;
              break;
            }
          }
          break;
        }
        case '&':
        {
          handleEscapes(p) ;
          break;
        }
        case ' ':
        case '\t':
        case '\r': {
          break;
        }
        case '\n': {
          nextLine();
          break;
        }
        default : {
          if ( startCharacterData  == -1 )
             startCharacterData = current - 1;
          break;
        }
      }
    }
    dh.endElement("index");
  } catch (ArrayIndexOutOfBoundsException e) {
    throw new SAXParseException("index not closed, starts at line " +startLine , this);
  }
}

/**
 * The index tag has no required attributes, so '<index>' with none is accepted and leaves nothing
 * to check after the loop.
 */
public boolean readIndexAttributes(final char[] p) throws SAXException {
  int startLine = this.currentLine;
  boolean parsedAttlist = false;
  boolean isEmpty = false;
  while ( !parsedAttlist) {
    switch( p[current++] ) {
      case '/' : {
        try {
          match(p, ">", "index", startLine);
          parsedAttlist = true;
          isEmpty = true;
        } catch (Exception se) {
          // Not a closing "/>": step back and treat it as character data
          current = current - 2;
          sendCharacters(p, 0);
          parsedAttlist = true;
        }
        break;
      }
      // Both index attributes start with 'default', so the name is matched one letter at a time
      // and only the eighth letter chooses between them. For 'defaulthelppath', d-e-f-a-u-l-t are
      // consumed, 'h' picks the help path branch, and match checks 'elppath'.
      case 'd':
        switch ( p[current++] ) {
          case 'e':
            switch ( p[current++] ) {
              case 'f':
                switch ( p[current++] ) {
                  case 'a':
                    switch ( p[current++] ) {
                      case 'u':
                        switch ( p[current++] ) {
                          case 'l':
                            switch ( p[current++] ) {
                              case 't' :
                                switch ( p[current++] ) {
                                  case 'c':
                                    match( p, "atalog", "index", startLine );
                                    putAttribute("defaultcatalog","CDATA", _readAttribute(p));
                                    break;
                                  case 'h':
                                    match( p, "elppath", "index", startLine );
                                    putAttribute("defaulthelppath","CDATA", _readAttribute(p));
                                    break;
                                  // A name that starts with 'default' but continues with neither
                                  // 'c' nor 'h' is an error, as is any break in 'default' itself.
                                  default: throw new SAXParseException("Could not parse: index starting at line "+startLine, this);
                                }
                                break;
                            default: throw new SAXParseException("Could not parse: index starting at line "+startLine, this);
                            }
                            break;
                          default: throw new SAXParseException("Could not parse: index starting at line "+startLine, this);
                        }
                        break;
                      default: throw new SAXParseException("Could not parse: index starting at line "+startLine, this);
                    }
                    break;
                  default: throw new SAXParseException("Could not parse: index starting at line "+startLine, this);
                }
                break;
              default: throw new SAXParseException("Could not parse: index starting at line "+startLine, this);
            }
            break;
          default: throw new SAXParseException("Could not parse: index starting at line "+startLine, this);
        }
        break;
      case '\r' : {
        break;
      }
      case '\n' : {
        ++this.currentLine;
        this.lastLinePosition = current;
        break;
      }
      case ' ' : {
        break;
      }
      case '\t' : {
        break;
      }
      case '>': {
        parsedAttlist=true;
        break;
      }
      default: throw new SAXParseException("Could not parse: index starting at line "+startLine, this);
    }
  }
  return isEmpty;
}

/**
 *   Parses an index document into an {@link Index} element.
 *
 *   @param xmlURL The location of the instance document,
 *                 usually a file or URL
 *   @param m A map handed to the document handler
 *   @param val Flag handed to the document handler
 *   @return The top-level {@link Index} element
 *   @exception SAXException Parsing exceptions
 *   @exception IOException I/O Exceptions
 */
  static public Index makeIndex(String xmlURL, Map m, boolean val) throws IOException,SAXException {
    // Each call builds a new Handler and a new parser, so no state is shared between parses.
    Handler h = new Handler(m, "weblogic.management.console.catalog.generated.manager", val);
    try {
      h.setClassLoader(Class.forName("weblogic.management.console.catalog.generated.manager.IndexParser").getClassLoader());
    } catch ( ClassNotFoundException ce ) {
      // A failed lookup is only printed; parsing goes ahead without the class loader being set
      // here.
      ce.printStackTrace();
    }
    makeParser(h).parse(xmlURL);
    // The result is read from the handler only after parse returns; if the top-level object is not
    // an Index, this cast throws ClassCastException.
    return (Index)h.getTopLevel();
  }
  /**
   *   Parses an index document into an {@link Index} element.
   *
   *   @param xmlFile The file containing the XML instance document
   *   @param m A map handed to the document handler
   *   @param val Flag handed to the document handler
   *   @return The top-level {@link Index} element
   *   @exception SAXException Parsing exceptions
   *   @exception IOException I/O Exceptions
   */
  static public Index makeIndex(File xmlFile, Map m, boolean val) throws IOException,SAXException {
    Handler h = new Handler(m, "weblogic.management.console.catalog.generated.manager", val);
    try {
      h.setClassLoader(Class.forName("weblogic.management.console.catalog.generated.manager.IndexParser").getClassLoader());
    } catch ( ClassNotFoundException ce ) {
      ce.printStackTrace();
    }
    // Same steps as the URL form; only the source handed to parse differs.
    makeParser(h).parse(xmlFile);
    return (Index)h.getTopLevel();
  }
  /**
   *   Parses an index document into an {@link Index} element.
   *
   *   @param is The SAX {@link org.xml.sax.InputSource} to read from
   *   @param m A map handed to the document handler
   *   @param val Flag handed to the document handler
   *   @return The top-level {@link Index} element
   *   @exception SAXException Parsing exceptions
   *   @exception IOException I/O Exceptions
   */
  static public Index makeIndex(InputSource is, Map m, boolean val) throws IOException,SAXException {
    Handler h = new Handler(m, "weblogic.management.console.catalog.generated.manager", val);
    try {
      h.setClassLoader(Class.forName("weblogic.management.console.catalog.generated.manager.IndexParser").getClassLoader());
    } catch ( ClassNotFoundException ce ) {
      ce.printStackTrace();
    }
    // Reads from the given SAX InputSource; the steps before and after parse match the other
    // forms.
    makeParser(h).parse(is);
    return (Index)h.getTopLevel();
  }
  /**
   *   Parses an index document into an {@link Index} element.
   *
   *   @param is An {@link java.io.InputStream} which
   *    contains an XML instance document.
   *   @param m A map handed to the document handler
   *   @param val Flag handed to the document handler
   *   @return The top-level {@link Index} element
   *   @exception SAXException Parsing exceptions
   *   @exception IOException I/O Exceptions
   */
  static public Index makeIndex(InputStream is, Map m, boolean val) throws IOException,SAXException {
    Handler h = new Handler(m, "weblogic.management.console.catalog.generated.manager", val);
    try {
      h.setClassLoader(Class.forName("weblogic.management.console.catalog.generated.manager.IndexParser").getClassLoader());
    } catch ( ClassNotFoundException ce ) {
      ce.printStackTrace();
    }
    // Reads the document from the stream; the steps before and after parse match the other forms.
    makeParser(h).parse(is);
    return (Index)h.getTopLevel();
  }
  /**
   *   Parses an index document into an {@link Index} element.
   *
   *   @param is An {@link java.io.InputStream} which
   *    contains an XML instance document.
   *   @param baseURI The location of the instance document
   *   @param m A map handed to the document handler
   *   @param val Flag handed to the document handler
   *   @return The top-level {@link Index} element
   *   @exception SAXException Parsing exceptions
   *   @exception IOException I/O Exceptions
   */
  static public Index makeIndex(InputStream is, String baseURI, Map m, boolean val) throws IOException,SAXException {
    Handler h = new Handler(m, "weblogic.management.console.catalog.generated.manager", val);
    try {
      h.setClassLoader(Class.forName("weblogic.management.console.catalog.generated.manager.IndexParser").getClassLoader());
    } catch ( ClassNotFoundException ce ) {
      ce.printStackTrace();
    }
    // The stream is parsed together with baseURI, the only difference from the plain stream form.
    makeParser(h).parse(is,baseURI);
    return (Index)h.getTopLevel();
  }

  /**
   * Attaches h to a fresh parser without parsing anything; the caller then picks the parse
   * overload for its source.
   */
  static private IndexParser makeParser(Handler h) throws IOException,SAXException {
    IndexParser p = new IndexParser();
    try {
      // Sets the handler's class loader again, the same call the makeIndex methods make before
      // calling here.
      h.setClassLoader(Class.forName("weblogic.management.console.catalog.generated.manager.IndexParser").getClassLoader());
    } catch ( ClassNotFoundException ce ) {
      ce.printStackTrace();
    }
    p.setDocumentHandler(h);
    return  p;
  }

    public IndexParser() {
          // Registers the declared type of each attribute name used by the three elements; every
          // one of them is CDATA.
          htypes.put("alternatename" , "CDATA");
          htypes.put("charset" , "CDATA");
          htypes.put("country" , "CDATA");
          htypes.put("defaultcatalog" , "CDATA");
          htypes.put("defaulthelppath" , "CDATA");
          htypes.put("displayname" , "CDATA");
          htypes.put("encoding" , "CDATA");
          htypes.put("file" , "CDATA");
          htypes.put("helppath" , "CDATA");
          htypes.put("language" , "CDATA");
          htypes.put("name" , "CDATA");
          // The three arrays have 11 slots, one for each attribute name registered above.
          this.names = new String[11];
          this.types = new String[11];
          this.values = new String[11];
 }
  }
