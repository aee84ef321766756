package weblogic.management.console.tags.form;

/**
 * A row of a form that holds its buttons (the tag's body).
 */
public class ButtonRowTag extends GenericLayoutElementTag {
}
