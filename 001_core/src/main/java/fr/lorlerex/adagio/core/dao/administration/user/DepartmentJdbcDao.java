package fr.lorlerex.adagio.core.dao.administration.user;

import fr.lorlerex.adagio.core.vo.administration.user.DepartmentVO;

/**
 * JDBC access to departments.
 */
public interface DepartmentJdbcDao {

    /** The department of the given id, or null. */
    DepartmentVO getDepartmentById(Integer departmentId);
}
