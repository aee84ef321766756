package weblogic.management.console.tags.form;

/**
 * A row of a form that separates its parts: a line and the part's heading.
 */
public class FormSeparatorTag extends FormTextTag {

  public FormSeparatorTag() {
    setStyle("dialog-label");
  }

  protected String getPrefix() {
    return "<hr>";
  }

  public void release() {
    super.release();
    setStyle("dialog-label");
  }
}
