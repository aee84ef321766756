/* Small replacement for the old doclet API (com.sun.javadoc), which Java 17 no longer has; built on the JDK's jdk.javadoc doclet API by LegacyDoclet. Written from its callers. */
package com.sun.javadoc;

/** Where a doclet reports errors and warnings. */
public interface DocErrorReporter {

    void printError(String msg);

    void printError(SourcePosition pos, String msg);

    void printWarning(String msg);

    void printWarning(SourcePosition pos, String msg);

    void printNotice(String msg);
}
