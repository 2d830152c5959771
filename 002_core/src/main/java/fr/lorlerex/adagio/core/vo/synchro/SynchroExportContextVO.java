package fr.lorlerex.adagio.core.vo.synchro;

import java.io.Serializable;

/**
 * Export request of the client: the uploaded file name and, once started, the job id.
 */
public class SynchroExportContextVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String jobId;

    private String fileName;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
