package fr.lorlerex.adagio.core.dao;

/**
 * Search criteria on the properties of an entity, with paging.
 */
public class Search implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private SearchParameter[] parameters;

    private int pageNumber = -1;

    private int pageSize = -1;

    public Search(SearchParameter[] parameters) {
        this.parameters = parameters;
    }

    public SearchParameter[] getParameters() {
        return this.parameters;
    }

    public int getPageNumber() {
        return this.pageNumber;
    }

    /**
     * @param pageNumber the page number (1 based); 0 or less means no paging
     */
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    /**
     * @param pageSize the page size; 0 or less means no paging
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
