/*
 * Base override that leaves every generated query unchanged by returning null from each query
 * hook, accepts a join when the join reports itself valid, and marks no table as root. Subclasses
 * supply apply and only the hooks they change, and can read the security context stored by
 * setSecurityContext through getSecurityContext.
 */
package fr.lorlerex.adagio.synchro.meta.specific;

import fr.lorlerex.common.synchro.meta.SynchroJoinMetadata;
import fr.lorlerex.common.synchro.meta.SynchroTableMetadata;
import fr.lorlerex.common.synchro.service.SynchroSecurityContext;

import org.hibernate.tool.hbm2ddl.TableMetadata;

public abstract class SynchroTableMetadataOverrideAbstract implements SynchroTableMetadataOverride {

	private SynchroSecurityContext securityContext = null;
	
	@Override
	public abstract boolean apply(TableMetadata table);
	
	@Override
	public String createSelectAllQuery(SynchroTableMetadata table, String sql) {
		return null;
	}
	
	@Override
	public String createSelectDataToUpdateQuery(SynchroTableMetadata table, String sql) {
		return null;
	}
	
	@Override
	public String createCountQuery(SynchroTableMetadata table, String sql) {
		return null;
	}
	
	@Override
	public String createCountDataToUpdateQuery(SynchroTableMetadata table, String sql) {
		return null;
	}
	
	@Override
	public boolean isValidJoin(SynchroTableMetadata table, SynchroJoinMetadata join) {
		return join.isValid();
	}
	
	@Override
	public boolean isRootTable(TableMetadata table) {
		return false;
	}
	
	@Override
	public void setSecurityContext(SynchroSecurityContext securityContext) {
		this.securityContext = securityContext;
	}
	
	protected SynchroSecurityContext getSecurityContext() {
		return this.securityContext;
	}
	
}
