/*
 * Pairs a parameter type with a name; toJava runs the type through Utils.rewriteType, while
 * toString prints both unchanged.
 */
package weblogic.marathon.old.model;

public class Parameter {
	private String m_name;
	private String m_type;

	public Parameter (String type, String name) {
		m_type = type;
		m_name = name;
	}
	
	public String getType () {
		return m_type;
	}

	public String getName () {
		return m_name;
	}

	public String toJava () {
		return Utils.rewriteType (m_type) + " " + m_name;
	}
	
	public String toString () {
		return m_type + " " + m_name;		
	}
}
