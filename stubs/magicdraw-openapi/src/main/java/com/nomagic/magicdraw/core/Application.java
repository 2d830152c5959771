/* Stand-in of the MagicDraw OpenAPI: holds only what the plug-in calls (and the few setters a host uses to build a model). */
package com.nomagic.magicdraw.core;

/** The host application: holds the open project. */
public class Application {
    private static final Application INSTANCE = new Application();
    private Project project;

    public static Application getInstance() { return INSTANCE; }

    public Project getProject() { return project; }

    /** The host opens or closes a project. */
    public void setProject(Project project) { this.project = project; }
}
