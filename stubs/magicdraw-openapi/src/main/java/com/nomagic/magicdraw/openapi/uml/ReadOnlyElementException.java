/* Stand-in of the MagicDraw OpenAPI: holds only what the plug-in calls (and the few setters a host uses to build a model). */
package com.nomagic.magicdraw.openapi.uml;

public class ReadOnlyElementException extends Exception {
}
