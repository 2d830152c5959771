package fr.lorlerex.adagio.synchro.meta.specific;

import com.google.common.base.Predicate;

import fr.lorlerex.common.synchro.meta.SynchroJoinMetadata;
import fr.lorlerex.common.synchro.meta.SynchroTableMetadata;
import fr.lorlerex.common.synchro.service.SynchroSecurityContext;

import org.hibernate.tool.hbm2ddl.TableMetadata;

/**
 * apply is the Guava Predicate method, so an override can serve wherever a
 * Predicate<TableMetadata> is expected. The create...Query methods return null to leave the given
 * query as it is.
 */
public interface SynchroTableMetadataOverride extends Predicate<TableMetadata> {

	/**
	 * Vrai si la cible est une table valide pour la synchronisation
	 * @param input
	 * @return
	 */
	public boolean apply(TableMetadata input);
	
	public boolean isRootTable(TableMetadata input);
	
	/**
	 * Lets an override reject a join. Implementations decide whether join.isValid() is also
	 * required.
	 */
	public boolean isValidJoin(SynchroTableMetadata table, SynchroJoinMetadata join);

	/**
	 * Permet de fournir un security context à un SynchroTableMetadataOverride
	 * @param securityContext
	 */
	public void setSecurityContext(SynchroSecurityContext securityContext);
	
	/**
	 * 
	 * @param table parameter is present so the override can be used to several other tables
	 *  
	 * @param query
	 * @return can be null
	 */
	public String createSelectDataToUpdateQuery(SynchroTableMetadata table, String query);
	
	/**
	 * 
	 * @param table parameter is present so the override can be used to several other tables
	 * @param query
	 * @return can be null
	 */
	public String createCountQuery(SynchroTableMetadata table, String query);
	
	/**
	 * 
	 * @param table parameter is present so the override can be used to several other tables
	 * @param query
	 * @return can be null
	 */
	public String createCountDataToUpdateQuery(SynchroTableMetadata table, String query);
	
	
	/**
	 * 
	 * @param table parameter is present so the override can be used to several other tables
	 * @param query
	 * @return can be null
	 */
	public String createSelectAllQuery(SynchroTableMetadata table, String query);
	
}
