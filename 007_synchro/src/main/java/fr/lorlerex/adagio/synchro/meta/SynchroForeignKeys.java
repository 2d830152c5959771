package fr.lorlerex.adagio.synchro.meta;

import fr.lorlerex.adagio.synchro.meta.data.DataSynchroTables;
import fr.lorlerex.adagio.synchro.meta.referential.ReferentialSynchroTables;

import java.util.Set;

import com.google.common.collect.Sets;

/**
 * Foreign keys of the synchronised tables, by the schema naming rule: a many-to-one column is
 * named <code>&lt;PROPERTY&gt;_FK</code> and the property name ends with the referenced table name
 * (RECORDER_PERSON_FK and PERSON_FK reference PERSON, LANDING_LOCATION_FK references LOCATION).
 */
public class SynchroForeignKeys {

    public static final String FK_SUFFIX = "_FK";

    /** Referential and data tables. */
    public static final Set<String> TABLE_NAMES = Sets.union(ReferentialSynchroTables.getImportTablesIncludes(),
            DataSynchroTables.getImportTablesIncludes());

    protected SynchroForeignKeys() {
    }

    /**
     * The synchronised table that the column references: the longest ending of the column name
     * (less _FK), taken at a '_', that is a table name. Null when the column is not a foreign key
     * or references no synchronised table.
     */
    public static String getReferencedTable(String columnName) {
        if (!columnName.endsWith(FK_SUFFIX)) {
            return null;
        }
        String name = columnName.substring(0, columnName.length() - FK_SUFFIX.length());
        int start = 0;
        while (!TABLE_NAMES.contains(name.substring(start))) {
            int next = name.indexOf('_', start);
            if (next < 0) {
                return null;
            }
            start = next + 1;
        }
        return name.substring(start);
    }
}
