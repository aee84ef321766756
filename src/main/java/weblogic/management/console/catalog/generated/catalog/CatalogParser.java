/*
 * Parses a catalog XML document from a character array with hand-written recursive descent, one
 * reader method per element, and sends SAX document events to a handler; static factories return
 * the resulting Catalog tree. The reader methods share the cursor (current), the line counters and
 * the pending character-data marker inherited from the base class, and each one continues from
 * wherever the previous one stopped. parse hands the root catalog to readCatalog, which hands
 * textlist and text children to their readers. Each reader calls its attribute scanner, emits
 * startElement, loops over content, then emits endElement, and an unknown tag rewinds the cursor
 * and returns control to the enclosing reader.
 */
package weblogic.management.console.catalog.generated.catalog;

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

public class CatalogParser extends BaseParser
{
  /**
   * Command-line entry point: parses the document named by args[0] with a parser created by class
   * name through ParserFactory. On a parse error it prints the line and column to standard output,
   * then rethrows the error.
   */
  public static
  void
  main(String[] args)
    throws Exception
  {
    try
    {
      Parser parser = (Parser)ParserFactory.makeParser("weblogic.management.console.catalog.generated.catalog.CatalogParser");
      Handler handler = new weblogic.xml.dtdc.Handler("weblogic.management.console.catalog.generated.catalog", true);
      handler.setClassLoader(Class.forName("weblogic.management.console.catalog.generated.catalog.CatalogParser").getClassLoader());
      parser.setDocumentHandler(handler);
      parser.parse(args[0]);
    }
    catch (org.xml.sax.SAXParseException e)
    {
      System.out.println("Line: "+e.getLineNumber()+" Column: "+e.getColumnNumber());
      throw e;
    }
  }
  
  /**
   * Top-level scan that skips whitespace between markup, counts newlines and dispatches on the
   * character after '<'. The XML declaration and DOCTYPE are skipped up to the next '>', comments
   * are consumed, and '<catalog' passes control to readCatalog with the cursor just past the name.
   * Any other character after '<' raises SAXParseException.
   */
  public
  void
  parse(char chars[])
    throws SAXException
  {
    boolean finished = false;
    // Line where this call started, quoted in each of its error messages.
    int originalline = currentLine;
    // set up dummy handler if none present
    if(dh == null)
      dh = new NullHandler();
    dh.setDocumentLocator(this);
    dh.startDocument();
    while(current != chars.length && !finished)
    {
      switch(chars[current++])
      {
        case ' ':
        case '\t':
        // 0xd is carriage return and is ignored, so a CRLF pair counts as one line through the
        // '\n' case.
        case 0xd:
          break;
        case '\n':
          nextLine();
          break;
        case '<':
          switch(chars[current++])
          { 
            case '?':
              // Only '<?xml' is accepted here; the rest of the declaration is discarded without
              // checking, up to the first '>'.
              match(chars,"xml","catalog",originalline);
              while(chars[current++] != '>'); // skip processing instruction
              break;
            case 'c':
              match(chars,"atalog","catalog",originalline);
              // 8 is the length of '<catalog', the markup just consumed. Each sendCharacters call
              // in this class passes the length of the tag text read at that point, or 0 after a
              // rewind.
              sendCharacters(chars, 8);
              readCatalog(chars);
              break;
            case '!':
              switch(chars[current++])
              {
              case '-':
                // '<!-' must be followed by a second '-' to open a comment.
                match(chars,"-","catalog",originalline);
                eatComment(chars);
                break;
              case 'D':
                match(chars,"OCTYPE","catalog",originalline);
                while(chars[current++] != '>'){}
                break;
              default:
                throw new org.xml.sax.SAXParseException("Could not parse: catalog starting at line "+originalline,this);
              }
              break;
            default:        
              throw new org.xml.sax.SAXParseException("Could not parse: catalog starting at line "+originalline, this);
          }
          break;
        default:
          // Outside markup, any other character records where a run of character data begins, but
          // only if no run is open yet; -1 means none is open.
          if(startCharacterData == -1)
            startCharacterData = current-1;
      }
    }
    if(finished)
      throw new org.xml.sax.SAXParseException("Could not parse (bad close tag): starting at line "+originalline, this);
    // Reached only after the whole array has been scanned, including anything after the root
    // element.
    dh.endDocument();
  }

  /**
   * Reads one catalog element once '<catalog' has been consumed: attributes first, then content
   * until a close tag, an unknown tag or the end of input. Child names are recognised one
   * character at a time: after '<text', an 'l' leads to textlist, and whitespace or '>' leads to
   * text. Running past the end of the array raises ArrayIndexOutOfBoundsException, which is
   * reported as an unclosed catalog.
   */
  public
  void
  readCatalog(char chars[])
    throws SAXException
  {
    int originalline = currentLine;
    try
    {
      reset();
      // True for '<catalog/>': the content loop is skipped, and endElement follows startElement at
      // once.
      boolean empty = readCatalogAttributes(chars);
      dh.startElement("catalog",this);
      boolean finished = false;
      while(!finished && !empty)
      {
        switch(chars[current++])
        {
          case ' ':
          case '\t':
          case 0xd:
            break;
          case '\n':
            nextLine();
            break;
          case '&':
            handleEscapes(chars);
            break;
          case '<':
            switch(chars[current++])
            {
            case '/':
              try 
              {
                // If the text after '</' is not 'catalog>', match throws, and the catch below
                // treats that as the end of this element.
                match(chars,"catalog>","catalog",originalline);
                sendCharacters(chars,10); 
                finished = true;
              }
              catch(Exception e)
              {
                // Steps the cursor back two characters and ends this element without consuming a
                // close tag of its own.
                current -= 2; 
                sendCharacters(chars,0);      
                finished = true;
              }
              break;
            case '!':
              switch(chars[current++])
              {
                case '-':
                  match(chars,"-","catalog",originalline);
                  eatComment(chars);
                  break;
                case '[':
                  // '<![' must continue as 'CDATA[' before handleCDATA takes over the section.
                  match(chars,"CDATA[","catalog",originalline);
                  handleCDATA(chars);
                  break;
              default:
                throw new org.xml.sax.SAXParseException("Could not parse: catalog starting at line "+originalline, this);
              }
              break;
            case 't':
              switch(chars[current++])
              {
                case 'e':
                  switch(chars[current++])
                  {
                  case 'x':
                    switch(chars[current++])
                    {
                      case 't':
                        switch(chars[current++])
                        {
                          case 'l':
                            // Path for '<textlist': the nested switches have read t, e, x, t, l,
                            // and 'ist' completes the name; 9 is the length of '<textlist'.
                            match(chars,"ist","catalog",originalline);
                            sendCharacters(chars,9);
                            readTextlist(chars);
                            break;
                          case ' ':
                          case '\t':
                          case 0xd:
                          case '\n':
                          case '>':
                            // The whitespace or '>' after '<text' is pushed back so
                            // readTextAttributes sees it. For '<text>' that scan reads '>' and
                            // stops; for '<text id=...' it skips the space and then reads the
                            // attribute. 5 is the length of '<text'.
                            current--;
                            sendCharacters(chars,5);
                            readText(chars);
                            break;
                          default:
                            throw new org.xml.sax.SAXParseException("Could not parse: catalog starting at line "+originalline, this);
                        } 
                        break;
                      default:
                        throw new org.xml.sax.SAXParseException("Could not parse: catalog starting at line "+originalline, this);
                    }
                    break;
                  default:          
                    throw new org.xml.sax.SAXParseException("Could not parse: catalog starting at line "+originalline, this);
                  }
                  break;
                default:
                  throw new org.xml.sax.SAXParseException("Could not parse: catalog starting at line "+originalline, this);
              }
              break;
            default:
              // Any other tag, such as '<foo', is not a catalog child. Exactly two characters were
              // read from the '<', so subtracting 2 puts the cursor back on the '<', and this
              // element ends, leaving that tag to the caller.
              current -= 2;
              sendCharacters(chars,0);
              finished = true;
              break;
            }
            break;
          default:
            if(startCharacterData == -1)
              startCharacterData = current - 1;          
        }
      }
      dh.endElement("catalog");
    }
    catch(ArrayIndexOutOfBoundsException e)
    {
      // Running off the end of the input becomes a parse error that names the line where the
      // catalog started.
      throw new org.xml.sax.SAXParseException("catalog not closed, starts at line "+originalline, this);
    }
  }

  /**
   * Scans the catalog start tag up to '>' or '/>'. catalog takes no attributes, so anything other
   * than whitespace, '>' or '/' is an error. Returns true only when the tag ends with '/>'.
   */
  public
  boolean
  readCatalogAttributes(char chars[])
    throws SAXException
  {
    int originalline = currentLine;
    boolean finished = false;
    boolean empty = false;
    while(!finished)
    {
      switch(chars[current++])
      {
        case ' ':
        case'\t':
        case 0xd:
          break;
        // Newlines are counted inline here by updating currentLine and lastLinePosition directly.
        case 0xa:
          currentLine++;
          lastLinePosition = current;
          break;
        case '>':
          finished = true;
          break;
        case '/':
          try 
          {
            match(chars,">","catalog",originalline);
            finished = true;
            empty = true;
          }
          catch(Exception e)
          {
            // A '/' not followed by '>' steps back two characters and ends the scan, with empty
            // still false.
            current -= 2; 
            sendCharacters(chars,0);      
            finished = true;
          }
          break;
        default:
          throw new org.xml.sax.SAXParseException("Could not parse: catalog starting at line "+originalline, this);
      }
    }
    return empty;
  }

  /**
   * Same structure as readCatalog but for textlist, and no child element is recognised. After '<',
   * only a close tag, a comment or CDATA is handled, and any other tag ends the textlist.
   * '</textlist>' is 11 characters, which matches the count sent on close.
   */
  public
  void
  readTextlist(char chars[])
    throws SAXException
  {
    int originalline = currentLine;
    try
    {
      reset();
      boolean empty = readTextlistAttributes(chars);
      dh.startElement("textlist",this);
      boolean finished = false;
      while(!finished && !empty)
      {
        switch(chars[current++])
        {
          case ' ':
          case '\t':
          case 0xd:
            break;
          case '\n':
            nextLine();
            break;
          case '&':
            handleEscapes(chars);
            break;
          case '<':
            switch(chars[current++])
            {
            case '/':
              try 
              {
                match(chars,"textlist>","textlist",originalline);
                sendCharacters(chars,11); 
                finished = true;
              }
              catch(Exception e)
              {
                current -= 2; 
                sendCharacters(chars,0);      
                finished = true;
              }
              break;
            case '!':
              switch(chars[current++])
              {
                case '-':
                  match(chars,"-","textlist",originalline);
                  eatComment(chars);
                  break;
                case '[':
                  match(chars,"CDATA[","textlist",originalline);
                  handleCDATA(chars);
                  break;
              default:
                throw new org.xml.sax.SAXParseException("Could not parse: textlist starting at line "+originalline, this);
              }
              break;
            default:
              current -= 2;
              sendCharacters(chars,0);
              finished = true;
              break;
            }
            break;
          default:
            if(startCharacterData == -1)
              startCharacterData = current - 1;          
        }
      }
      dh.endElement("textlist");
    }
    catch(ArrayIndexOutOfBoundsException e)
    {
      throw new org.xml.sax.SAXParseException("textlist not closed, starts at line "+originalline, this);
    }
  }

  /**
   * Same scan as readCatalogAttributes, with textlist in the error messages; textlist accepts no
   * attributes.
   */
  public
  boolean
  readTextlistAttributes(char chars[])
    throws SAXException
  {
    int originalline = currentLine;
    boolean finished = false;
    boolean empty = false;
    while(!finished)
    {
      switch(chars[current++])
      {
        case ' ':
        case'\t':
        case 0xd:
          break;
        case 0xa:
          currentLine++;
          lastLinePosition = current;
          break;
        case '>':
          finished = true;
          break;
        case '/':
          try 
          {
            match(chars,">","textlist",originalline);
            finished = true;
            empty = true;
          }
          catch(Exception e)
          {
            current -= 2; 
            sendCharacters(chars,0);      
            finished = true;
          }
          break;
        default:
          throw new org.xml.sax.SAXParseException("Could not parse: textlist starting at line "+originalline, this);
      }
    }
    return empty;
  }

  /**
   * Reads a text element the same way. Its content may hold character data, entity escapes,
   * comments and CDATA, but no child elements. '</text>' is 7 characters, the count sent on close.
   */
  public
  void
  readText(char chars[])
    throws SAXException
  {
    int originalline = currentLine;
    try
    {
      reset();
      boolean empty = readTextAttributes(chars);
      dh.startElement("text",this);
      boolean finished = false;
      while(!finished && !empty)
      {
        switch(chars[current++])
        {
          case ' ':
          case '\t':
          case 0xd:
            break;
          case '\n':
            nextLine();
            break;
          case '&':
            handleEscapes(chars);
            break;
          case '<':
            switch(chars[current++])
            {
            case '/':
              try 
              {
                match(chars,"text>","text",originalline);
                sendCharacters(chars,7); 
                finished = true;
              }
              catch(Exception e)
              {
                current -= 2; 
                sendCharacters(chars,0);      
                finished = true;
              }
              break;
            case '!':
              switch(chars[current++])
              {
                case '-':
                  match(chars,"-","text",originalline);
                  eatComment(chars);
                  break;
                case '[':
                  match(chars,"CDATA[","text",originalline);
                  handleCDATA(chars);
                  break;
              default:
                throw new org.xml.sax.SAXParseException("Could not parse: text starting at line "+originalline, this);
              }
              break;
            default:
              current -= 2;
              sendCharacters(chars,0);
              finished = true;
              break;
            }
            break;
          default:
            if(startCharacterData == -1)
              startCharacterData = current - 1;          
        }
      }
      dh.endElement("text");
    }
    catch(ArrayIndexOutOfBoundsException e)
    {
      throw new org.xml.sax.SAXParseException("text not closed, starts at line "+originalline, this);
    }
  }

  /**
   * Like the other attribute scans, but it also accepts id. A name starting with 'i' must continue
   * as 'd', and _readAttribute supplies the value, which is stored as type CDATA. For '<text
   * id="a"/>' the scan skips the space, reads 'i', 'd' and the value, then '/>', and returns true.
   */
  public
  boolean
  readTextAttributes(char chars[])
    throws SAXException
  {
    int originalline = currentLine;
    boolean finished = false;
    boolean empty = false;
    boolean idafound = false;
    while(!finished)
    {
      switch(chars[current++])
      {
        case ' ':
        case'\t':
        case 0xd:
          break;
        case 0xa:
          currentLine++;
          lastLinePosition = current;
          break;
        case '>':
          finished = true;
          break;
        case '/':
          try 
          {
            match(chars,">","text",originalline);
            finished = true;
            empty = true;
          }
          catch(Exception e)
          {
            current -= 2; 
            sendCharacters(chars,0);      
            finished = true;
          }
          break;
        case 'i':
          match(chars,"d","text",originalline);
          String idval = _readAttribute(chars);
          idafound = true;
          putAttribute("id","CDATA",idval);
          break;
        default:
          throw new org.xml.sax.SAXParseException("Could not parse: text starting at line "+originalline, this);
      }
    }
    // Checked only after the whole tag has been scanned, so '<text>' without an id fails here even
    // though the tag itself was read without error.
    if(!idafound)
      throw new SAXParseException("Required attribute id not found",this);
    return empty;
  }

  /**
   * Builds a Catalog from a system identifier. A Handler is created with the DTD map, this
   * package's name and the validate flag, given this class's loader and attached to a new parser;
   * after parsing, the handler's top-level object is returned. If the class lookup fails, a stack
   * trace is printed and parsing still goes ahead.
   */
  public static Catalog 
  makeCatalog(String sysId, Map dtds, boolean validate)
    throws IOException, SAXException
  {
    Handler handler = 
      new weblogic.xml.dtdc.Handler(dtds, "weblogic.management.console.catalog.generated.catalog", validate);
    try
    {
      handler.setClassLoader(Class.forName("weblogic.management.console.catalog.generated.catalog.CatalogParser").getClassLoader());
    }
    catch(ClassNotFoundException e)
    {
      e.printStackTrace();
    }
    makeParser(handler).parse(sysId);
    // Throws ClassCastException if the handler's top-level object is not a Catalog.
    return (Catalog)handler.getTopLevel();
  }

  
  /**
   * Same as the system-identifier overload, reading from a File.
   */
  public static Catalog 
  makeCatalog(File in, Map dtds, boolean validate)
    throws IOException, SAXException
  {
    Handler handler = 
      new weblogic.xml.dtdc.Handler(dtds, "weblogic.management.console.catalog.generated.catalog", validate);
    try
    {
      handler.setClassLoader(Class.forName("weblogic.management.console.catalog.generated.catalog.CatalogParser").getClassLoader());
    }
    catch(ClassNotFoundException e)
    {
      e.printStackTrace();
    }
    makeParser(handler).parse(in);
    return (Catalog)handler.getTopLevel();
  }

  /**
   * Same steps, reading from a SAX InputSource.
   */
  public static Catalog 
  makeCatalog(InputSource in, Map dtds, boolean validate)
    throws IOException, SAXException
  {
    Handler handler = 
      new weblogic.xml.dtdc.Handler(dtds, "weblogic.management.console.catalog.generated.catalog", validate);
    try
    {
      handler.setClassLoader(Class.forName("weblogic.management.console.catalog.generated.catalog.CatalogParser").getClassLoader());
    }
    catch(ClassNotFoundException e)
    {
      e.printStackTrace();
    }
    makeParser(handler).parse(in);
    return (Catalog)handler.getTopLevel();
  }

  /**
   * Same steps, reading from a stream.
   */
  public static Catalog 
  makeCatalog(InputStream in, Map dtds, boolean validate)
    throws IOException, SAXException
  {
    Handler handler = 
      new weblogic.xml.dtdc.Handler(dtds, "weblogic.management.console.catalog.generated.catalog", validate);
    try
    {
      handler.setClassLoader(Class.forName("weblogic.management.console.catalog.generated.catalog.CatalogParser").getClassLoader());
    }
    catch(ClassNotFoundException e)
    {
      e.printStackTrace();
    }
    makeParser(handler).parse(in);
    return (Catalog)handler.getTopLevel();
  }

  /**
   * Same steps, reading from a stream with a system identifier passed along with it.
   */
  public static Catalog 
  makeCatalog(InputStream in, String sysId, Map dtds, boolean validate)
    throws IOException, SAXException
  {
    Handler handler = 
      new weblogic.xml.dtdc.Handler(dtds, "weblogic.management.console.catalog.generated.catalog", validate);
    try
    {
      handler.setClassLoader(Class.forName("weblogic.management.console.catalog.generated.catalog.CatalogParser").getClassLoader());
    }
    catch(ClassNotFoundException e)
    {
      e.printStackTrace();
    }
    makeParser(handler).parse(in,sysId);
    return (Catalog)handler.getTopLevel();
  }

  /**
   * Creates a new parser for each document, sets the handler's class loader to this class's
   * loader, and makes the handler the parser's document handler.
   */
  private static CatalogParser
  makeParser(Handler handler)
    throws IOException, SAXException
  {
    CatalogParser parser = new CatalogParser();
    try
    {
      handler.setClassLoader(Class.forName("weblogic.management.console.catalog.generated.catalog.CatalogParser").getClassLoader());
    }
    catch(ClassNotFoundException e)
    {
      e.printStackTrace();
    }
    parser.setDocumentHandler(handler);
    return parser;
  }

  /**
   * Declares id as CDATA and gives the attribute name, type and value arrays one slot each,
   * matching id, the only attribute this grammar reads.
   */
  public CatalogParser()
  {
    htypes.put("id", "CDATA");
    names = new String[1];
    types = new String[1];
    values = new String[1];
  }
}
