/* Stand-in for hibernate-spatial's Oracle dialect (no hibernate-spatial for Hibernate 4.3 on Maven Central;
   the 5.x jar breaks the start of Hibernate 4.3): only the members this project calls, i.e. the class as the
   default value of the server dialect option. It is the Oracle 10g dialect, without the spatial functions. */
package org.hibernate.spatial.dialect.oracle;

import org.hibernate.dialect.Oracle10gDialect;

public class OracleSpatial10gDialect extends Oracle10gDialect {
}
