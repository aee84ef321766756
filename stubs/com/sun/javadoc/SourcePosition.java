/* Small replacement for the old doclet API (com.sun.javadoc), which Java 17 no longer has; built on the JDK's jdk.javadoc doclet API by LegacyDoclet. Written from its callers. */
package com.sun.javadoc;

/** A place in a source file. */
public interface SourcePosition {

    java.io.File file();

    int line();

    int column();
}
