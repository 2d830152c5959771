/*
 * Links two overrides so they act as one. Table selection comes from the delegate alone. Each
 * query hook asks the delegate first, passes its result, or the original SQL when it returned
 * null, to the next override, and keeps next's answer when non-null, otherwise the delegate's. The
 * join and root-table checks return true only when the delegate and, if set, the next override
 * both agree, and another chain set as next extends the sequence.
 */
package fr.lorlerex.adagio.synchro.meta.specific;

import fr.lorlerex.common.synchro.meta.SynchroJoinMetadata;
import fr.lorlerex.common.synchro.meta.SynchroTableMetadata;

import org.apache.commons.lang3.ObjectUtils;
import org.hibernate.tool.hbm2ddl.TableMetadata;

public class SynchroTableMetadataOverrideChain extends SynchroTableMetadataOverrideAbstract {

	private SynchroTableMetadataOverride delegate = null;
	private SynchroTableMetadataOverride next = null;

	public SynchroTableMetadataOverrideChain(SynchroTableMetadataOverride delegate) {
		super();
		this.delegate = delegate;
	}

	/**
	 * Optional; while null, every method returns the delegate's answer alone.
	 */
	public void setNext(SynchroTableMetadataOverride override) {
		this.next = override;
	}

	@Override
	public boolean apply(TableMetadata table) {
		// Only the delegate decides which tables are selected; next is not consulted.
		return delegate.apply(table);
	}
	
	@Override
	public String createSelectDataToUpdateQuery(SynchroTableMetadata table, String sql) {
		String newSql = delegate.createSelectDataToUpdateQuery(table, sql);
		if (next != null) {
		    // next receives the delegate's query, or the original one when the delegate returned
		    // null. A null from next keeps the delegate's result.
		    newSql = ObjectUtils.firstNonNull(next.createSelectDataToUpdateQuery(table, (newSql != null ? newSql : sql)), newSql);
		}
		
		return newSql;
	}
	
	@Override
	public String createCountQuery(SynchroTableMetadata table, String sql) {
		String newSql = delegate.createCountQuery(table, sql);
		if (next != null) {
		    // E.g. the delegate returns Q1 and next returns null: the result is Q1; the delegate
		    // returns null and next builds Q2 from the original SQL: the result is Q2; both null:
		    // null, meaning no override.
		    newSql = ObjectUtils.firstNonNull(next.createCountQuery(table, (newSql != null ? newSql : sql)), newSql);
		}
		
		return newSql;
	}
	
	@Override
	public String createCountDataToUpdateQuery(SynchroTableMetadata table, String sql) {
		String newSql = delegate.createCountDataToUpdateQuery(table, sql);
		if (next != null) {
		    newSql = ObjectUtils.firstNonNull(next.createCountDataToUpdateQuery(table, (newSql != null ? newSql : sql)), newSql);
		}
		
		return newSql;
	}
	
	@Override
	public String createSelectAllQuery(SynchroTableMetadata table, String sql) {
		String newSql = delegate.createSelectAllQuery(table, sql);
		if (next != null) {
		    newSql = ObjectUtils.firstNonNull(next.createSelectAllQuery(table, (newSql != null ? newSql : sql)), newSql);
		}
		
		return newSql;
	}
	
	@Override
	public boolean isValidJoin(SynchroTableMetadata table, SynchroJoinMetadata join) {
		boolean isValidJoin = delegate.isValidJoin(table, join);
		// Next is asked only when the delegate accepts, so a false from the delegate is final.
		if (isValidJoin && (next != null)) {
		    isValidJoin = next.isValidJoin(table, join);
		}
		
		return isValidJoin;
	}
	
	@Override
	public boolean isRootTable(TableMetadata table) {
		boolean isRootTable = delegate.isRootTable(table);
		if (isRootTable && (next != null)) {
		    isRootTable = next.isRootTable(table);
		}
		
		return isRootTable;
	}

}
