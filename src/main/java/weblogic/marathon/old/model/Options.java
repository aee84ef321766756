/*
 * Process-wide settings in static fields behind static accessors: an output path, initially null,
 * and two flags, ignore-package and PFD2, both initially false.
 */
package weblogic.marathon.old.model;

public class Options {
	private static String m_outputPath;
	public static String getOutputPath() {
		return m_outputPath;
	}
	public static void setOutputPath(String string) {
		m_outputPath = string;
	}

	private static boolean m_isIgnorePackage;
	public static boolean isIgnorePackage() {
		return m_isIgnorePackage;
	}
	public static void setIgnorePackage(boolean b) {
		m_isIgnorePackage = b;
	}

	private static boolean m_isPFD2 = false;
	public static boolean isPFD2() {
		return m_isPFD2;
	}
	public static void setPFD2(boolean b) {
		m_isPFD2 = b;
	}

}
