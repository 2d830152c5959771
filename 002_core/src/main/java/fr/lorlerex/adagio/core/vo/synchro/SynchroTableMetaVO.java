package fr.lorlerex.adagio.core.vo.synchro;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A table in the synchronisation table relations: its name, whether it holds data (or
 * referential), whether its rows are updated (not deleted) in a hierarchy, and its child tables.
 * Equal by name.
 */
public class SynchroTableMetaVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private boolean data;

    private boolean toUpdate;

    private List<SynchroTableMetaVO> children = new ArrayList<SynchroTableMetaVO>();

    public SynchroTableMetaVO(String name, boolean data, boolean toUpdate) {
        this.name = name;
        this.data = data;
        this.toUpdate = toUpdate;
    }

    public String getName() {
        return name;
    }

    public boolean isData() {
        return data;
    }

    public boolean isToUpdate() {
        return toUpdate;
    }

    public List<SynchroTableMetaVO> getChildren() {
        return children;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SynchroTableMetaVO && name.equals(((SynchroTableMetaVO) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
