/* Stand-in of the MagicDraw OpenAPI: holds only what the plug-in calls (and the few setters a host uses to build a model). */
package com.nomagic.magicdraw.openapi.uml;

import com.nomagic.magicdraw.core.Project;
import java.util.HashSet;
import java.util.Set;

/** Model edits happen in a session: one open session per project at a time. */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    private final Set<Project> open = new HashSet<>();

    public static SessionManager getInstance() { return INSTANCE; }

    public void createSession(Project project, String name) {
        if (!open.add(project)) {
            throw new IllegalStateException("Session already created: " + name);
        }
    }

    public void closeSession(Project project) { open.remove(project); }
}
