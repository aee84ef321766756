/* Small replacement for the old doclet API (com.sun.javadoc), which Java 17 no longer has; built on the JDK's jdk.javadoc doclet API by LegacyDoclet. Written from its callers. */
package com.sun.javadoc;

/** A type as written in a signature. */
public interface Type {

    /** The simple name without array brackets ("String", "int"). */
    String typeName();

    /** The qualified name without array brackets ("java.lang.String"). */
    String qualifiedTypeName();

    /** The array brackets ("[]" for each dimension, "" for none). */
    String dimension();
}
