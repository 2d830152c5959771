package org.andromda.spring;

/**
 * A page of search results, with the total number of results of the search.
 */
public class PaginationResult implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Object[] data;

    private int totalSize;

    public PaginationResult(Object[] data, int totalSize) {
        this.data = data;
        this.totalSize = totalSize;
    }

    /**
     * @return the results of the page
     */
    public Object[] getData() {
        return this.data;
    }

    /**
     * @return the number of results of the whole search
     */
    public int getTotalSize() {
        return this.totalSize;
    }
}
