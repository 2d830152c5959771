/*
 * Kinds of model transformation a TransformModelAction can run.
 */
package fr.lorlerex.adagio.magicdraw.action;

public enum TransformationType {
	TO_ANDROMDA_3_4, ADAGIO_PIM, ADAGIO_CORE, ADAGIO_CORE_ALLEGRO
}
