/*
 * Holds an access token, three object slots, an int, a result and a label for UploadWorker.doWork
 * across suspensions. When resumed, it sets the top bit of label and re-enters doWork, passing
 * itself.
 */
package app.drive;

import com.bartslingerland.meetingmemory.upload.UploadWorker;

public final class UploadWorkerContinuation extends j2.c_2 {
    public String accessToken;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int I$0;
    public Object result;
    public int label;
    public final UploadWorker worker;

    public UploadWorkerContinuation(UploadWorker uploadWorker, j2.c_2 completion) {
        super(completion);
        this.worker = uploadWorker;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
