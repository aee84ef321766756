/*
 * Fixed integer codes for the token kinds of the JSP-to-XML lexer. They are compile-time
 * constants, so code that uses them copies the values when compiled, and renumbering needs that
 * code recompiled.
 */
package weblogic.servlet.jsp.jsp2xml;

public interface JSP2XMLLexerTokenTypes {
	int EOF = 1;
	int NULL_TREE_LOOKAHEAD = 3;
	int TOKEN = 4;
	int STANDARD_THING = 5;
	int DIRECTIVE = 6;
	int XML_THING = 7;
	int XML_INCLUDE = 8;
	int XML_PARAM = 9;
	int XML_FORWARD = 10;
	int XML_OPEN_USEBEAN = 11;
	int XML_SET_OR_GET_PROPERTY = 12;
	int CLOSE_USE_BEAN = 13;
	int TAGLIB_DIRECTIVE = 14;
	int PAGE_DIRECTIVE = 15;
	int INCLUDE_DIRECTIVE = 16;
	int ATTRIBUTES = 17;
	int REQ_ATTRIBUTES = 18;
	int DECLARATION = 19;
	int STD_CONTENT = 20;
	int EXPRESSION = 21;
	int COMMENT = 22;
	int HTML_COMMENT_DATA = 23;
	int JSP_COMMENT = 24;
	int COMMENT_DATA = 25;
	int SCRIPT = 26;
	int SCRIPT_CONTENT = 27;
	int OPEN_EXTENSION_TAG = 28;
	int CLOSE_EXTENSION_TAG = 29;
	int STRING = 30;
	int XML_JSP_TEXT = 31;
	int CDATA_SECTION = 32;
	int DATA = 33;
	int CDATA_OR_DATA = 34;
	int TEXT = 35;
	int WS = 36;
	int EQ = 37;
	int WSEQ = 38;
	int ESC_SINGLE_QUOTE = 39;
	int ESC_DOUBLE_QUOTE = 40;
	int DOT = 41;
	int COLON = 42;
	int DASH = 43;
	int DIGIT = 44;
	int LETTER = 45;
	int WORD = 46;
	int COLON_WORD = 47;
	int NEWLINE_COUNTER = 48;
}
