/*
 * Concrete TranscribingItem subclass that the DAO creates and queries; adds only serialVersionUID.
 */
package fr.lorlerex.adagio.core.dao.referential.transcribing;

public class TranscribingItemImpl
       extends TranscribingItem
{

       private static final long serialVersionUID = -4243399515240870692L;



}
