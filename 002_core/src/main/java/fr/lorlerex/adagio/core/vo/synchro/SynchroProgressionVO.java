/*
 * Copies a progression model into plain fields when it is built, turning the status enum into its
 * name so the result serialises as strings. The model itself is not kept. Only the file name is
 * publicly settable; status and message are set only by subclasses, such as
 * SynchroProgressionErrorVO, which marks a job FAILED.
 */
package fr.lorlerex.adagio.core.vo.synchro;

import java.io.File;
import java.io.Serializable;

/**
 * Snapshot of a job progression, sent to the REST client. The status is the name of a
 * {@link SynchroProgressionStatus}.
 */
public class SynchroProgressionVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String jobId;

    private String fileName;

    private String status;

    private String task;

    private String message;

    private int increment;

    /**
     * For subclasses only; it leaves the string fields null and the increment 0.
     */
    protected SynchroProgressionVO() {
    }

    public SynchroProgressionVO(String jobId, String fileName, SynchroProgressionModel progressionModel) {
        this.jobId = jobId;
        this.fileName = fileName;
        // A null model gives a snapshot with only the job id and file name; status, task and
        // message stay null and increment stays 0.
        if (progressionModel != null) {
            // getStatus() must not return null here, or name() throws NullPointerException.
            this.status = progressionModel.getStatus().name();
            this.task = progressionModel.getTask();
            this.message = progressionModel.getMessage();
            this.increment = progressionModel.getCurrent();
        }
    }

    public SynchroProgressionVO(String jobId, File file, SynchroProgressionModel progressionModel) {
        // Only the last name segment of the file is kept, for example /tmp/export/data.zip gives
        // data.zip; a null file gives a null file name.
        this(jobId, file == null ? null : file.getName(), progressionModel);
    }

    public String getJobId() {
        return jobId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getStatus() {
        return status;
    }

    protected void setStatus(String status) {
        this.status = status;
    }

    public String getTask() {
        return task;
    }

    public String getMessage() {
        return message;
    }

    protected void setMessage(String message) {
        this.message = message;
    }

    public int getIncrement() {
        return increment;
    }
}
