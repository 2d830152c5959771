package fr.lorlerex.adagio.synchro.service.doc;

import fr.lorlerex.adagio.core.vo.synchro.SynchroTableMetaVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroTableRelationsVO;

import java.io.File;
import java.util.List;
import java.util.Properties;

/**
 * Documentation of the synchronised tables: which tables reference which, and which tables a
 * change of a row touches.
 */
public interface DocSynchroService {

    /**
     * Writes the relations of the synchronised tables of the given database as JSON (a
     * SynchroTableRelationsVO: each table with its direct child tables).
     */
    void createTableRelationsFile(Properties connectionProperties, File file);

    /**
     * The tables whose rows reference a row of the given table, directly or through other tables:
     * they follow its changes (e.g. its new id on export). Breadth first, each table once.
     */
    List<SynchroTableMetaVO> getAffectedTablesForUpdateHierarchy(SynchroTableRelationsVO tableRelations, SynchroTableMetaVO table);

    /**
     * What deleting a row of the given table does to the rows referencing it, as a tree of the
     * child tables: rows whose foreign key is mandatory are deleted too (their children follow),
     * rows whose foreign key may be null are updated (toUpdate, no children).
     */
    List<SynchroTableMetaVO> getAffectedTablesForDeleteHierarchy(SynchroTableRelationsVO tableRelations, SynchroTableMetaVO table);
}
