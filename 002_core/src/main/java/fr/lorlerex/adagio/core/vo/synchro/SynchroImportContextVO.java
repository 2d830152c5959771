/*
 * Holds the options of one import run in a mutable, serializable, cloneable bean. By default a new
 * context imports data and attachment files but not the referential. The two update dates and the
 * program code set start null.
 */
package fr.lorlerex.adagio.core.vo.synchro;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * Import request of the client: what to import (referential, data, attachment files), from which
 * last update dates, for which programs; and, once started, the job id.
 */
public class SynchroImportContextVO implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    private String jobId;

    /**
     * Defaults to false, so the referential is skipped unless a caller sets it.
     */
    private boolean withReferential;

    /**
     * Initialised to true, so a new context imports data without any setter call.
     */
    private boolean withData = true;

    /**
     * Also true by default, so attachment files are part of an import unless they are turned off.
     */
    private boolean enableAttachmentFiles = true;

    /**
     * Null until set; nothing here picks a date when it is null.
     */
    private Date referentialUpdateDate;

    private Date dataUpdateDate;

    private Set<String> referentialProgramCodes;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public boolean isWithReferential() {
        return withReferential;
    }

    public void setWithReferential(boolean withReferential) {
        this.withReferential = withReferential;
    }

    public boolean isWithData() {
        return withData;
    }

    public void setWithData(boolean withData) {
        this.withData = withData;
    }

    public boolean isEnableAttachmentFiles() {
        return enableAttachmentFiles;
    }

    public void setEnableAttachmentFiles(boolean enableAttachmentFiles) {
        this.enableAttachmentFiles = enableAttachmentFiles;
    }

    public Date getReferentialUpdateDate() {
        return referentialUpdateDate;
    }

    public void setReferentialUpdateDate(Date referentialUpdateDate) {
        this.referentialUpdateDate = referentialUpdateDate;
    }

    public Date getDataUpdateDate() {
        return dataUpdateDate;
    }

    public void setDataUpdateDate(Date dataUpdateDate) {
        this.dataUpdateDate = dataUpdateDate;
    }

    public Set<String> getReferentialProgramCodes() {
        return referentialProgramCodes;
    }

    /**
     * The setter stores the caller's set itself, so later changes to that set show up here and in
     * every clone.
     */
    public void setReferentialProgramCodes(Set<String> referentialProgramCodes) {
        this.referentialProgramCodes = referentialProgramCodes;
    }

    /**
     * Shallow copy: the dates and the program code set are shared with this instance.
     */
    @Override
    public Object clone() {
        // Object.clone copies field by field, so the booleans and the job id can then change on
        // the copy without touching this instance.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen while the class implements Cloneable; wrapping it keeps clone()
            // free of the checked exception.
            throw new IllegalStateException(e);
        }
    }
}
