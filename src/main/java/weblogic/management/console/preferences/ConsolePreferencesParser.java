/*
 * Parses a console preferences XML document by hand, one character at a time, and reports what it
 * finds as SAX events to the document handler dh. parse(char[]) walks the top level, skipping the
 * XML declaration, DOCTYPE and comments, and hands the root tag to readConsolePreferences. Each
 * element has a read method: it reads the element's attributes through a matching ...Attributes
 * method, sends startElement, for most elements walks the content and sends child tags to their
 * own read methods, then sends endElement. The call nesting therefore follows console_preferences,
 * preference, then features, scope (default, role, user) and table (table_columns, table_name,
 * table_sort). All methods share the inherited cursor current, the line counter and dh, and
 * advance current as they consume characters, while the static makeConsolePreferences methods wire
 * a Handler to a new parser and return the handler's top-level object.
 */
package weblogic.management.console.preferences;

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
 * The parsing state used below (current, currentLine, lastLinePosition, startCharacterData, dh and
 * the attribute arrays) is inherited from BaseParser and shared by every read method, so a method
 * always resumes where the previous one left current.
 */
public class ConsolePreferencesParser extends BaseParser {

	/**
	 * Command-line entry that parses the document named by the first argument with a Handler for
	 * this package; with no argument, arg[0] throws ArrayIndexOutOfBoundsException before parsing
	 * starts.
	 */
	public static void main(String[] arg) throws Exception {
		try {
			// ParserFactory creates the parser by class name through reflection, which is why this
			// class keeps a public no-argument constructor.
			Parser saxParser = ParserFactory.makeParser("weblogic.management.console.preferences.ConsolePreferencesParser");
			Handler dh = new Handler("weblogic.management.console.preferences", true);
			dh.setClassLoader( Class.forName("weblogic.management.console.preferences.ConsolePreferencesParser").getClassLoader());
			saxParser.setDocumentHandler(dh);
			saxParser.parse(arg[0]);
		} catch (SAXParseException se){
			// The position is printed before rethrowing so the failing line and column stay
			// visible even where the exception's own message does not show them.
			System.out.println("Line: "+se.getLineNumber()+" Column: "+se.getColumnNumber());
			throw se;
		}
	}

	/**
	 * Top-level scan of the whole character array: whitespace is skipped, newlines advance the
	 * line count, '<' starts markup, and any other character marks the start of pending text. The
	 * loop ends only when current reaches chars.length, so the root element must be consumed by
	 * readConsolePreferences before that point.
	 */
	public void parse(char[] chars) throws SAXException {
		boolean done = false;
		// The line where parsing began, used in every error message this method raises.
		int start = currentLine;
		// Falling back to a NullHandler lets the calls below run without null checks when no
		// handler was set; the events then go to that handler instead of being lost to a
		// NullPointerException.
		if (dh==null) dh = new NullHandler();
		dh.setDocumentLocator(this);
		dh.startDocument();
		while (current!=chars.length&&!done) {
			// current is advanced as each character is read, so inside the cases chars[current-1]
			// is the character just switched on.
			switch(chars[current++]) {              
				case '\r':
				case '\t':
				case ' ':
					break;
				case '\n':
					nextLine();
					break;
				case '<':
					switch(chars[current++]) {
						case '!':          //DTD or comment
							switch(chars[current++]) {
								// After "<!-" the second '-' must follow, and eatComment then
								// skips the comment body.
								case '-' :
									match(chars,"-","console_preferences",start);
									eatComment(chars);
									break;
								case 'D' :
									// The DOCTYPE is not interpreted: after matching the keyword,
									// characters are consumed up to and including the next '>'.
									match(chars,"OCTYPE","console_preferences",start);
									while (chars[current++]!='>');
									break;
								default:
									throw new SAXParseException("Could not parse: console_preferences starting at line "+start,this);
							}
							break;
						case '?':
							// The XML declaration is skipped in the same way, up to and including
							// the next '>'.
							match(chars,"xml","console_preferences",start);
							while (chars[current++]!='>');
							break;
						case 'c' :
							// 'c' plus "onsole_preferences" spells the root tag. The count 20 is
							// the length of the tag text read so far: '<' plus the 19 letters of
							// console_preferences.
							match(chars,"onsole_preferences","console_preferences",start);
							sendCharacters(chars,20);
							readConsolePreferences(chars);
							break;
						default:
							// At the top level only comments, DOCTYPE, the XML declaration and the
							// root tag are accepted; any other tag, a closing tag included, fails
							// the parse.
							throw new SAXParseException("Could not parse: console_preferences starting at line "+start,this);
					}//end Switch looking for console_preferences open element
					break;
				default:
					// Non-whitespace text records the index of its first character once
					// (current-1, because current has already moved past it), so a run of text
					// keeps its starting index.
					if (startCharacterData==-1)
						startCharacterData=current-1;
			} //end Switch
		}//end while
		if (done) throw new SAXParseException("Could not parse (bad close tag): starting at line "+start,this);
		dh.endDocument();
	}//end parse()

	/**
	 * Reads the root element's attributes and content. The only child tag it knows is preference;
	 * text, comments, CDATA sections and entity references are handled in place until the closing
	 * tag or an unknown tag ends the element.
	 */
	public void readConsolePreferences(char[] chars) throws SAXException {
		boolean done = false;
		int start = currentLine;
		try {
			// reset() runs before the attributes are read and before startElement, so each element
			// starts from that reset state rather than from the previous element's.
			reset();
			// A self-closing tag (isEmpty true) skips the content loop entirely, so startElement
			// is followed straight away by endElement.
			boolean isEmpty = readConsolePreferencesAttributes(chars);
			dh.startElement("console_preferences",this);
			while (!done&&!isEmpty) {
				switch(chars[current++]) {              
					case '\r':
					case '\t':
					case ' ':
						break;
					case '\n':
						nextLine();
						break;
					case '<':
						switch(chars[current++]) {
							case '!':
								switch(chars[current++]) {
									case '-':
										match(chars,"-","console_preferences",start);
										eatComment(chars);
										break;
									case '[':
										// After "<![" the keyword "CDATA[" must follow;
										// handleCDATA then reads the section's contents.
										match(chars,"CDATA[","console_preferences",start);
										handleCDATA(chars);
										break;
									default:
										throw new SAXParseException("Could not parse: console_preferences starting at line "+start,this);
								}
								break;
							case '/' :
								try {
									// A matching closing tag ends the element. The count 22 is the
									// length of "</console_preferences>": two characters for "</",
									// 19 letters and the '>'.
									match(chars,"console_preferences>","console_preferences",start);
									sendCharacters(chars,22);
									done=true;
								} catch (Exception ex) {
									// When the closing name does not match, 2 is subtracted from
									// current (the two characters the switches read for '<' and
									// '/') and the element is ended here, so the caller's loop can
									// read that tag.
									current-=2;
									sendCharacters(chars,0);
									done=true;
								}
								break;
							case 'p':
					// 'p' plus "reference" spells preference; 11 is '<' plus its 10 letters.
					match(chars,"reference","console_preferences",start);
					sendCharacters(chars,11);
					readPreference(chars);
					break;
							default:
								// An unrecognised child tag is not an error here: current steps
								// back over the two characters just read and the element ends, so
								// the tag is handled (or rejected) by an enclosing level.
								current-=2;
								sendCharacters(chars,0); //send the '<'
								done = true;
						}//end switch
						break;
					case '&':
						// '&' begins an entity reference, which handleEscapes reads.
						handleEscapes(chars);
						break;
					default:
						if (startCharacterData==-1)
							startCharacterData=current-1;
				} //end Switch
			} //end while
			dh.endElement("console_preferences");
		} catch (ArrayIndexOutOfBoundsException ex) {
			throw new SAXParseException("console_preferences not closed, starts at line "+start,this);
		}
	}//end element parsing

	/**
	 * Reads the rest of the console_preferences start tag. This element declares no attributes, so
	 * only whitespace, "/>" (returns true, an empty element) or '>' (returns false) are accepted;
	 * any other character fails the parse.
	 */
	public boolean readConsolePreferencesAttributes(char[] chars) throws SAXException {
		boolean done = false;
		int start = currentLine;
		boolean isEmpty = false;
		while(!done) {
			switch(chars[current++]) {              
				case '\r':
				case '\t':
				case ' ':
					break;
				case '\n':
					// Newlines are counted inline here: the line number goes up and
					// lastLinePosition records the index just after the newline.
					currentLine++;
					lastLinePosition=current;
					break;
				// '/' marks a self-closing tag only when '>' follows it; that is what makes the
				// return value true.
				case '/':
					try {
						match(chars,">","console_preferences",start);
						isEmpty=true;
						done=true;
					} catch (Exception ex) {
						current-=2;
						sendCharacters(chars,0); //send the '<'
						done=true;
					}
					break;
				case '>':
					done = true;
					break;
				default:
					throw new SAXParseException("Could not parse: console_preferences starting at line "+start,this);
			}
		}
		return isEmpty;
	}//end console_preferences tag parsing routine

	/**
	 * The features element carries its data in attributes only. After the start tag, nothing
	 * inside it is read, so it is expected to be written as an empty element; any content or
	 * closing tag after '>' is left to the caller's loop.
	 */
	public void readFeatures(char[] chars) throws SAXException {
		boolean done = false;
		int start = currentLine;
		try {
			reset();
			boolean isEmpty = readFeaturesAttributes(chars);
			dh.startElement("features",this);
			// This loop body runs at most once and consumes no characters, so for a non-empty tag
			// the method ends right after the attributes.
			while (!done&&!isEmpty) {
				// no content is read for this element
				done = true;
			} //end while
			dh.endElement("features");
		} catch (ArrayIndexOutOfBoundsException ex) {
			throw new SAXParseException("features not closed, starts at line "+start,this);
		}
	}//end element parsing

	/**
	 * Reads the five attributes of features. Each name is recognised by its first letter (two
	 * letters for the names beginning with 'A'), the rest of the name is matched, and
	 * _readAttribute reads the value.
	 */
	public boolean readFeaturesAttributes(char[] chars) throws SAXException {
		boolean done = false;
		int start = currentLine;
		boolean isEmpty = false;
		while(!done) {
			switch(chars[current++]) {              
				case '\r':
				case '\t':
				case ' ':
					break;
				case '\n':
					currentLine++;
					lastLinePosition=current;
					break;
				case '/':
					try {
						match(chars,">","features",start);
						isEmpty=true;
						done=true;
					} catch (Exception ex) {
						current-=2;
						sendCharacters(chars,0); //send the '<'
						done=true;
					}
					break;
				case '>':
					done = true;
					break;
				case 'A':
					// AdvancedDefault and AutoRefreshInterval share the letter 'A', so the second
					// letter ('d' or 'u') picks between them; any other second letter fails the
					// parse.
					switch( chars[ current++] ){
						case 'd':
							match(chars,"vancedDefault","features",start);
							// Every attribute is stored with type "CDATA", the same type the
							// constructor registers for these names in htypes.
							putAttribute("AdvancedDefault","CDATA",_readAttribute(chars));
							break;
						case 'u':
							match(chars,"toRefreshInterval","features",start);
							putAttribute("AutoRefreshInterval","CDATA",_readAttribute(chars));
							break;
						default:
							throw new SAXParseException("Could not parse: features starting at line "+start,this);
					}//end switch looking for attribute start letters
					break;
				case 'G':
					match(chars,"raphPollInterval","features",start);
					putAttribute("GraphPollInterval","CDATA",_readAttribute(chars));
					break;
				case 'H':
					match(chars,"elpTextDisplayed","features",start);
					putAttribute("HelpTextDisplayed","CDATA",_readAttribute(chars));
					break;
				case 'N':
					match(chars,"avtreeEnabled","features",start);
					putAttribute("NavtreeEnabled","CDATA",_readAttribute(chars));
					break;
				// An attribute name outside the five known ones fails the parse rather than being
				// ignored.
				default:
					throw new SAXParseException("Could not parse: features starting at line "+start,this);
			}
		}
		return isEmpty;
	}//end features tag parsing routine

	/**
	 * Reads one preference element, whose known child tags are features, scope and table; each is
	 * matched by its first letter and read by its own method, and other tags end the preference.
	 */
	public void readPreference(char[] chars) throws SAXException {
		boolean done = false;
		int start = currentLine;
		try {
			reset();
			boolean isEmpty = readPreferenceAttributes(chars);
			dh.startElement("preference",this);
			while (!done&&!isEmpty) {
				switch(chars[current++]) {              
					case '\r':
					case '\t':
					case ' ':
						break;
					case '\n':
						nextLine();
						break;
					case '<':
						switch(chars[current++]) {
							case '!':
								switch(chars[current++]) {
									case '-':
										match(chars,"-","preference",start);
										eatComment(chars);
										break;
									case '[':
										match(chars,"CDATA[","preference",start);
										handleCDATA(chars);
										break;
									default:
										throw new SAXParseException("Could not parse: preference starting at line "+start,this);
								}
								break;
							case '/' :
								try {
									match(chars,"preference>","preference",start);
									// 13 is the length of "</preference>": "</", the 10 letters
									// and '>'.
									sendCharacters(chars,13);
									done=true;
								} catch (Exception ex) {
									current-=2;
									sendCharacters(chars,0);
									done=true;
								}
								break;
							case 'f':
					// 'f' plus "eatures" spells features; 9 is '<' plus its 8 letters.
					match(chars,"eatures","preference",start);
					sendCharacters(chars,9);
					readFeatures(chars);
					break;
							case 's':
					// 's' plus "cope" spells scope; 6 is '<' plus its 5 letters.
					match(chars,"cope","preference",start);
					sendCharacters(chars,6);
					readScope(chars);
					break;
							case 't':
					// 't' plus "able" spells table; 6 is '<' plus its 5 letters.
					match(chars,"able","preference",start);
					sendCharacters(chars,6);
					readTable(chars);
					break;
							default:
								current-=2;
								sendCharacters(chars,0); //send the '<'
								done = true;
						}//end switch
						break;
					case '&':
						handleEscapes(chars);
						break;
					default:
						if (startCharacterData==-1)
							startCharacterData=current-1;
				} //end Switch
			} //end while
			dh.endElement("preference");
		} catch (ArrayIndexOutOfBoundsException ex) {
			throw new SAXParseException("preference not closed, starts at line "+start,this);
		}
	}//end element parsing

	/**
	 * Reads the start tag of preference, whose only attribute is name; the letter 'n' selects it,
	 * "ame" is matched, and the value is read and stored as CDATA.
	 */
	public boolean readPreferenceAttributes(char[] chars) throws SAXException {
		boolean done = false;
		int start = currentLine;
		boolean isEmpty = false;
		while(!done) {
			switch(chars[current++]) {              
				case '\r':
				case '\t':
				case ' ':
					break;
				case '\n':
					currentLine++;
					lastLinePosition=current;
					break;
				case '/':
					try {
						match(chars,">","preference",start);
						isEmpty=true;
						done=true;
					} catch (Exception ex) {
						current-=2;
						sendCharacters(chars,0); //send the '<'
						done=true;
					}
					break;
				case '>':
					done = true;
					break;
				case 'n':
					match(chars,"ame","preference",start);
					putAttribute("name","CDATA",_readAttribute(chars));
					break;
				default:
					throw new SAXParseException("Could not parse: preference starting at line "+start,this);
			}
		}
		return isEmpty;
	}//end preference tag parsing routine

	/**
	 * Reads a user element, which has no known child tags: text, comments, CDATA and entity
	 * references are handled, and any other tag ends the element.
	 */
	public void readUser(char[] chars) throws SAXException {
		boolean done = false;
		int start = currentLine;
		try {
			reset();
			boolean isEmpty = readUserAttributes(chars);
			dh.startElement("user",this);
			while (!done&&!isEmpty) {
				switch(chars[current++]) {              
					case '\r':
					case '\t':
					case ' ':
						break;
					case '\n':
						nextLine();
						break;
					case '<':
						switch(chars[current++]) {
							case '!':
								switch(chars[current++]) {
									case '-':
										match(chars,"-","user",start);
										eatComment(chars);
										break;
									case '[':
										match(chars,"CDATA[","user",start);
										handleCDATA(chars);
										break;
									default:
										throw new SAXParseException("Could not parse: user starting at line "+start,this);
								}
								break;
							case '/' :
								try {
									match(chars,"user>","user",start);
									// 7 is the length of "</user>": "</", the 4 letters and '>'.
									sendCharacters(chars,7);
									done=true;
								} catch (Exception ex) {
									current-=2;
									sendCharacters(chars,0);
									done=true;
								}
								break;
							default:
								current-=2;
								sendCharacters(chars,0); //send the '<'
								done = true;
						}//end switch
						break;
					case '&':
						handleEscapes(chars);
						break;
					default:
						if (startCharacterData==-1)
							startCharacterData=current-1;
				} //end Switch
			} //end while
			dh.endElement("user");
		} catch (ArrayIndexOutOfBoundsException ex) {
			throw new SAXParseException("user not closed, starts at line "+start,this);
		}
	}//end element parsing

	/**
	 * The user tag declares no attributes, so only whitespace, "/>" or '>' are accepted here.
	 */
	public boolean readUserAttributes(char[] chars) throws SAXException {
		boolean done = false;
		int start = currentLine;
		boolean isEmpty = false;
		while(!done) {
			switch(chars[current++]) {              
				case '\r':
				case '\t':
				case ' ':
					break;
				case '\n':
					currentLine++;
					lastLinePosition=current;
					break;
				case '/':
					try {
						match(chars,">","user",start);
						isEmpty=true;
						done=true;
					} catch (Exception ex) {
						current-=2;
						sendCharacters(chars,0); //send the '<'
						done=true;
					}
					break;
				case '>':
					done = true;
					break;
				default:
					throw new SAXParseException("Could not parse: user starting at line "+start,this);
			}
		}
		return isEmpty;
	}//end user tag parsing routine

	/**
	 * Reads a role element with the same rules as user: no known child tags, and any other tag
	 * ends it.
	 */
	public void readRole(char[] chars) throws SAXException {
		boolean done = false;
		int start = currentLine;
		try {
			reset();
			boolean isEmpty = readRoleAttributes(chars);
			dh.startElement("role",this);
			while (!done&&!isEmpty) {
				switch(chars[current++]) {              
					case '\r':
					case '\t':
					case ' ':
						break;
					case '\n':
						nextLine();
						break;
					case '<':
						switch(chars[current++]) {
							case '!':
								switch(chars[current++]) {
									case '-':
										match(chars,"-","role",start);
										eatComment(chars);
										break;
									case '[':
										match(chars,"CDATA[","role",start);
										handleCDATA(chars);
										break;
									default:
										throw new SAXParseException("Could not parse: role starting at line "+start,this);
								}
								break;
							case '/' :
								try {
									match(chars,"role>","role",start);
									// 7 is the length of "</role>": "</", the 4 letters and '>'.
									sendCharacters(chars,7);
									done=true;
								} catch (Exception ex) {
									current-=2;
									sendCharacters(chars,0);
									done=true;
								}
								break;
							default:
								current-=2;
								sendCharacters(chars,0); //send the '<'
								done = true;
						}//end switch
						break;
					case '&':
						handleEscapes(chars);
						break;
					default:
						if (startCharacterData==-1)
							startCharacterData=current-1;
				} //end Switch
			} //end while
			dh.endElement("role");
		} catch (ArrayIndexOutOfBoundsException ex) {
			throw new SAXParseException("role not closed, starts at line "+start,this);
		}
	}//end element parsing

	/**
	 * The role tag declares no attributes, so only whitespace, "/>" or '>' are accepted.
	 */
	public boolean readRoleAttributes(char[] chars) throws SAXException {
		boolean done = false;
		int start = currentLine;
		boolean isEmpty = false;
		while(!done) {
			switch(chars[current++]) {              
				case '\r':
				case '\t':
				case ' ':
					break;
				case '\n':
					currentLine++;
					lastLinePosition=current;
					break;
				case '/':
					try {
						match(chars,">","role",start);
						isEmpty=true;
						done=true;
					} catch (Exception ex) {
						current-=2;
						sendCharacters(chars,0); //send the '<'
						done=true;
					}
					break;
				case '>':
					done = true;
					break;
				default:
					throw new SAXParseException("Could not parse: role starting at line "+start,this);
			}
		}
		return isEmpty;
	}//end role tag parsing routine

	/**
	 * Reads a table_name element as text content only; any other tag ends it.
	 */
	public void readTableName(char[] chars) throws SAXException {
		boolean done = false;
		int start = currentLine;
		try {
			reset();
			boolean isEmpty = readTableNameAttributes(chars);
			dh.startElement("table_name",this);
			while (!done&&!isEmpty) {
				switch(chars[current++]) {              
					case '\r':
					case '\t':
					case ' ':
						break;
					case '\n':
						nextLine();
						break;
					case '<':
						switch(chars[current++]) {
							case '!':
								switch(chars[current++]) {
									case '-':
										match(chars,"-","table_name",start);
										eatComment(chars);
										break;
									case '[':
										match(chars,"CDATA[","table_name",start);
										handleCDATA(chars);
										break;
									default:
										throw new SAXParseException("Could not parse: table_name starting at line "+start,this);
								}
								break;
							case '/' :
								try {
									match(chars,"table_name>","table_name",start);
									// 13 is the length of "</table_name>": "</", the 10 characters
									// of the name and '>'.
									sendCharacters(chars,13);
									done=true;
								} catch (Exception ex) {
									current-=2;
									sendCharacters(chars,0);
									done=true;
								}
								break;
							default:
								current-=2;
								sendCharacters(chars,0); //send the '<'
								done = true;
						}//end switch
						break;
					case '&':
						handleEscapes(chars);
						break;
					default:
						if (startCharacterData==-1)
							startCharacterData=current-1;
				} //end Switch
			} //end while
			dh.endElement("table_name");
		} catch (ArrayIndexOutOfBoundsException ex) {
			throw new SAXParseException("table_name not closed, starts at line "+start,this);
		}
	}//end element parsing

	/**
	 * table_name takes no attributes; only whitespace, "/>" or '>' are accepted.
	 */
	public boolean readTableNameAttributes(char[] chars) throws SAXException {
		boolean done = false;
		int start = currentLine;
		boolean isEmpty = false;
		while(!done) {
			switch(chars[current++]) {              
				case '\r':
				case '\t':
				case ' ':
					break;
				case '\n':
					currentLine++;
					lastLinePosition=current;
					break;
				case '/':
					try {
						match(chars,">","table_name",start);
						isEmpty=true;
						done=true;
					} catch (Exception ex) {
						current-=2;
						sendCharacters(chars,0); //send the '<'
						done=true;
					}
					break;
				case '>':
					done = true;
					break;
				default:
					throw new SAXParseException("Could not parse: table_name starting at line "+start,this);
			}
		}
		return isEmpty;
	}//end table_name tag parsing routine

	/**
	 * Reads a table_sort element as text content only, with the same ending rules as table_name.
	 */
	public void readTableSort(char[] chars) throws SAXException {
		boolean done = false;
		int start = currentLine;
		try {
			reset();
			boolean isEmpty = readTableSortAttributes(chars);
			dh.startElement("table_sort",this);
			while (!done&&!isEmpty) {
				switch(chars[current++]) {              
					case '\r':
					case '\t':
					case ' ':
						break;
					case '\n':
						nextLine();
						break;
					case '<':
						switch(chars[current++]) {
							case '!':
								switch(chars[current++]) {
									case '-':
										match(chars,"-","table_sort",start);
										eatComment(chars);
										break;
									case '[':
										match(chars,"CDATA[","table_sort",start);
										handleCDATA(chars);
										break;
									default:
										throw new SAXParseException("Could not parse: table_sort starting at line "+start,this);
								}
								break;
							case '/' :
								try {
									match(chars,"table_sort>","table_sort",start);
									// 13 is the length of "</table_sort>": "</", the 10 characters
									// of the name and '>'.
									sendCharacters(chars,13);
									done=true;
								} catch (Exception ex) {
									current-=2;
									sendCharacters(chars,0);
									done=true;
								}
								break;
							default:
								current-=2;
								sendCharacters(chars,0); //send the '<'
								done = true;
						}//end switch
						break;
					case '&':
						handleEscapes(chars);
						break;
					default:
						if (startCharacterData==-1)
							startCharacterData=current-1;
				} //end Switch
			} //end while
			dh.endElement("table_sort");
		} catch (ArrayIndexOutOfBoundsException ex) {
			throw new SAXParseException("table_sort not closed, starts at line "+start,this);
		}
	}//end element parsing

	/**
	 * table_sort takes no attributes; only whitespace, "/>" or '>' are accepted.
	 */
	public boolean readTableSortAttributes(char[] chars) throws SAXException {
		boolean done = false;
		int start = currentLine;
		boolean isEmpty = false;
		while(!done) {
			switch(chars[current++]) {              
				case '\r':
				case '\t':
				case ' ':
					break;
				case '\n':
					currentLine++;
					lastLinePosition=current;
					break;
				case '/':
					try {
						match(chars,">","table_sort",start);
						isEmpty=true;
						done=true;
					} catch (Exception ex) {
						current-=2;
						sendCharacters(chars,0); //send the '<'
						done=true;
					}
					break;
				case '>':
					done = true;
					break;
				default:
					throw new SAXParseException("Could not parse: table_sort starting at line "+start,this);
			}
		}
		return isEmpty;
	}//end table_sort tag parsing routine

	/**
	 * Reads a table_columns element as text content only, with the same ending rules as
	 * table_name.
	 */
	public void readTableColumns(char[] chars) throws SAXException {
		boolean done = false;
		int start = currentLine;
		try {
			reset();
			boolean isEmpty = readTableColumnsAttributes(chars);
			dh.startElement("table_columns",this);
			while (!done&&!isEmpty) {
				switch(chars[current++]) {              
					case '\r':
					case '\t':
					case ' ':
						break;
					case '\n':
						nextLine();
						break;
					case '<':
						switch(chars[current++]) {
							case '!':
								switch(chars[current++]) {
									case '-':
										match(chars,"-","table_columns",start);
										eatComment(chars);
										break;
									case '[':
										match(chars,"CDATA[","table_columns",start);
										handleCDATA(chars);
										break;
									default:
										throw new SAXParseException("Could not parse: table_columns starting at line "+start,this);
								}
								break;
							case '/' :
								try {
									match(chars,"table_columns>","table_columns",start);
									// 16 is the length of "</table_columns>": "</", the 13
									// characters of the name and '>'.
									sendCharacters(chars,16);
									done=true;
								} catch (Exception ex) {
									current-=2;
									sendCharacters(chars,0);
									done=true;
								}
								break;
							default:
								current-=2;
								sendCharacters(chars,0); //send the '<'
								done = true;
						}//end switch
						break;
					case '&':
						handleEscapes(chars);
						break;
					default:
						if (startCharacterData==-1)
							startCharacterData=current-1;
				} //end Switch
			} //end while
			dh.endElement("table_columns");
		} catch (ArrayIndexOutOfBoundsException ex) {
			throw new SAXParseException("table_columns not closed, starts at line "+start,this);
		}
	}//end element parsing

	/**
	 * table_columns takes no attributes; only whitespace, "/>" or '>' are accepted.
	 */
	public boolean readTableColumnsAttributes(char[] chars) throws SAXException {
		boolean done = false;
		int start = currentLine;
		boolean isEmpty = false;
		while(!done) {
			switch(chars[current++]) {              
				case '\r':
				case '\t':
				case ' ':
					break;
				case '\n':
					currentLine++;
					lastLinePosition=current;
					break;
				case '/':
					try {
						match(chars,">","table_columns",start);
						isEmpty=true;
						done=true;
					} catch (Exception ex) {
						current-=2;
						sendCharacters(chars,0); //send the '<'
						done=true;
					}
					break;
				case '>':
					done = true;
					break;
				default:
					throw new SAXParseException("Could not parse: table_columns starting at line "+start,this);
			}
		}
		return isEmpty;
	}//end table_columns tag parsing routine

	/**
	 * Like features, default is read as a start tag only, and nothing after its '>' is consumed
	 * here.
	 */
	public void readDefault(char[] chars) throws SAXException {
		boolean done = false;
		int start = currentLine;
		try {
			reset();
			boolean isEmpty = readDefaultAttributes(chars);
			dh.startElement("default",this);
			// The loop runs at most once and reads nothing, so a non-empty default tag leaves its
			// content for the scope loop that called this method.
			while (!done&&!isEmpty) {
				// no content is read for this element
				done = true;
			} //end while
			dh.endElement("default");
		} catch (ArrayIndexOutOfBoundsException ex) {
			throw new SAXParseException("default not closed, starts at line "+start,this);
		}
	}//end element parsing

	/**
	 * default takes no attributes; only whitespace, "/>" or '>' are accepted.
	 */
	public boolean readDefaultAttributes(char[] chars) throws SAXException {
		boolean done = false;
		int start = currentLine;
		boolean isEmpty = false;
		while(!done) {
			switch(chars[current++]) {              
				case '\r':
				case '\t':
				case ' ':
					break;
				case '\n':
					currentLine++;
					lastLinePosition=current;
					break;
				case '/':
					try {
						match(chars,">","default",start);
						isEmpty=true;
						done=true;
					} catch (Exception ex) {
						current-=2;
						sendCharacters(chars,0); //send the '<'
						done=true;
					}
					break;
				case '>':
					done = true;
					break;
				default:
					throw new SAXParseException("Could not parse: default starting at line "+start,this);
			}
		}
		return isEmpty;
	}//end default tag parsing routine

	/**
	 * Reads a table element, whose three child tags all begin with "table_". They are told apart
	 * by the character after the underscore.
	 */
	public void readTable(char[] chars) throws SAXException {
		boolean done = false;
		int start = currentLine;
		try {
			reset();
			boolean isEmpty = readTableAttributes(chars);
			dh.startElement("table",this);
			while (!done&&!isEmpty) {
				switch(chars[current++]) {              
					case '\r':
					case '\t':
					case ' ':
						break;
					case '\n':
						nextLine();
						break;
					case '<':
						switch(chars[current++]) {
							case '!':
								switch(chars[current++]) {
									case '-':
										match(chars,"-","table",start);
										eatComment(chars);
										break;
									case '[':
										match(chars,"CDATA[","table",start);
										handleCDATA(chars);
										break;
									default:
										throw new SAXParseException("Could not parse: table starting at line "+start,this);
								}
								break;
							case '/' :
								try {
									match(chars,"table>","table",start);
									// 8 is the length of "</table>": "</", the 5 letters and '>'.
									sendCharacters(chars,8);
									done=true;
								} catch (Exception ex) {
									current-=2;
									sendCharacters(chars,0);
									done=true;
								}
								break;
							case 't':
					// The shared prefix "able_" is checked one character per nested switch, and
					// the letter after the underscore then chooses columns, name or sort.
					switch( chars[ current++] ){
						case 'a':
							switch( chars[ current++] ){
								case 'b':
									switch( chars[ current++] ){
										case 'l':
											switch( chars[ current++] ){
												case 'e':
													switch( chars[ current++] ){
														case '_':
															switch( chars[ current++] ){
																case 'c':
																	// 14 is '<' plus the 13 characters of table_columns.
																	match(chars,"olumns","table",start);
																	sendCharacters(chars,14);
																	readTableColumns(chars);
																	break;
																case 'n':
																	// 11 is '<' plus the 10 characters of table_name.
																	match(chars,"ame","table",start);
																	sendCharacters(chars,11);
																	readTableName(chars);
																	break;
																case 's':
																	// 11 is '<' plus the 10 characters of table_sort.
																	match(chars,"ort","table",start);
																	sendCharacters(chars,11);
																	readTableSort(chars);
																	break;
															// Unlike an unknown tag starting with another
															// letter, which ends the table quietly, a tag that
															// starts with 't' but leaves this prefix fails the
															// parse; for example a nested "<table>" fails at its
															// '>'.
															default:throw new SAXParseException("Could not parse: table starting at line "+start,this);
															}// end case looking for '_'
															break;
														default:throw new SAXParseException("Could not parse: table starting at line "+start,this);
													}// end case looking for 'e'
													break;
												default:throw new SAXParseException("Could not parse: table starting at line "+start,this);
											}// end case looking for 'l'
											break;
										default:throw new SAXParseException("Could not parse: table starting at line "+start,this);
									}// end case looking for 'b'
									break;
								default:throw new SAXParseException("Could not parse: table starting at line "+start,this);
							}// end case looking for 'a'
							break;
						default:throw new SAXParseException("Could not parse: table starting at line "+start,this);
					}// end case looking for 't'
					break;
							default:
								current-=2;
								sendCharacters(chars,0); //send the '<'
								done = true;
						}//end switch
						break;
					case '&':
						handleEscapes(chars);
						break;
					default:
						if (startCharacterData==-1)
							startCharacterData=current-1;
				} //end Switch
			} //end while
			dh.endElement("table");
		} catch (ArrayIndexOutOfBoundsException ex) {
			throw new SAXParseException("table not closed, starts at line "+start,this);
		}
	}//end element parsing

	/**
	 * table takes no attributes; only whitespace, "/>" or '>' are accepted.
	 */
	public boolean readTableAttributes(char[] chars) throws SAXException {
		boolean done = false;
		int start = currentLine;
		boolean isEmpty = false;
		while(!done) {
			switch(chars[current++]) {              
				case '\r':
				case '\t':
				case ' ':
					break;
				case '\n':
					currentLine++;
					lastLinePosition=current;
					break;
				case '/':
					try {
						match(chars,">","table",start);
						isEmpty=true;
						done=true;
					} catch (Exception ex) {
						current-=2;
						sendCharacters(chars,0); //send the '<'
						done=true;
					}
					break;
				case '>':
					done = true;
					break;
				default:
					throw new SAXParseException("Could not parse: table starting at line "+start,this);
			}
		}
		return isEmpty;
	}//end table tag parsing routine

	/**
	 * Reads a scope element, whose known child tags are default, role and user, each matched by
	 * its first letter; any other tag ends the scope.
	 */
	public void readScope(char[] chars) throws SAXException {
		boolean done = false;
		int start = currentLine;
		try {
			reset();
			boolean isEmpty = readScopeAttributes(chars);
			dh.startElement("scope",this);
			while (!done&&!isEmpty) {
				switch(chars[current++]) {              
					case '\r':
					case '\t':
					case ' ':
						break;
					case '\n':
						nextLine();
						break;
					case '<':
						switch(chars[current++]) {
							case '!':
								switch(chars[current++]) {
									case '-':
										match(chars,"-","scope",start);
										eatComment(chars);
										break;
									case '[':
										match(chars,"CDATA[","scope",start);
										handleCDATA(chars);
										break;
									default:
										throw new SAXParseException("Could not parse: scope starting at line "+start,this);
								}
								break;
							case '/' :
								try {
									match(chars,"scope>","scope",start);
									// 8 is the length of "</scope>": "</", the 5 letters and '>'.
									sendCharacters(chars,8);
									done=true;
								} catch (Exception ex) {
									current-=2;
									sendCharacters(chars,0);
									done=true;
								}
								break;
							case 'd':
					// 'd' plus "efault" spells default; 8 is '<' plus its 7 letters.
					match(chars,"efault","scope",start);
					sendCharacters(chars,8);
					readDefault(chars);
					break;
							case 'r':
					// 'r' plus "ole" spells role; 5 is '<' plus its 4 letters.
					match(chars,"ole","scope",start);
					sendCharacters(chars,5);
					readRole(chars);
					break;
							case 'u':
					// 'u' plus "ser" spells user; 5 is '<' plus its 4 letters.
					match(chars,"ser","scope",start);
					sendCharacters(chars,5);
					readUser(chars);
					break;
							default:
								current-=2;
								sendCharacters(chars,0); //send the '<'
								done = true;
						}//end switch
						break;
					case '&':
						handleEscapes(chars);
						break;
					default:
						if (startCharacterData==-1)
							startCharacterData=current-1;
				} //end Switch
			} //end while
			dh.endElement("scope");
		} catch (ArrayIndexOutOfBoundsException ex) {
			throw new SAXParseException("scope not closed, starts at line "+start,this);
		}
	}//end element parsing

	/**
	 * scope takes no attributes; only whitespace, "/>" or '>' are accepted.
	 */
	public boolean readScopeAttributes(char[] chars) throws SAXException {
		boolean done = false;
		int start = currentLine;
		boolean isEmpty = false;
		while(!done) {
			switch(chars[current++]) {              
				case '\r':
				case '\t':
				case ' ':
					break;
				case '\n':
					currentLine++;
					lastLinePosition=current;
					break;
				case '/':
					try {
						match(chars,">","scope",start);
						isEmpty=true;
						done=true;
					} catch (Exception ex) {
						current-=2;
						sendCharacters(chars,0); //send the '<'
						done=true;
					}
					break;
				case '>':
					done = true;
					break;
				default:
					throw new SAXParseException("Could not parse: scope starting at line "+start,this);
			}
		}
		return isEmpty;
	}//end scope tag parsing routine

	/**
	 * Builds a Handler for this package with the caller's map and validation flag, parses the
	 * named file and returns the object the handler built for the root element. If that object is
	 * not a ConsolePreferences, the cast throws ClassCastException.
	 */
	public static ConsolePreferences makeConsolePreferences(String fileName,Map map, boolean validating) throws IOException, SAXException{
		Handler dh = new Handler(map,"weblogic.management.console.preferences", validating);
		try {
			// This class's own loader is given to the handler. Because the name looked up is this
			// class, ClassNotFoundException is only printed and parsing goes on.
			dh.setClassLoader( Class.forName("weblogic.management.console.preferences.ConsolePreferencesParser").getClassLoader());
		} catch (ClassNotFoundException e) { e.printStackTrace(); }
		makeParser(dh).parse(fileName);
		return (ConsolePreferences) dh.getTopLevel();
	}

	/**
	 * Same as the file-name variant, reading from a File.
	 */
	public static ConsolePreferences makeConsolePreferences(File input,Map map, boolean validating) throws IOException, SAXException{
		Handler dh = new Handler(map,"weblogic.management.console.preferences", validating);
		try {
			dh.setClassLoader( Class.forName("weblogic.management.console.preferences.ConsolePreferencesParser").getClassLoader());
		} catch (ClassNotFoundException e) { e.printStackTrace(); }
		makeParser(dh).parse(input);
		return (ConsolePreferences) dh.getTopLevel();
	}

	/**
	 * Same as the file-name variant, reading from a SAX InputSource.
	 */
	public static ConsolePreferences makeConsolePreferences(InputSource is,Map map, boolean validating) throws IOException, SAXException{
		Handler dh = new Handler(map,"weblogic.management.console.preferences", validating);
		try {
			dh.setClassLoader( Class.forName("weblogic.management.console.preferences.ConsolePreferencesParser").getClassLoader());
		} catch (ClassNotFoundException e) { e.printStackTrace(); }
		makeParser(dh).parse(is);
		return (ConsolePreferences) dh.getTopLevel();
	}

	/**
	 * Same as the file-name variant, reading from an InputStream.
	 */
	public static ConsolePreferences makeConsolePreferences(InputStream is,Map map, boolean validating) throws IOException, SAXException{
		Handler dh = new Handler(map,"weblogic.management.console.preferences", validating);
		try {
			dh.setClassLoader( Class.forName("weblogic.management.console.preferences.ConsolePreferencesParser").getClassLoader());
		} catch (ClassNotFoundException e) { e.printStackTrace(); }
		makeParser(dh).parse(is);
		return (ConsolePreferences) dh.getTopLevel();
	}

	/**
	 * Same as the InputStream variant, with s passed on to parse alongside the stream.
	 */
	public static ConsolePreferences makeConsolePreferences(InputStream is,String s,Map map, boolean validating) throws IOException, SAXException{
		Handler dh = new Handler(map,"weblogic.management.console.preferences", validating);
		try {
			dh.setClassLoader( Class.forName("weblogic.management.console.preferences.ConsolePreferencesParser").getClassLoader());
		} catch (ClassNotFoundException e) { e.printStackTrace(); }
		makeParser(dh).parse(is,s);
		return (ConsolePreferences) dh.getTopLevel();
	}

	/**
	 * Creates a fresh parser for each call, so parser state such as the cursor and line count is
	 * never shared between parses. It sets the handler's class loader again and attaches the
	 * handler.
	 */
	private static ConsolePreferencesParser makeParser(Handler dh) throws IOException, SAXException {
		ConsolePreferencesParser parser = new ConsolePreferencesParser();
		try {
			dh.setClassLoader( Class.forName("weblogic.management.console.preferences.ConsolePreferencesParser").getClassLoader());
		} catch (ClassNotFoundException e) { e.printStackTrace(); }
		parser.setDocumentHandler(dh);
		return parser;
	}

	/**
	 * Registers the declared type of each known attribute and sizes the attribute buffers.
	 */
	public ConsolePreferencesParser() {
		htypes.put("AdvancedDefault","CDATA");			htypes.put("AutoRefreshInterval","CDATA");
		htypes.put("GraphPollInterval","CDATA");			htypes.put("HelpTextDisplayed","CDATA");
		htypes.put("NavtreeEnabled","CDATA");			htypes.put("name","CDATA");
		// 6 matches the six attribute names registered above: five for features and one for
		// preference.
		names = new String[6];								types = new String[6];
		values = new String[6];
	}

}
