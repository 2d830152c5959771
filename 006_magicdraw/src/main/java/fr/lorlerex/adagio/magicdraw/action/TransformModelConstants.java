/*
 * Suffixes appended to names of natural-id constraints and indexes.
 */
package fr.lorlerex.adagio.magicdraw.action;

public interface TransformModelConstants {
	public static final String NATURAL_ID_CONSTRAINT_SUFFIX = "_NATIDC";
	
	public static final String NATURAL_ID_INDEX_SUFFIX = "_NATIDX";
	
}
