package weblogic.management.console.applets;

/** SHELL */
public class ImageCatalog {
}
