package weblogic.nodemanager.internal;

import java.io.OutputStream;
import java.util.Properties;

import weblogic.nodemanager.JavaProcessControl;
import weblogic.nodemanager.ProcessControl;

/**
 * Makes the process control that runs a command on a server process.
 */
public class ProcessControlFactory {

    public ProcessControl createProcessControl(OutputHandler outputHandler, OutputStream out,
                                               Properties commandDescriptor) {
        return new JavaProcessControl(outputHandler, out, commandDescriptor);
    }
}
