/*
 * A StringField that masks input with an echo character, '*' by default, and caps length at its
 * column count, 10 by default; getPassword returns the field's shadow string.
 */
package weblogic.tools.ui.jvalidate;

public class PasswordField extends StringField
{
    static final int DEFAULT_MAX_LENGTH = 10;
    static final char DEFAULT_ECHO_CHAR = '*';

    public PasswordField()
    {
	this (DEFAULT_MAX_LENGTH, DEFAULT_ECHO_CHAR);
    }

    public PasswordField(int columns)
    {
	this (columns, DEFAULT_ECHO_CHAR);
    }

    public PasswordField(char echoChar)
    {
	this (DEFAULT_MAX_LENGTH, echoChar);
    }

    public PasswordField(int columns, char echoChar)
    {
	super(columns);
	setMaxLength(columns);
	setEchoChar(echoChar);
    }

    public String getPassword()
    {
	return getShadowString();
    }
}
