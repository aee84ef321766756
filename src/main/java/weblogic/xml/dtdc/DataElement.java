package weblogic.xml.dtdc;

/**
 * Character data found inside an element: one run of text between its child elements.
 */
public class DataElement {

  private String value;

  public DataElement(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  /**
   * The value as it is written back into a document, with the markup characters escaped.
   */
  public String toString() {
    return XmlElement.escape(value);
  }
}
