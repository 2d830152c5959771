package fr.lorlerex.adagio.core.dao.referential;

/**
 * @see EducationGrade
 */
public class EducationGradeImpl extends EducationGrade {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 2462071668274900860L;
}
