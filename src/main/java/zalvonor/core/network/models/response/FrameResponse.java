/*
 * Serializable description of one frame product: price, shipping, mat, pixel minimum, photo and
 * frame dimensions, standing options, display assets, canvas settings and its colour options. Most
 * members are plain getters. getRatio and isSquare derive the photo's shape from photoWidth over
 * photoLength, and hashCode combines name, price, description strings and details. Only the canvas
 * flag and canvas name can change after creation.
 */
package zalvonor.core.network.models.response;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class FrameResponse implements Serializable{
    private String name;
    @SerializedName("sell_price")
    private float sellPrice;
    private float shipping;
    private String mat;
    @SerializedName("min_pixels")
    private int minPixels;
    private float height;
    @SerializedName("photo_width")
    private float photoWidth;
    @SerializedName("photo_length")
    private float photoLength;
    @SerializedName("frame_width")
    private float frameWidth;
    @SerializedName("true_width")
    private float trueWidth;
    @SerializedName("frame_length")
    private float frameLength;
    @SerializedName("frame_thickness")
    private float frameThinkness;
    @SerializedName("is_standing")
    private boolean isStanding;
    @SerializedName("standing_allowed")
    private boolean isStandingAllowed;
    @SerializedName("image_top")
    private float imageTop;
    private String icon;
    private String details;
    @SerializedName("detail_images")
    private String[] detailImages;
    private boolean canvas;
    private boolean enabled;
    @SerializedName("canvas_name")
    private String canvasName;

    @SerializedName("frame_colors")
    private List<FrameColorResponse> frameColors;

    public static final String FRAME_CLASS_KEY = "FRAME_CLASS_KEY";
    public static final String FRAME_CLASS_KEY_COLOR = "FRAME_CLASS_KEY_COLOR";
    public static final String FRAME_CLASS_KEY_ROTATION = "FRAME_CLASS_KEY_ROTATION";
    public static final String FRAME_DIMENS = "FRAME_DIMENS";

    public String getCanvasName() {
        return canvasName;
    }

    /**
     * Always returns a new empty array, whose Arrays.hashCode is 1, so it adds the same value to
     * every hashCode.
     */
    public String[] getDescriptionStrings() {
        return new String[0];
    }

    public String[] getDetailImages() {
        return detailImages;
    }

    public String getDetails() {
        return details;
    }

    /**
     * Returns name unchanged, the same value as getName.
     */
    public String getFormattedName() {
        return name;
    }

    public List<FrameColorResponse> getFrameColors() {
        return frameColors;
    }

    public float getFrameLength() {
        return frameLength;
    }

    public float getFrameThinkness() {
        return frameThinkness;
    }

    public float getHeight() {
        return height;
    }

    public String getIcon() {
        return icon;
    }

    public float getImageTop() {
        return imageTop;
    }

    public String getMat() {
        return mat;
    }

    public int getMinPixels() {
        return minPixels;
    }

    public String getName() {
        return name;
    }

    public float getPhotoLength() {
        return photoLength;
    }

    public float getPhotoWidth() {
        return photoWidth;
    }

    /**
     * Float division, for example 8 over 10 gives 0.8. A zero photoLength gives Infinity, or NaN
     * when both are zero, rather than throwing.
     */
    public float getRatio() {
        return photoWidth / photoLength;
    }

    public float getSellPrice() {
        return sellPrice;
    }

    public float getShipping() {
        return shipping;
    }

    public float getTrueWidth() {
        return trueWidth;
    }

    public static String getFrameClassKey() {
        return FRAME_CLASS_KEY;
    }

    public int hashCode() {
        // Objects.hash treats a null name or details as 0, so missing text does not throw here.
        return Objects.hash(getName(), getSellPrice(), Arrays.hashCode(getDescriptionStrings()), getDetails());
    }

    public boolean isCanvas() {
        return canvas;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The ratio must lie strictly between 0.99 and 1.01: 10 by 10.05 gives about 0.995 and counts,
     * while 10 by 10.2 gives about 0.980 and does not. A NaN ratio fails both tests and returns
     * false.
     */
    public boolean isSquare() {
        return 0.99 < getRatio() && getRatio() < 1.01;
    }

    public boolean isStanding() {
        return isStanding;
    }

    public boolean isStandingAllowed() {
        return isStandingAllowed;
    }

    public void setCanvas(boolean canvas) {
        this.canvas = canvas;
    }

    public void setCanvasName(String canvasName) {
        this.canvasName = canvasName;
    }
}
