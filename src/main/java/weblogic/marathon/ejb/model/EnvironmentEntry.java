package weblogic.marathon.ejb.model;

/**
 * An environment entry as the editor shows it. Changes are told to listeners under the
 * property names "name", "type", "value" and "description".
 */
public interface EnvironmentEntry {

    String getName();

    void setName(String name);

    String getType();

    void setType(String type);

    String getValue();

    void setValue(String value);

    String getDescription();

    void setDescription(String description);
}
