package fr.lorlerex.adagio.core.vo.administration.user;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holder for a list of DataSpecVO. PROPERTY_DATA_SPECS holds the name of its
 * dataSpecs property.
 */
public class DataSpecsVO implements Serializable {

    /** Constant <code>serialVersionUID=1L</code> */
    private static final long serialVersionUID = 1L;

    /** Constant <code>PROPERTY_DATA_SPECS="dataSpecs"</code> */
    public static final String PROPERTY_DATA_SPECS = "dataSpecs";

    private List<DataSpecVO> dataSpecs;

    /**
     * <p>Getter for the field <code>dataSpecs</code>.</p>
     *
     * @return a {@link java.util.List} object.
     */
    public List<DataSpecVO> getDataSpecs() {
        return dataSpecs;
    }

    /**
     * <p>Setter for the field <code>dataSpecs</code>.</p>
     *
     * @param dataSpecs a {@link java.util.List} object.
     */
    public void setDataSpecs(List<DataSpecVO> dataSpecs) {
        // The caller's list is stored as is, null included, and is not copied.
        this.dataSpecs = dataSpecs;
    }
}
