package weblogic.marathon.ejb.model;

/** Something that holds environment entries and tells of their addition and removal. */
public interface EnvironmentSource {

    EnvironmentCMBean[] environmentEntries();

    void addEnvironmentEntry(EnvironmentCMBean entry);

    void removeEnvironmentEntry(EnvironmentCMBean entry);
}
