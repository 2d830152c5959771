package fr.lorlerex.adagio.core.vo.synchro;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The synchronised tables, each with its direct child tables (the tables whose foreign key
 * references it). Written as JSON beside the empty database file.
 */
public class SynchroTableRelationsVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<SynchroTableMetaVO> tables = new ArrayList<SynchroTableMetaVO>();

    public List<SynchroTableMetaVO> getTables() {
        return tables;
    }
}
