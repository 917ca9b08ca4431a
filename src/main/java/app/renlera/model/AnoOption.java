/*
 * Holds one label/value pair that Gson fills from the service's option arrays and that can pass
 * between Android components as a Parcelable; the value keeps the service's own format, e.g.
 * "2014-1" for a year with its fuel. There is a label setter but none for the value.
 */
package app.renlera.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of the FIPE tables (a brand, a model or a year): the text shown and the code sent
 * back to the service, as its "Label" and "Value" keys.
 */
public class AnoOption implements Parcelable {

    @SerializedName("Label")
    private String label;
    @SerializedName("Value")
    private String value;

    public AnoOption(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getValue() { return value; }

    /**
     * Reads label then value, the order writeToParcel writes them; changing one order without the
     * other swaps the two strings.
     */
    protected AnoOption(Parcel in) {
        label = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnoOption> CREATOR = new Creator<AnoOption>() {
        @Override
        public AnoOption createFromParcel(Parcel in) {
            return new AnoOption(in);
        }

        @Override
        public AnoOption[] newArray(int size) {
            return new AnoOption[size];
        }
    };
}
