/*
 * Lets a caller supply the reader for a JSP source path instead of direct file access.
 */
package weblogic.servlet.jsp.jsp2xml;

import java.io.IOException;
import java.io.InputStreamReader;

public interface InputStreamHandler {
	InputStreamReader getInputStreamReader(String srcFile) throws IOException;
}
