/*
 * Parses a jsptaglib document held in a char array, with one method pair per element: readX scans
 * an element's content and readXAttributes scans its start-tag attributes. All methods share the
 * inherited cursor current, the line counters and the pending character-data start. Each read
 * therefore begins where the previous one stopped, and a child returns with the cursor either past
 * its close tag or moved back onto markup it does not own. Every element read sends startElement,
 * with the parser itself as the attribute list, and then endElement to the document handler. The
 * static makeJsptaglib overloads connect a Handler to a new parser and return the handler's
 * top-level object as a Jsptaglib.
 */
package weblogic.servlet.jsp.wltag;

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
 * Hand-rolled parser for jsptaglib documents (elements jsptaglib, tag, attribute,
 * doc, dw_translator and dw_valid) that reports events to a document handler.
 */
public class JsptaglibParser extends BaseParser {

  /**
   * Command-line entry point that builds this parser through the SAX ParserFactory, gives it a
   * Handler whose class loader is this class's loader, and parses the first argument; on a
   * SAXParseException it prints the line and column and then rethrows.
   */
  public static void main(String args[]) throws Exception {
    try {
      Parser p = ParserFactory.makeParser("weblogic.servlet.jsp.wltag.JsptaglibParser");
      Handler h = new Handler("weblogic.servlet.jsp.wltag", true);
      h.setClassLoader(Class.forName("weblogic.servlet.jsp.wltag.JsptaglibParser").getClassLoader());
      p.setDocumentHandler(h);
      // An argument is required: with none, args[0] throws ArrayIndexOutOfBoundsException before
      // any parsing starts.
      p.parse(args[0]);
    } catch (SAXParseException ex) {
      System.out.println("Line: " + ex.getLineNumber() + " Column: " + ex.getColumnNumber());
      throw ex;
    }
  }


  // parser loop
  public void parse(char[] instr) throws SAXException {
    // The top-level loop walks the array from the cursor to its end, skipping the XML declaration,
    // comments and DOCTYPE, and hands the jsptaglib root to readJsptaglib; stray non-whitespace
    // text only marks where pending character data begins.
    boolean done = false;
    // The line is recorded before anything is read, so each error message here names the line
    // where this parse began rather than where it failed.
    int local_start = this.currentLine;
    if (dh == null)
      dh = new NullHandler();
    // dh is non-null at this point because of the NullHandler fallback above, and the locator is
    // set before startDocument so the handler can query positions from the first event.
    dh.setDocumentLocator(this);
    dh.startDocument();
    // Unlike the element readers, this loop does not convert ArrayIndexOutOfBoundsException, so
    // input that ends inside a '<?' or '<!DOCTYPE' skip propagates that exception directly.
    while (current != instr.length && !done) {
      char c = instr[current++];
      switch (c) {
        case '<':
          // The character after '<' selects the construct; both characters are already consumed,
          // so each match call checks only the remaining letters.
          switch (instr[current++]) {
            case '?':
              // After "<?xml" is confirmed, everything up to the next '>' is discarded, including
              // any version or encoding text.
              match(instr, "xml", "jsptaglib", local_start);
              while (instr[current++] != '>');
              break;
            case '!':
              switch (instr[current++]) {
                case '-':
                  // "<!-" plus the matched "-" makes "<!--", and eatComment then consumes the
                  // comment body.
                  match(instr, "-", "jsptaglib", local_start);
                  eatComment(instr);
                  break;
                case 'D':
                  // After "<!DOCTYPE" the declaration is skipped up to the first '>'.
                  match(instr, "OCTYPE", "jsptaglib", local_start);
                  while (instr[current++] != '>');
                  break;
                default:
                  throw new SAXParseException("Could not parse: jsptaglib starting at line " + local_start, this);
              }
              break;
            case 'j':
              // "<j" followed by "sptaglib" spells the root start tag; 10 is the length of
              // "<jsptaglib", the characters consumed for this markup.
              match(instr, "sptaglib", "jsptaglib", local_start);
              sendCharacters(instr, 10);
              // readJsptaglib resumes just after the element name, so it reads the root's
              // attributes first.
              readJsptaglib(instr);
              break;
            default:
              throw new SAXParseException("Could not parse: jsptaglib starting at line " + local_start, this);
          }
          break;
        case '\n':
          // Newlines go through nextLine for line tracking, while spaces, tabs and carriage
          // returns below are skipped and never open character data.
          nextLine();
          break;
        case ' ':
        case '\t':
        case '\r':
          break;
        default:
          // A startCharacterData of -1 means no text run is open; the first other character opens
          // one at current - 1, the index of the character just read, and later characters leave
          // that start unchanged.
          if (startCharacterData == -1)
            startCharacterData = (current - 1);
      }
    }
    if (done)
      throw new SAXParseException("Could not parse (bad close tag): starting at line " + local_start, this);
    // endDocument is sent only after the loop has consumed the whole array.
    dh.endDocument();
  }



// Read contents of a tag 
  public void readTag(char[] instr) throws SAXException {
    // Reads one tag element whose "<tag" is already consumed: first its attributes, then doc,
    // dw_translator and attribute children until its own close tag or a start tag it does not own.
    int local_start = this.currentLine;
    try {
      // reset comes before the attributes are read because putAttribute fills the parser itself,
      // which is passed to startElement; nested reads call reset again, so these attributes are
      // only meaningful during this element's startElement call.
      reset();

// Output the start event
      boolean emptyElement = readTagAttributes(instr);
      // startElement must come after all attributes are read and before any child is read, since
      // child readers reset the shared attribute state.
      dh.startElement("tag", this);
    
      boolean done = false;

      // For a self-closing "<tag .../>" the content loop never runs, so the start and end events
      // are sent back to back.
      while (!done && !emptyElement) {
        char c = instr[current++];
        switch (c) {
          case '\n':
            nextLine();
            break;
          case '&':
            // '&' begins an entity or character reference, which handleEscapes consumes.
            handleEscapes(instr);
            break;
          case '<':
            switch (instr[current++]) {
              case '/':
                try {
                  // For "</tag>" the '<' and '/' are consumed above and match checks "tag>"; 6 is
                  // the length of "</tag>".
                  match(instr, "tag>", "tag", local_start);
                  sendCharacters(instr, 6);
                  done = true;
                } catch (Exception e) {
                  // A close tag for another name still ends this element: the cursor moves back
                  // two characters from where match left it, and the caller's loop reads what
                  // follows.
                  current -= 2;
                  sendCharacters(instr, 0);
                  done = true;
                }
                break;
              case '!':
                switch (instr[current++]) {
                  case '-':
                    match(instr, "-", "tag", local_start);
                    eatComment(instr);
                    break;
                  case '[':
                    // "<![" must continue with "CDATA[" to start a CDATA section, which
                    // handleCDATA then consumes.
                    match(instr, "CDATA[", "tag", local_start);
                    handleCDATA(instr);
                    break;
                  default:
                    throw new SAXParseException("Could not parse: tag starting at line " + local_start, this);
                }
                break;
              case 'd':
                // After "<d", the next character separates doc ('o') from dw_translator ('w').
                switch (instr[current++]) {
                  case 'o':
                    match(instr, "c", "tag", local_start);
                    // 4 is the length of "<doc".
                    sendCharacters(instr, 4);
                    readDoc(instr);
                    break;
                  case 'w':
                    match(instr, "_translator", "tag", local_start);
                    // 14 is the length of "<dw_translator", as in '<', 'd', 'w' plus the eleven
                    // matched characters.
                    sendCharacters(instr, 14);
                    readDwTranslator(instr);
                    break;
                  default:
                    throw new SAXParseException("Could not parse: tag starting at line " + local_start, this);
                }
                break;
              case 'a':
                match(instr, "ttribute", "tag", local_start);
                // 10 is the length of "<attribute".
                sendCharacters(instr, 10);
                readAttribute(instr);
                break;
              default:
                // Any other element name is not a child of tag, so the cursor returns to its '<'
                // and the tag ends. For example, a second "<tag" here ends the current tag, and
                // readJsptaglib then reads the new one as a sibling.
                current -= 2;
                sendCharacters(instr, 0);
                done = true;
            }
            break;
          case ' ':
          case '\t':
          case '\r':
            break;
          default:
            if (startCharacterData == -1)
              startCharacterData = (current - 1);
        }
      }
// Output the close event
      dh.endElement("tag");
    } catch (ArrayIndexOutOfBoundsException e) {
      // Reading past the end of instr before the close tag is reported as an unclosed tag, with
      // the line where the element started.
      throw new SAXParseException("tag not closed, starts at line " + local_start, this);
    }
  }

  /**
   * Scans a tag start tag up to '>' or "/>", storing class, name and type through putAttribute,
   * and returns true only for the self-closing form; name and class are required, and type, when
   * present, must be empty, body or both.
   */
  public boolean readTagAttributes(char[] instr) throws SAXException {

    boolean emptyElement = false;
    int local_start = this.currentLine;

    boolean done = false;
    boolean rname = false, rtype = false;
    while (!done) {
      char c = instr[current++];
      switch (c) {
        case '\n':
          // Newlines inside a start tag update the line counter and line-start position directly
          // rather than through nextLine.
          this.currentLine++;
          lastLinePosition = current;
          break;
        case '/':
          try {
            // A '/' must be followed by '>' to close an empty element; any other following text
            // takes the catch path.
            match(instr, ">", "tag", local_start);
            emptyElement = true;
            done = true;
          } catch (Exception e) {
            // On that path the cursor moves back two characters from where match left it, and
            // scanning ends with emptyElement still false.
            current -= 2;
            sendCharacters(instr, 0);
            done = true;
          }
          break;
        case '>':
          done = true;
          break;
        case 'c':
          // Attribute names are recognised by their first letter, the rest is checked by match,
          // and _readAttribute supplies the value; for example, "class" is 'c' followed by "lass".
          match(instr, "lass", "tag", local_start);
          String cstr = _readAttribute(instr);
          // Seeing class sets rtype, and the check after the loop reports a missing class when
          // rtype is still false.
          rtype = true;
          putAttribute("class", "CDATA", cstr);
          break;
        case 'n':
          match(instr, "ame", "tag", local_start);
          String nstr = _readAttribute(instr);
          rname = true;
          putAttribute("name", "CDATA", nstr);
          break;
        case 't':
        match(instr, "ype", "tag", local_start);
        String str = _readAttribute(instr);
        // Only these three values pass: type="both" is stored as ENUMERATION, while type="none"
        // throws "Not a valid attribute value: [none]"; no flag records type, so it may be
        // omitted.
        if ((str.equals("empty")) ||(str.equals("body")) ||(str.equals("both")))
          putAttribute("type", "ENUMERATION", str);
        else throw new SAXParseException("Not a valid attribute value: [" + str + "]", this);
        break;
        case ' ':
        case '\t':
        case '\r':
        break;
        default:
          // Any other character, including the first letter of an unknown attribute name, aborts
          // with the starting line.
          throw new SAXParseException("Could not parse: tag starting at line " + local_start, this);
      }
    }
    // The required checks run only after the start tag ends, so attributes may come in any order;
    // a repeated attribute calls putAttribute again.
    if (!rname) throw new SAXParseException("Required attribute name not found", this);
    if (!rtype) throw new SAXParseException("Required attribute class not found", this);
    return emptyElement;
  }

  
// Read a dw_valid; it has no content, so nothing is read after its start tag
  public void readDwValid(char[] instr) throws SAXException {
    // Reads a dw_valid element whose "<dw_valid" is already consumed; only its start-tag
    // attributes are read, never any content.
    int local_start = this.currentLine;
    try {
      reset();

// Output the start event
      boolean emptyElement = readDwValidAttributes(instr);
      dh.startElement("dw_valid", this);
    
      boolean done = false;

      // The loop body just sets done, so it runs at most once and reads nothing; for a
      // non-self-closing start tag the cursor stays just after '>', and the caller reads what
      // follows.
      while (!done && !emptyElement) {
        done = true;
      }
// Output the close event
      dh.endElement("dw_valid");
    } catch (ArrayIndexOutOfBoundsException e) {
      // Running out of input while reading the attributes is reported as an unclosed dw_valid.
      throw new SAXParseException("dw_valid not closed, starts at line " + local_start, this);
    }
  }

  /**
   * Scans a dw_valid start tag, where value is the only accepted attribute and is required; it is
   * stored as CDATA, and the method returns true for "/>".
   */
  public boolean readDwValidAttributes(char[] instr) throws SAXException {

    boolean emptyElement = false;
    int local_start = this.currentLine;

    boolean done = false;
    boolean rvalue = false;
    while (!done) {
      char c = instr[current++];
      switch (c) {
        case '\n':
          this.currentLine++;
          lastLinePosition = current;
          break;
        case '/':
          try {
            match(instr, ">", "dw_valid", local_start);
            emptyElement = true;
            done = true;
          } catch (Exception e) {
            current -= 2;
            sendCharacters(instr, 0);
            done = true;
          }
          break;
        case '>':
          done = true;
          break;
        case 'v':
        // 'v' must continue with "alue"; any other letter falls to the default case and aborts.
        match(instr, "alue", "dw_valid", local_start);
        String str = _readAttribute(instr);
        rvalue = true;
        putAttribute("value", "CDATA", str);
        break;
        case ' ':
        case '\t':
        case '\r':
        break;
        default:
          throw new SAXParseException("Could not parse: dw_valid starting at line " + local_start, this);
      }
    }
    // The missing-value check runs after '>' or "/>", so a dw_valid without value fails even when
    // self-closing.
    if (!rvalue) throw new SAXParseException("Required attribute value not found", this);
    return emptyElement;
  }

  
// Read contents of a jsptaglib 
  public void readJsptaglib(char[] instr) throws SAXException {
    // Reads the root element after "<jsptaglib": its name attribute and then any number of tag
    // children, until "</jsptaglib>" or a start tag it does not own.
    int local_start = this.currentLine;
    try {
      reset();

// Output the start event
      boolean emptyElement = readJsptaglibAttributes(instr);
      dh.startElement("jsptaglib", this);
    
      boolean done = false;

      while (!done && !emptyElement) {
        char c = instr[current++];
        switch (c) {
          case '\n':
            nextLine();
            break;
          case '&':
            handleEscapes(instr);
            break;
          case '<':
            switch (instr[current++]) {
              case '/':
                try {
                  match(instr, "jsptaglib>", "jsptaglib", local_start);
                  // 12 is the length of "</jsptaglib>".
                  sendCharacters(instr, 12);
                  done = true;
                } catch (Exception e) {
                  current -= 2;
                  sendCharacters(instr, 0);
                  done = true;
                }
                break;
              case '!':
                switch (instr[current++]) {
                  case '-':
                    match(instr, "-", "jsptaglib", local_start);
                    eatComment(instr);
                    break;
                  case '[':
                    match(instr, "CDATA[", "jsptaglib", local_start);
                    handleCDATA(instr);
                    break;
                  default:
                    throw new SAXParseException("Could not parse: jsptaglib starting at line " + local_start, this);
                }
                break;
              case 't':
                match(instr, "ag", "jsptaglib", local_start);
                // "<t" plus "ag" is a tag child; 4 is the length of "<tag", and readTag continues
                // with its attributes.
                sendCharacters(instr, 4);
                readTag(instr);
                break;
              default:
                // Other element names end the root with the cursor back on '<'. For example,
                // "<foo" here ends jsptaglib, and parse then reads "<f" and throws "Could not
                // parse".
                current -= 2;
                sendCharacters(instr, 0);
                done = true;
            }
            break;
          case ' ':
          case '\t':
          case '\r':
            break;
          default:
            if (startCharacterData == -1)
              startCharacterData = (current - 1);
        }
      }
// Output the close event
      dh.endElement("jsptaglib");
    } catch (ArrayIndexOutOfBoundsException e) {
      throw new SAXParseException("jsptaglib not closed, starts at line " + local_start, this);
    }
  }

  /**
   * Scans the root start tag, where name is the only accepted attribute and is required; it
   * returns true for a self-closing root, which then has no content.
   */
  public boolean readJsptaglibAttributes(char[] instr) throws SAXException {

    boolean emptyElement = false;
    int local_start = this.currentLine;

    boolean done = false;
    boolean rname = false;
    while (!done) {
      char c = instr[current++];
      switch (c) {
        case '\n':
          this.currentLine++;
          lastLinePosition = current;
          break;
        case '/':
          try {
            match(instr, ">", "jsptaglib", local_start);
            emptyElement = true;
            done = true;
          } catch (Exception e) {
            current -= 2;
            sendCharacters(instr, 0);
            done = true;
          }
          break;
        case '>':
          done = true;
          break;
        case 'n':
          match(instr, "ame", "jsptaglib", local_start);
          String str = _readAttribute(instr);
          rname = true;
          putAttribute("name", "CDATA", str);
          break;
        case ' ':
        case '\t':
        case '\r':
        break;
        default:
          throw new SAXParseException("Could not parse: jsptaglib starting at line " + local_start, this);
      }
    }
    if (!rname) throw new SAXParseException("Required attribute name not found", this);
    return emptyElement;
  }

  
// Read contents of a attribute 
  public void readAttribute(char[] instr) throws SAXException {
    // Reads an attribute element after "<attribute": its attributes, then doc and dw_valid
    // children, until "</attribute>" or a start tag it does not own.
    int local_start = this.currentLine;
    try {
      reset();

// Output the start event
      boolean emptyElement = readAttributeAttributes(instr);
      dh.startElement("attribute", this);
    
      boolean done = false;

      while (!done && !emptyElement) {
        char c = instr[current++];
        switch (c) {
          case '\n':
            nextLine();
            break;
          case '&':
            handleEscapes(instr);
            break;
          case '<':
            switch (instr[current++]) {
              case '/':
                try {
                  match(instr, "attribute>", "attribute", local_start);
                  // 12 is the length of "</attribute>".
                  sendCharacters(instr, 12);
                  done = true;
                } catch (Exception e) {
                  current -= 2;
                  sendCharacters(instr, 0);
                  done = true;
                }
                break;
              case '!':
                switch (instr[current++]) {
                  case '-':
                    match(instr, "-", "attribute", local_start);
                    eatComment(instr);
                    break;
                  case '[':
                    match(instr, "CDATA[", "attribute", local_start);
                    handleCDATA(instr);
                    break;
                  default:
                    throw new SAXParseException("Could not parse: attribute starting at line " + local_start, this);
                }
                break;
              case 'd':
                // After "<d", 'o' leads to doc and 'w' to dw_valid; dw_translator is not accepted
                // inside an attribute.
                switch (instr[current++]) {
                  case 'o':
                    match(instr, "c", "attribute", local_start);
                    sendCharacters(instr, 4);
                    readDoc(instr);
                    break;
                  case 'w':
                    match(instr, "_valid", "attribute", local_start);
                    // 9 is the length of "<dw_valid".
                    sendCharacters(instr, 9);
                    readDwValid(instr);
                    break;
                  default:
                    throw new SAXParseException("Could not parse: attribute starting at line " + local_start, this);
                }
                break;
              default:
                // A sibling such as "<attribute" or "<doc" under the parent tag ends this element,
                // so readTag reads that start tag next.
                current -= 2;
                sendCharacters(instr, 0);
                done = true;
            }
            break;
          case ' ':
          case '\t':
          case '\r':
            break;
          default:
            if (startCharacterData == -1)
              startCharacterData = (current - 1);
        }
      }
// Output the close event
      dh.endElement("attribute");
    } catch (ArrayIndexOutOfBoundsException e) {
      throw new SAXParseException("attribute not closed, starts at line " + local_start, this);
    }
  }

  /**
   * Scans an attribute start tag, where name is required and type, when present, must be required,
   * optional or any; it returns true for "/>".
   */
  public boolean readAttributeAttributes(char[] instr) throws SAXException {

    boolean emptyElement = false;
    int local_start = this.currentLine;

    boolean done = false;
    boolean rname = false;
    while (!done) {
      char c = instr[current++];
      switch (c) {
        case '\n':
          this.currentLine++;
          lastLinePosition = current;
          break;
        case '/':
          try {
            match(instr, ">", "attribute", local_start);
            emptyElement = true;
            done = true;
          } catch (Exception e) {
            current -= 2;
            sendCharacters(instr, 0);
            done = true;
          }
          break;
        case '>':
          done = true;
          break;
        case 'n':
          match(instr, "ame", "attribute", local_start);
          String nstr = _readAttribute(instr);
          rname = true;
          putAttribute("name", "CDATA", nstr);
          break;
        case 't':
        match(instr, "ype", "attribute", local_start);
        String str = _readAttribute(instr);
        // For example, type="optional" is stored as ENUMERATION, while type="maybe" throws with
        // the value shown in brackets.
        if ((str.equals("required")) ||(str.equals("optional")) ||(str.equals("any")))
          putAttribute("type", "ENUMERATION", str);
        else throw new SAXParseException("Not a valid attribute value: [" + str + "]", this);
        break;
        case ' ':
        case '\t':
        case '\r':
        break;
        default:
          throw new SAXParseException("Could not parse: attribute starting at line " + local_start, this);
      }
    }
    if (!rname) throw new SAXParseException("Required attribute name not found", this);
    return emptyElement;
  }

  
// Read contents of a dw_translator 
  public void readDwTranslator(char[] instr) throws SAXException {
    // Reads a dw_translator element after "<dw_translator"; its content may hold only text,
    // references, comments and CDATA, because any other '<' construct ends it.
    int local_start = this.currentLine;
    try {
      reset();

// Output the start event
      boolean emptyElement = readDwTranslatorAttributes(instr);
      dh.startElement("dw_translator", this);
    
      boolean done = false;

      while (!done && !emptyElement) {
        char c = instr[current++];
        switch (c) {
          case '\n':
            nextLine();
            break;
          case '&':
            handleEscapes(instr);
            break;
          case '<':
            switch (instr[current++]) {
              case '/':
                try {
                  match(instr, "dw_translator>", "dw_translator", local_start);
                  // 16 is the length of "</dw_translator>".
                  sendCharacters(instr, 16);
                  done = true;
                } catch (Exception e) {
                  current -= 2;
                  sendCharacters(instr, 0);
                  done = true;
                }
                break;
              case '!':
                switch (instr[current++]) {
                  case '-':
                    match(instr, "-", "dw_translator", local_start);
                    eatComment(instr);
                    break;
                  case '[':
                    match(instr, "CDATA[", "dw_translator", local_start);
                    handleCDATA(instr);
                    break;
                  default:
                    throw new SAXParseException("Could not parse: dw_translator starting at line " + local_start, this);
                }
                break;
              default:
                // No child elements are defined here, so any start tag ends this element and is
                // left for readTag to read.
                current -= 2;
                sendCharacters(instr, 0);
                done = true;
            }
            break;
          case ' ':
          case '\t':
          case '\r':
            break;
          default:
            if (startCharacterData == -1)
              startCharacterData = (current - 1);
        }
      }
// Output the close event
      dh.endElement("dw_translator");
    } catch (ArrayIndexOutOfBoundsException e) {
      throw new SAXParseException("dw_translator not closed, starts at line " + local_start, this);
    }
  }

  /**
   * Scans a dw_translator start tag, where type is the only accepted attribute and is optional;
   * its value must be empty, start, end or default.
   */
  public boolean readDwTranslatorAttributes(char[] instr) throws SAXException {

    boolean emptyElement = false;
    int local_start = this.currentLine;

    boolean done = false;

    while (!done) {
      char c = instr[current++];
      switch (c) {
        case '\n':
          this.currentLine++;
          lastLinePosition = current;
          break;
        case '/':
          try {
            match(instr, ">", "dw_translator", local_start);
            emptyElement = true;
            done = true;
          } catch (Exception e) {
            current -= 2;
            sendCharacters(instr, 0);
            done = true;
          }
          break;
        case '>':
          done = true;
          break;
        case 't':
        match(instr, "ype", "dw_translator", local_start);
        String str = _readAttribute(instr);
        // For example, type="start" is stored as ENUMERATION; any other value throws before the
        // start tag ends.
        if ((str.equals("empty")) ||(str.equals("start")) ||(str.equals("end")) ||(str.equals("default")))
          putAttribute("type", "ENUMERATION", str);
        else throw new SAXParseException("Not a valid attribute value: [" + str + "]", this);
        break;
        case ' ':
        case '\t':
        case '\r':
        break;
        default:
          throw new SAXParseException("Could not parse: dw_translator starting at line " + local_start, this);
      }
    }
    return emptyElement;
  }

  
// Read contents of a doc 
  public void readDoc(char[] instr) throws SAXException {
    // Reads a doc element after "<doc"; like dw_translator, it holds only text, references,
    // comments and CDATA, and any other start tag ends it.
    int local_start = this.currentLine;
    try {
      reset();

// Output the start event
      boolean emptyElement = readDocAttributes(instr);
      dh.startElement("doc", this);
    
      boolean done = false;

      while (!done && !emptyElement) {
        char c = instr[current++];
        switch (c) {
          case '\n':
            nextLine();
            break;
          case '&':
            handleEscapes(instr);
            break;
          case '<':
            switch (instr[current++]) {
              case '/':
                try {
                  match(instr, "doc>", "doc", local_start);
                  // 6 is the length of "</doc>".
                  sendCharacters(instr, 6);
                  done = true;
                } catch (Exception e) {
                  current -= 2;
                  sendCharacters(instr, 0);
                  done = true;
                }
                break;
              case '!':
                switch (instr[current++]) {
                  case '-':
                    match(instr, "-", "doc", local_start);
                    eatComment(instr);
                    break;
                  case '[':
                    match(instr, "CDATA[", "doc", local_start);
                    handleCDATA(instr);
                    break;
                  default:
                    throw new SAXParseException("Could not parse: doc starting at line " + local_start, this);
                }
                break;
              default:
                // A start tag inside doc is not read here: the cursor returns to its '<', doc
                // ends, and the parent reader handles that tag.
                current -= 2;
                sendCharacters(instr, 0);
                done = true;
            }
            break;
          case ' ':
          case '\t':
          case '\r':
            break;
          default:
            if (startCharacterData == -1)
              startCharacterData = (current - 1);
        }
      }
// Output the close event
      dh.endElement("doc");
    } catch (ArrayIndexOutOfBoundsException e) {
      throw new SAXParseException("doc not closed, starts at line " + local_start, this);
    }
  }

  /**
   * A doc start tag accepts no attributes: only whitespace, '>' or "/>" may follow the name, so
   * for example "<doc lang=" aborts at 'l'.
   */
  public boolean readDocAttributes(char[] instr) throws SAXException {

    boolean emptyElement = false;
    int local_start = this.currentLine;

    boolean done = false;

    while (!done) {
      char c = instr[current++];
      switch (c) {
        case '\n':
          this.currentLine++;
          lastLinePosition = current;
          break;
        case '/':
          try {
            match(instr, ">", "doc", local_start);
            emptyElement = true;
            done = true;
          } catch (Exception e) {
            current -= 2;
            sendCharacters(instr, 0);
            done = true;
          }
          break;
        case '>':
          done = true;
          break;
        case ' ':
        case '\t':
        case '\r':
        break;
        default:
          throw new SAXParseException("Could not parse: doc starting at line " + local_start, this);
      }
    }
    return emptyElement;
  }

  /**
   * Builds a Handler from the qName map, this package name and the debugging flag, parses the
   * string with a new parser, and returns the handler's top-level object cast to Jsptaglib.
   */
  public static Jsptaglib makeJsptaglib(String instr, Map qNameMap, boolean debugging) throws IOException, SAXException {
    Handler myHandler = new Handler(qNameMap, "weblogic.servlet.jsp.wltag", debugging);
    // The class loader lookup names this class itself; if it fails, the catch only prints the
    // stack trace and parsing still goes ahead.
    try { myHandler.setClassLoader(Class.forName("weblogic.servlet.jsp.wltag.JsptaglibParser").getClassLoader()); } catch (ClassNotFoundException cnfe) { cnfe.printStackTrace(); }
    makeParser(myHandler).parse(instr);
    return (Jsptaglib) myHandler.getTopLevel();
  }

  /**
   * Same steps as the String overload, with the File passed to the matching parse overload.
   */
  public static Jsptaglib makeJsptaglib(File instr, Map qNameMap, boolean debugging) throws IOException, SAXException {
    Handler myHandler = new Handler(qNameMap, "weblogic.servlet.jsp.wltag", debugging);
    try { myHandler.setClassLoader(Class.forName("weblogic.servlet.jsp.wltag.JsptaglibParser").getClassLoader()); } catch (ClassNotFoundException cnfe) { cnfe.printStackTrace(); }
    makeParser(myHandler).parse(instr);
    return (Jsptaglib) myHandler.getTopLevel();
  }

  /**
   * Same steps, reading from a SAX InputSource.
   */
  public static Jsptaglib makeJsptaglib(InputSource instr, Map qNameMap, boolean debugging) throws IOException, SAXException {
    Handler myHandler = new Handler(qNameMap, "weblogic.servlet.jsp.wltag", debugging);
    try { myHandler.setClassLoader(Class.forName("weblogic.servlet.jsp.wltag.JsptaglibParser").getClassLoader()); } catch (ClassNotFoundException cnfe) { cnfe.printStackTrace(); }
    makeParser(myHandler).parse(instr);
    return (Jsptaglib) myHandler.getTopLevel();
  }

  /**
   * Same steps, reading from a raw InputStream with no system identifier.
   */
  public static Jsptaglib makeJsptaglib(InputStream instr, Map qNameMap, boolean debugging) throws IOException, SAXException {
    Handler myHandler = new Handler(qNameMap, "weblogic.servlet.jsp.wltag", debugging);
    try { myHandler.setClassLoader(Class.forName("weblogic.servlet.jsp.wltag.JsptaglibParser").getClassLoader()); } catch (ClassNotFoundException cnfe) { cnfe.printStackTrace(); }
    makeParser(myHandler).parse(instr);
    return (Jsptaglib) myHandler.getTopLevel();
  }

  public static Jsptaglib makeJsptaglib(InputStream instr, String systemId, Map qNameMap, boolean debugging) throws IOException, SAXException {
    Handler myHandler = new Handler(qNameMap, "weblogic.servlet.jsp.wltag", debugging);
    try { myHandler.setClassLoader(Class.forName("weblogic.servlet.jsp.wltag.JsptaglibParser").getClassLoader()); } catch (ClassNotFoundException cnfe) { cnfe.printStackTrace(); }
    // The systemId is passed to parse alongside the stream.
    makeParser(myHandler).parse(instr, systemId);
    return (Jsptaglib) myHandler.getTopLevel();
  }

  /**
   * Each call creates a fresh parser, so cursor, line counters and attribute state are never
   * shared between makeJsptaglib calls; the handler gets this class's loader before it is
   * attached.
   */
  private static JsptaglibParser makeParser(Handler hhh) throws IOException, SAXException {
    JsptaglibParser parser = new JsptaglibParser();
    try { hhh.setClassLoader(Class.forName("weblogic.servlet.jsp.wltag.JsptaglibParser").getClassLoader()); } catch (ClassNotFoundException cnfe) { cnfe.printStackTrace(); }
    parser.setDocumentHandler(hhh);
    return parser;
  }

  /**
   * Registers the declared type for each of the four attribute names used above, matching the
   * types the readers pass to putAttribute, and gives the names, types and values arrays four
   * slots, one per registered name.
   */
  public JsptaglibParser() {
    htypes.put("class", "CDATA");
    htypes.put("name", "CDATA");
    htypes.put("type", "ENUMERATION");
    htypes.put("value", "CDATA");
    names = new String[4];
    types = new String[4];
    values = new String[4];
  }

}
