/* Small replacement for the old doclet API (com.sun.javadoc), which Java 17 no longer has; built on the JDK's jdk.javadoc doclet API by LegacyDoclet. Written from its callers. */
package com.sun.javadoc;

/** What a doclet is given: the documented classes and the options of the run. */
public interface RootDoc extends DocErrorReporter {

    ClassDoc[] classes();

    String[][] options();
}
