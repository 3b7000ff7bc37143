/*
 * Serializable holder for one frame category: its frames, an image with its text, a title, a
 * minimum pixel count, an enabled flag and a size. With no setters or constructor, the getters
 * only return whatever the fields already hold.
 */
package zalvonor.core.network.models.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FrameCategoryResponse implements Serializable {
    /**
     * Starts as an empty list, so a new instance returns a non-null list from getFrames.
     */
    private List<FrameResponse> frames = new ArrayList<>();
    @SerializedName("size_view_text")
    private String imageText;
    private String image;
    @SerializedName("category_title")
    public String categoryTitle;
    @SerializedName("min_pixels")
    private int minPixels;
    @SerializedName("enabled")
    public boolean isEnabled;

    private int size;

    public List<FrameResponse> getFrames() {
        return frames;
    }

    public String getImage() {
        return image;
    }

    public String getImageText() {
        return imageText;
    }

    public int getMinPixels() {
        return minPixels;
    }

    public int getSize() {
        return size;
    }
}
