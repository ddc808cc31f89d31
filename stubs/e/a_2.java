// Stand-in for androidx.activity.result.ActivityResult (minified): d is the result code, e the data; parceling
// hands on to the real ActivityResult.
package e;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;

public final class a_2 implements Parcelable {
    public static final Parcelable.Creator<a_2> CREATOR = new Parcelable.Creator<a_2>() {
        @Override
        public a_2 createFromParcel(Parcel in) {
            ActivityResult result = ActivityResult.CREATOR.createFromParcel(in);
            return new a_2(result.getResultCode(), result.getData());
        }

        @Override
        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };

    public final int d;
    public final Intent e;

    public a_2(int resultCode, Intent data) {
        this.d = resultCode;
        this.e = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ActivityResult(d, e).writeToParcel(dest, flags);
    }
}
