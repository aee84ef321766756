package weblogic.marathon.tasks;
//SKELETON
public class ConnectServerUpdateUITask {
}
