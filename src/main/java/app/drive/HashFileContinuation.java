/*
 * Keeps the locals of DriveUploader.uploadFile across a suspension: an open Closeable, a
 * RandomAccessFile, a byte buffer, a response, a long and three object slots. When resumed, it
 * sets the top bit of label and re-enters uploadFile with four nulls and itself.
 */
package app.drive;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.json.JSONException;

public final class HashFileContinuation extends j2.c_2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public s2.s_2 L$3;
    public Closeable L$4;
    public RandomAccessFile L$5;
    public byte[] L$6;
    public T2.t_2 L$7;
    public long J$0;
    public Object result;
    public int label;
    public final DriveUploader this$0;

    public HashFileContinuation(DriveUploader driveUploader, j2.c_2 completion) {
        super(completion);
        this.this$0 = driveUploader;
    }

    @Override
    public final Object m(Object result) throws IOException, JSONException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadFile(null, null, null, null, this);
    }
}
