/*
 * Compound RelativeLayout that inflates picture_frame_view into itself and keeps references to its
 * user image and its square frame overlay, so callers can set both pictures directly. Measuring is
 * left to RelativeLayout unchanged.
 */
package us.zalvonor.zalvonor.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import us.zalvonor.zalvonor.R;

public class ZalvonorFrameView extends RelativeLayout {
    public final Context context;
    public final ImageView userImage;
    public final SquareImageView selectedFrame;
    public static final int DEFAULT_VALUE = 0;

    public ZalvonorFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the freshly added children.
        RelativeLayout pictureFrameView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.picture_frame_view, this, true);

        userImage = pictureFrameView.findViewById(R.id.user_image);
        selectedFrame = pictureFrameView.findViewById(R.id.selected_frame);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

}
