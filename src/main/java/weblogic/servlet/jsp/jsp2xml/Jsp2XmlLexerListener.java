/*
 * Callbacks a lexer makes for each JSP construct it recognizes, with finish ending the page.
 * Jsp2XmlOutputter implements them by building XML-syntax output.
 */
package weblogic.servlet.jsp.jsp2xml;

import java.util.Properties;

public interface Jsp2XmlLexerListener {
    void addPageDirective(Properties p);
    void addTaglibDirective(Properties p);
    void addKnownTag(String s);
    void addIncludeDirective(Properties p);
    void addTemplateText(String s);
    void addScriptlet(String s);
    void addDeclaration(String s);
    void addExpression(String s);
    void addTagStart(String s, Properties p);
    void addTagEnd(String s);
    void addStandardAction(String s, String t);
	void finish();
}
