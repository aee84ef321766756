package weblogic.marathon;

/**
 * Names shared by the editor's window and panels: the actions of its menus.
 */
public interface MainAppConstants {

  String ACTION_OPEN = "open";
  String ACTION_SAVE = "save";
  String ACTION_SAVE_AS = "saveas";
  String ACTION_CLOSE = "close";
  String ACTION_REFRESH = "refresh";
  String ACTION_EXIT = "exit";
  String ACTION_XML = "xml";
  String ACTION_VALIDATE = "validate";
  String ACTION_DDINIT = "ddinit";
  String ACTION_CONNECT = "connect";
  String ACTION_DEPLOY = "deploy";
}
