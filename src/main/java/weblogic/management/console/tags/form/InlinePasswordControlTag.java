package weblogic.management.console.tags.form;

/**
 * A new password and its confirmation, side by side, both empty at first: the second field is
 * named after the first with "dependentPassword_" before it, so that the action can compare the
 * two.
 */
public class InlinePasswordControlTag extends PasswordControlTag {

  protected String getInitialValue() {
    return "";
  }
}
