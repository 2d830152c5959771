/*
 * Spring JDBC repository that reads one department by id into a DepartmentVO, mapping ID, CODE and
 * NAME to its properties by name.
 */
package fr.lorlerex.adagio.core.dao.administration.user;

import fr.lorlerex.adagio.core.vo.administration.user.DepartmentVO;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.stereotype.Repository;

@Repository("departmentJdbcDao")
public class DepartmentJdbcDaoImpl extends JdbcDaoSupport implements DepartmentJdbcDao {

    @Autowired
    public DepartmentJdbcDaoImpl(DataSource dataSource) {
        setDataSource(dataSource);
    }

    @Override
    public DepartmentVO getDepartmentById(Integer departmentId) {
        // singleResult returns null when no row matches, including for a null id since ID = NULL
        // is never true, and throws IncorrectResultSizeDataAccessException if several rows match.
        return DataAccessUtils.singleResult(getJdbcTemplate().query(
                "SELECT ID, CODE, NAME FROM DEPARTMENT WHERE ID = ?",
                new BeanPropertyRowMapper<DepartmentVO>(DepartmentVO.class), departmentId));
    }
}
