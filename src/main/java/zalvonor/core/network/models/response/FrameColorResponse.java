/*
 * Serializable record of one frame colour option: a colour string, seller id, item number, image
 * file name, an RGB int array and an enabled flag, all read back through getters.
 */
package zalvonor.core.network.models.response;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FrameColorResponse implements Serializable {

    private String color;
    @SerializedName("seller_id")
    private String sellerId;
    @SerializedName("item_number")
    private int itemNumber;
    @SerializedName("image_name")
    private String imageName;
    /**
     * Package-private and returned as the same array by getRgb, so a caller that edits the
     * returned array edits this object.
     */
    @SerializedName("rgb_ios")
    int[] rgbiOS;
    private boolean enabled;

    /**
     * Sets only the four given fields; rgbiOS stays null and enabled stays false.
     */
    public FrameColorResponse(String color, String sellerId, int itemNumber, String imageName) {
        this.color = color;
        this.sellerId = sellerId;
        this.itemNumber = itemNumber;
        this.imageName = imageName;
    }

    public String getColor() {
        return color;
    }

    public String getImageFileName() {
        return imageName;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public int[] getRgb() {
        return rgbiOS;
    }

    public String getSellerId() {
        return sellerId;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
