// Small replacement for the base descriptor class of the old JMX reference implementation, which
// Java 17 no longer has and whose package (javax.management.modelmbean) belongs to the JDK: the
// descriptor a chain of delegating descriptors ends with. Written from Commo's use.
package com.sun.management.jmx;

import javax.management.modelmbean.DescriptorSupport;

public class DescriptorSupportBase extends DescriptorSupport {

  private static final long serialVersionUID = 1L;

  public DescriptorSupportBase() {
    super();
  }

  public DescriptorSupportBase(String[] fields) {
    super(fields);
  }
}
