package weblogic.servlet.jsp;

import java.beans.PropertyDescriptor;

import javax.servlet.jsp.tagext.TagAttributeInfo;

/**
 * An attribute of a custom tag with the handler's bean property that takes it.
 */
class MyAttInfo extends TagAttributeInfo {

  /** The type of the property's setter parameter. */
  final Class type;
  final PropertyDescriptor pd;
  /** Whether the tag's bean info names a property editor for the property. */
  final boolean hasAnEditor;
  /** Whether a literal value converts to the type without an editor. */
  final boolean isStringConvertible;

  MyAttInfo(String name, boolean required, boolean rtexpr, Class type, PropertyDescriptor pd,
            boolean isStringConvertible) {
    super(name, required, type.getName(), rtexpr);
    this.type = type;
    this.pd = pd;
    this.hasAnEditor = pd.getPropertyEditorClass() != null;
    this.isStringConvertible = isStringConvertible;
  }
}
