/*
 * Reads a tag library descriptor from a char array by scanning it one character at a time and
 * reports what it finds to a document handler as SAX-style events. parse walks the prolog
 * (comments, DOCTYPE, XML declaration) and hands off at '<taglib' to readTaglib. From there each
 * container reader looks at the letters after '<' to pick one reader per child element, going down
 * through tag and attribute to leaf elements such as name and required. Every element reader
 * follows the same order: reset, read the start tag's attributes, fire startElement, scan the
 * body, then fire endElement. All readers share the inherited cursor current, the line counters
 * and the pending-text marker startCharacterData, and each leaves current just past what it
 * consumed for its caller to go on from.
 */
package weblogic.servlet.jsp.stdtag;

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
 * Subclass of BaseParser whose fields (current, currentLine, lastLinePosition, startCharacterData,
 * dh, ids) and helpers (match, sendCharacters, reset, putAttribute, _readAttribute) every method
 * here relies on. A single instance keeps one cursor and one set of counters in fields, so two
 * parses must not run on the same instance at once.
 */
public class TaglibParser extends BaseParser {

/*
Parses the document named by the first argument
*/
public static void main(String args[]) throws Exception {

  // Command-line entry: parses the document named by args[0] with a Handler built for this package
  // and prints the line and column of the first parse error before rethrowing it.
  try
    {
    // The SAX ParserFactory creates the parser by loading and instantiating the named class
    // reflectively, so this path depends on the public no-argument constructor at the end of this
    // class.
    Parser p = ParserFactory.makeParser("weblogic.servlet.jsp.stdtag.TaglibParser");
    Handler m = new Handler("weblogic.servlet.jsp.stdtag", true);
    // The same class-loader setting is repeated in every makeTaglib overload and again in
    // makeParser, so the Handler always gets the loader of this class.
    m.setClassLoader(Class.forName("weblogic.servlet.jsp.stdtag.TaglibParser").getClassLoader());
    p.setDocumentHandler(m);
    // args[0] is read only here; if no argument is given the access throws
    // ArrayIndexOutOfBoundsException, which the catch below does not handle.
    p.parse(args[0]);
    }
  catch (SAXParseException spe)
    {
    // The position is printed first and the same exception is then rethrown, so the failure still
    // reaches whoever called main.
    System.out.println("Line: " + spe.getLineNumber() + " Column: " + spe.getColumnNumber());
    throw spe;
    }
  }

/**
 * Entry point for a document already held in a char array: brackets the whole scan between
 * startDocument and endDocument and consumes the prolog around the root element. After '<' only
 * '<!--', '<!D', '<?' and '<t' are taken; any other markup throws 'Could not parse: taglib' with
 * the line where this call began. The loop runs until current reaches text.length, so whitespace
 * after the root element is simply read through.
 */
public void parse(char[] text) throws SAXException {
  boolean done = false;
  // Captured once so every error thrown from this method reports the line where parsing started,
  // not the line where the problem was found.
  int startLine = currentLine;

  // A missing handler is replaced by a NullHandler so the event calls below and in every reader
  // can use dh without checking for null.
  if (dh == null)
    dh = new NullHandler();
  // The parser passes itself as the locator and does so before startDocument, so the handler can
  // read positions from the very first event.
  dh.setDocumentLocator(this);
  dh.startDocument();

  while (current != text.length && !done)
    {
    // Reading and advancing happen in one step, so in every case below current already points one
    // past ch.
    int ch = text[current++];
    switch (ch)
      {
      case '<': {
        switch (text[current++])
          {
          case '!':
            switch (text[current++])
              {
              case '-':
                // '<!-' has to be followed by one more '-' to open a comment; eatComment then
                // takes over from just after '<!--'.
                match(text, "-",  "taglib", startLine);
                eatComment(text);
                break;

              case 'D':
                // Only the keyword is checked; the DOCTYPE body is skipped up to the first '>'
                // without being read.
                match(text, "OCTYPE",  "taglib", startLine);
                while (text[current++] != '>') ;
                break;

              default:
                throw new SAXParseException("Could not parse: taglib" + " starting at line " + startLine, this);
              }
            break;

          case '?':
            // After '<?' only 'xml' is accepted; the rest of the declaration is skipped up to the
            // first '>'.
            match(text, "xml",  "taglib", startLine);
            while (text[current++] != '>') ;
            break;

          case 't':
              {
              // '<t' must go on to spell '<taglib'; the 7 passed on is the length of '<taglib',
              // the markup just consumed, and readTaglib then starts on its attributes.
              match(text, "aglib", "taglib", startLine);
              sendCharacters(text, 7);
              readTaglib(text);
              break;
              }
          default:
            throw new SAXParseException("Could not parse: taglib" + " starting at line " + startLine, this);

          }
        break;
        }
      case '\n':
        {
        // Every newline goes through nextLine so the line numbers in later error messages stay
        // correct.
        nextLine();
        break;
        }
      case '\t':
      case '\r':
      case ' ':
        {
        break;
        }
      default:
        {
        // Marks the index where pending non-whitespace text begins; current - 1 is the position of
        // ch because current has already moved on, and -1 means no text is pending.
        if (startCharacterData == -1) {
          startCharacterData = current - 1;
        }
        break;
        }
      }
    }

  if (done)
    {
    throw new SAXParseException("Could not parse (bad close tag): starting at line " + startLine, this);

    }
  // Reached only when the array has been used up without any reader throwing.
  dh.endDocument();
  }


  /**
   * Reads one name element once '<name' has been consumed: its attributes, then a body of text,
   * comments, CDATA sections and entity references up to '</name>'. It has no child elements, so
   * any other '<' ends the element and is left for the caller to read. Running off the end of text
   * shows up as an ArrayIndexOutOfBoundsException, which is turned into a parse error naming the
   * line where the element began.
   */
  public void readName(char[] text) throws SAXException {
    int startLine = currentLine;

    try
    {
    // reset comes before the attribute read, so nothing it does can discard the attributes about
    // to be stored for this element.
    reset();
    // True for '<name/>'; the body loop is then skipped, but startElement and endElement still
    // both fire, exactly as for an empty '<name></name>'.
    boolean atClose = readNameAttributes(text);
    // Sent only after the attributes have been read, because the parser hands itself to the
    // handler as the attribute list.
    dh.startElement("name", this);
    boolean done = false;
    while (!done && !atClose)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '<': {
          switch (text[current++])
            {
            case '/':
              try {
                // After '</' the rest must be 'name>'; the 7 below is the length of '</name>', the
                // markup just read.
                match(text, "name>",  "name", startLine);
                sendCharacters(text, 7);
                done = true;
              } catch ( Exception e ) {
                // ignores missing name in </name>
                current -= 2;
                // After stepping current back over the '<' and '/' read here, no markup length is
                // passed, and the element ends so an enclosing reader can deal with the unexpected
                // close tag.
                sendCharacters(text, 0);
                done = true;
              }
              break;

            case '!':
              switch (text[current++])
                {
                case '-':
                  // '<!-' must be followed by a second '-'; anything else fails in match and so
                  // becomes a parse error.
                  match(text, "-",  "name", startLine);
                  eatComment(text);
                  break;

                case '[':
                  // A CDATA section has to spell '<![CDATA[' exactly; handleCDATA then reads its
                  // content.
                  match(text, "CDATA[", "name", startLine);
                  handleCDATA(text);
                  break;

                default:
                  throw new SAXParseException("Could not parse: name" + " starting at line " + startLine, this);

                }
              break;

            default:
              // Ignores non tag-close in tags with no body
                current -=2;
                // Example: in '<name>x<info>' the '<i' lands here, current returns to the '<',
                // name ends, and readTag, which called readName, reads '<info' itself and hands it
                // to readInfo.
                sendCharacters(text, 0);
                done = true;
            }
          break;
          }
        case '&':
            {
            // handleEscapes starts with current just past the '&'.
            handleEscapes(text);
            break;
            }
        case '\n':
          {
          nextLine();
          break;
          }
        case '\t':
        case '\r':
        case ' ':
          {
          break;
          }
        default:
          {
          if (startCharacterData == -1) {
            startCharacterData = current - 1;
          }
          break;
          }
        }
      }
    // Fired on every path out of the loop that doesn't throw, including the self-closing case.
    dh.endElement("name");
    } catch ( ArrayIndexOutOfBoundsException e ) {
      // Only the index error from running past the array is converted; a SAXParseException from
      // match or the attribute reader passes straight through.
      throw new SAXParseException( "name not closed, starts at line "+startLine, this );
    }
  }

  /**
   * Scans the rest of the '<name' start tag and stores an id attribute if present; returns true
   * when the tag ends with '/>' and false for a plain '>'. Only 'id' is recognized, so any other
   * letter, for example the 'c' of 'class=', throws 'Could not parse: name'. On return current is
   * just past the closing '>'.
   */
  public boolean readNameAttributes(char[] text) throws SAXException {
    int startLine = currentLine;
    boolean done = false;
    boolean atClose = false;

    while (!done)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '>': {
          done = true;
          break;
        }
        case '/': {
           try {
             // '/' only counts as a self-closing marker when '>' comes straight after it.
             match( text, ">", "name", startLine );
             done = true;
             atClose = true;
           } catch ( Exception e ) {
             // Ignores stray / between attrs
             current-=2;
             sendCharacters(text, 0);
             done = true;
           }
           break;
        }
        case 'i':
          {
          // 'i' must be followed by 'd'; _readAttribute then reads the value after it.
          match(text, "d",  "name", startLine);
          String value = _readAttribute(text);
          // A non-null result from put means the value was already recorded in ids, so a second id
          // with the same value throws.
          if (ids.put(value,this) == null) {
          } else {
            throw new SAXParseException("Duplicate ID found: " + value, this);

          }
          // Stored with type ID, the same type the constructor registers for 'id' in htypes.
          putAttribute("id", "ID", value);
          break;
          }
        case '\n':
          // Newlines inside a start tag are counted inline, updating both the line number and the
          // offset where the current line starts.
          currentLine++;
          lastLinePosition = current;
          break;
        case '\r':
        case ' ':
        case '\t':
          break;
        default:
          // Any character that can't start an attribute, end the tag or be whitespace throws,
          // using the line where the start tag's attributes began.
          throw new SAXParseException("Could not parse: name" + " starting at line " + startLine, this);

        }
      }
    return atClose;
  }

  /**
   * Reads a bodycontent element after '<bodycontent' has been consumed; like name it is a leaf, so
   * only text, comments, CDATA sections and entity references may appear before '</bodycontent>'.
   * A '<' followed by any other letter ends the element early and leaves current on that '<' for
   * readTag to go on from.
   */
  public void readBodycontent(char[] text) throws SAXException {
    int startLine = currentLine;

    try
    {
    // reset is called before the attribute read so it can't discard what readBodycontentAttributes
    // stores.
    reset();
    // A self-closing '<bodycontent/>' makes this true and skips the body loop entirely.
    boolean atClose = readBodycontentAttributes(text);
    dh.startElement("bodycontent", this);
    boolean done = false;
    while (!done && !atClose)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '<': {
          switch (text[current++])
            {
            case '/':
              try {
                // The 14 passed below is the length of '</bodycontent>'.
                match(text, "bodycontent>",  "bodycontent", startLine);
                sendCharacters(text, 14);
                done = true;
              } catch ( Exception e ) {
                // ignores missing bodycontent in </bodycontent>
                current -= 2;
                // The element ends at this point without consuming the close tag, so an enclosing
                // reader meets it again.
                sendCharacters(text, 0);
                done = true;
              }
              break;

            case '!':
              switch (text[current++])
                {
                case '-':
                  match(text, "-",  "bodycontent", startLine);
                  eatComment(text);
                  break;

                case '[':
                  match(text, "CDATA[", "bodycontent", startLine);
                  handleCDATA(text);
                  break;

                default:
                  throw new SAXParseException("Could not parse: bodycontent" + " starting at line " + startLine, this);

                }
              break;

            default:
              // Ignores non tag-close in tags with no body
                current -=2;
                sendCharacters(text, 0);
                done = true;
            }
          break;
          }
        case '&':
            {
            handleEscapes(text);
            break;
            }
        case '\n':
          {
          nextLine();
          break;
          }
        case '\t':
        case '\r':
        case ' ':
          {
          break;
          }
        default:
          {
          if (startCharacterData == -1) {
            startCharacterData = current - 1;
          }
          break;
          }
        }
      }
    // endElement always pairs with the startElement above unless an exception escapes first.
    dh.endElement("bodycontent");
    } catch ( ArrayIndexOutOfBoundsException e ) {
      // A document that ends inside bodycontent reports the line where the element opened, which
      // may be far above the end.
      throw new SAXParseException( "bodycontent not closed, starts at line "+startLine, this );
    }
  }

  /**
   * Reads the attributes of a bodycontent start tag; only 'id' is accepted, and the return value
   * tells readBodycontent whether the tag closed itself with '/>'.
   */
  public boolean readBodycontentAttributes(char[] text) throws SAXException {
    int startLine = currentLine;
    boolean done = false;
    boolean atClose = false;

    while (!done)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '>': {
          done = true;
          break;
        }
        case '/': {
           try {
             match( text, ">", "bodycontent", startLine );
             done = true;
             atClose = true;
           } catch ( Exception e ) {
             // Ignores stray / between attrs
             current-=2;
             sendCharacters(text, 0);
             done = true;
           }
           break;
        }
        case 'i':
          {
          match(text, "d",  "bodycontent", startLine);
          String value = _readAttribute(text);
          // ids collects the values as they are read; finding one already there makes this a
          // duplicate and stops parsing.
          if (ids.put(value,this) == null) {
          } else {
            throw new SAXParseException("Duplicate ID found: " + value, this);

          }
          putAttribute("id", "ID", value);
          break;
          }
        case '\n':
          // Counted here directly rather than through nextLine, which the body loops use.
          currentLine++;
          lastLinePosition = current;
          break;
        case '\r':
        case ' ':
        case '\t':
          break;
        default:
          throw new SAXParseException("Could not parse: bodycontent" + " starting at line " + startLine, this);

        }
      }
    return atClose;
  }

  /**
   * Reads an attribute descriptor element, the one container below tag: besides text, comments,
   * CDATA sections and entity references it accepts name, required and rtexprvalue children, each
   * handed to its own reader. An unknown letter after '<' ends the element, but a '<r' that isn't
   * followed by 'e' or 't' throws instead.
   */
  public void readAttribute(char[] text) throws SAXException {
    int startLine = currentLine;

    try
    {
    reset();
    // The descriptor element's own XML attributes are read first; only 'id' is allowed there.
    boolean atClose = readAttributeAttributes(text);
    dh.startElement("attribute", this);
    boolean done = false;
    while (!done && !atClose)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '<': {
          switch (text[current++])
            {
            case '/':
              try {
                // The 12 below is the length of '</attribute>'.
                match(text, "attribute>",  "attribute", startLine);
                sendCharacters(text, 12);
                done = true;
              } catch ( Exception e ) {
                // ignores missing attribute in </attribute>
                current -= 2;
                // Current is stepped back over '</' and the element ends with a length of 0 since
                // no close tag was consumed here.
                sendCharacters(text, 0);
                done = true;
              }
              break;

            case '!':
              switch (text[current++])
                {
                case '-':
                  match(text, "-",  "attribute", startLine);
                  eatComment(text);
                  break;

                case '[':
                  match(text, "CDATA[", "attribute", startLine);
                  handleCDATA(text);
                  break;

                default:
                  throw new SAXParseException("Could not parse: attribute" + " starting at line " + startLine, this);

                }
              break;

            case 'n':
                {
                // '<n' must spell '<name'; 5 is the length of that start markup, and readName then
                // reads its attributes and body.
                match(text, "ame", "attribute", startLine);
                sendCharacters(text, 5);
                readName(text);
                break;
                }
            case 'r':
              // A second letter tells required from rtexprvalue, since both start with 'r'.
              switch (text[current++])
                {
                case 'e':
                    {
                    // '<re' must continue as 'quired'; 9 is the length of '<required'.
                    match(text, "quired", "attribute", startLine);
                    sendCharacters(text, 9);
                    readRequired(text);
                    break;
                    }
                case 't':
                    {
                    // '<rt' must continue as 'exprvalue'; 12 is the length of '<rtexprvalue'.
                    match(text, "exprvalue", "attribute", startLine);
                    sendCharacters(text, 12);
                    readRtexprvalue(text);
                    break;
                    }
                default:
                  // Example: '<rx' throws 'Could not parse: attribute', whereas '<x' would only
                  // end the element.
                  throw new SAXParseException("Could not parse: attribute" + " starting at line " + startLine, this);

                }
              break;

            default:
              // Ignores non tag-close in tags with no body
                current -=2;
                // Example: inside a tag, '<attribute><name>a</name><tagclass>' ends attribute at
                // '<tagclass' because 't' has no case here; readTag then reads it as its own
                // tagclass child.
                sendCharacters(text, 0);
                done = true;
            }
          break;
          }
        case '&':
            {
            handleEscapes(text);
            break;
            }
        case '\n':
          {
          nextLine();
          break;
          }
        case '\t':
        case '\r':
        case ' ':
          {
          break;
          }
        default:
          {
          if (startCharacterData == -1) {
            startCharacterData = current - 1;
          }
          break;
          }
        }
      }
    // Child readers call reset for their own attributes, which is why startElement above had to
    // fire before the loop reached any child.
    dh.endElement("attribute");
    } catch ( ArrayIndexOutOfBoundsException e ) {
      throw new SAXParseException( "attribute not closed, starts at line "+startLine, this );
    }
  }

  /**
   * Reads the XML attributes of an attribute descriptor's start tag; only 'id' is recognized,
   * anything else throws 'Could not parse: attribute', and true is returned for '/>'.
   */
  public boolean readAttributeAttributes(char[] text) throws SAXException {
    int startLine = currentLine;
    boolean done = false;
    boolean atClose = false;

    while (!done)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '>': {
          done = true;
          break;
        }
        case '/': {
           try {
             match( text, ">", "attribute", startLine );
             done = true;
             atClose = true;
           } catch ( Exception e ) {
             // Ignores stray / between attrs
             current-=2;
             sendCharacters(text, 0);
             done = true;
           }
           break;
        }
        case 'i':
          {
          match(text, "d",  "attribute", startLine);
          String value = _readAttribute(text);
          // Registering the id and checking for a duplicate happen in the same put call.
          if (ids.put(value,this) == null) {
          } else {
            throw new SAXParseException("Duplicate ID found: " + value, this);

          }
          // Stored in the parser's attribute slots, which the handler reads through the
          // startElement call in readAttribute.
          putAttribute("id", "ID", value);
          break;
          }
        case '\n':
          currentLine++;
          lastLinePosition = current;
          break;
        case '\r':
        case ' ':
        case '\t':
          break;
        default:
          throw new SAXParseException("Could not parse: attribute" + " starting at line " + startLine, this);

        }
      }
    return atClose;
  }

  /**
   * Reads an info element, which both taglib and tag may contain; it is a leaf, so the body may
   * hold text, comments, CDATA sections and entity references up to '</info>'. Another start tag
   * inside it, such as '<tag', ends info early and is left for the enclosing reader.
   */
  public void readInfo(char[] text) throws SAXException {
    int startLine = currentLine;

    try
    {
    reset();
    // Example: '<info/>' makes this true, so startElement and endElement fire back to back with no
    // body scanned.
    boolean atClose = readInfoAttributes(text);
    dh.startElement("info", this);
    boolean done = false;
    while (!done && !atClose)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '<': {
          switch (text[current++])
            {
            case '/':
              try {
                // The 7 below is the length of '</info>'.
                match(text, "info>",  "info", startLine);
                sendCharacters(text, 7);
                done = true;
              } catch ( Exception e ) {
                // ignores missing info in </info>
                current -= 2;
                // Nothing was consumed as a close tag, so a length of 0 is passed.
                sendCharacters(text, 0);
                done = true;
              }
              break;

            case '!':
              switch (text[current++])
                {
                case '-':
                  match(text, "-",  "info", startLine);
                  eatComment(text);
                  break;

                case '[':
                  match(text, "CDATA[", "info", startLine);
                  handleCDATA(text);
                  break;

                default:
                  // '<!' followed by anything other than '-' or '[' can't be a comment or CDATA
                  // and is rejected.
                  throw new SAXParseException("Could not parse: info" + " starting at line " + startLine, this);

                }
              break;

            default:
              // Ignores non tag-close in tags with no body
                current -=2;
                // Example: in '<info>text<tag>' the '<t' arrives here and info ends; readTaglib,
                // which called readInfo, then reads '<tag' itself.
                sendCharacters(text, 0);
                done = true;
            }
          break;
          }
        case '&':
            {
            handleEscapes(text);
            break;
            }
        case '\n':
          {
          nextLine();
          break;
          }
        case '\t':
        case '\r':
        case ' ':
          {
          break;
          }
        default:
          {
          if (startCharacterData == -1) {
            startCharacterData = current - 1;
          }
          break;
          }
        }
      }
    // Closes info on every return path that doesn't throw.
    dh.endElement("info");
    } catch ( ArrayIndexOutOfBoundsException e ) {
      throw new SAXParseException( "info not closed, starts at line "+startLine, this );
    }
  }

  /**
   * Reads info's start tag attributes. Because readTaglib and readTag only matched the prefix
   * '<info', '<information>' also reaches this method and throws on its 'r'.
   */
  public boolean readInfoAttributes(char[] text) throws SAXException {
    int startLine = currentLine;
    boolean done = false;
    boolean atClose = false;

    while (!done)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '>': {
          done = true;
          break;
        }
        case '/': {
           try {
             match( text, ">", "info", startLine );
             done = true;
             atClose = true;
           } catch ( Exception e ) {
             // Ignores stray / between attrs
             current-=2;
             sendCharacters(text, 0);
             done = true;
           }
           break;
        }
        case 'i':
          {
          match(text, "d",  "info", startLine);
          String value = _readAttribute(text);
          // A value seen before in ids makes this throw with that value in the message.
          if (ids.put(value,this) == null) {
          } else {
            throw new SAXParseException("Duplicate ID found: " + value, this);

          }
          putAttribute("id", "ID", value);
          break;
          }
        case '\n':
          currentLine++;
          lastLinePosition = current;
          break;
        case '\r':
        case ' ':
        case '\t':
          break;
        default:
          throw new SAXParseException("Could not parse: info" + " starting at line " + startLine, this);

        }
      }
    return atClose;
  }

  /**
   * Reads a uri element, a leaf under taglib, with the same body rules as the other leaf readers:
   * text, comments, CDATA sections and entity references until '</uri>'.
   */
  public void readUri(char[] text) throws SAXException {
    int startLine = currentLine;

    try
    {
    reset();
    // readTaglib consumed '<uri' through its nested switches before calling here, so attribute
    // scanning starts right after the 'i'.
    boolean atClose = readUriAttributes(text);
    dh.startElement("uri", this);
    boolean done = false;
    while (!done && !atClose)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '<': {
          switch (text[current++])
            {
            case '/':
              try {
                // The 6 below is the length of '</uri>'.
                match(text, "uri>",  "uri", startLine);
                sendCharacters(text, 6);
                done = true;
              } catch ( Exception e ) {
                // ignores missing uri in </uri>
                current -= 2;
                // The close tag stays unconsumed so readTaglib can meet it next.
                sendCharacters(text, 0);
                done = true;
              }
              break;

            case '!':
              switch (text[current++])
                {
                case '-':
                  match(text, "-",  "uri", startLine);
                  eatComment(text);
                  break;

                case '[':
                  match(text, "CDATA[", "uri", startLine);
                  handleCDATA(text);
                  break;

                default:
                  throw new SAXParseException("Could not parse: uri" + " starting at line " + startLine, this);

                }
              break;

            default:
              // Ignores non tag-close in tags with no body
                current -=2;
                // Example: '<uri>x<shortname>' ends uri at '<s', and readTaglib then reads
                // '<shortname' itself.
                sendCharacters(text, 0);
                done = true;
            }
          break;
          }
        case '&':
            {
            handleEscapes(text);
            break;
            }
        case '\n':
          {
          nextLine();
          break;
          }
        case '\t':
        case '\r':
        case ' ':
          {
          break;
          }
        default:
          {
          if (startCharacterData == -1) {
            startCharacterData = current - 1;
          }
          break;
          }
        }
      }
    dh.endElement("uri");
    } catch ( ArrayIndexOutOfBoundsException e ) {
      // An unterminated uri near the end of input is reported with the line where the element
      // opened.
      throw new SAXParseException( "uri not closed, starts at line "+startLine, this );
    }
  }

  /**
   * Reads uri's start tag; only 'id' is accepted, and true comes back for '<uri/>'.
   */
  public boolean readUriAttributes(char[] text) throws SAXException {
    int startLine = currentLine;
    boolean done = false;
    boolean atClose = false;

    while (!done)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '>': {
          done = true;
          break;
        }
        case '/': {
           try {
             match( text, ">", "uri", startLine );
             done = true;
             atClose = true;
           } catch ( Exception e ) {
             // Ignores stray / between attrs
             current-=2;
             sendCharacters(text, 0);
             done = true;
           }
           break;
        }
        case 'i':
          {
          match(text, "d",  "uri", startLine);
          String value = _readAttribute(text);
          // A second use of the same id value stops the parse.
          if (ids.put(value,this) == null) {
          } else {
            throw new SAXParseException("Duplicate ID found: " + value, this);

          }
          putAttribute("id", "ID", value);
          break;
          }
        case '\n':
          currentLine++;
          lastLinePosition = current;
          break;
        case '\r':
        case ' ':
        case '\t':
          break;
        default:
          throw new SAXParseException("Could not parse: uri" + " starting at line " + startLine, this);

        }
      }
    return atClose;
  }

  /**
   * Reads a tlibversion element, a leaf under taglib; its text is scanned but not interpreted
   * here, and the element ends at '</tlibversion>' or at any other start tag.
   */
  public void readTlibversion(char[] text) throws SAXException {
    int startLine = currentLine;

    try
    {
    reset();
    // Attribute scanning begins right after the 12 characters of '<tlibversion' already consumed
    // by readTaglib.
    boolean atClose = readTlibversionAttributes(text);
    dh.startElement("tlibversion", this);
    boolean done = false;
    while (!done && !atClose)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '<': {
          switch (text[current++])
            {
            case '/':
              try {
                // The 14 below is the length of '</tlibversion>'.
                match(text, "tlibversion>",  "tlibversion", startLine);
                sendCharacters(text, 14);
                done = true;
              } catch ( Exception e ) {
                // ignores missing tlibversion in </tlibversion>
                current -= 2;
                // A mismatched close tag is stepped back over and left to the caller, ending
                // tlibversion without an error.
                sendCharacters(text, 0);
                done = true;
              }
              break;

            case '!':
              switch (text[current++])
                {
                case '-':
                  match(text, "-",  "tlibversion", startLine);
                  eatComment(text);
                  break;

                case '[':
                  match(text, "CDATA[", "tlibversion", startLine);
                  handleCDATA(text);
                  break;

                default:
                  throw new SAXParseException("Could not parse: tlibversion" + " starting at line " + startLine, this);

                }
              break;

            default:
              // Ignores non tag-close in tags with no body
                current -=2;
                // Example: '<tlibversion>1<jspversion>' ends tlibversion at '<j'; readTaglib then
                // reads '<jspversion' itself.
                sendCharacters(text, 0);
                done = true;
            }
          break;
          }
        case '&':
            {
            handleEscapes(text);
            break;
            }
        case '\n':
          {
          nextLine();
          break;
          }
        case '\t':
        case '\r':
        case ' ':
          {
          break;
          }
        default:
          {
          if (startCharacterData == -1) {
            startCharacterData = current - 1;
          }
          break;
          }
        }
      }
    dh.endElement("tlibversion");
    } catch ( ArrayIndexOutOfBoundsException e ) {
      // Reports the opening line, captured before any attributes were read.
      throw new SAXParseException( "tlibversion not closed, starts at line "+startLine, this );
    }
  }

  /**
   * Reads tlibversion's start tag attributes; 'id' is the only one accepted.
   */
  public boolean readTlibversionAttributes(char[] text) throws SAXException {
    int startLine = currentLine;
    boolean done = false;
    boolean atClose = false;

    while (!done)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '>': {
          done = true;
          break;
        }
        case '/': {
           try {
             match( text, ">", "tlibversion", startLine );
             done = true;
             atClose = true;
           } catch ( Exception e ) {
             // Ignores stray / between attrs
             current-=2;
             sendCharacters(text, 0);
             done = true;
           }
           break;
        }
        case 'i':
          {
          match(text, "d",  "tlibversion", startLine);
          String value = _readAttribute(text);
          // ids is checked and updated by the same put call, so a duplicate is detected and the
          // value recorded at once.
          if (ids.put(value,this) == null) {
          } else {
            throw new SAXParseException("Duplicate ID found: " + value, this);

          }
          putAttribute("id", "ID", value);
          break;
          }
        case '\n':
          currentLine++;
          lastLinePosition = current;
          break;
        case '\r':
        case ' ':
        case '\t':
          break;
        default:
          throw new SAXParseException("Could not parse: tlibversion" + " starting at line " + startLine, this);

        }
      }
    return atClose;
  }

  /**
   * Reads a shortname element, a leaf under taglib, scanning text, comments, CDATA sections and
   * entity references until '</shortname>'.
   */
  public void readShortname(char[] text) throws SAXException {
    int startLine = currentLine;

    try
    {
    reset();
    // readTaglib consumed the 10 characters of '<shortname', so the cursor is on what follows
    // them.
    boolean atClose = readShortnameAttributes(text);
    dh.startElement("shortname", this);
    boolean done = false;
    while (!done && !atClose)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '<': {
          switch (text[current++])
            {
            case '/':
              try {
                // The 12 below is the length of '</shortname>'.
                match(text, "shortname>",  "shortname", startLine);
                sendCharacters(text, 12);
                done = true;
              } catch ( Exception e ) {
                // ignores missing shortname in </shortname>
                current -= 2;
                // Ends shortname without consuming anything, leaving current on the '<' of the
                // close tag.
                sendCharacters(text, 0);
                done = true;
              }
              break;

            case '!':
              switch (text[current++])
                {
                case '-':
                  match(text, "-",  "shortname", startLine);
                  eatComment(text);
                  break;

                case '[':
                  match(text, "CDATA[", "shortname", startLine);
                  handleCDATA(text);
                  break;

                default:
                  throw new SAXParseException("Could not parse: shortname" + " starting at line " + startLine, this);

                }
              break;

            default:
              // Ignores non tag-close in tags with no body
                current -=2;
                // Example: '<shortname>s<uri>' ends shortname at '<u'; readTaglib then reads
                // '<uri' itself.
                sendCharacters(text, 0);
                done = true;
            }
          break;
          }
        case '&':
            {
            handleEscapes(text);
            break;
            }
        case '\n':
          {
          nextLine();
          break;
          }
        case '\t':
        case '\r':
        case ' ':
          {
          break;
          }
        default:
          {
          if (startCharacterData == -1) {
            startCharacterData = current - 1;
          }
          break;
          }
        }
      }
    dh.endElement("shortname");
    } catch ( ArrayIndexOutOfBoundsException e ) {
      // Reaching the end of the array inside shortname ends up here.
      throw new SAXParseException( "shortname not closed, starts at line "+startLine, this );
    }
  }

  /**
   * Reads shortname's start tag attributes; only 'id' is accepted and '/>' makes it self-closing.
   */
  public boolean readShortnameAttributes(char[] text) throws SAXException {
    int startLine = currentLine;
    boolean done = false;
    boolean atClose = false;

    while (!done)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '>': {
          done = true;
          break;
        }
        case '/': {
           try {
             match( text, ">", "shortname", startLine );
             done = true;
             atClose = true;
           } catch ( Exception e ) {
             // Ignores stray / between attrs
             current-=2;
             sendCharacters(text, 0);
             done = true;
           }
           break;
        }
        case 'i':
          {
          match(text, "d",  "shortname", startLine);
          String value = _readAttribute(text);
          // A repeated id value throws at this point.
          if (ids.put(value,this) == null) {
          } else {
            throw new SAXParseException("Duplicate ID found: " + value, this);

          }
          putAttribute("id", "ID", value);
          break;
          }
        case '\n':
          currentLine++;
          lastLinePosition = current;
          break;
        case '\r':
        case ' ':
        case '\t':
          break;
        default:
          throw new SAXParseException("Could not parse: shortname" + " starting at line " + startLine, this);

        }
      }
    return atClose;
  }

  /**
   * Reads a teiclass element, a leaf under tag, until '</teiclass>' or until another start tag
   * ends it early.
   */
  public void readTeiclass(char[] text) throws SAXException {
    int startLine = currentLine;

    try
    {
    reset();
    // readTag consumed '<teiclass' (9 characters) through two switch levels before calling here.
    boolean atClose = readTeiclassAttributes(text);
    dh.startElement("teiclass", this);
    boolean done = false;
    while (!done && !atClose)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '<': {
          switch (text[current++])
            {
            case '/':
              try {
                // The 11 below is the length of '</teiclass>'.
                match(text, "teiclass>",  "teiclass", startLine);
                sendCharacters(text, 11);
                done = true;
              } catch ( Exception e ) {
                // ignores missing teiclass in </teiclass>
                current -= 2;
                // Passes 0 because no close tag was consumed on this path.
                sendCharacters(text, 0);
                done = true;
              }
              break;

            case '!':
              switch (text[current++])
                {
                case '-':
                  match(text, "-",  "teiclass", startLine);
                  eatComment(text);
                  break;

                case '[':
                  match(text, "CDATA[", "teiclass", startLine);
                  handleCDATA(text);
                  break;

                default:
                  throw new SAXParseException("Could not parse: teiclass" + " starting at line " + startLine, this);

                }
              break;

            default:
              // Ignores non tag-close in tags with no body
                current -=2;
                // Example: '<teiclass>C<bodycontent>' ends teiclass at '<b'; readTag then reads
                // '<bodycontent' itself.
                sendCharacters(text, 0);
                done = true;
            }
          break;
          }
        case '&':
            {
            handleEscapes(text);
            break;
            }
        case '\n':
          {
          nextLine();
          break;
          }
        case '\t':
        case '\r':
        case ' ':
          {
          break;
          }
        default:
          {
          if (startCharacterData == -1) {
            startCharacterData = current - 1;
          }
          break;
          }
        }
      }
    dh.endElement("teiclass");
    } catch ( ArrayIndexOutOfBoundsException e ) {
      // Converts running past the array into a parse error carrying teiclass's start line.
      throw new SAXParseException( "teiclass not closed, starts at line "+startLine, this );
    }
  }

  /**
   * Reads teiclass's start tag attributes, accepting only 'id'.
   */
  public boolean readTeiclassAttributes(char[] text) throws SAXException {
    int startLine = currentLine;
    boolean done = false;
    boolean atClose = false;

    while (!done)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '>': {
          done = true;
          break;
        }
        case '/': {
           try {
             match( text, ">", "teiclass", startLine );
             done = true;
             atClose = true;
           } catch ( Exception e ) {
             // Ignores stray / between attrs
             current-=2;
             sendCharacters(text, 0);
             done = true;
           }
           break;
        }
        case 'i':
          {
          match(text, "d",  "teiclass", startLine);
          String value = _readAttribute(text);
          // A repeated id value is rejected here.
          if (ids.put(value,this) == null) {
          } else {
            throw new SAXParseException("Duplicate ID found: " + value, this);

          }
          putAttribute("id", "ID", value);
          break;
          }
        case '\n':
          currentLine++;
          lastLinePosition = current;
          break;
        case '\r':
        case ' ':
        case '\t':
          break;
        default:
          throw new SAXParseException("Could not parse: teiclass" + " starting at line " + startLine, this);

        }
      }
    return atClose;
  }

  /**
   * Reads an rtexprvalue element, a leaf under the attribute descriptor; its text is scanned but
   * not checked here.
   */
  public void readRtexprvalue(char[] text) throws SAXException {
    int startLine = currentLine;

    try
    {
    reset();
    // readAttribute consumed '<rtexprvalue' (12 characters) before handing over.
    boolean atClose = readRtexprvalueAttributes(text);
    dh.startElement("rtexprvalue", this);
    boolean done = false;
    while (!done && !atClose)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '<': {
          switch (text[current++])
            {
            case '/':
              try {
                // The 14 below is the length of '</rtexprvalue>'.
                match(text, "rtexprvalue>",  "rtexprvalue", startLine);
                sendCharacters(text, 14);
                done = true;
              } catch ( Exception e ) {
                // ignores missing rtexprvalue in </rtexprvalue>
                current -= 2;
                // No close tag was consumed, so 0 is passed and readAttribute sees the '<' next.
                sendCharacters(text, 0);
                done = true;
              }
              break;

            case '!':
              switch (text[current++])
                {
                case '-':
                  match(text, "-",  "rtexprvalue", startLine);
                  eatComment(text);
                  break;

                case '[':
                  match(text, "CDATA[", "rtexprvalue", startLine);
                  handleCDATA(text);
                  break;

                default:
                  throw new SAXParseException("Could not parse: rtexprvalue" + " starting at line " + startLine, this);

                }
              break;

            default:
              // Ignores non tag-close in tags with no body
                current -=2;
                // Example: '<rtexprvalue>true<name>' ends rtexprvalue at '<n'; readAttribute then
                // reads '<name' itself.
                sendCharacters(text, 0);
                done = true;
            }
          break;
          }
        case '&':
            {
            handleEscapes(text);
            break;
            }
        case '\n':
          {
          nextLine();
          break;
          }
        case '\t':
        case '\r':
        case ' ':
          {
          break;
          }
        default:
          {
          if (startCharacterData == -1) {
            startCharacterData = current - 1;
          }
          break;
          }
        }
      }
    dh.endElement("rtexprvalue");
    } catch ( ArrayIndexOutOfBoundsException e ) {
      // Reports rtexprvalue's opening line when the document ends inside it.
      throw new SAXParseException( "rtexprvalue not closed, starts at line "+startLine, this );
    }
  }

  /**
   * Reads rtexprvalue's start tag attributes; only 'id' is accepted.
   */
  public boolean readRtexprvalueAttributes(char[] text) throws SAXException {
    int startLine = currentLine;
    boolean done = false;
    boolean atClose = false;

    while (!done)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '>': {
          done = true;
          break;
        }
        case '/': {
           try {
             match( text, ">", "rtexprvalue", startLine );
             done = true;
             atClose = true;
           } catch ( Exception e ) {
             // Ignores stray / between attrs
             current-=2;
             sendCharacters(text, 0);
             done = true;
           }
           break;
        }
        case 'i':
          {
          match(text, "d",  "rtexprvalue", startLine);
          String value = _readAttribute(text);
          // A repeated id value throws at this point.
          if (ids.put(value,this) == null) {
          } else {
            throw new SAXParseException("Duplicate ID found: " + value, this);

          }
          putAttribute("id", "ID", value);
          break;
          }
        case '\n':
          currentLine++;
          lastLinePosition = current;
          break;
        case '\r':
        case ' ':
        case '\t':
          break;
        default:
          throw new SAXParseException("Could not parse: rtexprvalue" + " starting at line " + startLine, this);

        }
      }
    return atClose;
  }

  /**
   * Reads a required element, a leaf under the attribute descriptor, until '</required>' or until
   * another start tag ends it early.
   */
  public void readRequired(char[] text) throws SAXException {
    int startLine = currentLine;

    try
    {
    reset();
    // readAttribute consumed the 9 characters of '<required' before calling here.
    boolean atClose = readRequiredAttributes(text);
    dh.startElement("required", this);
    boolean done = false;
    while (!done && !atClose)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '<': {
          switch (text[current++])
            {
            case '/':
              try {
                // The 11 below is the length of '</required>'.
                match(text, "required>",  "required", startLine);
                sendCharacters(text, 11);
                done = true;
              } catch ( Exception e ) {
                // ignores missing required in </required>
                current -= 2;
                // Stepping back leaves the close tag for readAttribute to read.
                sendCharacters(text, 0);
                done = true;
              }
              break;

            case '!':
              switch (text[current++])
                {
                case '-':
                  match(text, "-",  "required", startLine);
                  eatComment(text);
                  break;

                case '[':
                  match(text, "CDATA[", "required", startLine);
                  handleCDATA(text);
                  break;

                default:
                  throw new SAXParseException("Could not parse: required" + " starting at line " + startLine, this);

                }
              break;

            default:
              // Ignores non tag-close in tags with no body
                current -=2;
                // Example: '<required>true<rtexprvalue>' ends required at '<r'; readAttribute then
                // reads '<rtexprvalue' itself.
                sendCharacters(text, 0);
                done = true;
            }
          break;
          }
        case '&':
            {
            handleEscapes(text);
            break;
            }
        case '\n':
          {
          nextLine();
          break;
          }
        case '\t':
        case '\r':
        case ' ':
          {
          break;
          }
        default:
          {
          if (startCharacterData == -1) {
            startCharacterData = current - 1;
          }
          break;
          }
        }
      }
    dh.endElement("required");
    } catch ( ArrayIndexOutOfBoundsException e ) {
      // Reports required's opening line when the document ends inside it.
      throw new SAXParseException( "required not closed, starts at line "+startLine, this );
    }
  }

  /**
   * Reads required's start tag attributes; only 'id' is recognized.
   */
  public boolean readRequiredAttributes(char[] text) throws SAXException {
    int startLine = currentLine;
    boolean done = false;
    boolean atClose = false;

    while (!done)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '>': {
          done = true;
          break;
        }
        case '/': {
           try {
             match( text, ">", "required", startLine );
             done = true;
             atClose = true;
           } catch ( Exception e ) {
             // Ignores stray / between attrs
             current-=2;
             sendCharacters(text, 0);
             done = true;
           }
           break;
        }
        case 'i':
          {
          match(text, "d",  "required", startLine);
          String value = _readAttribute(text);
          // A repeated id value stops the parse.
          if (ids.put(value,this) == null) {
          } else {
            throw new SAXParseException("Duplicate ID found: " + value, this);

          }
          putAttribute("id", "ID", value);
          break;
          }
        case '\n':
          currentLine++;
          lastLinePosition = current;
          break;
        case '\r':
        case ' ':
        case '\t':
          break;
        default:
          throw new SAXParseException("Could not parse: required" + " starting at line " + startLine, this);

        }
      }
    return atClose;
  }

  /**
   * Reads a tagclass element, a leaf under tag, using the same body rules as the other leaf
   * readers.
   */
  public void readTagclass(char[] text) throws SAXException {
    int startLine = currentLine;

    try
    {
    reset();
    // readTag consumed '<tagclass' (9 characters) before calling here.
    boolean atClose = readTagclassAttributes(text);
    dh.startElement("tagclass", this);
    boolean done = false;
    while (!done && !atClose)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '<': {
          switch (text[current++])
            {
            case '/':
              try {
                // The 11 below is the length of '</tagclass>'.
                match(text, "tagclass>",  "tagclass", startLine);
                sendCharacters(text, 11);
                done = true;
              } catch ( Exception e ) {
                // ignores missing tagclass in </tagclass>
                current -= 2;
                // Ends tagclass without consuming the unexpected close tag.
                sendCharacters(text, 0);
                done = true;
              }
              break;

            case '!':
              switch (text[current++])
                {
                case '-':
                  match(text, "-",  "tagclass", startLine);
                  eatComment(text);
                  break;

                case '[':
                  match(text, "CDATA[", "tagclass", startLine);
                  handleCDATA(text);
                  break;

                default:
                  throw new SAXParseException("Could not parse: tagclass" + " starting at line " + startLine, this);

                }
              break;

            default:
              // Ignores non tag-close in tags with no body
                current -=2;
                // Example: '<tagclass>C<teiclass>' ends tagclass at '<t'; readTag then reads
                // '<teiclass' itself.
                sendCharacters(text, 0);
                done = true;
            }
          break;
          }
        case '&':
            {
            handleEscapes(text);
            break;
            }
        case '\n':
          {
          nextLine();
          break;
          }
        case '\t':
        case '\r':
        case ' ':
          {
          break;
          }
        default:
          {
          if (startCharacterData == -1) {
            startCharacterData = current - 1;
          }
          break;
          }
        }
      }
    dh.endElement("tagclass");
    } catch ( ArrayIndexOutOfBoundsException e ) {
      // Reports tagclass's opening line when the document ends inside it.
      throw new SAXParseException( "tagclass not closed, starts at line "+startLine, this );
    }
  }

  /**
   * Reads tagclass's start tag attributes, accepting only 'id'.
   */
  public boolean readTagclassAttributes(char[] text) throws SAXException {
    int startLine = currentLine;
    boolean done = false;
    boolean atClose = false;

    while (!done)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '>': {
          done = true;
          break;
        }
        case '/': {
           try {
             match( text, ">", "tagclass", startLine );
             done = true;
             atClose = true;
           } catch ( Exception e ) {
             // Ignores stray / between attrs
             current-=2;
             sendCharacters(text, 0);
             done = true;
           }
           break;
        }
        case 'i':
          {
          match(text, "d",  "tagclass", startLine);
          String value = _readAttribute(text);
          // A repeated id value throws at this point.
          if (ids.put(value,this) == null) {
          } else {
            throw new SAXParseException("Duplicate ID found: " + value, this);

          }
          putAttribute("id", "ID", value);
          break;
          }
        case '\n':
          currentLine++;
          lastLinePosition = current;
          break;
        case '\r':
        case ' ':
        case '\t':
          break;
        default:
          throw new SAXParseException("Could not parse: tagclass" + " starting at line " + startLine, this);

        }
      }
    return atClose;
  }

  /**
   * Reads a jspversion element, a leaf under taglib; its text goes through the same scan as every
   * other leaf.
   */
  public void readJspversion(char[] text) throws SAXException {
    int startLine = currentLine;

    try
    {
    reset();
    // readTaglib consumed the 11 characters of '<jspversion' before calling here.
    boolean atClose = readJspversionAttributes(text);
    dh.startElement("jspversion", this);
    boolean done = false;
    while (!done && !atClose)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '<': {
          switch (text[current++])
            {
            case '/':
              try {
                // The 13 below is the length of '</jspversion>'.
                match(text, "jspversion>",  "jspversion", startLine);
                sendCharacters(text, 13);
                done = true;
              } catch ( Exception e ) {
                // ignores missing jspversion in </jspversion>
                current -= 2;
                // Ends jspversion, leaving the close tag for readTaglib.
                sendCharacters(text, 0);
                done = true;
              }
              break;

            case '!':
              switch (text[current++])
                {
                case '-':
                  match(text, "-",  "jspversion", startLine);
                  eatComment(text);
                  break;

                case '[':
                  match(text, "CDATA[", "jspversion", startLine);
                  handleCDATA(text);
                  break;

                default:
                  throw new SAXParseException("Could not parse: jspversion" + " starting at line " + startLine, this);

                }
              break;

            default:
              // Ignores non tag-close in tags with no body
                current -=2;
                // Example: '<jspversion>1<tag>' ends jspversion at '<t'; readTaglib then reads
                // '<tag' itself.
                sendCharacters(text, 0);
                done = true;
            }
          break;
          }
        case '&':
            {
            handleEscapes(text);
            break;
            }
        case '\n':
          {
          nextLine();
          break;
          }
        case '\t':
        case '\r':
        case ' ':
          {
          break;
          }
        default:
          {
          if (startCharacterData == -1) {
            startCharacterData = current - 1;
          }
          break;
          }
        }
      }
    dh.endElement("jspversion");
    } catch ( ArrayIndexOutOfBoundsException e ) {
      // Reports jspversion's opening line when the document ends inside it.
      throw new SAXParseException( "jspversion not closed, starts at line "+startLine, this );
    }
  }

  /**
   * Reads jspversion's start tag attributes; only 'id' is accepted.
   */
  public boolean readJspversionAttributes(char[] text) throws SAXException {
    int startLine = currentLine;
    boolean done = false;
    boolean atClose = false;

    while (!done)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '>': {
          done = true;
          break;
        }
        case '/': {
           try {
             match( text, ">", "jspversion", startLine );
             done = true;
             atClose = true;
           } catch ( Exception e ) {
             // Ignores stray / between attrs
             current-=2;
             sendCharacters(text, 0);
             done = true;
           }
           break;
        }
        case 'i':
          {
          match(text, "d",  "jspversion", startLine);
          String value = _readAttribute(text);
          // A repeated id value is rejected.
          if (ids.put(value,this) == null) {
          } else {
            throw new SAXParseException("Duplicate ID found: " + value, this);

          }
          putAttribute("id", "ID", value);
          break;
          }
        case '\n':
          currentLine++;
          lastLinePosition = current;
          break;
        case '\r':
        case ' ':
        case '\t':
          break;
        default:
          throw new SAXParseException("Could not parse: jspversion" + " starting at line " + startLine, this);

        }
      }
    return atClose;
  }

  /**
   * Reads the root taglib element and all of its children: info, uri, urn, tag, tlibversion,
   * shortname and jspversion, each passed to its own reader. Children may come in any order and
   * any number, since the loop only stops at a close tag, at an unrecognized start tag or at the
   * end of the array. Several child names share a first letter, so the choice is made letter by
   * letter, and a known prefix followed by a wrong letter throws rather than ending the element.
   */
  public void readTaglib(char[] text) throws SAXException {
    int startLine = currentLine;

    try
    {
    reset();
    // taglib's start tag is the only one where 'xmlns' is allowed besides 'id'.
    boolean atClose = readTaglibAttributes(text);
    dh.startElement("taglib", this);
    boolean done = false;
    while (!done && !atClose)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '<': {
          switch (text[current++])
            {
            case '/':
              try {
                // The 9 below is the length of '</taglib>'.
                match(text, "taglib>",  "taglib", startLine);
                sendCharacters(text, 9);
                done = true;
              } catch ( Exception e ) {
                // ignores missing taglib in </taglib>
                current -= 2;
                // A close tag for another element ends taglib without consuming it; parse then
                // reads those characters as top-level content.
                sendCharacters(text, 0);
                done = true;
              }
              break;

            case '!':
              switch (text[current++])
                {
                case '-':
                  match(text, "-",  "taglib", startLine);
                  eatComment(text);
                  break;

                case '[':
                  match(text, "CDATA[", "taglib", startLine);
                  handleCDATA(text);
                  break;

                default:
                  throw new SAXParseException("Could not parse: taglib" + " starting at line " + startLine, this);

                }
              break;

            case 'i':
                {
                // '<i' must spell '<info'; 5 is the length of that start markup.
                match(text, "nfo", "taglib", startLine);
                sendCharacters(text, 5);
                readInfo(text);
                break;
                }
            case 'u':
                {
                // Both urn and uri begin with 'ur', so the third letter decides between them.
                switch (text[current++])
                  {
                  case 'r':
                      {
                      switch (text[current++])
                        {
                        case 'n':
                            {
                            // No match call is needed: the nested switches have already read all
                            // of '<urn', whose length is 4.
                            sendCharacters(text, 4);
                            readUrn(text);
                            break;
                            }
                        case 'i':
                            {
                            // Likewise '<uri' was read in full by the switches; 4 is its length.
                            sendCharacters(text, 4);
                            readUri(text);
                            break;
                            }
                        default:
                          // Example: '<urx' throws here instead of ending the element, because
                          // 'ur' has already committed to urn or uri.
                          throw new SAXParseException("Could not parse: taglib" + " starting at line " + startLine, this);
                          
                        }
                      break;
                      }
                    default:
                      throw new SAXParseException("Could not parse: taglib" + " starting at line " + startLine, this);
                    
                  }
                break;
                }
            case 't':
              switch (text[current++])
                {
                case 'a':
                    {
                    // '<ta' must be '<tag'; 4 is its length. A longer name such as '<tagX' passes
                    // this check and then fails in readTagAttributes.
                    match(text, "g", "taglib", startLine);
                    sendCharacters(text, 4);
                    readTag(text);
                    break;
                    }
                case 'l':
                    {
                    // '<tl' must spell '<tlibversion'; 12 is its length.
                    match(text, "ibversion", "taglib", startLine);
                    sendCharacters(text, 12);
                    readTlibversion(text);
                    break;
                    }
                default:
                  throw new SAXParseException("Could not parse: taglib" + " starting at line " + startLine, this);

                }
              break;

            case 's':
                {
                match(text, "hortname", "taglib", startLine);
                // 10 is the length of '<shortname'.
                sendCharacters(text, 10);
                readShortname(text);
                break;
                }
            case 'j':
                {
                match(text, "spversion", "taglib", startLine);
                // 11 is the length of '<jspversion'.
                sendCharacters(text, 11);
                readJspversion(text);
                break;
                }
            default:
              // Ignores non tag-close in tags with no body
                current -=2;
                // Example: '<taglib><foo>' ends taglib at '<f' without an error; parse then
                // rejects '<f' as top-level markup.
                sendCharacters(text, 0);
                done = true;
            }
          break;
          }
        case '&':
            {
            handleEscapes(text);
            break;
            }
        case '\n':
          {
          nextLine();
          break;
          }
        case '\t':
        case '\r':
        case ' ':
          {
          break;
          }
        default:
          {
          if (startCharacterData == -1) {
            startCharacterData = current - 1;
          }
          break;
          }
        }
      }
    // Fired after the last child has closed, so the handler sees the whole subtree between the two
    // events.
    dh.endElement("taglib");
    } catch ( ArrayIndexOutOfBoundsException e ) {
      // A document that ends inside taglib reports the line where the root element began.
      throw new SAXParseException( "taglib not closed, starts at line "+startLine, this );
    }
  }

  /**
   * Reads the root's start tag attributes: 'id' as in every other reader except urn's, plus
   * 'xmlns'. Returns true for '<taglib/>', which gives a root with no children.
   */
  public boolean readTaglibAttributes(char[] text) throws SAXException {
    int startLine = currentLine;
    boolean done = false;
    boolean atClose = false;

    while (!done)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '>': {
          done = true;
          break;
        }
        case '/': {
           try {
             match( text, ">", "taglib", startLine );
             done = true;
             atClose = true;
           } catch ( Exception e ) {
             // Ignores stray / between attrs
             current-=2;
             sendCharacters(text, 0);
             done = true;
           }
           break;
        }
        case 'i':
          {
          match(text, "d",  "taglib", startLine);
          String value = _readAttribute(text);
          if (ids.put(value,this) == null) {
          } else {
            throw new SAXParseException("Duplicate ID found: " + value, this);

          }
          putAttribute("id", "ID", value);
          break;
          }
        case 'x':
          {
          // 'x' must spell 'xmlns'; other attribute names starting with 'x' fail in match.
          match(text, "mlns",  "taglib", startLine);
          String value = _readAttribute(text);
          // Only one exact namespace string is accepted, compared with equals, so any difference
          // in case, spacing or version throws with the rejected value in brackets.
          if (value.equals("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd")) {
          } else {
            throw new SAXParseException("Not a valid attribute value: [" + value + "]", this);

          }
          // Stored as CDATA, the type the constructor registers for 'xmlns'.
          putAttribute("xmlns", "CDATA", value);
          break;
          }
        case '\n':
          currentLine++;
          lastLinePosition = current;
          break;
        case '\r':
        case ' ':
        case '\t':
          break;
        default:
          throw new SAXParseException("Could not parse: taglib" + " starting at line " + startLine, this);

        }
      }
    return atClose;
  }

  /**
   * Reads a urn element, a leaf under taglib. Its body follows the same rules as the other leaves,
   * and its start tag, unlike any other, accepts no attributes at all.
   */
  public void readUrn(char[] text) throws SAXException {
    int startLine = currentLine;

    try
    {
    reset();
    // readTaglib consumed '<urn' letter by letter before calling here.
    boolean atClose = readUrnAttributes(text);
    dh.startElement("urn", this);
    boolean done = false;
    while (!done && !atClose)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '<': {
          switch (text[current++])
            {
            case '/':
              try {
                // The 6 below is the length of '</urn>'.
                match(text, "urn>",  "urn", startLine);
                sendCharacters(text, 6);
                done = true;
              } catch ( Exception e ) {
                // ignores missing urn in </urn>
                current -= 2;
                // Ends urn without consuming the close tag.
                sendCharacters(text, 0);
                done = true;
              }
              break;

            case '!':
              switch (text[current++])
                {
                case '-':
                  match(text, "-",  "urn", startLine);
                  eatComment(text);
                  break;

                case '[':
                  match(text, "CDATA[", "urn", startLine);
                  handleCDATA(text);
                  break;

                default:
                  throw new SAXParseException("Could not parse: urn" + " starting at line " + startLine, this);

                }
              break;

            default:
              // Ignores non tag-close in tags with no body
                current -=2;
                // Example: '<urn>x<info>' ends urn at '<i'; readTaglib then reads '<info' itself.
                sendCharacters(text, 0);
                done = true;
            }
          break;
          }
        case '&':
            {
            handleEscapes(text);
            break;
            }
        case '\n':
          {
          nextLine();
          break;
          }
        case '\t':
        case '\r':
        case ' ':
          {
          break;
          }
        default:
          {
          if (startCharacterData == -1) {
            startCharacterData = current - 1;
          }
          break;
          }
        }
      }
    dh.endElement("urn");
    } catch ( ArrayIndexOutOfBoundsException e ) {
      // Reports urn's opening line when the document ends inside it.
      throw new SAXParseException( "urn not closed, starts at line "+startLine, this );
    }
  }

  /**
   * Reads urn's start tag, which has no 'i' case, so even an 'id' attribute throws 'Could not
   * parse: urn'. Returns true for '<urn/>'.
   */
  public boolean readUrnAttributes(char[] text) throws SAXException {
    int startLine = currentLine;
    boolean done = false;
    boolean atClose = false;

    while (!done)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '>': {
          done = true;
          break;
        }
        case '/': {
           try {
             // '/' marks a self-closing tag only when '>' follows directly.
             match( text, ">", "urn", startLine );
             done = true;
             atClose = true;
           } catch ( Exception e ) {
             // Ignores stray / between attrs
             current-=2;
             sendCharacters(text, 0);
             done = true;
           }
           break;
        }
        case '\n':
          currentLine++;
          lastLinePosition = current;
          break;
        case '\r':
        case ' ':
        case '\t':
          break;
        default:
          // Any letter reaches this point, since no attribute names are accepted here.
          throw new SAXParseException("Could not parse: urn" + " starting at line " + startLine, this);

        }
      }
    return atClose;
  }

  /**
   * Reads one tag element under taglib with its children: info, bodycontent, attribute, teiclass,
   * tagclass and name. Children may repeat and come in any order. An unknown first letter ends the
   * tag, while '<t' followed by a letter other than 'e' or 'a' throws.
   */
  public void readTag(char[] text) throws SAXException {
    int startLine = currentLine;

    try
    {
    reset();
    // Only 'id' is accepted on the tag start tag itself.
    boolean atClose = readTagAttributes(text);
    dh.startElement("tag", this);
    boolean done = false;
    while (!done && !atClose)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '<': {
          switch (text[current++])
            {
            case '/':
              try {
                // The 6 below is the length of '</tag>'.
                match(text, "tag>",  "tag", startLine);
                sendCharacters(text, 6);
                done = true;
              } catch ( Exception e ) {
                // ignores missing tag in </tag>
                current -= 2;
                // Ends tag without consuming the unexpected close tag, so readTaglib reads it
                // next.
                sendCharacters(text, 0);
                done = true;
              }
              break;

            case '!':
              switch (text[current++])
                {
                case '-':
                  match(text, "-",  "tag", startLine);
                  eatComment(text);
                  break;

                case '[':
                  match(text, "CDATA[", "tag", startLine);
                  handleCDATA(text);
                  break;

                default:
                  throw new SAXParseException("Could not parse: tag" + " starting at line " + startLine, this);

                }
              break;

            case 'i':
                {
                // 5 is the length of '<info'; the same readInfo serves taglib's info child.
                match(text, "nfo", "tag", startLine);
                sendCharacters(text, 5);
                readInfo(text);
                break;
                }
            case 'b':
                {
                // 12 is the length of '<bodycontent'.
                match(text, "odycontent", "tag", startLine);
                sendCharacters(text, 12);
                readBodycontent(text);
                break;
                }
            case 'a':
                {
                // 10 is the length of '<attribute'; readAttribute then reads the nested name,
                // required and rtexprvalue children.
                match(text, "ttribute", "tag", startLine);
                sendCharacters(text, 10);
                readAttribute(text);
                break;
                }
            case 't':
              // teiclass and tagclass share the 't', so the second letter decides between them.
              switch (text[current++])
                {
                case 'e':
                    {
                    match(text, "iclass", "tag", startLine);
                    // 9 is the length of '<teiclass'.
                    sendCharacters(text, 9);
                    readTeiclass(text);
                    break;
                    }
                case 'a':
                    {
                    match(text, "gclass", "tag", startLine);
                    // 9 is also the length of '<tagclass'.
                    sendCharacters(text, 9);
                    readTagclass(text);
                    break;
                    }
                default:
                  // Example: '<tx' throws 'Could not parse: tag' instead of ending the element.
                  throw new SAXParseException("Could not parse: tag" + " starting at line " + startLine, this);

                }
              break;

            case 'n':
                {
                match(text, "ame", "tag", startLine);
                // 5 is the length of '<name'; the same readName serves the attribute descriptor's
                // name child.
                sendCharacters(text, 5);
                readName(text);
                break;
                }
            default:
              // Ignores non tag-close in tags with no body
                current -=2;
                // Example: '<tag>...<tlibversion>' ends tag at '<t'? No: '<tl' throws above; an
                // unknown letter such as '<s' of '<shortname' ends tag here, and readTaglib then
                // reads '<shortname' itself.
                sendCharacters(text, 0);
                done = true;
            }
          break;
          }
        case '&':
            {
            handleEscapes(text);
            break;
            }
        case '\n':
          {
          nextLine();
          break;
          }
        case '\t':
        case '\r':
        case ' ':
          {
          break;
          }
        default:
          {
          if (startCharacterData == -1) {
            startCharacterData = current - 1;
          }
          break;
          }
        }
      }
    // Fired after every child reader has returned, so the whole tag subtree sits between the two
    // events.
    dh.endElement("tag");
    } catch ( ArrayIndexOutOfBoundsException e ) {
      // A document that ends inside tag reports the line where the tag began.
      throw new SAXParseException( "tag not closed, starts at line "+startLine, this );
    }
  }

  /**
   * Reads tag's start tag attributes, accepting only 'id'; returns true for '<tag/>'.
   */
  public boolean readTagAttributes(char[] text) throws SAXException {
    int startLine = currentLine;
    boolean done = false;
    boolean atClose = false;

    while (!done)
      {
      int ch = text[current++];
      switch (ch)
        {
        case '>': {
          done = true;
          break;
        }
        case '/': {
           try {
             match( text, ">", "tag", startLine );
             done = true;
             atClose = true;
           } catch ( Exception e ) {
             // Ignores stray / between attrs
             current-=2;
             sendCharacters(text, 0);
             done = true;
           }
           break;
        }
        case 'i':
          {
          match(text, "d",  "tag", startLine);
          // A repeated id value stops the parse.
          String value = _readAttribute(text);
          if (ids.put(value,this) == null) {
          } else {
            throw new SAXParseException("Duplicate ID found: " + value, this);

          }
          putAttribute("id", "ID", value);
          break;
          }
        case '\n':
          currentLine++;
          lastLinePosition = current;
          break;
        case '\r':
        case ' ':
        case '\t':
          break;
        default:
          throw new SAXParseException("Could not parse: tag" + " starting at line " + startLine, this);

        }
      }
    return atClose;
  }

  /*
  Build a Taglib from the document named by a string.
  */
  public static weblogic.servlet.jsp.stdtag.Taglib makeTaglib(
    String xml,
    Map externalLookup,
    boolean resolveRefs
  )
    throws IOException, SAXException
    {
    // Builds a Handler with the caller's lookup map and resolveRefs flag, parses, and returns the
    // Handler's top-level object cast to Taglib. The cast throws ClassCastException if the
    // top-level object isn't a Taglib. The overloads below differ only in which inherited parse
    // overload they call.
    Handler m = new Handler(externalLookup, "weblogic.servlet.jsp.stdtag", resolveRefs);
    try
      { m.setClassLoader(Class.forName("weblogic.servlet.jsp.stdtag.TaglibParser").getClassLoader()); }
    catch (java.lang.ClassNotFoundException e)
      { e.printStackTrace(); }
    // makeParser links the handler to a new parser, so no cursor or counter state is shared
    // between calls.
    TaglibParser p = makeParser(m);
    p.parse(xml);
    // Read only after parse has returned, so the handler has received every event, endDocument
    // included.
    return (weblogic.servlet.jsp.stdtag.Taglib) m.getTopLevel();
    }

  /*
  Build a Taglib from a File.
  */
  public static weblogic.servlet.jsp.stdtag.Taglib makeTaglib(
    File file,
    Map externalLookup,
    boolean resolveRefs
  )
    throws IOException, SAXException
    {
    // Same steps as the String overload, with the input given as a File.
    Handler m = new Handler(externalLookup, "weblogic.servlet.jsp.stdtag", resolveRefs);
    try
      { m.setClassLoader(Class.forName("weblogic.servlet.jsp.stdtag.TaglibParser").getClassLoader()); }
    catch (java.lang.ClassNotFoundException e)
      { e.printStackTrace(); }
    TaglibParser p = makeParser(m);
    // Parse errors come out of this call as SAXException, and read failures as IOException.
    p.parse(file);
    return (weblogic.servlet.jsp.stdtag.Taglib) m.getTopLevel();
    }

  /*
  Build a Taglib from an InputSource
  */
  public static weblogic.servlet.jsp.stdtag.Taglib makeTaglib(
    InputSource inp,
    Map externalLookup,
    boolean resolveRefs
  )
    throws IOException, SAXException
    {
    // Same steps as the other overloads, with the caller supplying an InputSource.
    Handler m = new Handler(externalLookup, "weblogic.servlet.jsp.stdtag", resolveRefs);
    try
      { m.setClassLoader(Class.forName("weblogic.servlet.jsp.stdtag.TaglibParser").getClassLoader()); }
    catch (java.lang.ClassNotFoundException e)
      { e.printStackTrace(); }
    TaglibParser p = makeParser(m);
    p.parse(inp);
    return (weblogic.servlet.jsp.stdtag.Taglib) m.getTopLevel();
    }

  /*
  Build a Taglib from a stream
  */
  public static weblogic.servlet.jsp.stdtag.Taglib makeTaglib(
    InputStream inp,
    Map externalLookup,
    boolean resolveRefs
  )
    throws IOException, SAXException
    {
    // Same steps as the other overloads, with the input given as a raw stream.
    Handler m = new Handler(externalLookup, "weblogic.servlet.jsp.stdtag", resolveRefs);
    try
      { m.setClassLoader(Class.forName("weblogic.servlet.jsp.stdtag.TaglibParser").getClassLoader()); }
    catch (java.lang.ClassNotFoundException e)
      { e.printStackTrace(); }
    TaglibParser p = makeParser(m);
    p.parse(inp);
    return (weblogic.servlet.jsp.stdtag.Taglib) m.getTopLevel();
    }

  /*
  Build a Taglib from a stream in the given encoding
  */
  public static weblogic.servlet.jsp.stdtag.Taglib makeTaglib(
    InputStream inp,
    String encoding,
    Map externalLookup,
    boolean resolveRefs
  )
    throws IOException, SAXException
    {
    // Same steps as the stream overload, with the caller's encoding passed on to parse.
    Handler m = new Handler(externalLookup, "weblogic.servlet.jsp.stdtag", resolveRefs);
    try
      { m.setClassLoader(Class.forName("weblogic.servlet.jsp.stdtag.TaglibParser").getClassLoader()); }
    catch (java.lang.ClassNotFoundException e)
      { e.printStackTrace(); }
    TaglibParser p = makeParser(m);
    // The encoding goes to the inherited parse overload together with the stream.
    p.parse(inp, encoding);
    return (weblogic.servlet.jsp.stdtag.Taglib) m.getTopLevel();
    }

  /*
  Creates a parser that reports to the given handler
  */
  private static TaglibParser makeParser(Handler h) throws IOException, SAXException {
    // A new parser is built for each call, so its position and line counters never carry over from
    // an earlier document.
    TaglibParser p = new TaglibParser();
    try
      { h.setClassLoader(Class.forName("weblogic.servlet.jsp.stdtag.TaglibParser").getClassLoader()); }
    catch (java.lang.ClassNotFoundException e)
      { e.printStackTrace(); }
    // Handing the handler over before returning means the caller can call parse at once.
    p.setDocumentHandler(h);
    return p;
  }

  /**
   * Registers the declared type of each recognized attribute name and sizes the attribute slots at
   * 2, which matches the most any start tag here can carry: taglib with both id and xmlns.
   */
  public TaglibParser()
    {
    // 'id' is typed ID, the same type the attribute readers pass to putAttribute.
    htypes.put("id", "ID");
    htypes.put("xmlns", "CDATA");
    // names, types and values are parallel arrays of the same length, one slot per stored
    // attribute.
    names = new String[2];
    types = new String[2];
    values = new String[2];
    }
}
