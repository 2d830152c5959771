/* Stand-in of the MagicDraw OpenAPI: holds only what the plug-in calls (and the few setters a host uses to build a model). */
package com.nomagic.magicdraw.core;

import com.nomagic.uml2.ext.magicdraw.auxiliaryconstructs.mdmodels.Model;
import com.nomagic.uml2.impl.ElementsFactory;

/** A project: its root model (which owns the packages and profiles) and its elements factory. */
public class Project {
    private final Model model = new Model();
    private final ElementsFactory elementsFactory = new ElementsFactory();

    public Project() { model.setName("Data"); }

    public Model getModel() { return model; }

    public ElementsFactory getElementsFactory() { return elementsFactory; }
}
