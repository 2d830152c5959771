/*
 * Immutable serializable pair of a synchronization job id and its linked LightPersonVO.
 */
package fr.lorlerex.adagio.core.ui.vo.synchro;

import fr.lorlerex.adagio.core.vo.synchro.LightPersonVO;

import java.io.Serializable;

/**
 * <p>SynchroJobVO class.</p>
 *
 */
public class SynchroJobVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;
    private final LightPersonVO user;

    public SynchroJobVO(String id, LightPersonVO user) {
        this.id = id;
        this.user = user;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the whole LightPersonVO, not an identifier.
     */
    public LightPersonVO getUserId() {
        return user;
    }

}
