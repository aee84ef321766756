/* Small replacement for the old doclet API (com.sun.javadoc), which Java 17 no longer has; built on the JDK's jdk.javadoc doclet API by LegacyDoclet. Written from its callers. */
package com.sun.javadoc;

/** A parameter of a method. */
public interface Parameter {

    String name();

    Type type();

    /** The type's name with its array brackets ("String[]"). */
    String typeName();
}
